/*
 * Banner adapter for a list of image URL strings. Each page inflates bacnners_view, loads its URL
 * with Glide using a loading placeholder that also serves as the error image, and reports taps as
 * that page's URL. The one-argument constructor leaves the listener null, so taps on those pages
 * do nothing.
 */
package com.zb.elite.ui.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zb.elite.R;
import com.zb.elite.utils.ImageHolder;

import java.util.List;

public class ImageNetAdapterRound extends BannerAdapter<String, ImageHolder> {


   /**
    * Null unless the two-argument constructor was used.
    */
   private OnIndexListener listener;

    public interface OnIndexListener {
        void onIndex(String img);
    }

    public ImageNetAdapterRound(List<String> mDatas) {
        super(mDatas);
    }

    public ImageNetAdapterRound(List<String> mDatas,OnIndexListener onIndexListener) {
        super(mDatas);
        this.listener=onIndexListener;

    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of bacnners_view must be an ImageView, or this cast throws ClassCastException.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.bacnners_view);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {


        // RESOURCE caches the decoded image on disk, so pages recycled by the banner reload
        // without another download.
        Glide.with(holder.itemView)
                .load(data)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .into(holder.imageView);

//定义相关动作
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Guards the case where the one-argument constructor left the listener null.
            if(listener!=null){
                listener.onIndex(data);
            }
            }
        });


    }
}
