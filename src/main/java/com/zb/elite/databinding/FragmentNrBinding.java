/*
 * Binds the fragment_nr layout to typed fields: a SmartRefreshLayout and a RecyclerView found by
 * id under a LinearLayout root. inflate builds the view tree and always delegates to bind. bind
 * checks the two ids in order and throws a NullPointerException naming the first one not found, so
 * a constructed instance never holds a null view.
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

public final class FragmentNrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshNrFragment;

  @NonNull
  public final RecyclerView rvNrFragment;

  private FragmentNrBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshNrFragment, @NonNull RecyclerView rvNrFragment) {
    this.rootView = rootView;
    this.refreshNrFragment = refreshNrFragment;
    this.rvNrFragment = rvNrFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the error path after the labeled block reports the
      // view that caused the break; if refreshNrFragment is absent, rvNrFragment is never looked
      // up.
      id = R.id.refreshNrFragment;
      SmartRefreshLayout refreshNrFragment = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshNrFragment == null) {
        break missingId;
      }

      id = R.id.rvNrFragment;
      RecyclerView rvNrFragment = (RecyclerView) rootView.findViewById(id);
      if (rvNrFragment == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root that is not a LinearLayout
      // throws a ClassCastException here.
      return new FragmentNrBinding((LinearLayout) rootView, refreshNrFragment, rvNrFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
