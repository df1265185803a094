/*
 * Binds the layout_refund_progress layout, a LinearLayout root holding two ImageViews, two
 * TextViews and two plain Views. The inflate overloads build the view and pass it to bind, which
 * checks each child in a fixed order and stops at the first missing id. The container field is not
 * looked up but cast from the root, so getRoot and container return one object.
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

public final class LayoutRefundProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView progressEndTv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final TextView progressMidTv;

  @NonNull
  public final ImageView statusIv;

  private LayoutRefundProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView confirmIv, @NonNull LinearLayout container,
      @NonNull TextView progressEndTv, @NonNull View progressLine1, @NonNull View progressLine2,
      @NonNull TextView progressMidTv, @NonNull ImageView statusIv) {
    this.rootView = rootView;
    this.confirmIv = confirmIv;
    this.container = container;
    this.progressEndTv = progressEndTv;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.progressMidTv = progressMidTv;
    this.statusIv = statusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; a true attachToParent adds the view below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_refund_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_iv;
      ImageView confirmIv = rootView.findViewById(id);
      if (confirmIv == null) {
        break missingId;
      }

      // This cast runs only after confirm_iv has been found. A missing confirm_iv is therefore
      // reported first, and a root that is not a LinearLayout throws ClassCastException here after
      // that.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progress_end_tv;
      TextView progressEndTv = rootView.findViewById(id);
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
      TextView progressMidTv = rootView.findViewById(id);
      if (progressMidTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      return new LayoutRefundProgressBinding((LinearLayout) rootView, confirmIv, container,
          progressEndTv, progressLine1, progressLine2, progressMidTv, statusIv);
    }
    // id records the last lookup attempted. With confirm_iv, progress_end_tv and progress_line1
    // present but progress_line2 absent, the message names progress_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
