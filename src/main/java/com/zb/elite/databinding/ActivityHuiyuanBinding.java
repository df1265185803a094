/*
 * Wraps the views of the activity_huiyuan layout in typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads only build the view tree and hand its root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and only then
 * calls the private constructor. The toolbar child is held as a nested ToolBarBinding rather than
 * a raw view, and nothing changes after construction.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.renj.progress.ArcSeekBar;
import com.zb.elite.R;
import com.zb.elite.ui.view.NoScrollRecyclerView;

public final class ActivityHuiyuanBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts it to LinearLayout, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final NoScrollRecyclerView recycler;

  @NonNull
  public final ArcSeekBar semicircle;

  /**
   * Holds the binding that ToolBarBinding.bind builds from the view found under R.id.toolbar, not
   * the view itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvCurrJingYan;

  @NonNull
  public final TextView tvCurrLevel;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvTeQuan;

  @NonNull
  public final TextView tvZhanKai;

  @NonNull
  public final FrameLayout viewAvator;

  @NonNull
  public final LinearLayout viewBottomLevel;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHuiyuanBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView container,
      @NonNull ViewPagerIndicator indicator, @NonNull ImageView ivAvator,
      @NonNull NoScrollRecyclerView recycler, @NonNull ArcSeekBar semicircle,
      @NonNull ToolBarBinding toolbar, @NonNull TextView tvCurrJingYan,
      @NonNull TextView tvCurrLevel, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2,
      @NonNull TextView tvLevel3, @NonNull TextView tvLevel4, @NonNull TextView tvTeQuan,
      @NonNull TextView tvZhanKai, @NonNull FrameLayout viewAvator,
      @NonNull LinearLayout viewBottomLevel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.ivAvator = ivAvator;
    this.recycler = recycler;
    this.semicircle = semicircle;
    this.toolbar = toolbar;
    this.tvCurrJingYan = tvCurrJingYan;
    this.tvCurrLevel = tvCurrLevel;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvTeQuan = tvTeQuan;
    this.tvZhanKai = tvZhanKai;
    this.viewAvator = viewAvator;
    this.viewBottomLevel = viewBottomLevel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the root rather than the parent, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_huiyuan, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuiyuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so it names the failed view after a break. Lookups run in a
    // fixed order, so with both container and viewPager absent only container is reported.
    missingId: {
      id = R.id.container;
      // findViewById matches rootView itself or any descendant and returns null when none has the
      // id. A view of the wrong class under this id throws ClassCastException on assignment
      // instead of breaking out.
      NestedScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAvator;
      ImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.recycler;
      NoScrollRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.semicircle;
      ArcSeekBar semicircle = rootView.findViewById(id);
      if (semicircle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped at once, so the nested binding is built before the later
      // lookups run.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.tvCurrJingYan;
      TextView tvCurrJingYan = rootView.findViewById(id);
      if (tvCurrJingYan == null) {
        break missingId;
      }

      id = R.id.tvCurrLevel;
      TextView tvCurrLevel = rootView.findViewById(id);
      if (tvCurrLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = rootView.findViewById(id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      TextView tvLevel2 = rootView.findViewById(id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLevel3;
      TextView tvLevel3 = rootView.findViewById(id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLevel4;
      TextView tvLevel4 = rootView.findViewById(id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tvTeQuan;
      TextView tvTeQuan = rootView.findViewById(id);
      if (tvTeQuan == null) {
        break missingId;
      }

      id = R.id.tvZhanKai;
      TextView tvZhanKai = rootView.findViewById(id);
      if (tvZhanKai == null) {
        break missingId;
      }

      id = R.id.viewAvator;
      FrameLayout viewAvator = rootView.findViewById(id);
      if (viewAvator == null) {
        break missingId;
      }

      id = R.id.viewBottomLevel;
      LinearLayout viewBottomLevel = rootView.findViewById(id);
      if (viewBottomLevel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHuiyuanBinding((LinearLayout) rootView, container, indicator, ivAvator,
          recycler, semicircle, binding_toolbar, tvCurrJingYan, tvCurrLevel, tvLevel1, tvLevel2,
          tvLevel3, tvLevel4, tvTeQuan, tvZhanKai, viewAvator, viewBottomLevel, viewPager);
    }
    // getResourceName yields a name of the form package:id/indicator when the indicator lookup was
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, so a binding with a null field never exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
