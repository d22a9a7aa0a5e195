/*
 * Wraps a layout holding three text labels, three plain views and one EditText, so callers read
 * and write the remark field through a typed reference. Instances come from bind, either directly
 * or after one of the inflate overloads creates the view tree. bind checks all seven children in
 * sequence and throws on the first absent one. An instance therefore never holds a null field.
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

/**
 * A view binding for the layout file 'res/layout/dialog_batch_update_product_price_type_remark.xml'.
 */
public final class DialogBatchUpdateProductPriceTypeRemarkBinding implements ViewBinding {
  /**
   * The root is private and exposed only via getRoot, so the ConstraintLayout type is fixed by the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The only editable view in this layout; the binding holds it but does not read its text.
   */
  @NonNull
  public final EditText priceTypeRemark;

  /**
   * Called only from bind with non-null arguments; it performs no checks of its own.
   */
  private DialogBatchUpdateProductPriceTypeRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTitle, @NonNull TextView confirmTitle, @NonNull TextView dialogTitle1,
      @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull EditText priceTypeRemark) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.confirmTitle = confirmTitle;
    this.dialogTitle1 = dialogTitle1;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.priceTypeRemark = priceTypeRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchUpdateProductPriceTypeRemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchUpdateProductPriceTypeRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout parameters; attach is always false
    // here, and the optional addView below handles attachment.
    View root = inflater.inflate(R.layout.dialog_batch_update_product_price_type_remark, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchUpdateProductPriceTypeRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break out of this block still knows which view was
    // missing when the exception is built.
    missingId: {
      id = R.id.cancel_title;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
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

      // Last of the seven lookups; reaching the constructor below means all six earlier lookups
      // returned non-null.
      id = R.id.price_type_remark;
      EditText priceTypeRemark = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeRemark == null) {
        break missingId;
      }

      // The unchecked cast means bind accepts any View type at compile time but throws
      // ClassCastException at run time unless the root is a ConstraintLayout.
      return new DialogBatchUpdateProductPriceTypeRemarkBinding((ConstraintLayout) rootView,
          cancelTitle, confirmTitle, dialogTitle1, line, line2, line3, priceTypeRemark);
    }
    // Example: if cancel_title and confirm_title are found but dialog_title1 is not, id still
    // equals the dialog_title1 id, and the exception reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
