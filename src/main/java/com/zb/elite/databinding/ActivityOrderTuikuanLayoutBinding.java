/*
 * Holds typed references to the views of the activity_order_tuikuan_layout resource so callers can
 * reach them without repeated lookups. Control runs from either inflate overload, which inflates
 * the layout and may attach it to a parent, into bind, which finds each required view by id
 * beneath the root and throws if any is absent. Only bind calls the private constructor, so a
 * binding exists only when every field could be filled. The root view is kept privately and handed
 * out through getRoot.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zb.elite.R;

/**
 * All fields are final and set once, so a binding reflects the view tree as it stood when bind
 * ran; views later removed from or replaced in that tree are not tracked by these references.
 */
public final class ActivityOrderTuikuanLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to CoordinatorLayout; it is the only field kept private and
   * is exposed solely through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costReal;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionZhekou;

  @NonNull
  public final TextView detailZhekou;

  /**
   * Declared as plain View, so bind stores whatever view carries this id without a cast;
   * progressLine1 and progressLine2 are typed the same way.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderWay;

  @NonNull
  public final CardView progressCard;

  @NonNull
  public final TextView progressEndTv;

  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final TextView progressMidTv;

  @NonNull
  public final TextView reason;

  @NonNull
  public final CircleImageView srcIma;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final FrameLayout titleFra;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundedImageView topBackIma;

  @NonNull
  public final TextView useZhekou;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private so that bind is the sole way to build an instance; it stores its arguments as given
   * without checking them, relying on bind having already rejected any null lookup.
   */
  private ActivityOrderTuikuanLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backIma, @NonNull ImageView confirmIv,
      @NonNull TextView cost, @NonNull TextView costReal, @NonNull TextView dateTv,
      @NonNull TextView descriptionZhekou, @NonNull TextView detailZhekou, @NonNull View lines,
      @NonNull TextView orderNumber, @NonNull TextView orderStatusTv, @NonNull TextView orderTime,
      @NonNull TextView orderWay, @NonNull CardView progressCard, @NonNull TextView progressEndTv,
      @NonNull View progressLine1, @NonNull View progressLine2, @NonNull TextView progressMidTv,
      @NonNull TextView reason, @NonNull CircleImageView srcIma, @NonNull ImageView statusIv,
      @NonNull FrameLayout titleFra, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull RoundedImageView topBackIma, @NonNull TextView useZhekou,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backIma = backIma;
    this.confirmIv = confirmIv;
    this.cost = cost;
    this.costReal = costReal;
    this.dateTv = dateTv;
    this.descriptionZhekou = descriptionZhekou;
    this.detailZhekou = detailZhekou;
    this.lines = lines;
    this.orderNumber = orderNumber;
    this.orderStatusTv = orderStatusTv;
    this.orderTime = orderTime;
    this.orderWay = orderWay;
    this.progressCard = progressCard;
    this.progressEndTv = progressEndTv;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.progressMidTv = progressMidTv;
    this.reason = reason;
    this.srcIma = srcIma;
    this.statusIv = statusIv;
    this.titleFra = titleFra;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topBackIma = topBackIma;
    this.useZhekou = useZhekou;
    this.usernameTv = usernameTv;
  }

  /**
   * Returns the same root instance on every call, typed as CoordinatorLayout rather than View
   * because bind only builds a binding after casting the root to that class.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root is left detached, and its XML layout
   * attributes are not turned into layout parameters because no parent is supplied to resolve them
   * against.
   */
  @NonNull
  public static ActivityOrderTuikuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTuikuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false still lets the inflater build layout parameters
    // for the root from parent, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_order_tuikuan_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the single-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so freshly inflated trees and views passed in by callers are
    // checked by the same rules.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTuikuanLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so once a break leaves the block it still holds the id whose
    // lookup came back null.
    int id;
    // Labelled block used as an early exit: any null lookup breaks to the code after the block,
    // which throws; only falling through to the return inside yields a binding.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with several views absent
      // only the earliest is reported; for example, if both backIma and toolbar are missing, the
      // message names backIma's id.
      id = R.id.appbar_layout;
      // findViewById searches rootView and its descendants; each cast in this method throws
      // ClassCastException instead of breaking out when the view found under an id is of an
      // incompatible class.
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backIma;
      ImageView backIma = (ImageView) rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.confirm_iv;
      ImageView confirmIv = (ImageView) rootView.findViewById(id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = (TextView) rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_real;
      TextView costReal = (TextView) rootView.findViewById(id);
      if (costReal == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.description_zhekou;
      TextView descriptionZhekou = (TextView) rootView.findViewById(id);
      if (descriptionZhekou == null) {
        break missingId;
      }

      id = R.id.detail_zhekou;
      TextView detailZhekou = (TextView) rootView.findViewById(id);
      if (detailZhekou == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = (TextView) rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = (TextView) rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = (TextView) rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_way;
      TextView orderWay = (TextView) rootView.findViewById(id);
      if (orderWay == null) {
        break missingId;
      }

      id = R.id.progress_card;
      CardView progressCard = (CardView) rootView.findViewById(id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.progress_end_tv;
      TextView progressEndTv = (TextView) rootView.findViewById(id);
      if (progressEndTv == null) {
        break missingId;
      }

      id = R.id.progress_line1;
      View progressLine1 = rootView.findViewById(id);
      if (progressLine1 == null) {
        break missingId;
      }

      id = R.id.progress_line2;
      View progressLine2 = rootView.findViewById(id);
      if (progressLine2 == null) {
        break missingId;
      }

      id = R.id.progress_mid_tv;
      TextView progressMidTv = (TextView) rootView.findViewById(id);
      if (progressMidTv == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = (TextView) rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.srcIma;
      CircleImageView srcIma = (CircleImageView) rootView.findViewById(id);
      if (srcIma == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = (ImageView) rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.titleFra;
      FrameLayout titleFra = (FrameLayout) rootView.findViewById(id);
      if (titleFra == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBackIma;
      RoundedImageView topBackIma = (RoundedImageView) rootView.findViewById(id);
      if (topBackIma == null) {
        break missingId;
      }

      id = R.id.use_zhekou;
      TextView useZhekou = (TextView) rootView.findViewById(id);
      if (useZhekou == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = (TextView) rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a CoordinatorLayout; a root of another type fails
      // here with ClassCastException even after every child was found.
      return new ActivityOrderTuikuanLayoutBinding((CoordinatorLayout) rootView, appbarLayout,
          backIma, confirmIv, cost, costReal, dateTv, descriptionZhekou, detailZhekou, lines,
          orderNumber, orderStatusTv, orderTime, orderWay, progressCard, progressEndTv,
          progressLine1, progressLine2, progressMidTv, reason, srcIma, statusIv, titleFra, titleTv,
          toolbar, topBackIma, useZhekou, usernameTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id as a NullPointerException with that name appended,
    // rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
