/*
 * Gives typed access to the views of the dialog_update_buss_address layout, including the editable
 * address field and the oldAddressTitle and oldAddressValue text views. The inflate overloads
 * build the tree and delegate to bind, which resolves nine children by ID in a fixed order and
 * either constructs the binding or fails on the first missing one. All references are final, set
 * once from one view tree.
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

public final class DialogUpdateBussAddressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); the cast in bind requires the layout's top view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one editable field in this binding; the other children are TextView or plain View.
   */
  @NonNull
  public final EditText address;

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
  public final TextView oldAddressTitle;

  @NonNull
  public final TextView oldAddressValue;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private DialogUpdateBussAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address, @NonNull TextView dialogAddUpdateBt,
      @NonNull TextView dialogCancelBt, @NonNull TextView dialogTitle1, @NonNull View line,
      @NonNull View line2, @NonNull View line3, @NonNull TextView oldAddressTitle,
      @NonNull TextView oldAddressValue) {
    this.rootView = rootView;
    this.address = address;
    this.dialogAddUpdateBt = dialogAddUpdateBt;
    this.dialogCancelBt = dialogCancelBt;
    this.dialogTitle1 = dialogTitle1;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.oldAddressTitle = oldAddressTitle;
    this.oldAddressValue = oldAddressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBussAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBussAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is this layout's root, not the parent; attaching
    // happens on the next lines when requested.
    View root = inflater.inflate(R.layout.dialog_update_buss_address, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBussAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from address to old_address_value, each setting id first; a null result jumps
    // past the return with id still holding that view's ID, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      id = R.id.old_address_title;
      TextView oldAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressTitle == null) {
        break missingId;
      }

      id = R.id.old_address_value;
      TextView oldAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressValue == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every constructor argument is non-null.
      return new DialogUpdateBussAddressBinding((ConstraintLayout) rootView, address,
          dialogAddUpdateBt, dialogCancelBt, dialogTitle1, line, line2, line3, oldAddressTitle,
          oldAddressValue);
    }
    // The resource name, in the form package:id/address for a missing address field, makes the
    // NullPointerException message readable; getResourceName itself throws
    // Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
