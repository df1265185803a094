/*
 * Stand-in for Umeng share's SocializeImageView (com.umeng.socialize.shareboard), written for
 * this project: no registry serves the Umeng SDK. The icon of a share-board item: a plain
 * ImageView.
 */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SocializeImageView extends ImageView {

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
