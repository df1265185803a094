/*
 * Static helpers that open PictureSelector gallery and camera screens, load single images with
 * Glide, and open PhotoViewActivity for full-screen browsing. Each picker returns its selection to
 * the calling activity's onActivityResult under its request code: 188 for openGallery, 909 for
 * takingPictures, and the caller-chosen value for galleryPictures. The activity's result handling
 * must check these same codes.
 */
package com.zb.elite.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zb.elite.R;

import java.util.ArrayList;

public class ImgUtil {

    // 图片选择
    public static void openGallery(AppCompatActivity appCompatActivity, int size) {
        // size is the maximum number of images and at least one must be picked. Free-style
        // cropping is enabled and the result arrives with request code 188.
        PictureSelector.create(appCompatActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(size) // 可以多选
                .minSelectNum(1)  // 至少一张
                .imageSpanCount(3) // 横排三个
                .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                .isCamera(true) // 拍照
                .isZoomAnim(true) // 开启浏览图片查看图片缩放动画
                .isEnableCrop(true) // 图片裁剪默认false
                .freeStyleCropEnabled(true)  // 自由裁剪 需要先打开裁剪
                .minimumCompressSize(100)  // 小于100k的图片不压缩
                .scaleEnabled(false)  //  图片缩放
                .forResult(188);
    }

    public static void takingPictures(AppCompatActivity activity) {
        // Opens the camera directly with no gallery. The captured image comes back with request
        // code 909.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(909);
    }


    public static void galleryPictures(AppCompatActivity context, int maxSelectNum, int value) {
        // Like openGallery, but compresses instead of cropping and returns under the
        // caller-supplied request code value.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .imageSpanCount(3) // 每行显示个数 int
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isCompress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(value);
    }





    public static void showGlide(Context context, ImageView view, String url) {
        // Only an error image is set, so the view shows its previous content until the load
        // finishes.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.logo);
        Glide.with(context).load(url).apply(options).into(view);
    }


    //大图查看
    public static void startPhotoViewActivity(Activity context, ArrayList<String> mList, int position) {
        // The "list" and "position" extras must match the keys that PhotoViewActivity reads.
        Intent intent = new Intent(context, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", mList);
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


}
