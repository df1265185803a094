/*
 * Binds the fragment_find layout, a FrameLayout root, to a container LinearLayout, two
 * RecyclerViews and a SmartRefreshLayout. inflate builds the tree and passes it to bind. bind
 * finds the four views by id in field order and returns a binding only when all four are present,
 * otherwise throwing NullPointerException with the missing view's resource name.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zb.elite.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler and recyclerTitle share a type, so swapping their ids in the layout would still bind
   * without error but put each list in the other's field.
   */
  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFindBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerTitle,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.recycler = recycler;
    this.recyclerTitle = recyclerTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // container is checked first; a missing container stops the lookups before the two
      // RecyclerViews.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerTitle;
      RecyclerView recyclerTitle = rootView.findViewById(id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a FrameLayout.
      return new FragmentFindBinding((FrameLayout) rootView, container, recycler, recyclerTitle,
          refreshLayout);
    }
    // Example: with container and recycler present but recyclerTitle absent, id is
    // R.id.recyclerTitle and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
