/*
 * Binds the layout_refund_reason layout, a LinearLayout root with one required TextView. The
 * inflate overloads create the view and call bind. bind exposes the root twice, through getRoot
 * and as container, and looks up the reason text or throws naming its id.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class LayoutRefundReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView reason;

  private LayoutRefundReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView reason) {
    this.rootView = rootView;
    this.container = container;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the view below and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as the container. This cast runs before the lookup, so a root that is not
      // a LinearLayout throws ClassCastException before any missing-id check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      return new LayoutRefundReasonBinding((LinearLayout) rootView, container, reason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
