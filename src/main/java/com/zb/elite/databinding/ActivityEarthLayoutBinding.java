/*
 * Holds direct references to the thirty-nine views of activity_earth_layout that it names, so
 * callers reach them as fields instead of looking them up. An instance is made only by bind,
 * either on a view that is already inflated or through the inflate overloads, which inflate the
 * layout and then call bind. bind looks up each id in field order and stops at the first one that
 * is absent, throwing with that id's resource name. Only when every lookup succeeds does it cast
 * the root and run the private constructor, so each final field is non-null and tied to one
 * inflated view tree.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bar.DoubleHeadedDragonBar;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import com.zb.elite.R;

/**
 * Binding for activity_earth_layout: a FrameLayout root holding the pull-to-refresh list screen
 * (refreshTop, with the app bar and the inner refreshLayout), the toolbar over it and the search
 * panel (searchLin) over both. Ids are the field names.
 */
public final class ActivityEarthLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires; it is the same
   * object that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animBackIma;

  @NonNull
  public final LinearLayout animLin;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final Banner bannerView;

  /**
   * The declared type comes from the cn.bar library, so the layout must use that class or a
   * subclass under this id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final DoubleHeadedDragonBar bar;

  @NonNull
  public final LinearLayout closeAnimLin;

  /**
   * Typed as plain View, here and for lines2, so bind applies no cast and any kind of view under
   * these ids is accepted.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final View lines2;

  @NonNull
  public final RecyclerView magicRecy;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout pai1Lin;

  @NonNull
  public final LinearLayout paixuLin;

  @NonNull
  public final RecyclerView paixuView;

  @NonNull
  public final TextView pingfenTv;

  @NonNull
  public final TextView pingfens2Tv;

  /**
   * refreshLayout and refreshTop have the same type but separate ids, so each lookup in bind
   * returns its own instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshTop;

  @NonNull
  public final Button resetBtn;

  /**
   * The cast also accepts subclasses, so an AppCompatEditText that the AppCompat inflater puts in
   * place of an EditText still binds.
   */
  @NonNull
  public final EditText searchEd;

  @NonNull
  public final LinearLayout searchLin;

  @NonNull
  public final TextView searchMsgTv;

  @NonNull
  public final ImageView searchSIcon;

  @NonNull
  public final LinearLayout searchTopLin;

  @NonNull
  public final LinearLayout shai1Lin;

  @NonNull
  public final LinearLayout shaixuanLin;

  @NonNull
  public final LinearLayout shaixuanLins;

  /**
   * tagReclerView and tagRecyView are distinct ids spelled differently, and renaming either id in
   * the layout renames its field here.
   */
  @NonNull
  public final RecyclerView tagReclerView;

  @NonNull
  public final RecyclerView tagRecyView;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView titleTv;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a layout that declares the
   * framework class fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tuijianLins;

  @NonNull
  public final TextView xiaoliangTv;

  @NonNull
  public final TextView xiaoliangs2Tv;

  @NonNull
  public final TextView xu2Tv;

  @NonNull
  public final TextView xuTv;

  private ActivityEarthLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView animBackIma,
      @NonNull LinearLayout animLin, @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIma,
      @NonNull Banner bannerView, @NonNull DoubleHeadedDragonBar bar,
      @NonNull LinearLayout closeAnimLin, @NonNull View lines, @NonNull View lines2,
      @NonNull RecyclerView magicRecy, @NonNull TextView maxTv, @NonNull TextView minTv,
      @NonNull Button okBtn, @NonNull LinearLayout pai1Lin, @NonNull LinearLayout paixuLin,
      @NonNull RecyclerView paixuView, @NonNull TextView pingfenTv, @NonNull TextView pingfens2Tv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmartRefreshLayout refreshTop,
      @NonNull Button resetBtn, @NonNull EditText searchEd, @NonNull LinearLayout searchLin,
      @NonNull TextView searchMsgTv, @NonNull ImageView searchSIcon,
      @NonNull LinearLayout searchTopLin, @NonNull LinearLayout shai1Lin,
      @NonNull LinearLayout shaixuanLin, @NonNull LinearLayout shaixuanLins,
      @NonNull RecyclerView tagReclerView, @NonNull RecyclerView tagRecyView,
      @NonNull TextView title2Tv, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tuijianLins, @NonNull TextView xiaoliangTv,
      @NonNull TextView xiaoliangs2Tv, @NonNull TextView xu2Tv, @NonNull TextView xuTv) {
    this.rootView = rootView;
    this.animBackIma = animBackIma;
    this.animLin = animLin;
    this.appBarLayout = appBarLayout;
    this.backIma = backIma;
    this.bannerView = bannerView;
    this.bar = bar;
    this.closeAnimLin = closeAnimLin;
    this.lines = lines;
    this.lines2 = lines2;
    this.magicRecy = magicRecy;
    this.maxTv = maxTv;
    this.minTv = minTv;
    this.okBtn = okBtn;
    this.pai1Lin = pai1Lin;
    this.paixuLin = paixuLin;
    this.paixuView = paixuView;
    this.pingfenTv = pingfenTv;
    this.pingfens2Tv = pingfens2Tv;
    this.refreshLayout = refreshLayout;
    this.refreshTop = refreshTop;
    this.resetBtn = resetBtn;
    this.searchEd = searchEd;
    this.searchLin = searchLin;
    this.searchMsgTv = searchMsgTv;
    this.searchSIcon = searchSIcon;
    this.searchTopLin = searchTopLin;
    this.shai1Lin = shai1Lin;
    this.shaixuanLin = shaixuanLin;
    this.shaixuanLins = shaixuanLins;
    this.tagReclerView = tagReclerView;
    this.tagRecyView = tagRecyView;
    this.title2Tv = title2Tv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tuijianLins = tuijianLins;
    this.xiaoliangTv = xiaoliangTv;
    this.xiaoliangs2Tv = xiaoliangs2Tv;
    this.xu2Tv = xu2Tv;
    this.xuTv = xuTv;
  }

  /**
   * Returns FrameLayout rather than View, so a caller can use the root as a FrameLayout without a
   * cast, for example in setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to be resolved against and are
    // dropped; pass the container instead when the root is placed into one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies LayoutParams and the returned
    // view is the layout root itself, which bind needs; inflating with true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_earth_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it works on any view whose subtree holds these ids, such as a root inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityEarthLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    // The lookups run in alphabetical field order, so when several views are missing only the
    // first of them in this order is reported.
    missingId: {
      id = R.id.animBackIma;
      // findViewById checks the root and then its descendants and returns the first match, so if
      // an id is duplicated, the first view found is the one bound.
      ImageView animBackIma = (ImageView) rootView.findViewById(id);
      if (animBackIma == null) {
        break missingId;
      }

      id = R.id.animLin;
      LinearLayout animLin = (LinearLayout) rootView.findViewById(id);
      if (animLin == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backIma;
      ImageView backIma = (ImageView) rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = (Banner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bar;
      DoubleHeadedDragonBar bar = (DoubleHeadedDragonBar) rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.closeAnimLin;
      LinearLayout closeAnimLin = (LinearLayout) rootView.findViewById(id);
      if (closeAnimLin == null) {
        break missingId;
      }

      id = R.id.lines;
      // No cast is needed because the field is a plain View.
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.lines2;
      View lines2 = rootView.findViewById(id);
      if (lines2 == null) {
        break missingId;
      }

      id = R.id.magicRecy;
      RecyclerView magicRecy = (RecyclerView) rootView.findViewById(id);
      if (magicRecy == null) {
        break missingId;
      }

      id = R.id.maxTv;
      TextView maxTv = (TextView) rootView.findViewById(id);
      if (maxTv == null) {
        break missingId;
      }

      id = R.id.minTv;
      TextView minTv = (TextView) rootView.findViewById(id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      // AppCompat inflation may put an AppCompatButton here, which passes the cast as a subclass
      // of Button.
      Button okBtn = (Button) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.pai1Lin;
      LinearLayout pai1Lin = (LinearLayout) rootView.findViewById(id);
      if (pai1Lin == null) {
        break missingId;
      }

      id = R.id.paixuLin;
      LinearLayout paixuLin = (LinearLayout) rootView.findViewById(id);
      if (paixuLin == null) {
        break missingId;
      }

      id = R.id.paixuView;
      RecyclerView paixuView = (RecyclerView) rootView.findViewById(id);
      if (paixuView == null) {
        break missingId;
      }

      id = R.id.pingfenTv;
      TextView pingfenTv = (TextView) rootView.findViewById(id);
      if (pingfenTv == null) {
        break missingId;
      }

      id = R.id.pingfens2Tv;
      TextView pingfens2Tv = (TextView) rootView.findViewById(id);
      if (pingfens2Tv == null) {
        break missingId;
      }

      // Both refresh layouts are cast to the SmartRefreshLayout class from the scwang library; a
      // layout that declares another class under these ids fails at bind time.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshTop;
      SmartRefreshLayout refreshTop = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshTop == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      Button resetBtn = (Button) rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.searchEd;
      EditText searchEd = (EditText) rootView.findViewById(id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.searchLin;
      LinearLayout searchLin = (LinearLayout) rootView.findViewById(id);
      if (searchLin == null) {
        break missingId;
      }

      id = R.id.searchMsgTv;
      TextView searchMsgTv = (TextView) rootView.findViewById(id);
      if (searchMsgTv == null) {
        break missingId;
      }

      id = R.id.searchSIcon;
      ImageView searchSIcon = (ImageView) rootView.findViewById(id);
      if (searchSIcon == null) {
        break missingId;
      }

      id = R.id.searchTopLin;
      LinearLayout searchTopLin = (LinearLayout) rootView.findViewById(id);
      if (searchTopLin == null) {
        break missingId;
      }

      id = R.id.shai1Lin;
      LinearLayout shai1Lin = (LinearLayout) rootView.findViewById(id);
      if (shai1Lin == null) {
        break missingId;
      }

      id = R.id.shaixuanLin;
      LinearLayout shaixuanLin = (LinearLayout) rootView.findViewById(id);
      if (shaixuanLin == null) {
        break missingId;
      }

      id = R.id.shaixuanLins;
      LinearLayout shaixuanLins = (LinearLayout) rootView.findViewById(id);
      if (shaixuanLins == null) {
        break missingId;
      }

      id = R.id.tagReclerView;
      RecyclerView tagReclerView = (RecyclerView) rootView.findViewById(id);
      if (tagReclerView == null) {
        break missingId;
      }

      id = R.id.tagRecyView;
      RecyclerView tagRecyView = (RecyclerView) rootView.findViewById(id);
      if (tagRecyView == null) {
        break missingId;
      }

      id = R.id.title2Tv;
      TextView title2Tv = (TextView) rootView.findViewById(id);
      if (title2Tv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast fails with ClassCastException rather than the missing-view message when the id
      // belongs to a framework Toolbar.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tuijianLins;
      LinearLayout tuijianLins = (LinearLayout) rootView.findViewById(id);
      if (tuijianLins == null) {
        break missingId;
      }

      id = R.id.xiaoliangTv;
      TextView xiaoliangTv = (TextView) rootView.findViewById(id);
      if (xiaoliangTv == null) {
        break missingId;
      }

      id = R.id.xiaoliangs2Tv;
      TextView xiaoliangs2Tv = (TextView) rootView.findViewById(id);
      if (xiaoliangs2Tv == null) {
        break missingId;
      }

      id = R.id.xu2Tv;
      TextView xu2Tv = (TextView) rootView.findViewById(id);
      if (xu2Tv == null) {
        break missingId;
      }

      id = R.id.xuTv;
      TextView xuTv = (TextView) rootView.findViewById(id);
      if (xuTv == null) {
        break missingId;
      }

      // Every view was found. The root is cast last, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityEarthLayoutBinding((FrameLayout) rootView, animBackIma, animLin,
          appBarLayout, backIma, bannerView, bar, closeAnimLin, lines, lines2, magicRecy, maxTv,
          minTv, okBtn, pai1Lin, paixuLin, paixuView, pingfenTv, pingfens2Tv, refreshLayout,
          refreshTop, resetBtn, searchEd, searchLin, searchMsgTv, searchSIcon, searchTopLin,
          shai1Lin, shaixuanLin, shaixuanLins, tagReclerView, tagRecyView, title2Tv, titleTv,
          toolbar, tuijianLins, xiaoliangTv, xiaoliangs2Tv, xu2Tv, xuTv);
    }
    // getResourceName gives package:type/entry; for example, if okBtn is absent, the first twelve
    // lookups pass, id stays R.id.okBtn, and the message ends with com.zb.elite:id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, when the binding is built, rather than later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
