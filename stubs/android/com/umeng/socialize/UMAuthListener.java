/*
 * Stand-in for Umeng share's UMAuthListener (com.umeng.socialize), written for this project: no
 * registry serves the Umeng SDK. Told how a third-party sign-in went; action says which step
 * (2: getting the user's profile).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
