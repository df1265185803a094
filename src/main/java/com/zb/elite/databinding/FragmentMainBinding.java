/*
 * Binds R.layout.fragment_main, a FrameLayout root that holds a BottomBar and the FrameLayout with
 * ID fl_tab_container. inflate creates the tree and hands it to bind, which checks bottomBar first
 * and fl_tab_container second. The binding is constructed only after both are found.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;
import com.zb.elite.ui.view.BottomBar;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flTabContainer;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull FrameLayout flTabContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flTabContainer = flTabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the addView below does the
    // attaching, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = (BottomBar) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      // The field flTabContainer is filled from the ID fl_tab_container, so renaming that ID in
      // the layout requires changing this lookup too.
      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = (FrameLayout) rootView.findViewById(id);
      if (flTabContainer == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout; a root of another type passes both lookups but
      // fails this cast with ClassCastException.
      return new FragmentMainBinding((FrameLayout) rootView, bottomBar, flTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
