/*
 * Wraps the activity_offline_layout layout and holds typed references to its LinearLayout root and
 * six children: an ImageView, a plain View, a RecyclerView, a SmartRefreshLayout, a FrameLayout
 * and a TextView. Either inflate overload builds the tree and passes it to bind. bind looks up the
 * six ids in order and creates the binding only if every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zb.elite.R;

public final class ActivityOfflineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIma;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final RecyclerView magicRecy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as FrameLayout, so the element with this id in the XML must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout titleLin;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way in, and each argument has already been checked for null.
   */
  private ActivityOfflineLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIma,
      @NonNull View lines, @NonNull RecyclerView magicRecy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout titleLin,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.lines = lines;
    this.magicRecy = magicRecy;
    this.refreshLayout = refreshLayout;
    this.titleLin = titleLin;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the XML root's layout_ attributes unapplied until the view
   * joins a container.
   */
  @NonNull
  public static ActivityOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. The view is attached by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_offline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id tracks the lookup in progress, and a break leaves it set to the failing id. Example: if
    // magicRecy is absent, backIma and lines pass, and the error names magicRecy.
    missingId: {
      id = R.id.backIma;
      ImageView backIma = rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.magicRecy;
      RecyclerView magicRecy = rootView.findViewById(id);
      if (magicRecy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLin;
      FrameLayout titleLin = rootView.findViewById(id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The child lookups do not check the root's
      // class.
      return new ActivityOfflineLayoutBinding((LinearLayout) rootView, backIma, lines, magicRecy,
          refreshLayout, titleLin, titleTv);
    }
    // Resolves the failing id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
