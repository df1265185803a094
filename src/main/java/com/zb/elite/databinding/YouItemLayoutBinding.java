/*
 * Binds you_item_layout, a LinearLayout root holding seventeen named child views: eleven
 * TextViews, a rounded image, an ImageView, a RatingBar, a CardView, a LinearLayout and a
 * HorizontalScrollView. Callers either inflate it through one of the two inflate methods or hand
 * an existing tree to bind, then reach each child through the public final fields. bind resolves
 * the children one at a time in a fixed order and returns a binding only when all are present, so
 * no field of a returned object is null.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zb.elite.R;

public final class YouItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bestTv;

  @NonNull
  public final TextView bestTvEx;

  @NonNull
  public final TextView bestTvPro;

  @NonNull
  public final RoundedImageView bigIma;

  @NonNull
  public final LinearLayout cache1;

  @NonNull
  public final HorizontalScrollView cache2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RatingBar defineBar;

  @NonNull
  public final ImageView idxIma;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView pingfenTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tyTv;

  @NonNull
  public final TextView zhekouMoneyTv;

  @NonNull
  public final TextView zhekouTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument. The
   * parameter order must match the single call in bind; several TextView parameters sit side by
   * side, so swapping two would still compile but bind the wrong views.
   */
  private YouItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bestTv,
      @NonNull TextView bestTvEx, @NonNull TextView bestTvPro, @NonNull RoundedImageView bigIma,
      @NonNull LinearLayout cache1, @NonNull HorizontalScrollView cache2,
      @NonNull CardView cardView, @NonNull TextView countTv, @NonNull RatingBar defineBar,
      @NonNull ImageView idxIma, @NonNull TextView messageTv, @NonNull TextView moneyTv,
      @NonNull TextView pingfenTv, @NonNull TextView titleTv, @NonNull TextView tyTv,
      @NonNull TextView zhekouMoneyTv, @NonNull TextView zhekouTv) {
    this.rootView = rootView;
    this.bestTv = bestTv;
    this.bestTvEx = bestTvEx;
    this.bestTvPro = bestTvPro;
    this.bigIma = bigIma;
    this.cache1 = cache1;
    this.cache2 = cache2;
    this.cardView = cardView;
    this.countTv = countTv;
    this.defineBar = defineBar;
    this.idxIma = idxIma;
    this.messageTv = messageTv;
    this.moneyTv = moneyTv;
    this.pingfenTv = pingfenTv;
    this.titleTv = titleTv;
    this.tyTv = tyTv;
    this.zhekouMoneyTv = zhekouMoneyTv;
    this.zhekouTv = zhekouTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YouItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YouItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it receives parent's layout
    // params. When attachToParent is true it is added by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.you_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the throw below. id is reassigned
    // before every lookup, so after a break it holds the ID that was not found, such as
    // R.id.cache2 when the scroll view is absent but every view before it exists.
    missingId: {
      id = R.id.bestTv;
      TextView bestTv = rootView.findViewById(id);
      if (bestTv == null) {
        break missingId;
      }

      id = R.id.bestTv_ex;
      TextView bestTvEx = rootView.findViewById(id);
      if (bestTvEx == null) {
        break missingId;
      }

      id = R.id.bestTv_pro;
      TextView bestTvPro = rootView.findViewById(id);
      if (bestTvPro == null) {
        break missingId;
      }

      id = R.id.bigIma;
      RoundedImageView bigIma = rootView.findViewById(id);
      if (bigIma == null) {
        break missingId;
      }

      id = R.id.cache1;
      LinearLayout cache1 = rootView.findViewById(id);
      if (cache1 == null) {
        break missingId;
      }

      id = R.id.cache2;
      HorizontalScrollView cache2 = rootView.findViewById(id);
      if (cache2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.defineBar;
      RatingBar defineBar = rootView.findViewById(id);
      if (defineBar == null) {
        break missingId;
      }

      id = R.id.idxIma;
      ImageView idxIma = rootView.findViewById(id);
      if (idxIma == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.pingfenTv;
      TextView pingfenTv = rootView.findViewById(id);
      if (pingfenTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tyTv;
      TextView tyTv = rootView.findViewById(id);
      if (tyTv == null) {
        break missingId;
      }

      id = R.id.zhekouMoneyTv;
      TextView zhekouMoneyTv = rootView.findViewById(id);
      if (zhekouMoneyTv == null) {
        break missingId;
      }

      id = R.id.zhekouTv;
      TextView zhekouTv = rootView.findViewById(id);
      if (zhekouTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new YouItemLayoutBinding((LinearLayout) rootView, bestTv, bestTvEx, bestTvPro, bigIma,
          cache1, cache2, cardView, countTv, defineBar, idxIma, messageTv, moneyTv, pingfenTv,
          titleTv, tyTv, zhekouMoneyTv, zhekouTv);
    }
    // getResourceName turns the stored numeric ID into its full resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
