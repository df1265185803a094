/*
 * Turns the activity_merchants_tetail_layout resource into one object holding typed references to
 * its root FrameLayout and twenty-nine child views, so callers look each view up once instead of
 * calling findViewById repeatedly. Both inflate overloads end in bind, which searches the tree for
 * each id in a fixed order and passes the results to the private constructor. bind can also be
 * called on its own for a tree that was inflated elsewhere. Every reference is final and set once,
 * so the binding keeps pointing at the views it found even if the tree is changed later.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zb.elite.R;

public final class ActivityMerchantsTetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView adress2Tv;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final LinearLayout bannerCount;

  /**
   * Declared with the Banner class from its library. The layout element with this id must be a
   * Banner or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RatingBar defineBar;

  @NonNull
  public final ImageView fenxiangIma;

  @NonNull
  public final LinearLayout layoutSuggest;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without breaking
   * the binding.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final LinearLayout linesLin;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView perCost;

  @NonNull
  public final LinearLayout phoneLin;

  @NonNull
  public final TextView picNumTv;

  /**
   * One of two RecyclerViews held here, with rView below. Neither gets an adapter or layout
   * manager in this class, so the caller must set both before items appear.
   */
  @NonNull
  public final RecyclerView picView;

  @NonNull
  public final TextView pingfensss;

  @NonNull
  public final RecyclerView rView;

  /**
   * The binding stores only this reference. Scroll position and child content are left to the
   * caller.
   */
  @NonNull
  public final NestedScrollView scroView;

  @NonNull
  public final TextView shanghuAdressTV;

  @NonNull
  public final TextView shanghuTimeTV;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final ImageView shoucangIma;

  @NonNull
  public final LinearLayout shoucangLin;

  @NonNull
  public final FrameLayout titleFra;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView vipMsgTv;

  @NonNull
  public final TextView vipNameTv;

  private ActivityMerchantsTetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView adress2Tv,
      @NonNull ImageView backIma, @NonNull LinearLayout bannerCount, @NonNull Banner bannerView,
      @NonNull RatingBar defineBar, @NonNull ImageView fenxiangIma,
      @NonNull LinearLayout layoutSuggest, @NonNull View lines, @NonNull LinearLayout linesLin,
      @NonNull TextView messageTv, @NonNull LinearLayout more, @NonNull TextView nameTv,
      @NonNull TextView perCost, @NonNull LinearLayout phoneLin, @NonNull TextView picNumTv,
      @NonNull RecyclerView picView, @NonNull TextView pingfensss, @NonNull RecyclerView rView,
      @NonNull NestedScrollView scroView, @NonNull TextView shanghuAdressTV,
      @NonNull TextView shanghuTimeTV, @NonNull LinearLayout shareLin,
      @NonNull ImageView shoucangIma, @NonNull LinearLayout shoucangLin,
      @NonNull FrameLayout titleFra, @NonNull TextView titleTv, @NonNull TextView vipMsgTv,
      @NonNull TextView vipNameTv) {
    // Plain assignment with no further checks, because bind has already rejected any absent view.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.adress2Tv = adress2Tv;
    this.backIma = backIma;
    this.bannerCount = bannerCount;
    this.bannerView = bannerView;
    this.defineBar = defineBar;
    this.fenxiangIma = fenxiangIma;
    this.layoutSuggest = layoutSuggest;
    this.lines = lines;
    this.linesLin = linesLin;
    this.messageTv = messageTv;
    this.more = more;
    this.nameTv = nameTv;
    this.perCost = perCost;
    this.phoneLin = phoneLin;
    this.picNumTv = picNumTv;
    this.picView = picView;
    this.pingfensss = pingfensss;
    this.rView = rView;
    this.scroView = scroView;
    this.shanghuAdressTV = shanghuAdressTV;
    this.shanghuTimeTV = shanghuTimeTV;
    this.shareLin = shareLin;
    this.shoucangIma = shoucangIma;
    this.shoucangLin = shoucangLin;
    this.titleFra = titleFra;
    this.titleTv = titleTv;
    this.vipMsgTv = vipMsgTv;
    this.vipNameTv = vipNameTv;
  }

  /**
   * Returns the same view that bind received, typed as FrameLayout so callers need no cast to use
   * FrameLayout methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has nothing to build LayoutParams from, so the
   * layout_width and layout_height on the XML root are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityMerchantsTetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsTetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing parent still lets the inflater
    // create LayoutParams that fit parent's class. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_merchants_tetail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search only root and its descendants, so attaching first does not change
    // what they find.
    return bind(root);
  }

  /**
   * Works on any existing tree. rootView must itself be the layout's FrameLayout because it is
   * cast, and each id is searched in rootView and its descendants, taking the first match found.
   */
  @NonNull
  public static ActivityMerchantsTetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the throw, with id
    // still holding the value that failed.
    missingId: {
      // id is set before each lookup so a failure reports that exact view. Example: in a tree
      // without R.id.defineBar, the first five lookups succeed, the sixth breaks, and the message
      // names defineBar.
      id = R.id.address_layout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.adress2Tv;
      TextView adress2Tv = rootView.findViewById(id);
      if (adress2Tv == null) {
        break missingId;
      }

      id = R.id.backIma;
      ImageView backIma = rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.banner_count;
      LinearLayout bannerCount = rootView.findViewById(id);
      if (bannerCount == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // findViewById takes its type from this local variable. A view with this id but of another
      // class raises ClassCastException here, not the NullPointerException below.
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.defineBar;
      RatingBar defineBar = rootView.findViewById(id);
      if (defineBar == null) {
        break missingId;
      }

      id = R.id.fenxiangIma;
      ImageView fenxiangIma = rootView.findViewById(id);
      if (fenxiangIma == null) {
        break missingId;
      }

      id = R.id.layout_suggest;
      LinearLayout layoutSuggest = rootView.findViewById(id);
      if (layoutSuggest == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.linesLin;
      LinearLayout linesLin = rootView.findViewById(id);
      if (linesLin == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.per_cost;
      TextView perCost = rootView.findViewById(id);
      if (perCost == null) {
        break missingId;
      }

      id = R.id.phoneLin;
      LinearLayout phoneLin = rootView.findViewById(id);
      if (phoneLin == null) {
        break missingId;
      }

      id = R.id.picNumTv;
      TextView picNumTv = rootView.findViewById(id);
      if (picNumTv == null) {
        break missingId;
      }

      id = R.id.picView;
      RecyclerView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.pingfensss;
      TextView pingfensss = rootView.findViewById(id);
      if (pingfensss == null) {
        break missingId;
      }

      // The second RecyclerView. It has its own id and is found apart from picView, so the two
      // never share a reference.
      id = R.id.rView;
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.scroView;
      NestedScrollView scroView = rootView.findViewById(id);
      if (scroView == null) {
        break missingId;
      }

      id = R.id.shanghuAdressTV;
      TextView shanghuAdressTV = rootView.findViewById(id);
      if (shanghuAdressTV == null) {
        break missingId;
      }

      id = R.id.shanghuTimeTV;
      TextView shanghuTimeTV = rootView.findViewById(id);
      if (shanghuTimeTV == null) {
        break missingId;
      }

      id = R.id.shareLin;
      LinearLayout shareLin = rootView.findViewById(id);
      if (shareLin == null) {
        break missingId;
      }

      id = R.id.shoucangIma;
      ImageView shoucangIma = rootView.findViewById(id);
      if (shoucangIma == null) {
        break missingId;
      }

      id = R.id.shoucangLin;
      LinearLayout shoucangLin = rootView.findViewById(id);
      if (shoucangLin == null) {
        break missingId;
      }

      id = R.id.titleFra;
      FrameLayout titleFra = rootView.findViewById(id);
      if (titleFra == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vipMsgTv;
      TextView vipMsgTv = rootView.findViewById(id);
      if (vipMsgTv == null) {
        break missingId;
      }

      id = R.id.vipNameTv;
      TextView vipNameTv = rootView.findViewById(id);
      if (vipNameTv == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups have succeeded. If rootView is not a
      // FrameLayout, this cast still throws even though every child was found.
      return new ActivityMerchantsTetailLayoutBinding((FrameLayout) rootView, addressLayout,
          adress2Tv, backIma, bannerCount, bannerView, defineBar, fenxiangIma, layoutSuggest, lines,
          linesLin, messageTv, more, nameTv, perCost, phoneLin, picNumTv, picView, pingfensss, rView,
          scroView, shanghuAdressTV, shanghuTimeTV, shareLin, shoucangIma, shoucangLin, titleFra,
          titleTv, vipMsgTv, vipNameTv);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message carries the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
