/*
 * Gives typed access to the views of the activity_admin_back_erp layout: a title section wrapped
 * in ActionbarTitleBinding, a ListView and a TextView. Both inflate methods end in bind, which
 * checks the three ids in order. It throws a NullPointerException naming the first absent one;
 * otherwise it builds the binding from the views it found.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityAdminBackErpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  /**
   * Looked up by R.id.list_view, not the listView id that the activity_admin_back binding uses for
   * its list.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tongjiView;

  private ActivityAdminBackErpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ListView listView,
      @NonNull TextView tongjiView) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.listView = listView;
    this.tongjiView = tongjiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBackErpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBackErpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. When attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_admin_back_erp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBackErpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // Bound at once, so the constructor gets the nested binding rather than the raw title view.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tongji_view;
      TextView tongjiView = ViewBindings.findChildViewById(rootView, id);
      if (tongjiView == null) {
        break missingId;
      }

      return new ActivityAdminBackErpBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          listView, tongjiView);
    }
    // At the break, id holds the first missing id. For example, a missing tongji_view yields a
    // message naming tongji_view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
