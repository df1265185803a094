/*
 * Binds the view_home_zxkf layout, a RelativeLayout root holding four text views, an image view
 * and a nested RelativeLayout called card. Both inflate overloads lead to bind, which resolves all
 * six children by ID in field order and builds the binding through the private constructor only
 * when none is missing.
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

public final class ViewHomeZxkfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addWxViewHomeZxkf;

  @NonNull
  public final TextView callViewHomeZxkf;

  /**
   * Bound from R.id.card, the same ID ViewHomeEwmBinding uses for its card, so each binding finds
   * the card inside its own root tree.
   */
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TextView dhViewHomeZxkf;

  @NonNull
  public final ImageView escViewHomeZxkf;

  @NonNull
  public final TextView wxViewHomeZxkf;

  /**
   * Parameters follow the alphabetical field order; four are TextViews, so swapping them in bind
   * would compile but attach views to the wrong fields.
   */
  private ViewHomeZxkfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addWxViewHomeZxkf, @NonNull TextView callViewHomeZxkf,
      @NonNull RelativeLayout card, @NonNull TextView dhViewHomeZxkf,
      @NonNull ImageView escViewHomeZxkf, @NonNull TextView wxViewHomeZxkf) {
    this.rootView = rootView;
    this.addWxViewHomeZxkf = addWxViewHomeZxkf;
    this.callViewHomeZxkf = callViewHomeZxkf;
    this.card = card;
    this.dhViewHomeZxkf = dhViewHomeZxkf;
    this.escViewHomeZxkf = escViewHomeZxkf;
    this.wxViewHomeZxkf = wxViewHomeZxkf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeZxkfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeZxkfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; parent may be null only when attachToParent is false,
    // since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.view_home_zxkf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeZxkfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical field order; id is updated before each search, so a break
      // leaves the failing ID in it.
      id = R.id.addWx_ViewHomeZxkf;
      TextView addWxViewHomeZxkf = (TextView) rootView.findViewById(id);
      if (addWxViewHomeZxkf == null) {
        break missingId;
      }

      id = R.id.call_ViewHomeZxkf;
      TextView callViewHomeZxkf = (TextView) rootView.findViewById(id);
      if (callViewHomeZxkf == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = (RelativeLayout) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dh_ViewHomeZxkf;
      TextView dhViewHomeZxkf = (TextView) rootView.findViewById(id);
      if (dhViewHomeZxkf == null) {
        break missingId;
      }

      id = R.id.esc_ViewHomeZxkf;
      ImageView escViewHomeZxkf = (ImageView) rootView.findViewById(id);
      if (escViewHomeZxkf == null) {
        break missingId;
      }

      id = R.id.wx_ViewHomeZxkf;
      TextView wxViewHomeZxkf = (TextView) rootView.findViewById(id);
      if (wxViewHomeZxkf == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, so every field is set to a
      // view in this root's tree.
      return new ViewHomeZxkfBinding((RelativeLayout) rootView, addWxViewHomeZxkf, callViewHomeZxkf,
          card, dhViewHomeZxkf, escViewHomeZxkf, wxViewHomeZxkf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
