/*
 * Wraps the dialog_batch_opt layout: an included dialog action bar and a ListView under a
 * ConstraintLayout root. bind finds the include, wraps it with DialogActionbarBinding.bind, then
 * finds the list, so the nested binding's own checks run first.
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

public final class DialogBatchOptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose views are those of the included layout, reached as
   * dialogActionbar.titleBtn and so on.
   */
  @NonNull
  public final DialogActionbarBinding dialogActionbar;

  @NonNull
  public final ListView listView;

  private DialogBatchOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogActionbarBinding dialogActionbar, @NonNull ListView listView) {
    this.rootView = rootView;
    this.dialogActionbar = dialogActionbar;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_batch_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchOptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.dialog_actionbar;
      View dialogActionbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionbar == null) {
        break missingId;
      }
      // DialogActionbarBinding.bind throws by itself if the include lacks cancel_title,
      // dialog_title, line or title_btn; the message then names that inner id rather than
      // dialog_actionbar, and list_view is never looked up.
      DialogActionbarBinding binding_dialogActionbar = DialogActionbarBinding.bind(dialogActionbar);

      id = R.id.list_view;
      // The view under list_view must be a ListView; a view of another type fails with
      // ClassCastException at this assignment.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only with both children resolved; the root must be a ConstraintLayout.
      return new DialogBatchOptBinding((ConstraintLayout) rootView, binding_dialogActionbar,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
