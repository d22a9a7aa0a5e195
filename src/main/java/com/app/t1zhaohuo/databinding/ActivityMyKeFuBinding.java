/*
 * Gives typed, non-null references to the activity_my_ke_fu layout: a nested actionbar title
 * binding and one ImageView. inflate creates the view tree and passes its root to bind, which
 * finds both children in order. bind throws a NullPointerException that names the first id it
 * cannot find.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityMyKeFuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built around the action_bar_title view, not the view itself.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ImageView myKefuIcon;

  private ActivityMyKeFuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ImageView myKefuIcon) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.myKefuIcon = myKefuIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the view is added below,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_ke_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKeFuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      // findChildViewById searches only below rootView, so the root can never match.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.my_kefu_icon;
      // A my_kefu_icon view that is not an ImageView throws a ClassCastException at this typed
      // assignment.
      ImageView myKefuIcon = ViewBindings.findChildViewById(rootView, id);
      if (myKefuIcon == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws a ClassCastException
      // here.
      return new ActivityMyKeFuBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          myKefuIcon);
    }
    // Only action_bar_title or my_kefu_icon can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
