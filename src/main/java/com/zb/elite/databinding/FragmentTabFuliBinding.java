/*
 * Binds the fragment_tab_fuli layout to typed fields: the root LinearLayout, a SlidingTabLayout
 * and a ViewPager. The inflate overloads create the tree and pass it to bind. bind resolves the
 * two child ids in order and throws a NullPointerException with the resource name of the first one
 * missing, so no partly filled binding is ever returned.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zb.elite.R;

public final class FragmentTabFuliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTabFuliBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout
    // parameters; addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFuliBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as container, so this cast replaces a lookup and has no missing case; a
      // root that is not a LinearLayout throws a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // If tabLayout was missing, control has already left the block and this lookup never runs,
      // so id still holds R.id.tabLayout for the error.
      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTabFuliBinding((LinearLayout) rootView, container, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
