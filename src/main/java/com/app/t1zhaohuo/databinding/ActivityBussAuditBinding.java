/*
 * Binds the activity_buss_audit layout: two included bars exposed as nested bindings, a ListView
 * and two text views. Callers obtain it through inflate or bind. bind resolves each view under the
 * root in a fixed order and either returns the complete binding or throws, naming the first
 * missing ID.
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

public final class ActivityBussAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  /**
   * Nested binding for the included notice bar, produced by ActionbarNoticeBinding.bind on that
   * include's root.
   */
  @NonNull
  public final ActionbarNoticeBinding actionbarNotice;

  @NonNull
  public final TextView img;

  /**
   * The lookup assigns the found view to a ListView variable, so a view of another type under this
   * ID fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView text;

  private ActivityBussAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ActionbarNoticeBinding actionbarNotice,
      @NonNull TextView img, @NonNull ListView listView, @NonNull TextView text) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.actionbarNotice = actionbarNotice;
    this.img = img;
    this.listView = listView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBussAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBussAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buss_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBussAuditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // Each include is bound right after its root is found, so a failure inside
      // ActionbarTitleBinding.bind stops the method before actionbar_notice is checked.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.actionbar_notice;
      View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotice == null) {
        break missingId;
      }
      ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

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

      // Both includes are stored as their bindings rather than as raw views.
      return new ActivityBussAuditBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          binding_actionbarNotice, img, listView, text);
    }
    // The labelled block is left only through a break, so reaching this line means one of the five
    // lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
