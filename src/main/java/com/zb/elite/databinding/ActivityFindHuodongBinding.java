/*
 * Inflates or wraps the activity_find_huodong layout and holds 25 of its views as final fields, so
 * callers can reach each one without their own findViewById calls. Both inflate overloads build
 * the view tree and pass its root to bind; a caller can also hand bind a view it already inflated.
 * bind looks up every view by id and passes them all to the private constructor. A binding is
 * created only when every lookup succeeded, so no field is null; otherwise bind throws, naming the
 * first id it could not find.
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
 * Every field is final and set once by the constructor. All of them point into the single tree
 * under rootView.
 */
public final class ActivityFindHuodongBinding implements ViewBinding {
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
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMerchant;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final LinearLayout viewJieShu;

  @NonNull
  public final LinearLayout viewLiJi;

  @NonNull
  public final LinearLayout viewYiBaoMing;

  @NonNull
  public final LinearLayout viewZaiXian;

  @NonNull
  public final LinearLayout viewZaiXianNo;

  /**
   * Private so that only bind can create instances, which ensures every argument came from a
   * successful lookup. It stores the arguments without checking them again.
   */
  private ActivityFindHuodongBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bottom, @NonNull NestedScrollView container,
      @NonNull ImageButton ivBack, @NonNull ImageButton ivBack1, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RecyclerView recycler,
      @NonNull TextView tvAddress, @NonNull TextView tvIntegral, @NonNull TextView tvMerchant,
      @NonNull TextView tvPhone, @NonNull TextView tvShangJia, @NonNull TextView tvShare,
      @NonNull TextView tvShare1, @NonNull TextView tvShouCang, @NonNull TextView tvShouCang1,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVip,
      @NonNull LinearLayout viewJieShu, @NonNull LinearLayout viewLiJi,
      @NonNull LinearLayout viewYiBaoMing, @NonNull LinearLayout viewZaiXian,
      @NonNull LinearLayout viewZaiXianNo) {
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
    this.tvIntegral = tvIntegral;
    this.tvMerchant = tvMerchant;
    this.tvPhone = tvPhone;
    this.tvShangJia = tvShangJia;
    this.tvShare = tvShare;
    this.tvShare1 = tvShare1;
    this.tvShouCang = tvShouCang;
    this.tvShouCang1 = tvShouCang1;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.viewJieShu = viewJieShu;
    this.viewLiJi = viewLiJi;
    this.viewYiBaoMing = viewYiBaoMing;
    this.viewZaiXian = viewZaiXian;
    this.viewZaiXianNo = viewZaiXianNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, which is the top of the tree that contains every other
    // field.
    return rootView;
  }

  @NonNull
  public static ActivityFindHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asks to attach. When attaching,
    // LayoutInflater.inflate returns the parent instead of the inflated view, and bind needs the
    // layout root. Passing parent still lets the inflater give root layout params that suit that
    // parent.
    View root = inflater.inflate(R.layout.activity_find_huodong, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. parent is dereferenced only on this branch, so
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindHuodongBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in 'id'.
    int id;
    // Each step stores its id in 'id' before calling findViewById, so a break leaves the failing
    // id in place. Lookups run in field order and stop at the first null; if several views are
    // missing, only the earliest in this sequence is reported. findViewById checks rootView itself
    // and then its descendants.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so the variable's type decides the cast. A view that has this id
      // but a different class fails here with ClassCastException, not with the missing-view error
      // below.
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

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = rootView.findViewById(id);
      if (tvMerchant == null) {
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.viewJieShu;
      LinearLayout viewJieShu = rootView.findViewById(id);
      if (viewJieShu == null) {
        break missingId;
      }

      id = R.id.viewLiJi;
      LinearLayout viewLiJi = rootView.findViewById(id);
      if (viewLiJi == null) {
        break missingId;
      }

      id = R.id.viewYiBaoMing;
      LinearLayout viewYiBaoMing = rootView.findViewById(id);
      if (viewYiBaoMing == null) {
        break missingId;
      }

      id = R.id.viewZaiXian;
      LinearLayout viewZaiXian = rootView.findViewById(id);
      if (viewZaiXian == null) {
        break missingId;
      }

      id = R.id.viewZaiXianNo;
      LinearLayout viewZaiXianNo = rootView.findViewById(id);
      if (viewZaiXianNo == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout; any other root class throws ClassCastException here.
      return new ActivityFindHuodongBinding((RelativeLayout) rootView, banner, bottom, container,
          ivBack, ivBack1, layout1, layout2, recycler, tvAddress, tvIntegral, tvMerchant, tvPhone,
          tvShangJia, tvShare, tvShare1, tvShouCang, tvShouCang1, tvTime, tvTitle, tvVip,
          viewJieShu, viewLiJi, viewYiBaoMing, viewZaiXian, viewZaiXianNo);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails before any object with a null field can exist. For example, if tvPhone were absent,
    // the message would end with com.zb.elite:id/tvPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
