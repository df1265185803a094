/*
 * Binds the views of the activity_tail_layout layout, whose root is a CoordinatorLayout, to 26
 * public fields. Three of these fields are bindings of included refund layouts rather than views.
 * bind checks the IDs one at a time in a fixed order. For each included layout, it hands the found
 * view to that layout's own bind. If any lookup fails, it throws naming that ID, so no partly
 * filled holder is returned.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityTailLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionRefuse;

  @NonNull
  public final Button actionSubmit;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backIma;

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
   * Typed as plain View, so only View methods are available on it without a cast.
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

  /**
   * Holds the binding of an included layout, not a view. Its views are reached through the fields
   * of LayoutRefundCostBinding, which is built from the view found under ID refund_cost.
   */
  @NonNull
  public final LayoutRefundCostBinding refundCost;

  /**
   * Built the same way as refundCost, from the view found under ID refund_progress.
   */
  @NonNull
  public final LayoutRefundProgressBinding refundProgress;

  /**
   * Built the same way as refundCost, from the view found under ID refund_reason.
   */
  @NonNull
  public final LayoutRefundReasonBinding refundReason;

  @NonNull
  public final CircleImageView srcIma;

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
   * Private, so instances come only from bind, after all 26 lookups have succeeded. The argument
   * order here must match the call at the end of bind, because many parameters share the TextView
   * type and a swap would still compile.
   */
  private ActivityTailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull TextView actionRefuse,
      @NonNull Button actionSubmit, @NonNull AppBarLayout appbarLayout, @NonNull ImageView backIma,
      @NonNull TextView cost, @NonNull TextView costReal, @NonNull TextView dateTv,
      @NonNull TextView descriptionZhekou, @NonNull TextView detailZhekou, @NonNull View lines,
      @NonNull TextView orderNumber, @NonNull TextView orderStatusTv, @NonNull TextView orderTime,
      @NonNull TextView orderWay, @NonNull CardView progressCard,
      @NonNull LayoutRefundCostBinding refundCost,
      @NonNull LayoutRefundProgressBinding refundProgress,
      @NonNull LayoutRefundReasonBinding refundReason, @NonNull CircleImageView srcIma,
      @NonNull FrameLayout titleFra, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull RoundedImageView topBackIma, @NonNull TextView useZhekou,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionRefuse = actionRefuse;
    this.actionSubmit = actionSubmit;
    this.appbarLayout = appbarLayout;
    this.backIma = backIma;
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
    this.refundCost = refundCost;
    this.refundProgress = refundProgress;
    this.refundReason = refundReason;
    this.srcIma = srcIma;
    this.titleFra = titleFra;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topBackIma = topBackIma;
    this.useZhekou = useZhekou;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by the explicit addView.
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. A break therefore leaves it on the first ID, in this
    // order, that was not found, and only that one is reported even if later ones are missing too.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_refuse;
      TextView actionRefuse = rootView.findViewById(id);
      if (actionRefuse == null) {
        break missingId;
      }

      id = R.id.action_submit;
      Button actionSubmit = rootView.findViewById(id);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.backIma;
      ImageView backIma = rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_real;
      TextView costReal = rootView.findViewById(id);
      if (costReal == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.description_zhekou;
      TextView descriptionZhekou = rootView.findViewById(id);
      if (descriptionZhekou == null) {
        break missingId;
      }

      id = R.id.detail_zhekou;
      TextView detailZhekou = rootView.findViewById(id);
      if (detailZhekou == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_way;
      TextView orderWay = rootView.findViewById(id);
      if (orderWay == null) {
        break missingId;
      }

      id = R.id.progress_card;
      CardView progressCard = rootView.findViewById(id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.refund_cost;
      // Looked up as a plain View, because only the included layout's binding needs its concrete
      // type. A null result stops here, before that bind runs.
      View refundCost = rootView.findViewById(id);
      if (refundCost == null) {
        break missingId;
      }
      // Checking the views inside the included layout is left to LayoutRefundCostBinding.bind.
      // Nothing here catches what it throws, so such an error passes straight out of this method.
      LayoutRefundCostBinding binding_refundCost = LayoutRefundCostBinding.bind(refundCost);

      id = R.id.refund_progress;
      View refundProgress = rootView.findViewById(id);
      if (refundProgress == null) {
        break missingId;
      }
      // Same pattern as refund_cost. The included layout's own bind does its inner checks, and any
      // exception it throws propagates unchanged.
      LayoutRefundProgressBinding binding_refundProgress = LayoutRefundProgressBinding.bind(refundProgress);

      id = R.id.refund_reason;
      View refundReason = rootView.findViewById(id);
      if (refundReason == null) {
        break missingId;
      }
      // Last of the three included layouts. Like the other two, a failure inside this nested bind
      // surfaces to the caller rather than reaching the message built below.
      LayoutRefundReasonBinding binding_refundReason = LayoutRefundReasonBinding.bind(refundReason);

      id = R.id.srcIma;
      CircleImageView srcIma = rootView.findViewById(id);
      if (srcIma == null) {
        break missingId;
      }

      id = R.id.titleFra;
      FrameLayout titleFra = rootView.findViewById(id);
      if (titleFra == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBackIma;
      RoundedImageView topBackIma = rootView.findViewById(id);
      if (topBackIma == null) {
        break missingId;
      }

      id = R.id.use_zhekou;
      TextView useZhekou = rootView.findViewById(id);
      if (useZhekou == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a CoordinatorLayout. The three
      // binding_ locals are passed in place of the raw included views.
      return new ActivityTailLayoutBinding((CoordinatorLayout) rootView, actionLayout,
          actionRefuse, actionSubmit, appbarLayout, backIma, cost, costReal, dateTv,
          descriptionZhekou, detailZhekou, lines, orderNumber, orderStatusTv, orderTime, orderWay,
          progressCard, binding_refundCost, binding_refundProgress, binding_refundReason, srcIma,
          titleFra, titleTv, toolbar, topBackIma, useZhekou, usernameTv);
    }
    // Reached only through a break. The message carries the resource name of the ID stored last,
    // in package:type/entry form, for example ending in id/usernameTv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
