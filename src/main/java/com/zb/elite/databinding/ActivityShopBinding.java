/*
 * Gives the shop screen typed access to fifteen child views of R.layout.activity_shop, all under a
 * LinearLayout root. Among them are a RecyclerView, a SmartRefreshLayout, a CardView and circular
 * and rounded image views. inflate builds the tree and hands its root to bind, which resolves each
 * ID in turn and either calls the private constructor or throws naming the first missing ID. The
 * caller then shows getRoot and works through the final public fields, which stay fixed for the
 * life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zb.elite.R;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Holds the tree's root, cast from View in bind. getRoot returns this same instance rather than
   * doing a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout itemLin;

  /**
   * Typed as plain View, so any widget class placed under R.id.lines passes bind, and callers get
   * only View methods from it.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final RecyclerView magicRecy;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView refIma;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout saomiaoLin;

  @NonNull
  public final TextView shengyuTv;

  @NonNull
  public final CircleImageView srcIma;

  @NonNull
  public final RoundedImageView topBackIma;

  @NonNull
  public final TextView xiaofeiTv;

  @NonNull
  public final TextView zongTv;

  /**
   * Argument order must match the call at the end of bind. Many parameters share a type (five
   * TextViews, two ImageViews, two LinearLayouts), so a swap would still compile.
   */
  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIma,
      @NonNull CardView cardView, @NonNull FrameLayout itemLin, @NonNull View lines,
      @NonNull RecyclerView magicRecy, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull ImageView refIma, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout saomiaoLin, @NonNull TextView shengyuTv, @NonNull CircleImageView srcIma,
      @NonNull RoundedImageView topBackIma, @NonNull TextView xiaofeiTv, @NonNull TextView zongTv) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.cardView = cardView;
    this.itemLin = itemLin;
    this.lines = lines;
    this.magicRecy = magicRecy;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.refIma = refIma;
    this.refreshLayout = refreshLayout;
    this.saomiaoLin = saomiaoLin;
    this.shengyuTv = shengyuTv;
    this.srcIma = srcIma;
    this.topBackIma = topBackIma;
    this.xiaofeiTv = xiaofeiTv;
    this.zongTv = zongTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's XML layout params are resolved. The third argument is
    // false, and addView attaches the root afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.backIma;
      // findViewById is generic, so the cast to each declared type happens on assignment. An
      // element of an unrelated class under this ID throws ClassCastException instead of reaching
      // the missing-view path.
      ImageView backIma = rootView.findViewById(id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.itemLin;
      FrameLayout itemLin = rootView.findViewById(id);
      if (itemLin == null) {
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

      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.refIma;
      ImageView refIma = rootView.findViewById(id);
      if (refIma == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.saomiaoLin;
      LinearLayout saomiaoLin = rootView.findViewById(id);
      if (saomiaoLin == null) {
        break missingId;
      }

      id = R.id.shengyuTv;
      TextView shengyuTv = rootView.findViewById(id);
      if (shengyuTv == null) {
        break missingId;
      }

      id = R.id.srcIma;
      CircleImageView srcIma = rootView.findViewById(id);
      if (srcIma == null) {
        break missingId;
      }

      id = R.id.topBackIma;
      RoundedImageView topBackIma = rootView.findViewById(id);
      if (topBackIma == null) {
        break missingId;
      }

      id = R.id.xiaofeiTv;
      TextView xiaofeiTv = rootView.findViewById(id);
      if (xiaofeiTv == null) {
        break missingId;
      }

      id = R.id.zongTv;
      TextView zongTv = rootView.findViewById(id);
      if (zongTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. rootView must be a LinearLayout or this
      // cast throws.
      return new ActivityShopBinding((LinearLayout) rootView, backIma, cardView, itemLin, lines,
          magicRecy, messageTv, nameTv, refIma, refreshLayout, saomiaoLin, shengyuTv, srcIma,
          topBackIma, xiaofeiTv, zongTv);
    }
    // getResourceName turns the saved int ID into its full resource name for the message. The
    // failure is still raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
