/*
 * Binds the item_message layout: a LinearLayout root with three TextViews numbered one to three,
 * exposed as final fields. inflate builds the tree and passes it to bind, which checks the three
 * IDs in numeric order. bind returns only when all three are present and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1ItemMessage;

  @NonNull
  public final TextView tv2ItemMessage;

  @NonNull
  public final TextView tv3ItemMessage;

  /**
   * The three TextView parameters are told apart only by position, so they must arrive in the
   * order 1, 2, 3 used in bind.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1ItemMessage,
      @NonNull TextView tv2ItemMessage, @NonNull TextView tv3ItemMessage) {
    this.rootView = rootView;
    this.tv1ItemMessage = tv1ItemMessage;
    this.tv2ItemMessage = tv2ItemMessage;
    this.tv3ItemMessage = tv3ItemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation without attaching returns the message layout's root for bind. When attachToParent
    // is true, addView adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The XML ID tv1_itemMessage backs the field tv1ItemMessage. Error messages use the
      // underscored resource name rather than the field name.
      id = R.id.tv1_itemMessage;
      TextView tv1ItemMessage = rootView.findViewById(id);
      if (tv1ItemMessage == null) {
        break missingId;
      }

      id = R.id.tv2_itemMessage;
      TextView tv2ItemMessage = rootView.findViewById(id);
      if (tv2ItemMessage == null) {
        break missingId;
      }

      id = R.id.tv3_itemMessage;
      TextView tv3ItemMessage = rootView.findViewById(id);
      if (tv3ItemMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new ItemMessageBinding((LinearLayout) rootView, tv1ItemMessage, tv2ItemMessage,
          tv3ItemMessage);
    }
    // Worked case: tv1_itemMessage and tv2_itemMessage are found but the third is not. id holds
    // R.id.tv3_itemMessage, so the message ends with "…:id/tv3_itemMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
