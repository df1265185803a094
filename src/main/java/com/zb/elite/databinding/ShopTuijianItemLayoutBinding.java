/*
 * Binds shop_tuijian_item_layout, a LinearLayout root with eight required children: a CardView,
 * two LinearLayouts, a RoundedImageView and four TextViews. The inflate overloads create the tree
 * and delegate to bind. bind looks up every child, stops at the first missing one, and otherwise
 * builds the binding through the private constructor.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zb.elite.R;

public final class ShopTuijianItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout itemLin;

  @NonNull
  public final TextView shanghuAdressTV;

  /**
   * Typed as RoundedImageView rather than ImageView, so the layout must declare that class for
   * this id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView shanghuBigIma;

  @NonNull
  public final TextView shanghuNameTV;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final LinearLayout xingsLin;

  @NonNull
  public final TextView yishouTv;

  private ShopTuijianItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout itemLin, @NonNull TextView shanghuAdressTV,
      @NonNull RoundedImageView shanghuBigIma, @NonNull TextView shanghuNameTV,
      @NonNull TextView tagTv, @NonNull LinearLayout xingsLin, @NonNull TextView yishouTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemLin = itemLin;
    this.shanghuAdressTV = shanghuAdressTV;
    this.shanghuBigIma = shanghuBigIma;
    this.shanghuNameTV = shanghuNameTV;
    this.tagTv = tagTv;
    this.xingsLin = xingsLin;
    this.yishouTv = yishouTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTuijianItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTuijianItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind to cast, while parent still
    // provides layout parameters. Attachment happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_tuijian_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTuijianItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from cardView to yishouTv, each setting id first. If, say, tagTv
    // and yishouTv are both missing, the break after tagTv leaves id at R.id.tagTv, and yishouTv
    // is never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.itemLin;
      LinearLayout itemLin = (LinearLayout) rootView.findViewById(id);
      if (itemLin == null) {
        break missingId;
      }

      id = R.id.shanghuAdressTV;
      TextView shanghuAdressTV = (TextView) rootView.findViewById(id);
      if (shanghuAdressTV == null) {
        break missingId;
      }

      id = R.id.shanghuBigIma;
      RoundedImageView shanghuBigIma = (RoundedImageView) rootView.findViewById(id);
      if (shanghuBigIma == null) {
        break missingId;
      }

      id = R.id.shanghuNameTV;
      TextView shanghuNameTV = (TextView) rootView.findViewById(id);
      if (shanghuNameTV == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = (TextView) rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.xingsLin;
      LinearLayout xingsLin = (LinearLayout) rootView.findViewById(id);
      if (xingsLin == null) {
        break missingId;
      }

      id = R.id.yishouTv;
      TextView yishouTv = (TextView) rootView.findViewById(id);
      if (yishouTv == null) {
        break missingId;
      }

      return new ShopTuijianItemLayoutBinding((LinearLayout) rootView, cardView, itemLin,
          shanghuAdressTV, shanghuBigIma, shanghuNameTV, tagTv, xingsLin, yishouTv);
    }
    // getResourceName maps the failed id to its package:id/entry name. The message therefore
    // identifies the layout element to restore, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
