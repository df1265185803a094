/*
 * Binds the item_ranksq_list layout, a LinearLayout root with one required TextView. The inflate
 * overloads create the view and hand it to bind. bind looks up the text view and wraps it with the
 * root, or throws naming the missing id.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ItemRanksqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemRankSq;

  private ItemRanksqListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemRankSq) {
    this.rootView = rootView;
    this.tvItemRankSq = tvItemRankSq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRanksqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRanksqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent true then adds the view by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ranksq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRanksqListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_itemRankSq;
      TextView tvItemRankSq = rootView.findViewById(id);
      if (tvItemRankSq == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemRanksqListBinding((LinearLayout) rootView, tvItemRankSq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
