/*
 * Wraps the view_ranksq_list layout so callers get its root RelativeLayout and its one
 * RecyclerView as typed fields. Either inflate method builds the view tree and passes it to bind,
 * which finds the child by ID and either returns the binding or throws when the child is absent.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ViewRanksqListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItemRankSq;

  private ViewRanksqListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvItemRankSq) {
    this.rootView = rootView;
    this.rvItemRankSq = rvItemRankSq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRanksqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRanksqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent without adding it. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_ranksq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRanksqListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_ItemRankSq;
      RecyclerView rvItemRankSq = rootView.findViewById(id);
      if (rvItemRankSq == null) {
        break missingId;
      }

      return new ViewRanksqListBinding((RelativeLayout) rootView, rvItemRankSq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
