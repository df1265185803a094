/*
 * Binds the loading_layout layout, a FrameLayout root holding an ImageView and a TextView. Both
 * inflate overloads end in bind, which finds the image first and the text second. It returns the
 * binding, or throws with the first missing id.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadingIma;

  @NonNull
  public final TextView msgTv;

  private LoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadingIma,
      @NonNull TextView msgTv) {
    this.rootView = rootView;
    this.loadingIma = loadingIma;
    this.msgTv = msgTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loadingIma;
      ImageView loadingIma = rootView.findViewById(id);
      if (loadingIma == null) {
        break missingId;
      }

      // Reached only after the image lookup succeeds, so if both children are absent the message
      // names loadingIma alone.
      id = R.id.msgTv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout root; any other type throws ClassCastException.
      return new LoadingLayoutBinding((FrameLayout) rootView, loadingIma, msgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
