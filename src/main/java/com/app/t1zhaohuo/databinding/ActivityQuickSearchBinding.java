/*
 * Binds the activity_quick_search layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and fails on the first one that is
 * absent. The two action bar children are wrapped in their own binding classes, while the text
 * view, list view and switch are exposed as plain widgets. The constructor is private, so a caller
 * gets an instance only from inflate or bind, with every field already set.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityQuickSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ActionbarNoticeBinding actionbarNotice;

  @NonNull
  public final TextView notice;

  @NonNull
  public final ListView searchListView;

  @NonNull
  public final Switch zuotianSwitch;

  private ActivityQuickSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ActionbarNoticeBinding actionbarNotice,
      @NonNull TextView notice, @NonNull ListView searchListView, @NonNull Switch zuotianSwitch) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.actionbarNotice = actionbarNotice;
    this.notice = notice;
    this.searchListView = searchListView;
    this.zuotianSwitch = zuotianSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params against parent
    // without adding it. The add happens below only when asked, and then parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Checks run in field order, so if both action_bar_title and notice are absent, the error
    // names action_bar_title.
    missingId: {
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining ids are
      // checked.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.actionbar_notice;
      View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotice == null) {
        break missingId;
      }
      ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.search_list_view;
      ListView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.zuotian_switch;
      Switch zuotianSwitch = ViewBindings.findChildViewById(rootView, id);
      if (zuotianSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityQuickSearchBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          binding_actionbarNotice, notice, searchListView, zuotianSwitch);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
