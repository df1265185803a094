/*
 * Binds the exit_dialog_layout layout, a LinearLayout root with the cacelTv and okTv TextViews,
 * into a binding object. The inflate overloads create the view tree, and bind resolves both
 * TextViews by id, returning a binding only if both are present.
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

public final class ExitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cacelTv;

  @NonNull
  public final TextView okTv;

  private ExitDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cacelTv,
      @NonNull TextView okTv) {
    this.rootView = rootView;
    this.cacelTv = cacelTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no parent-based layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog_layout, parent, false);
    // parent must be non-null when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.cacelTv;
      TextView cacelTv = rootView.findViewById(id);
      if (cacelTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ExitDialogLayoutBinding((LinearLayout) rootView, cacelTv, okTv);
    }
    // Reached only after a break; id holds cacelTv or okTv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
