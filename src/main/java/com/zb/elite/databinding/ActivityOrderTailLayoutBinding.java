/*
 * Collects the views of the activity_order_tail_layout layout, which has a CoordinatorLayout at
 * its root and eleven bound children. These include a CardView, a FrameLayout, an EditText, a
 * CircleImageView, a RoundedImageView, plain TextViews, an ImageView and an untyped View. The
 * inflate overloads inflate the layout and pass the root to bind, while bind alone works on an
 * existing hierarchy. bind looks up the children in alphabetical order of their field names. It
 * builds the binding only if all of them exist and otherwise throws a NullPointerException naming
 * the first missing ID.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zb.elite.R;

public final class ActivityOrderTailLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to CoordinatorLayout, so the layout must
   * declare a CoordinatorLayout at the top level.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView leftTv;

  /**
   * Declared as plain View, so any element type with this ID is accepted.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final EditText refund;

  @NonNull
  public final TextView rightTv;

  /**
   * The lookup result is assigned to the library type CircleImageView. A view of another class
   * under this ID throws ClassCastException at the assignment instead of reaching the null check.
   */
  @NonNull
  public final CircleImageView srcIma;

  @NonNull
  public final FrameLayout titleFra;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundedImageView topBackIma;

  /**
   * This constructor is private and called only from bind after all eleven lookups have succeeded,
   * so no field can be null.
   */
  private ActivityOrderTailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backIma, @NonNull CardView cardView, @NonNull TextView leftTv,
      @NonNull View lines, @NonNull TextView orderStatusTv, @NonNull EditText refund,
      @NonNull TextView rightTv, @NonNull CircleImageView srcIma, @NonNull FrameLayout titleFra,
      @NonNull TextView titleTv, @NonNull RoundedImageView topBackIma) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.cardView = cardView;
    this.leftTv = leftTv;
    this.lines = lines;
    this.orderStatusTv = orderStatusTv;
    this.refund = refund;
    this.rightTv = rightTv;
    this.srcIma = srcIma;
    this.titleFra = titleFra;
    this.titleTv = titleTv;
    this.topBackIma = topBackIma;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the CoordinatorLayout root rather than the parent.
    // Attachment, if requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_order_tail_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check overwrites id before its lookup, so at a break id identifies the failing view.
    // The checks after it never run, so only that one ID is reported.
    missingId: {
      id = R.id.backIma;
      ImageView backIma = rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.refund;
      EditText refund = rootView.findViewById(id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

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

      id = R.id.topBackIma;
      RoundedImageView topBackIma = rootView.findViewById(id);
      if (topBackIma == null) {
        break missingId;
      }

      // The cast assumes rootView is a CoordinatorLayout. Passing any other view type reaches this
      // line and throws ClassCastException after all the child lookups have passed.
      return new ActivityOrderTailLayoutBinding((CoordinatorLayout) rootView, backIma, cardView,
          leftTv, lines, orderStatusTv, refund, rightTv, srcIma, titleFra, titleTv, topBackIma);
    }
    // getResourceName turns the failing id into package:type/entry form. For example, a missing
    // topBackIma produces com.zb.elite:id/topBackIma at the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
