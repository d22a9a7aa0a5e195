/*
 * Binds the dialog_common_sel layout, giving callers its title, cancel and submit texts,
 * select-all and select-none texts, a divider, the list and the button layout. inflate builds the
 * view tree and passes it to bind; bind can also take a tree built elsewhere. bind resolves the
 * eight child IDs in a fixed order and stops at the first one that is not found, throwing an
 * exception that names it. With all eight found, it casts the root to ConstraintLayout and builds
 * the instance through the private constructor.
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

public final class DialogCommonSelBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot and never looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allNoSelect;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ConstraintLayout selectBtnLayout;

  @NonNull
  public final TextView submitTitle;

  private DialogCommonSelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allNoSelect,
      @NonNull TextView allSelect, @NonNull TextView cancelTitle, @NonNull TextView dialogTitle,
      @NonNull View line, @NonNull ListView listView,
      @NonNull ConstraintLayout selectBtnLayout, @NonNull TextView submitTitle) {
    this.rootView = rootView;
    this.allNoSelect = allNoSelect;
    this.allSelect = allSelect;
    this.cancelTitle = cancelTitle;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.listView = listView;
    this.selectBtnLayout = selectBtnLayout;
    this.submitTitle = submitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters; attaching is done by addView instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Order matters only for the message: if all_select and list_view are both missing,
      // all_select is reported because it is checked first.
      id = R.id.all_no_select;
      TextView allNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (allNoSelect == null) {
        break missingId;
      }

      id = R.id.all_select;
      TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The generic lookup is class-checked at this assignment, so a view with this ID that is not
      // a ListView throws a ClassCastException instead of the missing-view exception.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.select_btn_layout;
      ConstraintLayout selectBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBtnLayout == null) {
        break missingId;
      }

      id = R.id.submit_title;
      TextView submitTitle = ViewBindings.findChildViewById(rootView, id);
      if (submitTitle == null) {
        break missingId;
      }

      // The cast comes after every child lookup, so a root of the wrong class fails only once all
      // eight children are found.
      return new DialogCommonSelBinding((ConstraintLayout) rootView, allNoSelect, allSelect,
          cancelTitle, dialogTitle, line, listView, selectBtnLayout, submitTitle);
    }
    // id still holds the ID whose lookup came back null, which getResourceName turns into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
