/*
 * Binds the fragment_dashboard layout, a LinearLayout root, to sixteen typed child views. These
 * include a Banner, a SmartRefreshLayout, a NestedScrollView and a RecyclerView, along with
 * several ImageViews, TextViews and LinearLayouts. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each view by id in the same order as the fields and returns
 * a fully populated binding, or throws NullPointerException naming the first id it cannot find.
 * Callers reach the views through the fields and the root through getRoot.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zb.elite.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bannerHome is typed as the Banner class from the com.youth.banner package, so the banner_home
   * view must be that class or a subclass.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final LinearLayout ewmHomeLayout;

  @NonNull
  public final LinearLayout kaHome;

  @NonNull
  public final ImageView kaIv1Home;

  @NonNull
  public final ImageView kaIv2Home;

  @NonNull
  public final TextView kaTitleHome;

  @NonNull
  public final TextView kaTv1Home;

  @NonNull
  public final TextView kaTv2Home;

  /**
   * refreshHome is a SmartRefreshLayout from the com.scwang.smart.refresh package; its view with
   * the refreshHome id must be of that type.
   */
  @NonNull
  public final SmartRefreshLayout refreshHome;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final NestedScrollView scrHome;

  @NonNull
  public final TextView searchHome;

  @NonNull
  public final TextView searchHome2;

  @NonNull
  public final TextView tjyjHome;

  @NonNull
  public final LinearLayout wdqyHome;

  @NonNull
  public final TextView zxkfHome;

  /**
   * The constructor is private, so instances come only from bind, which passes each view after
   * checking it is non-null.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerHome,
      @NonNull LinearLayout ewmHomeLayout, @NonNull LinearLayout kaHome,
      @NonNull ImageView kaIv1Home, @NonNull ImageView kaIv2Home, @NonNull TextView kaTitleHome,
      @NonNull TextView kaTv1Home, @NonNull TextView kaTv2Home,
      @NonNull SmartRefreshLayout refreshHome, @NonNull RecyclerView rvHome,
      @NonNull NestedScrollView scrHome, @NonNull TextView searchHome,
      @NonNull TextView searchHome2, @NonNull TextView tjyjHome, @NonNull LinearLayout wdqyHome,
      @NonNull TextView zxkfHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.ewmHomeLayout = ewmHomeLayout;
    this.kaHome = kaHome;
    this.kaIv1Home = kaIv1Home;
    this.kaIv2Home = kaIv2Home;
    this.kaTitleHome = kaTitleHome;
    this.kaTv1Home = kaTv1Home;
    this.kaTv2Home = kaTv2Home;
    this.refreshHome = refreshHome;
    this.rvHome = rvHome;
    this.scrHome = scrHome;
    this.searchHome = searchHome;
    this.searchHome2 = searchHome2;
    this.tjyjHome = tjyjHome;
    this.wdqyHome = wdqyHome;
    this.zxkfHome = zxkfHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below attaches instead, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Sixteen lookups follow in field order, from banner_home to zxkf_home; each reassigns id
      // first, so a break leaves id at the failing lookup.
      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.ewm_homeLayout;
      LinearLayout ewmHomeLayout = rootView.findViewById(id);
      if (ewmHomeLayout == null) {
        break missingId;
      }

      id = R.id.ka_home;
      LinearLayout kaHome = rootView.findViewById(id);
      if (kaHome == null) {
        break missingId;
      }

      id = R.id.ka_iv1_home;
      ImageView kaIv1Home = rootView.findViewById(id);
      if (kaIv1Home == null) {
        break missingId;
      }

      id = R.id.ka_iv2_home;
      ImageView kaIv2Home = rootView.findViewById(id);
      if (kaIv2Home == null) {
        break missingId;
      }

      id = R.id.ka_title_home;
      TextView kaTitleHome = rootView.findViewById(id);
      if (kaTitleHome == null) {
        break missingId;
      }

      id = R.id.ka_tv1_home;
      TextView kaTv1Home = rootView.findViewById(id);
      if (kaTv1Home == null) {
        break missingId;
      }

      id = R.id.ka_tv2_home;
      TextView kaTv2Home = rootView.findViewById(id);
      if (kaTv2Home == null) {
        break missingId;
      }

      // Layout ids here mix styles such as refreshHome and search_home; each lookup must use the
      // exact id spelling from the layout.
      id = R.id.refreshHome;
      SmartRefreshLayout refreshHome = rootView.findViewById(id);
      if (refreshHome == null) {
        break missingId;
      }

      id = R.id.rvHome;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.scrHome;
      NestedScrollView scrHome = rootView.findViewById(id);
      if (scrHome == null) {
        break missingId;
      }

      id = R.id.search_home;
      TextView searchHome = rootView.findViewById(id);
      if (searchHome == null) {
        break missingId;
      }

      id = R.id.search_home2;
      TextView searchHome2 = rootView.findViewById(id);
      if (searchHome2 == null) {
        break missingId;
      }

      id = R.id.tjyj_home;
      TextView tjyjHome = rootView.findViewById(id);
      if (tjyjHome == null) {
        break missingId;
      }

      // The id is spelled wdqy_Home, so any change to it in the layout requires this reference to
      // change too.
      id = R.id.wdqy_Home;
      LinearLayout wdqyHome = rootView.findViewById(id);
      if (wdqyHome == null) {
        break missingId;
      }

      id = R.id.zxkf_home;
      TextView zxkfHome = rootView.findViewById(id);
      if (zxkfHome == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the sixteen views follow the constructor's
      // parameter order.
      return new FragmentDashboardBinding((LinearLayout) rootView, bannerHome, ewmHomeLayout,
          kaHome, kaIv1Home, kaIv2Home, kaTitleHome, kaTv1Home, kaTv2Home, refreshHome, rvHome,
          scrHome, searchHome, searchHome2, tjyjHome, wdqyHome, zxkfHome);
    }
    // Example: if every view through rvHome is found but scrHome is missing, id holds R.id.scrHome
    // and the exception names it; the last five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
