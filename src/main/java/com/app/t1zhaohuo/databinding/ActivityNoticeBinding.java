/*
 * Binds the activity_notice layout, exposing the included title bar and six text views. Their ids
 * come in pairs: item_notice_title, item_notice_time and item_notice_content, each with a _value
 * partner. inflate turns the layout into views and hands the root to bind, which checks all seven
 * ids in a fixed order. An instance is returned only when none is missing; otherwise bind throws,
 * naming the first absent id.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

/**
 * Fields are final and public, so callers read views directly; nothing reassigns them after bind
 * builds the object.
 */
public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final TextView itemNoticeContent;

  @NonNull
  public final TextView itemNoticeContentValue;

  @NonNull
  public final TextView itemNoticeTime;

  @NonNull
  public final TextView itemNoticeTimeValue;

  @NonNull
  public final TextView itemNoticeTitle;

  @NonNull
  public final TextView itemNoticeTitleValue;

  /**
   * Six TextView parameters sit side by side, so a swapped argument still compiles; the order must
   * match the field names exactly.
   */
  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull TextView itemNoticeContent,
      @NonNull TextView itemNoticeContentValue, @NonNull TextView itemNoticeTime,
      @NonNull TextView itemNoticeTimeValue, @NonNull TextView itemNoticeTitle,
      @NonNull TextView itemNoticeTitleValue) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.itemNoticeContent = itemNoticeContent;
    this.itemNoticeContentValue = itemNoticeContentValue;
    this.itemNoticeTime = itemNoticeTime;
    this.itemNoticeTimeValue = itemNoticeTimeValue;
    this.itemNoticeTitle = itemNoticeTitle;
    this.itemNoticeTitleValue = itemNoticeTitleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root without container layout params and not attached to
   * anything.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if item_notice_time_value is absent, the lookups for action_bar_title,
   * item_notice_content, item_notice_content_value and item_notice_time succeed. The fifth returns
   * null, and the exception message carries the resource name of item_notice_time_value.
   */
  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.item_notice_content;
      TextView itemNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeContent == null) {
        break missingId;
      }

      id = R.id.item_notice_content_value;
      TextView itemNoticeContentValue = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeContentValue == null) {
        break missingId;
      }

      id = R.id.item_notice_time;
      TextView itemNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTime == null) {
        break missingId;
      }

      id = R.id.item_notice_time_value;
      TextView itemNoticeTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTimeValue == null) {
        break missingId;
      }

      id = R.id.item_notice_title;
      TextView itemNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTitle == null) {
        break missingId;
      }

      id = R.id.item_notice_title_value;
      TextView itemNoticeTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (itemNoticeTitleValue == null) {
        break missingId;
      }

      // Only reached with all seven views found.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          itemNoticeContent, itemNoticeContentValue, itemNoticeTime, itemNoticeTimeValue,
          itemNoticeTitle, itemNoticeTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
