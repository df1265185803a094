/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), written for this project: no
 * registry serves the Umeng SDK and this build has no share or sign-in service.
 * getPlatformInfo never signs in: it reports, on the main thread, onStart and then onError with
 * an UnsupportedOperationException saying sign-in is not available. No share or sign-in ever
 * waits on an activity result, so onActivityResult has nothing to do.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** Umeng's action code for fetching the user's profile. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PROFILE, new UnsupportedOperationException(
                        "第三方登录不可用 (" + platform + " sign-in is not available in this build)"));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
