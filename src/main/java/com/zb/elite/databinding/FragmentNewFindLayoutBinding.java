/*
 * Binds the views of the fragment_new_find_layout layout to typed fields so callers can reach them
 * without repeated lookups. Callers either use one of the two inflate methods, which both end in
 * bind, or call bind on a view tree they already hold. bind looks up each required child by id in
 * a fixed order. It throws a NullPointerException naming the first id it cannot find, and only
 * after every lookup succeeds does it pass the views to the private constructor. Instances hold
 * only these view references, which are set once and never reassigned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zb.elite.R;

public final class FragmentNewFindLayoutBinding implements ViewBinding {
  /**
   * Root of the view tree; bind casts the given view to SmartRefreshLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView cIma;

  @NonNull
  public final ImageView cRIma;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView lIma;

  @NonNull
  public final ImageView lRIma;

  @NonNull
  public final TextView lTitle;

  @NonNull
  public final LinearLayout linCLin;

  @NonNull
  public final LinearLayout linLLin;

  @NonNull
  public final LinearLayout linRLin;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView nativiBar;

  @NonNull
  public final ImageView rIma;

  @NonNull
  public final ImageView rRIma;

  @NonNull
  public final TextView rTitle;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of by id lookup;
   * changes made through either reference affect one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshTop;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances only come from bind, which has already checked that every view
   * argument was found.
   */
  private FragmentNewFindLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner bannerView, @NonNull ImageView cIma, @NonNull ImageView cRIma,
      @NonNull TextView cTitle, @NonNull CoordinatorLayout container, @NonNull ImageView lIma,
      @NonNull ImageView lRIma, @NonNull TextView lTitle, @NonNull LinearLayout linCLin,
      @NonNull LinearLayout linLLin, @NonNull LinearLayout linRLin, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView nativiBar, @NonNull ImageView rIma,
      @NonNull ImageView rRIma, @NonNull TextView rTitle, @NonNull SmartRefreshLayout refreshTop,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cIma = cIma;
    this.cRIma = cRIma;
    this.cTitle = cTitle;
    this.container = container;
    this.lIma = lIma;
    this.lRIma = lRIma;
    this.lTitle = lTitle;
    this.linCLin = linCLin;
    this.linLLin = linLLin;
    this.linRLin = linRLin;
    this.line1 = line1;
    this.line2 = line2;
    this.nativiBar = nativiBar;
    this.rIma = rIma;
    this.rRIma = rRIma;
    this.rTitle = rTitle;
    this.refreshTop = refreshTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentNewFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent without
    // adding the view; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_new_find_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking the result, so a break out of this labeled block
    // leaves id at the first missing view. For example, if cIma is absent, the later lookups never
    // run and the error names cIma even when other views are also absent.
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = (Banner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cIma;
      ImageView cIma = (ImageView) rootView.findViewById(id);
      if (cIma == null) {
        break missingId;
      }

      id = R.id.cRIma;
      ImageView cRIma = (ImageView) rootView.findViewById(id);
      if (cRIma == null) {
        break missingId;
      }

      id = R.id.cTitle;
      TextView cTitle = (TextView) rootView.findViewById(id);
      if (cTitle == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = (CoordinatorLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lIma;
      ImageView lIma = (ImageView) rootView.findViewById(id);
      if (lIma == null) {
        break missingId;
      }

      id = R.id.lRIma;
      ImageView lRIma = (ImageView) rootView.findViewById(id);
      if (lRIma == null) {
        break missingId;
      }

      id = R.id.lTitle;
      TextView lTitle = (TextView) rootView.findViewById(id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.linCLin;
      LinearLayout linCLin = (LinearLayout) rootView.findViewById(id);
      if (linCLin == null) {
        break missingId;
      }

      id = R.id.linLLin;
      LinearLayout linLLin = (LinearLayout) rootView.findViewById(id);
      if (linLLin == null) {
        break missingId;
      }

      id = R.id.linRLin;
      LinearLayout linRLin = (LinearLayout) rootView.findViewById(id);
      if (linRLin == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.nativiBar;
      RecyclerView nativiBar = (RecyclerView) rootView.findViewById(id);
      if (nativiBar == null) {
        break missingId;
      }

      id = R.id.rIma;
      ImageView rIma = (ImageView) rootView.findViewById(id);
      if (rIma == null) {
        break missingId;
      }

      id = R.id.rRIma;
      ImageView rRIma = (ImageView) rootView.findViewById(id);
      if (rRIma == null) {
        break missingId;
      }

      id = R.id.rTitle;
      TextView rTitle = (TextView) rootView.findViewById(id);
      if (rTitle == null) {
        break missingId;
      }

      // No lookup here: the refresh layout is the root view, so there is no null case to check and
      // no id to record.
      SmartRefreshLayout refreshTop = (SmartRefreshLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentNewFindLayoutBinding((SmartRefreshLayout) rootView, bannerView, cIma,
          cRIma, cTitle, container, lIma, lRIma, lTitle, linCLin, linLLin, linRLin, line1, line2,
          nativiBar, rIma, rRIma, rTitle, refreshTop, viewPager);
    }
    // Reached only through a break; the resource name of the stored id, in package:id/name form,
    // tells the reader which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
