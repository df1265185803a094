/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize), written for this project: no
 * registry serves the Umeng SDK and this build has no share service. Collects the media, the
 * platforms and the listener; open() reports, on the main thread, onStart and then onError with
 * an UnsupportedOperationException saying sharing is not available, for the first platform of
 * the display list (WEIXIN when none was given). Nothing is shared.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public void open() {
        final UMShareListener listener = callback;
        if (listener == null) return;
        final SHARE_MEDIA platform = displayList.length > 0 && displayList[0] != null
                ? displayList[0] : SHARE_MEDIA.WEIXIN;
        final String what = media == null ? "" : " (" + media.getTitle() + ")";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, new UnsupportedOperationException(
                        "分享不可用 (sharing" + what + " is not available in this build)"));
            }
        });
    }
}
