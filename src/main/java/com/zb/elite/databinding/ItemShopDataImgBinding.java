/*
 * Binds the item_shop_data_img layout, whose root view is the ImageView itself, so getRoot and
 * imgShopData expose the same object. inflate creates the view and passes it to bind, which makes
 * no id lookups.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ItemShopDataImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgShopData;

  private ItemShopDataImgBinding(@NonNull ImageView rootView, @NonNull ImageView imgShopData) {
    this.rootView = rootView;
    this.imgShopData = imgShopData;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDataImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDataImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_data_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDataImgBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull is only an annotation. Casting null succeeds, so without
    // this check a null would be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgShopData = (ImageView) rootView;

    return new ItemShopDataImgBinding((ImageView) rootView, imgShopData);
  }
}
