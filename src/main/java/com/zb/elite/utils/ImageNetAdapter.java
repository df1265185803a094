package com.zb.elite.utils;

import com.zb.elite.ui.utils.ImageNetAdapterRound;

import java.util.List;

/**
 * Banner pages of image URLs: ImageNetAdapterRound without its listener. Taps are left to the
 * banner's setOnBannerListener.
 */
public class ImageNetAdapter extends ImageNetAdapterRound {

    public ImageNetAdapter(List<String> mDatas) {
        super(mDatas);
    }
}
