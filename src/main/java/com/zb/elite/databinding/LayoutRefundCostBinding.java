/*
 * Binds the layout_refund_cost layout: a LinearLayout root with two TextViews and an
 * AppCompatEditText. The inflate overloads create the view and pass it to bind. bind resolves
 * leftTv, refund_amount and rightTv in that order and throws for the first one missing.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class LayoutRefundCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final AppCompatEditText refundAmount;

  @NonNull
  public final TextView rightTv;

  private LayoutRefundCostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView leftTv, @NonNull AppCompatEditText refundAmount,
      @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.container = container;
    this.leftTv = leftTv;
    this.refundAmount = refundAmount;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true adds the view below and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_refund_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundCostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself. This cast runs before any lookup, so a root that is not
      // a LinearLayout throws ClassCastException instead of reaching the missing-id path.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.leftTv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      AppCompatEditText refundAmount = rootView.findViewById(id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      return new LayoutRefundCostBinding((LinearLayout) rootView, container, leftTv, refundAmount,
          rightTv);
    }
    // id names whichever lookup ran last. For example, it is refund_amount when leftTv was found
    // but the edit text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
