/*
 * Gives the shop detail screen typed access to twenty-two child views of
 * R.layout.activity_shop_detail_layout under a LinearLayout root. These include a Banner, a
 * RecyclerView, a NestedScrollView, several LinearLayout rows and text views. inflate builds the
 * tree and passes its root to bind, which resolves each ID in a fixed order and either constructs
 * the binding or throws naming the first missing ID. The caller shows getRoot and then reads or
 * updates the children through the final public fields, which stay bound to this one tree.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zb.elite.R;

public final class ActivityShopDetailLayoutBinding implements ViewBinding {
  /**
   * Same View that bind received, narrowed to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * IDs such as backIma, lines, messageTv and nameTv are also used by the shop layout. R.id values
   * are shared across the app, so each binding finds the right view only because it searches its
   * own tree.
   */
  @NonNull
  public final ImageView backIma;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView jineTv;

  /**
   * Typed as plain View, so bind accepts any widget class under R.id.lines.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameMsgTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout onlineLin;

  @NonNull
  public final LinearLayout phoneLin;

  @NonNull
  public final RecyclerView picView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shanghuAdressTV;

  @NonNull
  public final ImageView shanghuBigIma;

  @NonNull
  public final TextView shanghuNameTV;

  @NonNull
  public final TextView shanghuPhoneTV;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final LinearLayout shopInfoLin;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the element under R.id.shoucangIma
   * must be of that class or a subclass. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView shoucangIma;

  @NonNull
  public final LinearLayout shoucangLin;

  @NonNull
  public final FrameLayout titleLin;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Twenty-three parameters, many of the same type (TextView, LinearLayout). The order must match
   * the call at the end of bind exactly, because a swap of two same-typed views still compiles.
   */
  private ActivityShopDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIma,
      @NonNull Banner bannerView, @NonNull TextView jineTv, @NonNull View lines,
      @NonNull TextView messageTv, @NonNull TextView nameMsgTv, @NonNull TextView nameTv,
      @NonNull LinearLayout onlineLin, @NonNull LinearLayout phoneLin,
      @NonNull RecyclerView picView, @NonNull NestedScrollView scrollView,
      @NonNull TextView shanghuAdressTV, @NonNull ImageView shanghuBigIma,
      @NonNull TextView shanghuNameTV, @NonNull TextView shanghuPhoneTV,
      @NonNull LinearLayout shareLin, @NonNull LinearLayout shopInfoLin,
      @NonNull AppCompatImageView shoucangIma, @NonNull LinearLayout shoucangLin,
      @NonNull FrameLayout titleLin, @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.bannerView = bannerView;
    this.jineTv = jineTv;
    this.lines = lines;
    this.messageTv = messageTv;
    this.nameMsgTv = nameMsgTv;
    this.nameTv = nameTv;
    this.onlineLin = onlineLin;
    this.phoneLin = phoneLin;
    this.picView = picView;
    this.scrollView = scrollView;
    this.shanghuAdressTV = shanghuAdressTV;
    this.shanghuBigIma = shanghuBigIma;
    this.shanghuNameTV = shanghuNameTV;
    this.shanghuPhoneTV = shanghuPhoneTV;
    this.shareLin = shareLin;
    this.shopInfoLin = shopInfoLin;
    this.shoucangIma = shoucangIma;
    this.shoucangLin = shoucangLin;
    this.titleLin = titleLin;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are ignored. The caller must add
    // getRoot to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is always the layout's own root. If the
    // inflater attached it, inflate would return the parent instead, and bind would run on the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_shop_detail_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Each step overwrites id before its lookup, so at any break it holds exactly the ID that
    // returned null, and later views are not checked.
    missingId: {
      id = R.id.backIma;
      ImageView backIma = rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.jineTv;
      TextView jineTv = rootView.findViewById(id);
      if (jineTv == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.nameMsgTv;
      TextView nameMsgTv = rootView.findViewById(id);
      if (nameMsgTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.onlineLin;
      LinearLayout onlineLin = rootView.findViewById(id);
      if (onlineLin == null) {
        break missingId;
      }

      id = R.id.phoneLin;
      LinearLayout phoneLin = rootView.findViewById(id);
      if (phoneLin == null) {
        break missingId;
      }

      id = R.id.picView;
      RecyclerView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findViewById walks the whole subtree from rootView, so any view nested inside this scroll
      // view is still found directly from rootView.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shanghuAdressTV;
      TextView shanghuAdressTV = rootView.findViewById(id);
      if (shanghuAdressTV == null) {
        break missingId;
      }

      id = R.id.shanghuBigIma;
      ImageView shanghuBigIma = rootView.findViewById(id);
      if (shanghuBigIma == null) {
        break missingId;
      }

      id = R.id.shanghuNameTV;
      TextView shanghuNameTV = rootView.findViewById(id);
      if (shanghuNameTV == null) {
        break missingId;
      }

      id = R.id.shanghuPhoneTV;
      TextView shanghuPhoneTV = rootView.findViewById(id);
      if (shanghuPhoneTV == null) {
        break missingId;
      }

      id = R.id.shareLin;
      LinearLayout shareLin = rootView.findViewById(id);
      if (shareLin == null) {
        break missingId;
      }

      id = R.id.shopInfoLin;
      LinearLayout shopInfoLin = rootView.findViewById(id);
      if (shopInfoLin == null) {
        break missingId;
      }

      id = R.id.shoucangIma;
      AppCompatImageView shoucangIma = rootView.findViewById(id);
      if (shoucangIma == null) {
        break missingId;
      }

      id = R.id.shoucangLin;
      LinearLayout shoucangLin = rootView.findViewById(id);
      if (shoucangLin == null) {
        break missingId;
      }

      id = R.id.titleLin;
      FrameLayout titleLin = rootView.findViewById(id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Runs only when all twenty-two lookups succeeded. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityShopDetailLayoutBinding((LinearLayout) rootView, backIma, bannerView,
          jineTv, lines, messageTv, nameMsgTv, nameTv, onlineLin, phoneLin, picView, scrollView,
          shanghuAdressTV, shanghuBigIma, shanghuNameTV, shanghuPhoneTV, shareLin, shopInfoLin,
          shoucangIma, shoucangLin, titleLin, titleTv, typeTv);
    }
    // Reached only by break. The message carries the resource name of the first missing view, for
    // example the name for R.id.typeTv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
