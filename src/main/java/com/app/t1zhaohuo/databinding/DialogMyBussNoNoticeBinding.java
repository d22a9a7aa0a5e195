/*
 * Binds dialog_my_buss_no_notice to a holder of its eight child views: five TextViews and three
 * plain Views. inflate loads the layout, optionally attaches it, and then delegates to bind. bind
 * is the only caller of the private constructor, so every child field of an instance is non-null.
 * bind checks the children in the order buss_no, dialog_buss_name, dialog_cancel_bt,
 * dialog_copy_bt, dialog_title2, line, line2, line3 and stops at the first gap. getRoot() hands
 * back the ConstraintLayout that bind was given.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class DialogMyBussNoNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bussNo;

  @NonNull
  public final TextView dialogBussName;

  /**
   * bind attaches no listeners; any click handling is set on this field by whoever holds the
   * binding.
   */
  @NonNull
  public final TextView dialogCancelBt;

  @NonNull
  public final TextView dialogCopyBt;

  @NonNull
  public final TextView dialogTitle2;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  private DialogMyBussNoNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bussNo, @NonNull TextView dialogBussName,
      @NonNull TextView dialogCancelBt, @NonNull TextView dialogCopyBt,
      @NonNull TextView dialogTitle2, @NonNull View line, @NonNull View line2, @NonNull View line3) {
    this.rootView = rootView;
    this.bussNo = bussNo;
    this.dialogBussName = dialogBussName;
    this.dialogCancelBt = dialogCancelBt;
    this.dialogCopyBt = dialogCopyBt;
    this.dialogTitle2 = dialogTitle2;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyBussNoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyBussNoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets the inflater build layout params for the root, while false keeps
    // the inflater from attaching it.
    View root = inflater.inflate(R.layout.dialog_my_buss_no_notice, parent, false);
    // With attachToParent true, the root becomes a child of parent before bind runs. bind's
    // lookups are unaffected because they search only below the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyBussNoNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Each lookup searches below rootView, not the whole window, so views with the same ID
      // elsewhere are not picked up.
      id = R.id.buss_no;
      TextView bussNo = ViewBindings.findChildViewById(rootView, id);
      if (bussNo == null) {
        break missingId;
      }

      id = R.id.dialog_buss_name;
      TextView dialogBussName = ViewBindings.findChildViewById(rootView, id);
      if (dialogBussName == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_bt;
      TextView dialogCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBt == null) {
        break missingId;
      }

      id = R.id.dialog_copy_bt;
      TextView dialogCopyBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCopyBt == null) {
        break missingId;
      }

      id = R.id.dialog_title2;
      TextView dialogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Every child passed here has been checked non-null above, which matches the @NonNull
      // fields.
      return new DialogMyBussNoNoticeBinding((ConstraintLayout) rootView, bussNo, dialogBussName,
          dialogCancelBt, dialogCopyBt, dialogTitle2, line, line2, line3);
    }
    // getResourceName turns the int ID back into its full resource name for the message. For
    // example, if only line3 is absent, id equals R.id.line3 and the message ends with id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
