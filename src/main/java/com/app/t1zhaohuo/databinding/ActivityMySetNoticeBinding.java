/*
 * Binds the activity_my_set_notice layout. inflate inflates it and passes the root to bind, which
 * finds the included title bar and three text views by id and builds the object only if all four
 * are present. The title bar is stored as its own ActionbarTitleBinding, and the rest as TextView
 * references fixed for the object's life.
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

public final class ActivityMySetNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  /**
   * Held as a TextView and checked second in bind, so if both it and notice_title are missing, the
   * error names blank.
   */
  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView noticeView;

  private ActivityMySetNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull TextView blank,
      @NonNull TextView noticeTitle, @NonNull TextView noticeView) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.blank = blank;
    this.noticeTitle = noticeTitle;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySetNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySetNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent-specific layout params
    // while inflate still returns the root rather than parent.
    View root = inflater.inflate(R.layout.activity_my_set_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySetNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.blank;
      TextView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.notice_view;
      TextView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityMySetNoticeBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          blank, noticeTitle, noticeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
