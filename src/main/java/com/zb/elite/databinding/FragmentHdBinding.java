/*
 * Holds references to the SmartRefreshLayout and the RecyclerView inside R.layout.fragment_hd,
 * whose root is cast to LinearLayout. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds refreshHdFragment and then rvHdFragment, and builds the binding only
 * when both exist; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zb.elite.R;

public final class FragmentHdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshHdFragment;

  @NonNull
  public final RecyclerView rvHdFragment;

  private FragmentHdBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshHdFragment, @NonNull RecyclerView rvHdFragment) {
    this.rootView = rootView;
    this.refreshHdFragment = refreshHdFragment;
    this.rvHdFragment = rvHdFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, so bind always receives
    // the new tree; parent only supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.refreshHdFragment;
      SmartRefreshLayout refreshHdFragment = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshHdFragment == null) {
        break missingId;
      }

      id = R.id.rvHdFragment;
      RecyclerView rvHdFragment = (RecyclerView) rootView.findViewById(id);
      if (rvHdFragment == null) {
        break missingId;
      }

      return new FragmentHdBinding((LinearLayout) rootView, refreshHdFragment, rvHdFragment);
    }
    // Resolves id, the ID at which the block was left, to its full resource name for the message.
    // For example, a layout that lacks rvHdFragment gets past the first check and fails here with
    // rvHdFragment's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
