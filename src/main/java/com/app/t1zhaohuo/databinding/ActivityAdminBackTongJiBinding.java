/*
 * Binds the activity_admin_back_tong_ji layout: a nested ActionbarTitleBinding for the included
 * title bar, the root layout itself, and two text views. inflate ends in bind, which binds the
 * title bar first and then looks up the two text views. If any of these is absent, bind throws
 * with the missing ID's name.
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

public final class ActivityAdminBackTongJiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  /**
   * Refers to the same object as rootView; the root is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout adminBackTongji;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView tongjiView;

  private ActivityAdminBackTongJiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ConstraintLayout adminBackTongji,
      @NonNull TextView blank, @NonNull TextView tongjiView) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.adminBackTongji = adminBackTongji;
    this.blank = blank;
    this.tongjiView = tongjiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBackTongJiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBackTongJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_back_tong_ji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBackTongJiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups, and any exception from
      // ActionbarTitleBinding.bind leaves this method directly.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      // Taken from the root by cast rather than looked up, so it has no null check and cannot
      // trigger the missing-ID path.
      ConstraintLayout adminBackTongji = (ConstraintLayout) rootView;

      id = R.id.blank;
      TextView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.tongji_view;
      TextView tongjiView = ViewBindings.findChildViewById(rootView, id);
      if (tongjiView == null) {
        break missingId;
      }

      return new ActivityAdminBackTongJiBinding((ConstraintLayout) rootView,
          binding_actionBarTitle, adminBackTongji, blank, tongjiView);
    }
    // Only three IDs can reach here: action_bar_title, blank or tongji_view, whichever was the
    // first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
