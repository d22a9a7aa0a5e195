/*
 * Gives typed access to the views of the dialog_user_back_notice layout: six text views and three
 * plain views. The inflate overloads create the tree and pass its root to bind; bind fetches each
 * child by ID, aborts with a NullPointerException naming the first one not found, and otherwise
 * builds the binding through the private constructor. Fields are final and fixed to that single
 * tree.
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

public final class DialogUserBackNoticeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot(); it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAccountNo;

  @NonNull
  public final TextView dialogBussName;

  @NonNull
  public final TextView dialogCancelBt;

  @NonNull
  public final TextView dialogCopyBt;

  @NonNull
  public final TextView dialogNotice;

  @NonNull
  public final TextView dialogTitle2;

  /**
   * line, line2 and line3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogUserBackNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAccountNo, @NonNull TextView dialogBussName,
      @NonNull TextView dialogCancelBt, @NonNull TextView dialogCopyBt,
      @NonNull TextView dialogNotice, @NonNull TextView dialogTitle2, @NonNull View line,
      @NonNull View line2, @NonNull View line3) {
    this.rootView = rootView;
    this.dialogAccountNo = dialogAccountNo;
    this.dialogBussName = dialogBussName;
    this.dialogCancelBt = dialogCancelBt;
    this.dialogCopyBt = dialogCopyBt;
    this.dialogNotice = dialogNotice;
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
  public static DialogUserBackNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBackNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root; with a non-null parent it still
    // borrows that parent's layout parameters.
    View root = inflater.inflate(R.layout.dialog_user_back_notice, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBackNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so leaving this block by break carries the ID of the
    // view that was not found; with dialog_copy_bt and line3 both absent, the reported one is
    // dialog_copy_bt because it is searched first.
    missingId: {
      id = R.id.dialog_account_no;
      TextView dialogAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogAccountNo == null) {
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

      id = R.id.dialog_notice;
      TextView dialogNotice = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotice == null) {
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

      // Reached only when all nine lookups returned non-null views.
      return new DialogUserBackNoticeBinding((ConstraintLayout) rootView, dialogAccountNo,
          dialogBussName, dialogCancelBt, dialogCopyBt, dialogNotice, dialogTitle2, line, line2,
          line3);
    }
    // Builds the error text from the resource name of id; an ID with no name makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
