/*
 * Banner adapter for BannerItemBean pages. Each page inflates banner_image as a RoundedImageView
 * and loads the item's getPic() URL through Glide with rounded corners and a loading placeholder.
 * A tap passes the whole item, not just its URL, to the OnIndexListener from the listener package.
 */
package com.zb.elite.ui.utils;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zb.elite.R;
import com.zb.elite.ui.listener.OnIndexListener;
import com.zb.elite.ui.net.response.BannerItemBean;
import com.zb.elite.utils.ImageHolder;

import java.util.List;

public class ImageNetAdapterRoundNi extends BannerAdapter<BannerItemBean, ImageHolder> {

    /**
     * Must be non-null, because the click handler calls it without a check.
     */
    private final OnIndexListener listener;

    /**
     * A tap on an image hands its banner item to the listener.
     */
    public ImageNetAdapterRoundNi(List<BannerItemBean> mDatas, OnIndexListener listener) {
        super(mDatas);
        this.listener = listener;
    }


    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of banner_image must be a RoundedImageView, or this cast throws
        // ClassCastException.
        RoundedImageView imageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerItemBean data, int position, int size) {

        Glide.with(holder.itemView)
                .load(data.getPic())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .into(holder.imageView);

        // Captures this page's item, so each page reports its own banner even after its holder is
        // rebound.
        holder.imageView.setOnClickListener(v -> listener.onIndex(data));
    }
}
