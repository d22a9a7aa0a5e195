/*
 * Binds the dialog_buss_upload_baojia layout so callers get typed handles to its buttons, price
 * inputs, notices, divider lines, option layout and the two radio groups with their buttons.
 * inflate builds the view tree and passes it to bind; bind may also be called on a tree inflated
 * elsewhere. bind looks up each of the twenty child IDs in a fixed order and stops at the first
 * one that is not found, raising an exception that names it. Only when all twenty are found does
 * it build the instance, with the root cast to ConstraintLayout.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.MyRadioButton;

public final class DialogBussUploadBaojiaBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind never looks it up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchUploadHelp;

  @NonNull
  public final TextView dialogAddUpdateBt;

  @NonNull
  public final TextView dialogCancelBt;

  @NonNull
  public final TextView dialogCankaoPrice;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final TextView dialogTitle2;

  @NonNull
  public final TextView dialogTitle3;

  /**
   * A ConstraintLayout found by ID beneath the root, separate from rootView even though both have
   * the same class.
   */
  @NonNull
  public final ConstraintLayout isAllNewLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The two EditText fields are the only input boxes here; the binding holds them but does not
   * read or check their text.
   */
  @NonNull
  public final EditText price;

  @NonNull
  public final EditText priceTypeRemark;

  @NonNull
  public final TextView priceTypeView;

  /**
   * These three buttons and the two groups below are each found by their own ID, so the binding
   * does not record which button sits in which group.
   */
  @NonNull
  public final MyRadioButton radioButtonConfirmHasStock;

  @NonNull
  public final MyRadioButton radioButtonNoStock;

  @NonNull
  public final MyRadioButton radioButtonQuanxin;

  @NonNull
  public final RadioGroup radioGroupIsAllNew;

  @NonNull
  public final RadioGroup radioGroupStock;

  @NonNull
  public final TextView stockNotice;

  private DialogBussUploadBaojiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchUploadHelp, @NonNull TextView dialogAddUpdateBt,
      @NonNull TextView dialogCancelBt, @NonNull TextView dialogCankaoPrice,
      @NonNull TextView dialogTitle1, @NonNull TextView dialogTitle2, @NonNull TextView dialogTitle3,
      @NonNull ConstraintLayout isAllNewLayout, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull EditText price, @NonNull EditText priceTypeRemark,
      @NonNull TextView priceTypeView, @NonNull MyRadioButton radioButtonConfirmHasStock,
      @NonNull MyRadioButton radioButtonNoStock, @NonNull MyRadioButton radioButtonQuanxin,
      @NonNull RadioGroup radioGroupIsAllNew, @NonNull RadioGroup radioGroupStock,
      @NonNull TextView stockNotice) {
    this.rootView = rootView;
    this.batchUploadHelp = batchUploadHelp;
    this.dialogAddUpdateBt = dialogAddUpdateBt;
    this.dialogCancelBt = dialogCancelBt;
    this.dialogCankaoPrice = dialogCankaoPrice;
    this.dialogTitle1 = dialogTitle1;
    this.dialogTitle2 = dialogTitle2;
    this.dialogTitle3 = dialogTitle3;
    this.isAllNewLayout = isAllNewLayout;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.price = price;
    this.priceTypeRemark = priceTypeRemark;
    this.priceTypeView = priceTypeView;
    this.radioButtonConfirmHasStock = radioButtonConfirmHasStock;
    this.radioButtonNoStock = radioButtonNoStock;
    this.radioButtonQuanxin = radioButtonQuanxin;
    this.radioGroupIsAllNew = radioGroupIsAllNew;
    this.radioGroupStock = radioGroupStock;
    this.stockNotice = stockNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBussUploadBaojiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBussUploadBaojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout parameters; attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.dialog_buss_upload_baojia, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it throws a NullPointerException if parent
      // is null, so that pair needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBussUploadBaojiaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported:
    // with both price and stock_notice absent, the message names price.
    missingId: {
      id = R.id.batch_upload_help;
      TextView batchUploadHelp = ViewBindings.findChildViewById(rootView, id);
      if (batchUploadHelp == null) {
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

      id = R.id.dialog_cankao_price;
      TextView dialogCankaoPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogCankaoPrice == null) {
        break missingId;
      }

      id = R.id.dialog_title1;
      TextView dialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle1 == null) {
        break missingId;
      }

      id = R.id.dialog_title2;
      TextView dialogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle2 == null) {
        break missingId;
      }

      id = R.id.dialog_title3;
      TextView dialogTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle3 == null) {
        break missingId;
      }

      id = R.id.is_all_new_layout;
      ConstraintLayout isAllNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (isAllNewLayout == null) {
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

      id = R.id.price;
      // findChildViewById is generic, so the class is checked at this assignment; a view with this
      // ID but not an EditText throws a ClassCastException rather than reaching the missing-view
      // exception.
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_type_remark;
      EditText priceTypeRemark = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeRemark == null) {
        break missingId;
      }

      id = R.id.price_type_view;
      TextView priceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeView == null) {
        break missingId;
      }

      id = R.id.radioButton_confirm_has_stock;
      // Typed as the app's MyRadioButton, so the layout must declare that class for this ID or the
      // assignment fails with a ClassCastException.
      MyRadioButton radioButtonConfirmHasStock = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonConfirmHasStock == null) {
        break missingId;
      }

      id = R.id.radioButton_no_stock;
      MyRadioButton radioButtonNoStock = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNoStock == null) {
        break missingId;
      }

      id = R.id.radioButton_quanxin;
      MyRadioButton radioButtonQuanxin = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonQuanxin == null) {
        break missingId;
      }

      id = R.id.radioGroup_is_all_new;
      RadioGroup radioGroupIsAllNew = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIsAllNew == null) {
        break missingId;
      }

      id = R.id.radioGroup_stock;
      RadioGroup radioGroupStock = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStock == null) {
        break missingId;
      }

      id = R.id.stock_notice;
      TextView stockNotice = ViewBindings.findChildViewById(rootView, id);
      if (stockNotice == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException only once every child is found.
      return new DialogBussUploadBaojiaBinding((ConstraintLayout) rootView, batchUploadHelp,
          dialogAddUpdateBt, dialogCancelBt, dialogCankaoPrice, dialogTitle1, dialogTitle2,
          dialogTitle3, isAllNewLayout, line, line2, line3, price, priceTypeRemark, priceTypeView,
          radioButtonConfirmHasStock, radioButtonNoStock, radioButtonQuanxin, radioGroupIsAllNew,
          radioGroupStock, stockNotice);
    }
    // id still holds the ID of the failed lookup, so the message carries that view's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
