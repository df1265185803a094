/*
 * Binds the daohang_view layout, a RelativeLayout root with three TextViews, to typed fields. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up bddt, gddt and txdt by
 * id, and either returns a binding holding all three or throws.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class DaohangViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bddt;

  @NonNull
  public final TextView gddt;

  @NonNull
  public final TextView txdt;

  private DaohangViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView bddt,
      @NonNull TextView gddt, @NonNull TextView txdt) {
    this.rootView = rootView;
    this.bddt = bddt;
    this.gddt = gddt;
    this.txdt = txdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaohangViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaohangViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. The addView
    // below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.daohang_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaohangViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.bddt;
      TextView bddt = rootView.findViewById(id);
      if (bddt == null) {
        break missingId;
      }

      id = R.id.gddt;
      TextView gddt = rootView.findViewById(id);
      if (gddt == null) {
        break missingId;
      }

      id = R.id.txdt;
      TextView txdt = rootView.findViewById(id);
      if (txdt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DaohangViewBinding((RelativeLayout) rootView, bddt, gddt, txdt);
    }
    // Example: if bddt is found but gddt is not, id still holds R.id.gddt, so the message names
    // gddt and txdt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
