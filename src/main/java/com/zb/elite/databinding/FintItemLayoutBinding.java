/*
 * Binds the fint_item_layout layout, a LinearLayout root, to nine public final view fields: a
 * RoundedImageView, a CardView, two LinearLayouts, four TextViews and an EllipsizingTextView.
 * inflate creates the tree and bind resolves the nine views by id in declaration order. bind
 * builds the binding only when each lookup succeeds, and otherwise throws NullPointerException
 * naming the first missing view. Each lookup result is assigned to its declared type, so an id
 * whose view has a different class fails with ClassCastException at that assignment.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zb.elite.R;
import com.zb.elite.widget.EllipsizingTextView;

public final class FintItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView bigIma;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout hotLin;

  @NonNull
  public final LinearLayout itemLin;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView titleTv;

  /**
   * titleTv2 is typed as EllipsizingTextView, not TextView, so the view with the titleTv2 id must
   * be of that class.
   */
  @NonNull
  public final EllipsizingTextView titleTv2;

  @NonNull
  public final TextView typeTv;

  private FintItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView bigIma,
      @NonNull CardView cardView, @NonNull LinearLayout hotLin, @NonNull LinearLayout itemLin,
      @NonNull TextView messageTv, @NonNull TextView moneyTv, @NonNull TextView titleTv,
      @NonNull EllipsizingTextView titleTv2, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bigIma = bigIma;
    this.cardView = cardView;
    this.hotLin = hotLin;
    this.itemLin = itemLin;
    this.messageTv = messageTv;
    this.moneyTv = moneyTv;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FintItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through addView, so it is
    // skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.fint_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in field order, from bigIma to typeTv; the first null skips the rest.
      id = R.id.bigIma;
      RoundedImageView bigIma = rootView.findViewById(id);
      if (bigIma == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hotLin;
      LinearLayout hotLin = rootView.findViewById(id);
      if (hotLin == null) {
        break missingId;
      }

      id = R.id.itemLin;
      LinearLayout itemLin = rootView.findViewById(id);
      if (itemLin == null) {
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

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleTv2;
      EllipsizingTextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; the nine views are passed in constructor
      // parameter order.
      return new FintItemLayoutBinding((LinearLayout) rootView, bigIma, cardView, hotLin, itemLin,
          messageTv, moneyTv, titleTv, titleTv2, typeTv);
    }
    // Example: if the layout lacks both messageTv and typeTv, the block breaks at messageTv, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
