/*
 * View holder whose root view is itself the image. The view passed in must be an ImageView, or the
 * cast in the constructor throws ClassCastException.
 */
package com.zb.elite.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
