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

/**
 * Binding for activity_about: a LinearLayout root with the back button, the version text and
 * one entry row.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backAboutActivity;

  @NonNull
  public final TextView codeAboutActivity;

  @NonNull
  public final TextView gspyAboutActivity;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backAboutActivity,
      @NonNull TextView codeAboutActivity, @NonNull TextView gspyAboutActivity) {
    this.rootView = rootView;
    this.backAboutActivity = backAboutActivity;
    this.codeAboutActivity = codeAboutActivity;
    this.gspyAboutActivity = gspyAboutActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.back_AboutActivity;
      ImageView backAboutActivity = (ImageView) rootView.findViewById(id);
      if (backAboutActivity == null) {
        break missingId;
      }

      id = R.id.code_AboutActivity;
      TextView codeAboutActivity = (TextView) rootView.findViewById(id);
      if (codeAboutActivity == null) {
        break missingId;
      }

      id = R.id.gspy_AboutActivity;
      TextView gspyAboutActivity = (TextView) rootView.findViewById(id);
      if (gspyAboutActivity == null) {
        break missingId;
      }

      // Every view was found. The root is cast last, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityAboutBinding((LinearLayout) rootView, backAboutActivity, codeAboutActivity,
          gspyAboutActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
