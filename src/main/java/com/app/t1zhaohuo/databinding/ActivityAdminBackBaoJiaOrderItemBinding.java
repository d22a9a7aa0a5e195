/*
 * Gives typed access to the views of the activity_admin_back_bao_jia_order_item layout. Callers
 * can inflate that layout through either inflate method, or pass an already inflated root to bind,
 * and both paths end in bind. bind looks up each required child by id and stops at the first one
 * that is absent, throwing a NullPointerException that names it. If every view is present, it
 * passes them all to the private constructor. The resulting object only holds these references and
 * keeps no other state.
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

/**
 * Only bind can create instances, because the constructor is private. Every field is final and set
 * once, so a binding always points at the views of the one root it was bound to.
 */
public final class ActivityAdminBackBaoJiaOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView bussInfo;

  @NonNull
  public final TextView daoqiDateInfo;

  @NonNull
  public final ImageView itemAvatarUrl;

  @NonNull
  public final ImageView itemUpdate;

  @NonNull
  public final ConstraintLayout jiankongInfo;

  @NonNull
  public final TextView jinriText;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final TextView showJiankong;

  @NonNull
  public final ConstraintLayout tongjiInfo;

  @NonNull
  public final ConstraintLayout tuxiangInfo;

  @NonNull
  public final TextView zuoriCishiText;

  @NonNull
  public final TextView zuoriText;

  private ActivityAdminBackBaoJiaOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blank, @NonNull TextView bussInfo, @NonNull TextView daoqiDateInfo,
      @NonNull ImageView itemAvatarUrl, @NonNull ImageView itemUpdate,
      @NonNull ConstraintLayout jiankongInfo, @NonNull TextView jinriText,
      @NonNull ConstraintLayout lay1, @NonNull TextView showJiankong,
      @NonNull ConstraintLayout tongjiInfo, @NonNull ConstraintLayout tuxiangInfo,
      @NonNull TextView zuoriCishiText, @NonNull TextView zuoriText) {
    this.rootView = rootView;
    this.blank = blank;
    this.bussInfo = bussInfo;
    this.daoqiDateInfo = daoqiDateInfo;
    this.itemAvatarUrl = itemAvatarUrl;
    this.itemUpdate = itemUpdate;
    this.jiankongInfo = jiankongInfo;
    this.jinriText = jinriText;
    this.lay1 = lay1;
    this.showJiankong = showJiankong;
    this.tongjiInfo = tongjiInfo;
    this.tuxiangInfo = tuxiangInfo;
    this.zuoriCishiText = zuoriCishiText;
    this.zuoriText = zuoriText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, cast to ConstraintLayout. Callers that inflated
    // with attachToParent false must add this view to a parent themselves.
    return rootView;
  }

  @NonNull
  public static ActivityAdminBackBaoJiaOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached anywhere, and LayoutInflater
    // ignores the layout params in the root's XML because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBackBaoJiaOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent, and bind needs the layout's own root. Here the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_admin_back_bao_jia_order_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBackBaoJiaOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first absent view ends the search. For example, if
      // buss_info is missing, id still holds R.id.buss_info at the break, so the exception names
      // buss_info and the later ids are never checked.
      id = R.id.blank;
      TextView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.buss_info;
      TextView bussInfo = ViewBindings.findChildViewById(rootView, id);
      if (bussInfo == null) {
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

      id = R.id.item_update;
      ImageView itemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdate == null) {
        break missingId;
      }

      id = R.id.jiankong_info;
      ConstraintLayout jiankongInfo = ViewBindings.findChildViewById(rootView, id);
      if (jiankongInfo == null) {
        break missingId;
      }

      id = R.id.jinri_text;
      TextView jinriText = ViewBindings.findChildViewById(rootView, id);
      if (jinriText == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.show_jiankong;
      TextView showJiankong = ViewBindings.findChildViewById(rootView, id);
      if (showJiankong == null) {
        break missingId;
      }

      id = R.id.tongji_info;
      ConstraintLayout tongjiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tongjiInfo == null) {
        break missingId;
      }

      id = R.id.tuxiang_info;
      ConstraintLayout tuxiangInfo = ViewBindings.findChildViewById(rootView, id);
      if (tuxiangInfo == null) {
        break missingId;
      }

      id = R.id.zuori_cishi_text;
      TextView zuoriCishiText = ViewBindings.findChildViewById(rootView, id);
      if (zuoriCishiText == null) {
        break missingId;
      }

      id = R.id.zuori_text;
      TextView zuoriText = ViewBindings.findChildViewById(rootView, id);
      if (zuoriText == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups have succeeded. The cast assumes the
      // layout's root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAdminBackBaoJiaOrderItemBinding((ConstraintLayout) rootView, blank,
          bussInfo, daoqiDateInfo, itemAvatarUrl, itemUpdate, jiankongInfo, jinriText, lay1,
          showJiankong, tongjiInfo, tuxiangInfo, zuoriCishiText, zuoriText);
    }
    // This line can only be reached through a break, so id is the first missing view.
    // getResourceName turns that id into a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
