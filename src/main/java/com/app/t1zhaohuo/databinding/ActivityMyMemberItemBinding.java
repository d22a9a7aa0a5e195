/*
 * Exposes fourteen child views of the R.layout.activity_my_member_item tree as typed, non-null
 * fields, so callers need no findViewById calls. Both inflate methods build the tree and hand it
 * to bind, and bind can also be called on a tree that was inflated elsewhere. bind looks up every
 * required id in a fixed order, and only reaches the private constructor once all of them are
 * found.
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

public final class ActivityMyMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView becomeBussTime;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView bussInfo;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content1Value;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content2Value;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content3Value;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content4Value;

  @NonNull
  public final ConstraintLayout fankuiInfo;

  @NonNull
  public final ImageView itemAvatarUrl;

  @NonNull
  public final ConstraintLayout lay1;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each field can
   * be marked NonNull. The arguments are stored as given.
   */
  private ActivityMyMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView becomeBussTime, @NonNull TextView blank, @NonNull TextView bussInfo,
      @NonNull TextView content1, @NonNull TextView content1Value, @NonNull TextView content2,
      @NonNull TextView content2Value, @NonNull TextView content3, @NonNull TextView content3Value,
      @NonNull TextView content4, @NonNull TextView content4Value,
      @NonNull ConstraintLayout fankuiInfo, @NonNull ImageView itemAvatarUrl,
      @NonNull ConstraintLayout lay1) {
    this.rootView = rootView;
    this.becomeBussTime = becomeBussTime;
    this.blank = blank;
    this.bussInfo = bussInfo;
    this.content1 = content1;
    this.content1Value = content1Value;
    this.content2 = content2;
    this.content2Value = content2Value;
    this.content3 = content3;
    this.content3Value = content3Value;
    this.content4 = content4;
    this.content4Value = content4Value;
    this.fankuiInfo = fankuiInfo;
    this.itemAvatarUrl = itemAvatarUrl;
    this.lay1 = lay1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to build
    // LayoutParams from, so they are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that the root gets LayoutParams suited to it, while attaching
    // is done by hand below. Calling with attachToParent true and a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that was not
    // found. The checks stop at the first miss.
    missingId: {
      id = R.id.become_buss_time;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. Its result is cast to the declared type on assignment,
      // so a view of another class under this id throws ClassCastException instead of the
      // missing-view error.
      TextView becomeBussTime = ViewBindings.findChildViewById(rootView, id);
      if (becomeBussTime == null) {
        break missingId;
      }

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

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content1_value;
      TextView content1Value = ViewBindings.findChildViewById(rootView, id);
      if (content1Value == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content2_value;
      TextView content2Value = ViewBindings.findChildViewById(rootView, id);
      if (content2Value == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content3_value;
      TextView content3Value = ViewBindings.findChildViewById(rootView, id);
      if (content3Value == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content4_value;
      TextView content4Value = ViewBindings.findChildViewById(rootView, id);
      if (content4Value == null) {
        break missingId;
      }

      id = R.id.fankui_info;
      ConstraintLayout fankuiInfo = ViewBindings.findChildViewById(rootView, id);
      if (fankuiInfo == null) {
        break missingId;
      }

      id = R.id.item_avatarUrl;
      ImageView itemAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarUrl == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore passes every check and then throws ClassCastException.
      return new ActivityMyMemberItemBinding((ConstraintLayout) rootView, becomeBussTime, blank,
          bussInfo, content1, content1Value, content2, content2Value, content3, content3Value,
          content4, content4Value, fankuiInfo, itemAvatarUrl, lay1);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if every
    // view before R.id.content2 is found but content2 is not, id still holds R.id.content2 and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
