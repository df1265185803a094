/*
 * Binds recycler_refresh_toolbar, a LinearLayout root holding a RecyclerView, a SmartRefreshLayout
 * and a view with id toolbar. The toolbar is not a plain view field: bind finds that view and
 * wraps it in a nested ToolBarBinding, so callers reach its parts through toolbar. Both inflate
 * overloads end in bind, which checks the three ids in order.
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

public final class RecyclerRefreshToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Built by ToolBarBinding.bind from the view with id toolbar, only after that view has been
   * found in this tree.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private RecyclerRefreshToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_refresh_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRefreshToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because ToolBarBinding.bind does the typed lookups inside it. Only
      // its absence is checked here, and any exception thrown inside ToolBarBinding.bind
      // propagates out of this method instead of reaching the missing-id message below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new RecyclerRefreshToolbarBinding((LinearLayout) rootView, recycler, refreshLayout,
          binding_toolbar);
    }
    // Reached only by a break. Because id is reassigned before each lookup, a missing toolbar
    // yields a message naming R.id.toolbar even though recycler and refreshLayout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
