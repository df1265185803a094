/*
 * Binds the item_sign_up_hd layout, a LinearLayout root with three required TextViews. The inflate
 * overloads create the view and pass it to bind. bind resolves the text views in the order tv1,
 * tv2, tv3. It either returns a binding holding all three or throws naming the first one absent.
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

public final class ItemSignUpHdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1ItemSignUpHd;

  @NonNull
  public final TextView tv2ItemSignUpHd;

  @NonNull
  public final TextView tv3ItemSignUpHd;

  private ItemSignUpHdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv1ItemSignUpHd, @NonNull TextView tv2ItemSignUpHd,
      @NonNull TextView tv3ItemSignUpHd) {
    this.rootView = rootView;
    this.tv1ItemSignUpHd = tv1ItemSignUpHd;
    this.tv2ItemSignUpHd = tv2ItemSignUpHd;
    this.tv3ItemSignUpHd = tv3ItemSignUpHd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignUpHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignUpHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_up_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignUpHdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names the failing view.
      // For example, if tv1 and tv2 are found but tv3 is not, the message carries
      // tv3_ItemSignUpHd.
      id = R.id.tv1_ItemSignUpHd;
      TextView tv1ItemSignUpHd = rootView.findViewById(id);
      if (tv1ItemSignUpHd == null) {
        break missingId;
      }

      id = R.id.tv2_ItemSignUpHd;
      TextView tv2ItemSignUpHd = rootView.findViewById(id);
      if (tv2ItemSignUpHd == null) {
        break missingId;
      }

      id = R.id.tv3_ItemSignUpHd;
      TextView tv3ItemSignUpHd = rootView.findViewById(id);
      if (tv3ItemSignUpHd == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemSignUpHdBinding((LinearLayout) rootView, tv1ItemSignUpHd, tv2ItemSignUpHd,
          tv3ItemSignUpHd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
