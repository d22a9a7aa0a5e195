/*
 * Gives typed access to the views of the dialog_update_app layout. Either inflate overload builds
 * the tree and passes its root to bind, which looks up nine required children by ID, stops at the
 * first that is absent, and otherwise hands them all to the private constructor. The object then
 * holds the root and those views in final fields, so it stays tied to that one tree.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the root it is given to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAddUpdateBt;

  @NonNull
  public final TextView dialogCancelBt;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView progressbarNotice;

  @NonNull
  public final TextView updateNotice;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAddUpdateBt, @NonNull TextView dialogCancelBt,
      @NonNull TextView dialogTitle1, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull ProgressBar progressbar, @NonNull TextView progressbarNotice,
      @NonNull TextView updateNotice) {
    this.rootView = rootView;
    this.dialogAddUpdateBt = dialogAddUpdateBt;
    this.dialogCancelBt = dialogCancelBt;
    this.dialogTitle1 = dialogTitle1;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.progressbar = progressbar;
    this.progressbarNotice = progressbarNotice;
    this.updateNotice = updateNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's XML layout parameters are
    // not applied and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view; the first absent one in field order is reported, e.g. with both progressbar and
    // update_notice missing, the message names progressbar.
    missingId: {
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

      id = R.id.dialog_title1;
      TextView dialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle1 == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar_notice;
      TextView progressbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (progressbarNotice == null) {
        break missingId;
      }

      id = R.id.update_notice;
      TextView updateNotice = ViewBindings.findChildViewById(rootView, id);
      if (updateNotice == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((ConstraintLayout) rootView, dialogAddUpdateBt,
          dialogCancelBt, dialogTitle1, line, line2, line3, progressbar, progressbarNotice,
          updateNotice);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
