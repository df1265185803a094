/*
 * Binds the dialog_fuli_code layout, whose root is a RelativeLayout, and exposes the card
 * container, two ImageViews and the tvTitle TextView as public final fields. inflate leaves all
 * lookups to bind. bind checks card, esc_ViewEwm, ewm_ViewEwm and tvTitle in that order and throws
 * on the first absent one, so every field of a returned binding is non-null.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class DialogFuliCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * card is a nested RelativeLayout found by id, separate from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView escViewEwm;

  @NonNull
  public final ImageView ewmViewEwm;

  @NonNull
  public final TextView tvTitle;

  private DialogFuliCodeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout card,
      @NonNull ImageView escViewEwm, @NonNull ImageView ewmViewEwm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.escViewEwm = escViewEwm;
    this.ewmViewEwm = ewmViewEwm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuliCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuliCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so parent, when given, only
    // supplies layout parameters; the addView below attaches on request.
    View root = inflater.inflate(R.layout.dialog_fuli_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuliCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.card;
      RelativeLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.esc_ViewEwm;
      ImageView escViewEwm = rootView.findViewById(id);
      if (escViewEwm == null) {
        break missingId;
      }

      id = R.id.ewm_ViewEwm;
      ImageView ewmViewEwm = rootView.findViewById(id);
      if (ewmViewEwm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFuliCodeBinding((RelativeLayout) rootView, card, escViewEwm, ewmViewEwm,
          tvTitle);
    }
    // Example: with card and esc_ViewEwm present but ewm_ViewEwm absent, id is R.id.ewm_ViewEwm
    // and that name is reported; tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
