/*
 * Wraps the item_phone layout, whose root view is itself the only TextView, so the binding holds
 * just that root and bind makes no child lookups.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPhoneBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull does not stop a null at runtime and casting null would
    // succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPhoneBinding((TextView) rootView);
  }
}
