/*
 * Binds the views of the activity_admin_back_erp_item layout to typed fields, so callers never
 * look up IDs themselves. Both inflate methods end in bind, and callers with an already inflated
 * root can call bind directly. bind finds each required view under the root and builds the
 * instance only when all ten are present; otherwise it throws with the name of the first missing
 * ID. Every field is final and set once in the private constructor.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityAdminBackErpItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView bussInfo;

  @NonNull
  public final TextView continuousDays;

  @NonNull
  public final TextView daoqiDateInfo;

  @NonNull
  public final ImageView itemAvatarUrl;

  @NonNull
  public final TextView lastLoginDateTime;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout tongjiInfo;

  @NonNull
  public final TextView totalBillsInfo;

  @NonNull
  public final ConstraintLayout tuxiangInfo;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityAdminBackErpItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blank,
      @NonNull TextView bussInfo, @NonNull TextView continuousDays, @NonNull TextView daoqiDateInfo,
      @NonNull ImageView itemAvatarUrl, @NonNull TextView lastLoginDateTime,
      @NonNull ConstraintLayout lay1, @NonNull ConstraintLayout tongjiInfo,
      @NonNull TextView totalBillsInfo, @NonNull ConstraintLayout tuxiangInfo) {
    this.rootView = rootView;
    this.blank = blank;
    this.bussInfo = bussInfo;
    this.continuousDays = continuousDays;
    this.daoqiDateInfo = daoqiDateInfo;
    this.itemAvatarUrl = itemAvatarUrl;
    this.lastLoginDateTime = lastLoginDateTime;
    this.lay1 = lay1;
    this.tongjiInfo = tongjiInfo;
    this.totalBillsInfo = totalBillsInfo;
    this.tuxiangInfo = tuxiangInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBackErpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBackErpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent, when given, is still used to create the root's layout
    // params, and addView does the attaching separately, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_admin_back_erp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBackErpItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it holds the ID of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.blank;
      // Lookups run in alphabetical order of ID, so when several views are missing, only the first
      // in that order is reported.
      TextView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.buss_info;
      TextView bussInfo = ViewBindings.findChildViewById(rootView, id);
      if (bussInfo == null) {
        break missingId;
      }

      id = R.id.continuous_days;
      TextView continuousDays = ViewBindings.findChildViewById(rootView, id);
      if (continuousDays == null) {
        break missingId;
      }

      id = R.id.daoqi_date_info;
      TextView daoqiDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (daoqiDateInfo == null) {
        break missingId;
      }

      id = R.id.item_avatarUrl;
      ImageView itemAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarUrl == null) {
        break missingId;
      }

      id = R.id.last_login_date_time;
      TextView lastLoginDateTime = ViewBindings.findChildViewById(rootView, id);
      if (lastLoginDateTime == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.tongji_info;
      ConstraintLayout tongjiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tongjiInfo == null) {
        break missingId;
      }

      id = R.id.total_bills_info;
      TextView totalBillsInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalBillsInfo == null) {
        break missingId;
      }

      id = R.id.tuxiang_info;
      ConstraintLayout tuxiangInfo = ViewBindings.findChildViewById(rootView, id);
      if (tuxiangInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAdminBackErpItemBinding((ConstraintLayout) rootView, blank, bussInfo,
          continuousDays, daoqiDateInfo, itemAvatarUrl, lastLoginDateTime, lay1, tongjiInfo,
          totalBillsInfo, tuxiangInfo);
    }
    // For example, if blank is found but buss_info is not, id holds R.id.buss_info here and the
    // message ends with that view's full resource name, which getResourceName returns in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
