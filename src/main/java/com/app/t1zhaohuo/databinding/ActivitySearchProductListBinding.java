/*
 * Binds the activity_search_product_list layout. bind resolves eight children in a fixed order,
 * wrapping action_bar_title and actionbar_notice in their own binding classes. The rest, a
 * ConstraintLayout named menu, a list view and four text views, are exposed as plain fields. Any
 * absent id stops bind with a NullPointerException naming the first missing one, and the root must
 * be a ConstraintLayout. The public fields are final and set once in the private constructor, so
 * callers obtain views only through inflate or bind.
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

public final class ActivitySearchProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the child found at action_bar_title; its binding is created during this class's bind,
   * before the remaining ids are checked.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ActionbarNoticeBinding actionbarNotice;

  @NonNull
  public final TextView ershou;

  /**
   * A ConstraintLayout found below the root, so it is a different object from the one getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView pinpai;

  @NonNull
  public final TextView product;

  @NonNull
  public final ListView searchListView;

  private ActivitySearchProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ActionbarNoticeBinding actionbarNotice,
      @NonNull TextView ershou, @NonNull ConstraintLayout menu, @NonNull TextView notice,
      @NonNull TextView pinpai, @NonNull TextView product, @NonNull ListView searchListView) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.actionbarNotice = actionbarNotice;
    this.ershou = ershou;
    this.menu = menu;
    this.notice = notice;
    this.pinpai = pinpai;
    this.product = product;
    this.searchListView = searchListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it. The explicit addView below runs
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      // Looked up as a plain View; the widgets inside it are resolved by
      // ActionbarTitleBinding.bind on the next step.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.actionbar_notice;
      View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotice == null) {
        break missingId;
      }
      ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

      // From here on, each lookup assigns straight to a typed variable. findChildViewById is
      // generic, so a view of another type under this id fails with ClassCastException, not the
      // missing-view error.
      id = R.id.ershou;
      TextView ershou = ViewBindings.findChildViewById(rootView, id);
      if (ershou == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.pinpai;
      TextView pinpai = ViewBindings.findChildViewById(rootView, id);
      if (pinpai == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.search_list_view;
      ListView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      // ershou, notice, pinpai and product are all TextViews, so swapping two of them in this call
      // still compiles and binds the wrong view to a field.
      return new ActivitySearchProductListBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          binding_actionbarNotice, ershou, menu, notice, pinpai, product, searchListView);
    }
    // id holds whichever lookup broke out first; getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
