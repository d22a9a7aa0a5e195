/*
 * Binds the dialog_single_input layout. The inflate overloads inflate it and pass the root to
 * bind, which looks up six required views by id and builds an instance holding them in final
 * fields, with getRoot returning the root.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class DialogSingleInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView dialogAddUpdateBt;

  @NonNull
  public final TextView dialogCancelBt;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  private DialogSingleInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText content,
      @NonNull TextView dialogAddUpdateBt, @NonNull TextView dialogCancelBt,
      @NonNull TextView dialogTitle, @NonNull View line2, @NonNull View line3) {
    this.rootView = rootView;
    this.content = content;
    this.dialogAddUpdateBt = dialogAddUpdateBt;
    this.dialogCancelBt = dialogCancelBt;
    this.dialogTitle = dialogTitle;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that inflate returns the new root. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike a nested chain, each lookup here breaks out of the labelled block on null, so id still
   * names the view that failed. Lookups run in id-name order, from content first to line3 last.
   */
  @NonNull
  public static DialogSingleInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_add_update_bt;
      TextView dialogAddUpdateBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddUpdateBt == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_bt;
      TextView dialogCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBt == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the lookups rather than before.
      return new DialogSingleInputBinding((ConstraintLayout) rootView, content, dialogAddUpdateBt,
          dialogCancelBt, dialogTitle, line2, line3);
    }
    // For example, a layout lacking dialog_cancel_bt passes the first two checks and breaks at the
    // third, so the message names dialog_cancel_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
