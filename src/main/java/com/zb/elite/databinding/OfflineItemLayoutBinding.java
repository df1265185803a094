/*
 * Wraps the offline_item_layout view tree so callers reach its eleven required child views through
 * final fields instead of repeated lookups. inflate(inflater) delegates to the three-argument
 * inflate with no parent, which inflates the tree and hands its root to bind. Only bind finds and
 * checks the children, and it builds the instance through the private constructor. Once built, the
 * object just holds references and does not re-check the tree.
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
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class OfflineItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigIma;

  @NonNull
  public final TextView cacelTv;

  @NonNull
  public final TextView fukuanTv;

  @NonNull
  public final TextView jine2Tv;

  @NonNull
  public final TextView jineTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout orderLin;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tuikuanTv;

  @NonNull
  public final TextView youhuiTv;

  private OfflineItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigIma,
      @NonNull TextView cacelTv, @NonNull TextView fukuanTv, @NonNull TextView jine2Tv,
      @NonNull TextView jineTv, @NonNull TextView nameTv, @NonNull LinearLayout orderLin,
      @NonNull TextView statusTv, @NonNull TextView titleTv, @NonNull TextView tuikuanTv,
      @NonNull TextView youhuiTv) {
    this.rootView = rootView;
    this.bigIma = bigIma;
    this.cacelTv = cacelTv;
    this.fukuanTv = fukuanTv;
    this.jine2Tv = jine2Tv;
    this.jineTv = jineTv;
    this.nameTv = nameTv;
    this.orderLin = orderLin;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.tuikuanTv = tuikuanTv;
    this.youhuiTv = youhuiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means the returned view is always the
    // layout's own root rather than parent. That root is what bind expects to cast.
    View root = inflater.inflate(R.layout.offline_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labelled block therefore
    // leaves id naming the first view that was not found, and later views in the list are not
    // searched after a miss.
    missingId: {
      id = R.id.bigIma;
      // findViewById searches the root and its descendants. A view with this id but of another
      // class makes the cast throw ClassCastException rather than reaching the missing-id path.
      ImageView bigIma = (ImageView) rootView.findViewById(id);
      if (bigIma == null) {
        break missingId;
      }

      id = R.id.cacelTv;
      TextView cacelTv = (TextView) rootView.findViewById(id);
      if (cacelTv == null) {
        break missingId;
      }

      id = R.id.fukuanTv;
      TextView fukuanTv = (TextView) rootView.findViewById(id);
      if (fukuanTv == null) {
        break missingId;
      }

      id = R.id.jine2Tv;
      TextView jine2Tv = (TextView) rootView.findViewById(id);
      if (jine2Tv == null) {
        break missingId;
      }

      id = R.id.jineTv;
      TextView jineTv = (TextView) rootView.findViewById(id);
      if (jineTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.orderLin;
      LinearLayout orderLin = (LinearLayout) rootView.findViewById(id);
      if (orderLin == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tuikuanTv;
      TextView tuikuanTv = (TextView) rootView.findViewById(id);
      if (tuikuanTv == null) {
        break missingId;
      }

      id = R.id.youhuiTv;
      TextView youhuiTv = (TextView) rootView.findViewById(id);
      if (youhuiTv == null) {
        break missingId;
      }

      return new OfflineItemLayoutBinding((LinearLayout) rootView, bigIma, cacelTv, fukuanTv,
          jine2Tv, jineTv, nameTv, orderLin, statusTv, titleTv, tuikuanTv, youhuiTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry. For example, if cacelTv were absent, the message would end with that id's
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
