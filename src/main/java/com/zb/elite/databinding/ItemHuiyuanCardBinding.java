/*
 * Binds the item_huiyuan_card layout, whose root is a CardView holding a FrameLayout, a
 * RelativeLayout, a RoundCornerProgressBar from the roundcornerprogressbar library, and eleven
 * TextViews. inflate builds the tree unattached and passes its root to bind. bind casts the root
 * and then resolves fourteen child IDs in a fixed order. It either returns an instance with all
 * fifteen public fields set or throws at the first missing ID, so callers never see a partly
 * filled binding.
 */
package com.zb.elite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.zb.elite.R;

public final class ItemHuiyuanCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView; the root CardView is exposed under this name as well as
   * through getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as the library's RoundCornerProgressBar, so the view with ID progressBar in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView tvChaju;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJingYan;

  @NonNull
  public final TextView tvLve;

  @NonNull
  public final TextView tvLvs;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTuiJian;

  @NonNull
  public final TextView tvTuiJian1;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final RelativeLayout viewProgress;

  /**
   * Eleven TextView parameters appear in a row, so the order here must match the argument list in
   * bind exactly. Swapping two compiles but binds text to the wrong view.
   */
  private ItemHuiyuanCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout container, @NonNull RoundCornerProgressBar progressBar,
      @NonNull TextView tvChaju, @NonNull TextView tvCode, @NonNull TextView tvExperience,
      @NonNull TextView tvJingYan, @NonNull TextView tvLve, @NonNull TextView tvLvs,
      @NonNull TextView tvPassWord, @NonNull TextView tvSchedule, @NonNull TextView tvTuiJian,
      @NonNull TextView tvTuiJian1, @NonNull TextView tvUserType,
      @NonNull RelativeLayout viewProgress) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.progressBar = progressBar;
    this.tvChaju = tvChaju;
    this.tvCode = tvCode;
    this.tvExperience = tvExperience;
    this.tvJingYan = tvJingYan;
    this.tvLve = tvLve;
    this.tvLvs = tvLvs;
    this.tvPassWord = tvPassWord;
    this.tvSchedule = tvSchedule;
    this.tvTuiJian = tvTuiJian;
    this.tvTuiJian1 = tvTuiJian1;
    this.tvUserType = tvUserType;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuiyuanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuiyuanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView root itself, which bind and its cast
    // rely on. Adding to the parent is done afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_huiyuan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuiyuanCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-ID report.
      CardView cardView = (CardView) rootView;

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment fixes the expected type. A view with this ID of another class throws
      // ClassCastException rather than counting as missing.
      RoundCornerProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChaju;
      TextView tvChaju = rootView.findViewById(id);
      if (tvChaju == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvJingYan;
      TextView tvJingYan = rootView.findViewById(id);
      if (tvJingYan == null) {
        break missingId;
      }

      id = R.id.tvLve;
      TextView tvLve = rootView.findViewById(id);
      if (tvLve == null) {
        break missingId;
      }

      id = R.id.tvLvs;
      TextView tvLvs = rootView.findViewById(id);
      if (tvLvs == null) {
        break missingId;
      }

      id = R.id.tvPassWord;
      TextView tvPassWord = rootView.findViewById(id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvTuiJian;
      TextView tvTuiJian = rootView.findViewById(id);
      if (tvTuiJian == null) {
        break missingId;
      }

      // tvTuiJian1 is a separate ID from tvTuiJian, and each must be present on its own.
      id = R.id.tvTuiJian1;
      TextView tvTuiJian1 = rootView.findViewById(id);
      if (tvTuiJian1 == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      RelativeLayout viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView, so both fields hold one
      // object.
      return new ItemHuiyuanCardBinding((CardView) rootView, cardView, container, progressBar,
          tvChaju, tvCode, tvExperience, tvJingYan, tvLve, tvLvs, tvPassWord, tvSchedule, tvTuiJian,
          tvTuiJian1, tvUserType, viewProgress);
    }
    // Worked case: every view through tvUserType is found but viewProgress is not. id then holds
    // R.id.viewProgress, the fourteenth lookup, and the message ends with "…:id/viewProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
