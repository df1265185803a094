/*
 * Binds the fragment_sp layout to typed fields: a SmartRefreshLayout and a RecyclerView found by
 * id, held under a LinearLayout root. Whichever inflate overload is used, the tree goes through
 * bind. bind resolves both ids in order and either builds the binding with every field set or
 * throws a NullPointerException carrying the resource name of the first id it could not find.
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

public final class FragmentSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshSpFragment;

  @NonNull
  public final RecyclerView rvSpFragment;

  private FragmentSpBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshSpFragment, @NonNull RecyclerView rvSpFragment) {
    this.rootView = rootView;
    this.refreshSpFragment = refreshSpFragment;
    this.rvSpFragment = rvSpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root has no container layout parameters and
    // stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the id first lets the shared error path after the labeled block name exactly
      // this view if the lookup returns null.
      id = R.id.refreshSpFragment;
      SmartRefreshLayout refreshSpFragment = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshSpFragment == null) {
        break missingId;
      }

      id = R.id.rvSpFragment;
      RecyclerView rvSpFragment = (RecyclerView) rootView.findViewById(id);
      if (rvSpFragment == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type fails with a
      // ClassCastException instead of the missing-view error.
      return new FragmentSpBinding((LinearLayout) rootView, refreshSpFragment, rvSpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
