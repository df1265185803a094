/*
 * Binds the item_huiyuan_tequan layout: a LinearLayout root with one ImageView and two TextViews,
 * exposed as final fields. inflate builds the view tree, optionally attaches it, and delegates to
 * bind. bind finds iv, tvDescription and tvIntroduction in that order and throws on the first one
 * missing, so a returned binding is always complete.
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
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ItemHuiyuanTequanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Parameter order iv, tvDescription, tvIntroduction must match the call in bind. The two
   * TextViews share a type, so a swap would go unnoticed by the compiler.
   */
  private ItemHuiyuanTequanBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvDescription, @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDescription = tvDescription;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuiyuanTequanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuiyuanTequanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes this return the layout root, which bind casts. A parent passed
    // here only informs layout params unless attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_huiyuan_tequan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuiyuanTequanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the child that caused it, and
    // earlier successes are discarded.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root class, even
      // when all three children were found.
      return new ItemHuiyuanTequanBinding((LinearLayout) rootView, iv, tvDescription,
          tvIntroduction);
    }
    // Worked case: iv is found but tvDescription is not. id holds R.id.tvDescription, and the
    // exception message ends with its full name "…:id/tvDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
