/*
 * Binds the activity_my_set_update_pin_pai layout, whose only required children are the included
 * title bar and pinpai_list_view. inflate inflates the layout and delegates to bind, so every path
 * to an instance goes through the same id checks.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityMySetUpdatePinPaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  /**
   * Typed as ListView, so the view under pinpai_list_view must be a ListView or a subclass.
   */
  @NonNull
  public final ListView pinpaiListView;

  private ActivityMySetUpdatePinPaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ListView pinpaiListView) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.pinpaiListView = pinpaiListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySetUpdatePinPaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySetUpdatePinPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, even when it is then attached.
    View root = inflater.inflate(R.layout.activity_my_set_update_pin_pai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySetUpdatePinPaiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.pinpai_list_view;
      // findChildViewById returns the view cast to the declared type; a different widget type
      // under this id fails at this assignment with a ClassCastException.
      ListView pinpaiListView = ViewBindings.findChildViewById(rootView, id);
      if (pinpaiListView == null) {
        break missingId;
      }

      return new ActivityMySetUpdatePinPaiBinding((ConstraintLayout) rootView,
          binding_actionBarTitle, pinpaiListView);
    }
    // Reached only after a break; id names whichever of the two lookups failed first, so a layout
    // missing both reports action_bar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
