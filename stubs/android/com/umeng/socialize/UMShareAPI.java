/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize), written for this project: no
 * registry serves the Umeng SDK and this build has no share service, so no share or sign-in
 * ever waits on an activity result: onActivityResult has nothing to do.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
