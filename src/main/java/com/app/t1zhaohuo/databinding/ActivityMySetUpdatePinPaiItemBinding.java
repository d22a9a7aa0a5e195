/*
 * Binds the activity_my_set_update_pin_pai_item layout, holding its switch, guideline and name
 * text. Callers can inflate a fresh copy with inflate, or wrap an existing view with bind. bind
 * accepts the view only if all three children are present and the root is a ConstraintLayout.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityMySetUpdatePinPaiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id bag_setting_switch with a view in activity_my_set, but bind searches only under
   * the root it is given, so the two are never confused.
   */
  @NonNull
  public final Switch bagSettingSwitch;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is still required here, so dropping it from
   * the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView pinpaiName;

  private ActivityMySetUpdatePinPaiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch bagSettingSwitch, @NonNull Guideline guideline,
      @NonNull TextView pinpaiName) {
    this.rootView = rootView;
    this.bagSettingSwitch = bagSettingSwitch;
    this.guideline = guideline;
    this.pinpaiName = pinpaiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySetUpdatePinPaiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only shapes the layout params, and the returned view is left
   * for the caller to add.
   */
  @NonNull
  public static ActivityMySetUpdatePinPaiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_set_update_pin_pai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySetUpdatePinPaiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bag_setting_switch;
      Switch bagSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bagSettingSwitch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pinpai_name;
      TextView pinpaiName = ViewBindings.findChildViewById(rootView, id);
      if (pinpaiName == null) {
        break missingId;
      }

      return new ActivityMySetUpdatePinPaiItemBinding((ConstraintLayout) rootView, bagSettingSwitch,
          guideline, pinpaiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
