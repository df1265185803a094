/*
 * Binds order_item_layout, a LinearLayout root whose nine required children include a CardView,
 * two other layouts or images, and six TextViews, into one object with a final field per child.
 * Both inflate overloads funnel into bind, which also accepts a tree inflated elsewhere. bind
 * performs every lookup up front, so later field reads cannot return null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class OrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView coutTv;

  @NonNull
  public final LinearLayout itemLin;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView srcIma;

  @NonNull
  public final TextView tailTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private OrderItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView codeTv, @NonNull TextView coutTv, @NonNull LinearLayout itemLin,
      @NonNull TextView moneyTv, @NonNull ImageView srcIma, @NonNull TextView tailTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.codeTv = codeTv;
    this.coutTv = coutTv;
    this.itemLin = itemLin;
    this.moneyTv = moneyTv;
    this.srcIma = srcIma;
    this.tailTv = tailTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, so bind always gets
    // the LinearLayout. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all nine lookups one shared failure exit. Because id is assigned
    // before each search, when both codeTv and timeTv are missing, only codeTv is reported, since
    // it is checked first.
    missingId: {
      id = R.id.cardView;
      // Children are searched across the whole tree from rootView, not only inside cardView. A
      // view of the wrong class for its id fails the cast before any null check.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeTv = (TextView) rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.coutTv;
      TextView coutTv = (TextView) rootView.findViewById(id);
      if (coutTv == null) {
        break missingId;
      }

      id = R.id.itemLin;
      LinearLayout itemLin = (LinearLayout) rootView.findViewById(id);
      if (itemLin == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = (TextView) rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.srcIma;
      ImageView srcIma = (ImageView) rootView.findViewById(id);
      if (srcIma == null) {
        break missingId;
      }

      id = R.id.tailTv;
      TextView tailTv = (TextView) rootView.findViewById(id);
      if (tailTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new OrderItemLayoutBinding((LinearLayout) rootView, cardView, codeTv, coutTv, itemLin,
          moneyTv, srcIma, tailTv, timeTv, titleTv);
    }
    // Only a break reaches here. id still holds the failed lookup's value, and getResourceName
    // converts it to its package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
