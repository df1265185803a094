/*
 * Binds the view_home_ewm layout, a RelativeLayout root containing a nested RelativeLayout called
 * card and two image views. inflate creates the tree and calls bind, which resolves card, then
 * escViewEwm, then ewmViewEwm, and throws naming the first one not found.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ViewHomeEwmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView escViewEwm;

  @NonNull
  public final ImageView ewmViewEwm;

  private ViewHomeEwmBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout card,
      @NonNull ImageView escViewEwm, @NonNull ImageView ewmViewEwm) {
    this.rootView = rootView;
    this.card = card;
    this.escViewEwm = escViewEwm;
    this.ewmViewEwm = ewmViewEwm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeEwmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_ewm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeEwmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is looked up by ID rather than taken from the root, so a view carrying this ID must
      // exist in the root's tree.
      id = R.id.card;
      RelativeLayout card = (RelativeLayout) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.esc_ViewEwm;
      ImageView escViewEwm = (ImageView) rootView.findViewById(id);
      if (escViewEwm == null) {
        break missingId;
      }

      id = R.id.ewm_ViewEwm;
      ImageView ewmViewEwm = (ImageView) rootView.findViewById(id);
      if (ewmViewEwm == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; the children's casts likewise throw
      // ClassCastException if a found view has a different class.
      return new ViewHomeEwmBinding((RelativeLayout) rootView, card, escViewEwm, ewmViewEwm);
    }
    // If only ewm_ViewEwm is absent, two lookups pass and id remains R.id.ewm_ViewEwm, whose
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
