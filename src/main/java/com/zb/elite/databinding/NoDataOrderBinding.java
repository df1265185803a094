/*
 * Binds the no_data_order layout, a LinearLayout root with one required ImageView. The inflate
 * overloads build the view and hand it to bind. bind looks up the image and wraps it with the
 * root, or throws naming iv_no_store if it is absent.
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

public final class NoDataOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoStore;

  private NoDataOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoStore) {
    this.rootView = rootView;
    this.ivNoStore = ivNoStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the view below and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.no_data_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_no_store;
      ImageView ivNoStore = rootView.findViewById(id);
      if (ivNoStore == null) {
        break missingId;
      }

      return new NoDataOrderBinding((LinearLayout) rootView, ivNoStore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException itself if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
