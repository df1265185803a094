/*
 * Wraps the activity_my_message layout and holds typed references to its LinearLayout root and
 * nine children: two ImageViews, a LinearLayout, two RelativeLayouts, an EditText and three
 * TextViews. Both inflate overloads end in bind, which looks up all nine ids in declaration order
 * and passes them to the private constructor. bind stops at the first id it cannot find and throws
 * with that id's resource name. The references are final, so the binding stays tied to the views
 * it was built with.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.elite.R;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backMyMessageActivity;

  @NonNull
  public final LinearLayout layout1MyMessageActivity;

  /**
   * Both this field and the one after it are RelativeLayouts. Changing either element's class in
   * the XML breaks the typed lookup in bind.
   */
  @NonNull
  public final RelativeLayout layout2MyMessageActivity;

  @NonNull
  public final RelativeLayout layout3MyMessageActivity;

  /**
   * The only EditText here. The caller reads and writes its text directly through this reference,
   * since the binding copies no values.
   */
  @NonNull
  public final EditText nameMyMessageActivity;

  /**
   * The id is used exactly as it appears in the layout, and bind looks it up under
   * R.id.ok_SettingsActivity.
   */
  @NonNull
  public final TextView okSettingsActivity;

  @NonNull
  public final TextView sexMyMessageActivity;

  @NonNull
  public final TextView srMyMessageActivity;

  @NonNull
  public final ImageView txMyMessageActivity;

  private ActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backMyMessageActivity, @NonNull LinearLayout layout1MyMessageActivity,
      @NonNull RelativeLayout layout2MyMessageActivity,
      @NonNull RelativeLayout layout3MyMessageActivity, @NonNull EditText nameMyMessageActivity,
      @NonNull TextView okSettingsActivity, @NonNull TextView sexMyMessageActivity,
      @NonNull TextView srMyMessageActivity, @NonNull ImageView txMyMessageActivity) {
    this.rootView = rootView;
    this.backMyMessageActivity = backMyMessageActivity;
    this.layout1MyMessageActivity = layout1MyMessageActivity;
    this.layout2MyMessageActivity = layout2MyMessageActivity;
    this.layout3MyMessageActivity = layout3MyMessageActivity;
    this.nameMyMessageActivity = nameMyMessageActivity;
    this.okSettingsActivity = okSettingsActivity;
    this.sexMyMessageActivity = sexMyMessageActivity;
    this.srMyMessageActivity = srMyMessageActivity;
    this.txMyMessageActivity = txMyMessageActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the XML root's layout_ sizes are not turned into LayoutParams until the view
   * is added somewhere.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can create LayoutParams of the right class, but attaches
    // by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step assigns id before its lookup, so a break carries the right id out. Example: if
    // sex_MyMessageActivity is absent, six lookups succeed, the seventh breaks, and the error
    // names sex_MyMessageActivity.
    missingId: {
      id = R.id.back_MyMessageActivity;
      ImageView backMyMessageActivity = rootView.findViewById(id);
      if (backMyMessageActivity == null) {
        break missingId;
      }

      id = R.id.layout1_MyMessageActivity;
      LinearLayout layout1MyMessageActivity = rootView.findViewById(id);
      if (layout1MyMessageActivity == null) {
        break missingId;
      }

      id = R.id.layout2_MyMessageActivity;
      RelativeLayout layout2MyMessageActivity = rootView.findViewById(id);
      if (layout2MyMessageActivity == null) {
        break missingId;
      }

      id = R.id.layout3_MyMessageActivity;
      RelativeLayout layout3MyMessageActivity = rootView.findViewById(id);
      if (layout3MyMessageActivity == null) {
        break missingId;
      }

      id = R.id.name_MyMessageActivity;
      // The EditText type comes from this local variable. A view of another class with this id
      // causes ClassCastException instead of the error below.
      EditText nameMyMessageActivity = rootView.findViewById(id);
      if (nameMyMessageActivity == null) {
        break missingId;
      }

      id = R.id.ok_SettingsActivity;
      TextView okSettingsActivity = rootView.findViewById(id);
      if (okSettingsActivity == null) {
        break missingId;
      }

      id = R.id.sex_MyMessageActivity;
      TextView sexMyMessageActivity = rootView.findViewById(id);
      if (sexMyMessageActivity == null) {
        break missingId;
      }

      id = R.id.sr_MyMessageActivity;
      TextView srMyMessageActivity = rootView.findViewById(id);
      if (srMyMessageActivity == null) {
        break missingId;
      }

      id = R.id.tx_MyMessageActivity;
      ImageView txMyMessageActivity = rootView.findViewById(id);
      if (txMyMessageActivity == null) {
        break missingId;
      }

      // Runs only after all nine lookups have passed. The root itself must still be a LinearLayout
      // for this cast to succeed.
      return new ActivityMyMessageBinding((LinearLayout) rootView, backMyMessageActivity,
          layout1MyMessageActivity, layout2MyMessageActivity, layout3MyMessageActivity,
          nameMyMessageActivity, okSettingsActivity, sexMyMessageActivity, srMyMessageActivity,
          txMyMessageActivity);
    }
    // Turns the failing integer id into its package:id/entry name so the exception message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
