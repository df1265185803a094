/*
 * Wraps the activity_hd_rules layout, whose root is a LinearLayout, and holds four of its views as
 * final fields. inflate builds the tree and passes the root to bind, which looks up each view by
 * id, creates the binding only if all four exist, and otherwise throws with the resource name of
 * the first missing one.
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

public final class ActivityHdRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backHdRulesActivity;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView textHdRulesActivity;

  @NonNull
  public final TextView title;

  private ActivityHdRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backHdRulesActivity, @NonNull TextView close,
      @NonNull TextView textHdRulesActivity, @NonNull TextView title) {
    this.rootView = rootView;
    this.backHdRulesActivity = backHdRulesActivity;
    this.close = close;
    this.textHdRulesActivity = textHdRulesActivity;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, comes back for bind. Attaching
    // happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hd_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdRulesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in 'id'.
    int id;
    // Lookups run in field order and the first null breaks out with its id kept in 'id'. Resource
    // ids with underscores, such as back_HdRulesActivity, map to camel-case fields.
    missingId: {
      id = R.id.back_HdRulesActivity;
      ImageView backHdRulesActivity = rootView.findViewById(id);
      if (backHdRulesActivity == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text_HdRulesActivity;
      TextView textHdRulesActivity = rootView.findViewById(id);
      if (textHdRulesActivity == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityHdRulesBinding((LinearLayout) rootView, backHdRulesActivity, close,
          textHdRulesActivity, title);
    }
    // Gives the package:type/entry name; a missing close view would produce a message ending
    // com.zb.elite:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
