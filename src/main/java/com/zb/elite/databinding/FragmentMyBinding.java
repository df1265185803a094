/*
 * Binds R.layout.fragment_my, whose root must be a LinearLayout, and exposes 24 views from it: 15
 * TextViews, 4 ImageViews, 4 LinearLayouts and one RoundCornerProgressBar. inflate builds the tree
 * and passes its root to bind. bind looks up the views one at a time, in the same order as the
 * constructor's parameters, and stops at the first absent one. Only a complete set reaches the
 * private constructor, which stores each view in a final field, so every field of a returned
 * binding refers to a view in that one tree.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.zb.elite.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore of their layout IDs; for example, the ID ewmLayout_MyFragment
   * fills ewmLayoutMyFragment, and bind is where each ID is paired with its field.
   */
  @NonNull
  public final LinearLayout ewmLayoutMyFragment;

  @NonNull
  public final ImageView ewmMyFragment;

  @NonNull
  public final TextView ewmtvMyFragment;

  @NonNull
  public final TextView item1MyFragment;

  @NonNull
  public final TextView item2MyFragment;

  @NonNull
  public final TextView item3MyFragment;

  @NonNull
  public final TextView item4MyFragment;

  @NonNull
  public final TextView item5MyFragment;

  @NonNull
  public final TextView item6MyFragment;

  @NonNull
  public final ImageView messageMyFragment;

  @NonNull
  public final LinearLayout myKaMyFragment;

  @NonNull
  public final LinearLayout myMessageMyFragment;

  @NonNull
  public final LinearLayout myQyMyFragment;

  @NonNull
  public final TextView nameMyFragment;

  /**
   * Typed as RoundCornerProgressBar, so bind casts the found view to that class and fails with
   * ClassCastException if the layout puts a different widget under this ID.
   */
  @NonNull
  public final RoundCornerProgressBar progressBarMyFragment;

  @NonNull
  public final ImageView qyaccMyFragment;

  @NonNull
  public final TextView qytvMyFragment;

  @NonNull
  public final TextView tv2MyFragment;

  @NonNull
  public final TextView tv3MyFragment;

  @NonNull
  public final TextView tv4MyFragment;

  @NonNull
  public final TextView tv5MyFragment;

  @NonNull
  public final TextView tvMyFragment;

  @NonNull
  public final ImageView txMyFragment;

  @NonNull
  public final TextView vipIdMyFragment;

  /**
   * The parameter order must match the argument order in bind's final call. Many neighbouring
   * parameters share the type TextView, so swapping two of them would still compile but would
   * attach views to the wrong fields.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ewmLayoutMyFragment, @NonNull ImageView ewmMyFragment,
      @NonNull TextView ewmtvMyFragment, @NonNull TextView item1MyFragment,
      @NonNull TextView item2MyFragment, @NonNull TextView item3MyFragment,
      @NonNull TextView item4MyFragment, @NonNull TextView item5MyFragment,
      @NonNull TextView item6MyFragment, @NonNull ImageView messageMyFragment,
      @NonNull LinearLayout myKaMyFragment, @NonNull LinearLayout myMessageMyFragment,
      @NonNull LinearLayout myQyMyFragment, @NonNull TextView nameMyFragment,
      @NonNull RoundCornerProgressBar progressBarMyFragment, @NonNull ImageView qyaccMyFragment,
      @NonNull TextView qytvMyFragment, @NonNull TextView tv2MyFragment,
      @NonNull TextView tv3MyFragment, @NonNull TextView tv4MyFragment,
      @NonNull TextView tv5MyFragment, @NonNull TextView tvMyFragment,
      @NonNull ImageView txMyFragment, @NonNull TextView vipIdMyFragment) {
    this.rootView = rootView;
    this.ewmLayoutMyFragment = ewmLayoutMyFragment;
    this.ewmMyFragment = ewmMyFragment;
    this.ewmtvMyFragment = ewmtvMyFragment;
    this.item1MyFragment = item1MyFragment;
    this.item2MyFragment = item2MyFragment;
    this.item3MyFragment = item3MyFragment;
    this.item4MyFragment = item4MyFragment;
    this.item5MyFragment = item5MyFragment;
    this.item6MyFragment = item6MyFragment;
    this.messageMyFragment = messageMyFragment;
    this.myKaMyFragment = myKaMyFragment;
    this.myMessageMyFragment = myMessageMyFragment;
    this.myQyMyFragment = myQyMyFragment;
    this.nameMyFragment = nameMyFragment;
    this.progressBarMyFragment = progressBarMyFragment;
    this.qyaccMyFragment = qyaccMyFragment;
    this.qytvMyFragment = qytvMyFragment;
    this.tv2MyFragment = tv2MyFragment;
    this.tv3MyFragment = tv3MyFragment;
    this.tv4MyFragment = tv4MyFragment;
    this.tv5MyFragment = tv5MyFragment;
    this.tvMyFragment = tvMyFragment;
    this.txMyFragment = txMyFragment;
    this.vipIdMyFragment = vipIdMyFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When asked, the root is appended to parent by addView, and the binding is built from the
    // same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order and check only that each view exists and has the expected type,
      // not its visibility or content.
      id = R.id.ewmLayout_MyFragment;
      LinearLayout ewmLayoutMyFragment = (LinearLayout) rootView.findViewById(id);
      if (ewmLayoutMyFragment == null) {
        break missingId;
      }

      id = R.id.ewm_MyFragment;
      ImageView ewmMyFragment = (ImageView) rootView.findViewById(id);
      if (ewmMyFragment == null) {
        break missingId;
      }

      id = R.id.ewmtv_MyFragment;
      TextView ewmtvMyFragment = (TextView) rootView.findViewById(id);
      if (ewmtvMyFragment == null) {
        break missingId;
      }

      id = R.id.item1_MyFragment;
      TextView item1MyFragment = (TextView) rootView.findViewById(id);
      if (item1MyFragment == null) {
        break missingId;
      }

      id = R.id.item2_MyFragment;
      TextView item2MyFragment = (TextView) rootView.findViewById(id);
      if (item2MyFragment == null) {
        break missingId;
      }

      id = R.id.item3_MyFragment;
      TextView item3MyFragment = (TextView) rootView.findViewById(id);
      if (item3MyFragment == null) {
        break missingId;
      }

      id = R.id.item4_MyFragment;
      TextView item4MyFragment = (TextView) rootView.findViewById(id);
      if (item4MyFragment == null) {
        break missingId;
      }

      id = R.id.item5_MyFragment;
      TextView item5MyFragment = (TextView) rootView.findViewById(id);
      if (item5MyFragment == null) {
        break missingId;
      }

      id = R.id.item6_MyFragment;
      TextView item6MyFragment = (TextView) rootView.findViewById(id);
      if (item6MyFragment == null) {
        break missingId;
      }

      id = R.id.message_MyFragment;
      ImageView messageMyFragment = (ImageView) rootView.findViewById(id);
      if (messageMyFragment == null) {
        break missingId;
      }

      id = R.id.myKa_MyFragment;
      LinearLayout myKaMyFragment = (LinearLayout) rootView.findViewById(id);
      if (myKaMyFragment == null) {
        break missingId;
      }

      id = R.id.myMessage_MyFragment;
      LinearLayout myMessageMyFragment = (LinearLayout) rootView.findViewById(id);
      if (myMessageMyFragment == null) {
        break missingId;
      }

      id = R.id.myQy_MyFragment;
      LinearLayout myQyMyFragment = (LinearLayout) rootView.findViewById(id);
      if (myQyMyFragment == null) {
        break missingId;
      }

      id = R.id.name_MyFragment;
      TextView nameMyFragment = (TextView) rootView.findViewById(id);
      if (nameMyFragment == null) {
        break missingId;
      }

      id = R.id.progressBar_MyFragment;
      // If a view exists under this ID but has another type, this cast throws ClassCastException
      // instead of breaking to the missing-ID report.
      RoundCornerProgressBar progressBarMyFragment = (RoundCornerProgressBar) rootView.findViewById(id);
      if (progressBarMyFragment == null) {
        break missingId;
      }

      id = R.id.qyacc_MyFragment;
      ImageView qyaccMyFragment = (ImageView) rootView.findViewById(id);
      if (qyaccMyFragment == null) {
        break missingId;
      }

      id = R.id.qytv_MyFragment;
      TextView qytvMyFragment = (TextView) rootView.findViewById(id);
      if (qytvMyFragment == null) {
        break missingId;
      }

      id = R.id.tv2_MyFragment;
      TextView tv2MyFragment = (TextView) rootView.findViewById(id);
      if (tv2MyFragment == null) {
        break missingId;
      }

      id = R.id.tv3_MyFragment;
      TextView tv3MyFragment = (TextView) rootView.findViewById(id);
      if (tv3MyFragment == null) {
        break missingId;
      }

      id = R.id.tv4_MyFragment;
      TextView tv4MyFragment = (TextView) rootView.findViewById(id);
      if (tv4MyFragment == null) {
        break missingId;
      }

      id = R.id.tv5_MyFragment;
      TextView tv5MyFragment = (TextView) rootView.findViewById(id);
      if (tv5MyFragment == null) {
        break missingId;
      }

      id = R.id.tv_MyFragment;
      TextView tvMyFragment = (TextView) rootView.findViewById(id);
      if (tvMyFragment == null) {
        break missingId;
      }

      id = R.id.tx_MyFragment;
      ImageView txMyFragment = (ImageView) rootView.findViewById(id);
      if (txMyFragment == null) {
        break missingId;
      }

      id = R.id.vipId_MyFragment;
      TextView vipIdMyFragment = (TextView) rootView.findViewById(id);
      if (vipIdMyFragment == null) {
        break missingId;
      }

      // Reached only after all 24 lookups pass; the cast requires the layout root itself to be a
      // LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, ewmLayoutMyFragment, ewmMyFragment,
          ewmtvMyFragment, item1MyFragment, item2MyFragment, item3MyFragment, item4MyFragment,
          item5MyFragment, item6MyFragment, messageMyFragment, myKaMyFragment, myMessageMyFragment,
          myQyMyFragment, nameMyFragment, progressBarMyFragment, qyaccMyFragment, qytvMyFragment,
          tv2MyFragment, tv3MyFragment, tv4MyFragment, tv5MyFragment, tvMyFragment, txMyFragment,
          vipIdMyFragment);
    }
    // id is the last ID assigned before the break, so the message names the earliest missing view.
    // For example, if item3_MyFragment and tx_MyFragment are both absent, the checks stop at
    // item3_MyFragment and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
