/*
 * Wraps the activity_find_meishi layout and holds 23 of its views as final fields, found by id.
 * Its structure matches the activity_find_huodong binding; the view set differs, adding tvDanWei,
 * tvIntroduction and tvMoney and dropping tvTime, tvVip and several status containers. Inflation
 * goes through inflate, and every view lookup goes through bind. bind hands the private
 * constructor only views that were all found, or throws with the first missing id.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zb.elite.R;

/**
 * Fields are final and assigned once. They all refer to views inside the tree returned by getRoot.
 */
public final class ActivityFindMeishiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivBack1;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDanWei;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShangJia;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShare1;

  @NonNull
  public final TextView tvShouCang;

  @NonNull
  public final TextView tvShouCang1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewLiJi;

  @NonNull
  public final LinearLayout viewZaiXian;

  /**
   * Reachable only from bind, so each argument has already passed a null check; the constructor
   * only assigns.
   */
  private ActivityFindMeishiBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bottom, @NonNull NestedScrollView container,
      @NonNull ImageButton ivBack, @NonNull ImageButton ivBack1, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RecyclerView recycler,
      @NonNull TextView tvAddress, @NonNull TextView tvDanWei, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntroduction, @NonNull TextView tvMerchant, @NonNull TextView tvMoney,
      @NonNull TextView tvPhone, @NonNull TextView tvShangJia, @NonNull TextView tvShare,
      @NonNull TextView tvShare1, @NonNull TextView tvShouCang, @NonNull TextView tvShouCang1,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewLiJi, @NonNull LinearLayout viewZaiXian) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.container = container;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.recycler = recycler;
    this.tvAddress = tvAddress;
    this.tvDanWei = tvDanWei;
    this.tvIntegral = tvIntegral;
    this.tvIntroduction = tvIntroduction;
    this.tvMerchant = tvMerchant;
    this.tvMoney = tvMoney;
    this.tvPhone = tvPhone;
    this.tvShangJia = tvShangJia;
    this.tvShare = tvShare;
    this.tvShare1 = tvShare1;
    this.tvShouCang = tvShouCang;
    this.tvShouCang1 = tvShouCang1;
    this.tvTitle = tvTitle;
    this.viewLiJi = viewLiJi;
    this.viewZaiXian = viewZaiXian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, the ancestor of every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityFindMeishiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params and no attachment; the caller adds
    // the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMeishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, because attaching through the inflater
    // would return the parent rather than the layout root that bind expects. The parent argument
    // is still passed so root receives layout params matching it.
    View root = inflater.inflate(R.layout.activity_find_meishi, parent, false);
    if (attachToParent) {
      // The only place parent is used directly, so a true flag with a null parent cannot attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMeishiBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in 'id'.
    int id;
    // The id is written before each lookup, and a null result breaks out of the block with that id
    // still set. Checks follow field order and stop at the first miss, so with two absent views
    // only the earlier one appears in the error.
    missingId: {
      id = R.id.banner;
      // The generic findViewById casts to the variable's type. A view with the right id but the
      // wrong class throws ClassCastException at this assignment instead of reaching the
      // missing-view path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBack1;
      ImageButton ivBack1 = rootView.findViewById(id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDanWei;
      TextView tvDanWei = rootView.findViewById(id);
      if (tvDanWei == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = rootView.findViewById(id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShangJia;
      TextView tvShangJia = rootView.findViewById(id);
      if (tvShangJia == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShare1;
      TextView tvShare1 = rootView.findViewById(id);
      if (tvShare1 == null) {
        break missingId;
      }

      id = R.id.tvShouCang;
      TextView tvShouCang = rootView.findViewById(id);
      if (tvShouCang == null) {
        break missingId;
      }

      id = R.id.tvShouCang1;
      TextView tvShouCang1 = rootView.findViewById(id);
      if (tvShouCang1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLiJi;
      LinearLayout viewLiJi = rootView.findViewById(id);
      if (viewLiJi == null) {
        break missingId;
      }

      id = R.id.viewZaiXian;
      LinearLayout viewZaiXian = rootView.findViewById(id);
      if (viewZaiXian == null) {
        break missingId;
      }

      // Runs only after all 23 lookups found a view. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ActivityFindMeishiBinding((RelativeLayout) rootView, banner, bottom, container,
          ivBack, ivBack1, layout1, layout2, recycler, tvAddress, tvDanWei, tvIntegral,
          tvIntroduction, tvMerchant, tvMoney, tvPhone, tvShangJia, tvShare, tvShare1, tvShouCang,
          tvShouCang1, tvTitle, viewLiJi, viewZaiXian);
    }
    // Resolves the integer id to its package:type/entry name; for a missing tvMoney the message
    // would end with com.zb.elite:id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    // No object is returned with a null field; the whole bind fails instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
