/*
 * Gives typed, non-null references to the seven children of the activity_my_follow_item layout:
 * text views, image views and two inner ConstraintLayouts, with no nested bindings. inflate
 * creates the tree, and bind, which can also be called alone on an existing tree, finds each
 * child. bind works through the ids in field order and throws on the first one that is absent, so
 * a returned binding has every field set.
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

public final class ActivityMyFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these child fields is filled by bind from a lookup by id below the root.
   */
  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView bussInfo;

  @NonNull
  public final ConstraintLayout followInfo;

  @NonNull
  public final TextView followTime;

  /**
   * Typed as ImageView, so a view with the item_avatarUrl id of any other class makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ImageView itemAvatarUrl;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ConstraintLayout lay1;

  private ActivityMyFollowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blank,
      @NonNull TextView bussInfo, @NonNull ConstraintLayout followInfo,
      @NonNull TextView followTime, @NonNull ImageView itemAvatarUrl, @NonNull ImageView itemDelete,
      @NonNull ConstraintLayout lay1) {
    this.rootView = rootView;
    this.blank = blank;
    this.bussInfo = bussInfo;
    this.followInfo = followInfo;
    this.followTime = followTime;
    this.itemAvatarUrl = itemAvatarUrl;
    this.itemDelete = itemDelete;
    this.lay1 = lay1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters. When attachToParent is true, the view
    // is added by hand, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blank;
      // findChildViewById searches the root's descendants only, never the root itself.
      TextView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.buss_info;
      TextView bussInfo = ViewBindings.findChildViewById(rootView, id);
      if (bussInfo == null) {
        break missingId;
      }

      id = R.id.follow_info;
      // A nested ConstraintLayout is found by id like any other child. It is not the root.
      ConstraintLayout followInfo = ViewBindings.findChildViewById(rootView, id);
      if (followInfo == null) {
        break missingId;
      }

      id = R.id.follow_time;
      TextView followTime = ViewBindings.findChildViewById(rootView, id);
      if (followTime == null) {
        break missingId;
      }

      id = R.id.item_avatarUrl;
      ImageView itemAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarUrl == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.lay1;
      // If both lay1 and blank are missing, the message names blank, because it is checked first.
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other class throws a
      // ClassCastException once all seven children are found.
      return new ActivityMyFollowItemBinding((ConstraintLayout) rootView, blank, bussInfo,
          followInfo, followTime, itemAvatarUrl, itemDelete, lay1);
    }
    // getResourceName gives the full id name, for example one ending in "id/item_delete", to build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
