/*
 * Resolves a seven-view layout into typed fields: four text labels and three plain views under a
 * ConstraintLayout root. bind looks up each child in a fixed order and returns a fully filled
 * instance or throws naming the first missing id. The inflate overloads only create the view tree
 * and then hand it to bind.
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

/**
 * A view binding for the layout file 'res/layout/dialog_batch_update_product_price_type.xml'.
 */
public final class DialogBatchUpdateProductPriceTypeBinding implements ViewBinding {
  /**
   * Private root handle, exposed only through getRoot, and the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView dialogPriceType;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Reached only from bind once all seven lookups are non-null, so each public field is set
   * exactly once and never null.
   */
  private DialogBatchUpdateProductPriceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTitle, @NonNull TextView confirmTitle,
      @NonNull TextView dialogPriceType, @NonNull TextView dialogTitle1, @NonNull View line,
      @NonNull View line2, @NonNull View line3) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.confirmTitle = confirmTitle;
    this.dialogPriceType = dialogPriceType;
    this.dialogTitle1 = dialogTitle1;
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
  public static DialogBatchUpdateProductPriceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchUpdateProductPriceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards only on request. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_batch_update_product_price_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchUpdateProductPriceTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for every failed lookup. Each step overwrites id
    // first, so on break id names the view that failed, not one found earlier.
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

      // dialogPriceType is fetched as a TextView; whatever the layout declares under this id must
      // be a TextView or subclass for the assignment to succeed.
      id = R.id.dialog_price_type;
      TextView dialogPriceType = ViewBindings.findChildViewById(rootView, id);
      if (dialogPriceType == null) {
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

      // Only now is the root cast to ConstraintLayout, so a wrong root type surfaces after all
      // child lookups have passed.
      return new DialogBatchUpdateProductPriceTypeBinding((ConstraintLayout) rootView, cancelTitle,
          confirmTitle, dialogPriceType, dialogTitle1, line, line2, line3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text. An unknown id would instead throw Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
