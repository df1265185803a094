/*
 * Binds pingjia_item_layout, a LinearLayout root holding two TextViews, typeMTv and typeMsgTv.
 * Either inflate overload produces the tree and hands it to bind. bind finds both children in that
 * order and returns a binding whose fields stay fixed for its lifetime.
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

public final class PingjiaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeMTv;

  @NonNull
  public final TextView typeMsgTv;

  private PingjiaItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView typeMTv,
      @NonNull TextView typeMsgTv) {
    this.rootView = rootView;
    this.typeMTv = typeMTv;
    this.typeMsgTv = typeMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PingjiaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PingjiaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating with false means the returned view is always the
    // layout root, not parent. bind therefore receives the LinearLayout it casts to.
    View root = inflater.inflate(R.layout.pingjia_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PingjiaItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.typeMTv;
      TextView typeMTv = (TextView) rootView.findViewById(id);
      if (typeMTv == null) {
        break missingId;
      }

      id = R.id.typeMsgTv;
      TextView typeMsgTv = (TextView) rootView.findViewById(id);
      if (typeMsgTv == null) {
        break missingId;
      }

      return new PingjiaItemLayoutBinding((LinearLayout) rootView, typeMTv, typeMsgTv);
    }
    // Example: if typeMTv exists but typeMsgTv is absent, id was last set to R.id.typeMsgTv, so
    // the message names that id and not typeMTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
