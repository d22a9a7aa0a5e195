/*
 * Gives typed access to the activity_admin_back_bao_jia_order layout: an included title bar, a
 * ListView and three TextViews. Both inflate overloads end in bind, which requires all five
 * children under the root and wraps the include in an ActionbarTitleBinding before it builds the
 * immutable holder.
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

public final class ActivityAdminBackBaoJiaOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding for the included bar, not a View; its goBack and title are
   * reached through it.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  /**
   * img is declared as a TextView, so code using it gets TextView methods only.
   */
  @NonNull
  public final TextView img;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tongjiView;

  private ActivityAdminBackBaoJiaOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull TextView img,
      @NonNull ListView listView, @NonNull TextView text, @NonNull TextView tongjiView) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.img = img;
    this.listView = listView;
    this.text = text;
    this.tongjiView = tongjiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBackBaoJiaOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBackBaoJiaOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is this layout's root; attaching is done below
    // only on request.
    View root = inflater.inflate(R.layout.activity_admin_back_bao_jia_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBackBaoJiaOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // If go_back or title is missing inside the include, this nested bind throws with that inner
      // ID, before list_view and the other views here are checked.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.img;
      TextView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tongji_view;
      TextView tongjiView = ViewBindings.findChildViewById(rootView, id);
      if (tongjiView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new ActivityAdminBackBaoJiaOrderBinding((ConstraintLayout) rootView,
          binding_actionBarTitle, img, listView, text, tongjiView);
    }
    // id still holds the ID of the lookup that failed; for example, a missing ListView gives the
    // resource name of R.id.list_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
