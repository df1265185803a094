/*
 * Gives the shop data screen typed access to twelve child views of R.layout.activity_shop_data
 * under a LinearLayout root: a back ImageView, a Banner, a MapView, two RecyclerViews and seven
 * TextViews. inflate builds the tree and passes its root to bind. bind checks each ID in a fixed
 * order and either constructs the binding or throws naming the first missing ID. The caller shows
 * getRoot and reaches every child through the final public fields.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.youth.banner.Banner;
import com.zb.elite.R;

public final class ActivityShopDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShopDataActivity;

  @NonNull
  public final Banner bannerShopDataActivity;

  /**
   * Stored as a plain reference; nothing in this class forwards any lifecycle call to it.
   */
  @NonNull
  public final MapView map;

  /**
   * rvImg and rvShopdata are separate lists found by different IDs, R.id.rvImg and
   * R.id.rv_shopdata. Swapping the two in the constructor call would still compile because both
   * are RecyclerView.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvShopdata;

  @NonNull
  public final TextView tv;

  /**
   * Field names drop the underscore of their IDs, so tv1ShopDataActivity is found by
   * R.id.tv1_ShopDataActivity. bind is the only place that links each field to its ID.
   */
  @NonNull
  public final TextView tv1ShopDataActivity;

  @NonNull
  public final TextView tv3ShopDataActivity;

  @NonNull
  public final TextView tv4ShopDataActivity;

  @NonNull
  public final TextView tv5ShopDataActivity;

  @NonNull
  public final TextView tv6ShopDataActivity;

  @NonNull
  public final TextView wxShopDataActivity;

  private ActivityShopDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backShopDataActivity, @NonNull Banner bannerShopDataActivity,
      @NonNull MapView map, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvShopdata,
      @NonNull TextView tv, @NonNull TextView tv1ShopDataActivity,
      @NonNull TextView tv3ShopDataActivity, @NonNull TextView tv4ShopDataActivity,
      @NonNull TextView tv5ShopDataActivity, @NonNull TextView tv6ShopDataActivity,
      @NonNull TextView wxShopDataActivity) {
    this.rootView = rootView;
    this.backShopDataActivity = backShopDataActivity;
    this.bannerShopDataActivity = bannerShopDataActivity;
    this.map = map;
    this.rvImg = rvImg;
    this.rvShopdata = rvShopdata;
    this.tv = tv;
    this.tv1ShopDataActivity = tv1ShopDataActivity;
    this.tv3ShopDataActivity = tv3ShopDataActivity;
    this.tv4ShopDataActivity = tv4ShopDataActivity;
    this.tv5ShopDataActivity = tv5ShopDataActivity;
    this.tv6ShopDataActivity = tv6ShopDataActivity;
    this.wxShopDataActivity = wxShopDataActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's XML layout params are dropped and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added by addView,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_shop_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // findViewById searches rootView and all its descendants, so a child's depth in the tree does
    // not affect these lookups. The first null result ends the block with id still set to that ID.
    missingId: {
      id = R.id.back_ShopDataActivity;
      ImageView backShopDataActivity = rootView.findViewById(id);
      if (backShopDataActivity == null) {
        break missingId;
      }

      id = R.id.banner_ShopDataActivity;
      Banner bannerShopDataActivity = rootView.findViewById(id);
      if (bannerShopDataActivity == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_shopdata;
      RecyclerView rvShopdata = rootView.findViewById(id);
      if (rvShopdata == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1_ShopDataActivity;
      TextView tv1ShopDataActivity = rootView.findViewById(id);
      if (tv1ShopDataActivity == null) {
        break missingId;
      }

      id = R.id.tv3_ShopDataActivity;
      TextView tv3ShopDataActivity = rootView.findViewById(id);
      if (tv3ShopDataActivity == null) {
        break missingId;
      }

      id = R.id.tv4_ShopDataActivity;
      TextView tv4ShopDataActivity = rootView.findViewById(id);
      if (tv4ShopDataActivity == null) {
        break missingId;
      }

      id = R.id.tv5_ShopDataActivity;
      TextView tv5ShopDataActivity = rootView.findViewById(id);
      if (tv5ShopDataActivity == null) {
        break missingId;
      }

      id = R.id.tv6_ShopDataActivity;
      TextView tv6ShopDataActivity = rootView.findViewById(id);
      if (tv6ShopDataActivity == null) {
        break missingId;
      }

      id = R.id.wx_ShopDataActivity;
      TextView wxShopDataActivity = rootView.findViewById(id);
      if (wxShopDataActivity == null) {
        break missingId;
      }

      // All twelve lookups have returned non-null by this point, which is what backs the @NonNull
      // marks on the public fields.
      return new ActivityShopDataBinding((LinearLayout) rootView, backShopDataActivity,
          bannerShopDataActivity, map, rvImg, rvShopdata, tv, tv1ShopDataActivity,
          tv3ShopDataActivity, tv4ShopDataActivity, tv5ShopDataActivity, tv6ShopDataActivity,
          wxShopDataActivity);
    }
    // Runs only when the block was left by break. id then names the failed lookup, for example
    // R.id.map if the map view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
