/*
 * Gives typed access to the no_data_store layout, whose LinearLayout root must contain an
 * ImageView with id iv_no_store. Both inflate overloads end in bind, and a view inflated elsewhere
 * can be passed to bind directly. bind does the lookup once, so the ivNoStore field never needs a
 * later null check.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class NoDataStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoStore;

  private NoDataStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoStore) {
    this.rootView = rootView;
    this.ivNoStore = ivNoStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that parent only supplies layout parameters. The view is attached just
    // below when asked, which needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.no_data_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_store;
      ImageView ivNoStore = (ImageView) rootView.findViewById(id);
      if (ivNoStore == null) {
        break missingId;
      }

      return new NoDataStoreBinding((LinearLayout) rootView, ivNoStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
