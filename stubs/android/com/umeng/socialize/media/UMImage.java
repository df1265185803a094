/*
 * Stand-in for Umeng share's UMImage (com.umeng.socialize.media), written for this project: no
 * registry serves the Umeng SDK. An image to share, given by url, with its compression style.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
