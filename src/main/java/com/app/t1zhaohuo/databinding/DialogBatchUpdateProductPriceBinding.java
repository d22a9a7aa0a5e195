/*
 * Resolves the views of a price-editing layout into typed fields: four text labels, three plain
 * views, two edit fields, two radio groups, four MyRadioButton instances and two inner
 * ConstraintLayouts. Callers obtain an instance through inflate, which inflates and then
 * delegates, or through bind on an existing view. bind performs all seventeen lookups in a fixed
 * order and builds the object only when every one succeeds. Any missing view ends the call with an
 * exception, so a returned instance never holds a null field. The fields are final, so each
 * instance stays tied to the views it was built from.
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

/**
 * A view binding for the layout file 'res/layout/dialog_batch_update_product_price.xml'.
 */
public final class DialogBatchUpdateProductPriceBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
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
   * This field and the other three MyRadioButton fields use the same generic lookup as plain
   * views. The view found under each id must be a MyRadioButton or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRadioButton radioButtonTongbuJia;

  @NonNull
  public final MyRadioButton radioButtonTongbuJian;

  @NonNull
  public final RadioGroup radioGroupPriceTypeSet;

  @NonNull
  public final MyRadioButton radioGroupPriceTypeSet1;

  @NonNull
  public final MyRadioButton radioGroupPriceTypeSet2;

  @NonNull
  public final RadioGroup radioGroupPriceTypeSetJiaJian;

  /**
   * specialPrice and tongbuPriceOffset are only held here; nothing in this class reads or writes
   * their text.
   */
  @NonNull
  public final EditText specialPrice;

  @NonNull
  public final EditText tongbuPriceOffset;

  @NonNull
  public final ConstraintLayout totalBatchSetPriceMain;

  @NonNull
  public final ConstraintLayout totalPriceTongbuSetLayout;

  @NonNull
  public final TextView totalPriceTongbuSetNotice;

  /**
   * Private so that the only way to create an instance is bind, which checks every argument for
   * null first. The constructor itself just stores references.
   */
  private DialogBatchUpdateProductPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTitle, @NonNull TextView confirmTitle, @NonNull TextView dialogTitle1,
      @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull MyRadioButton radioButtonTongbuJia, @NonNull MyRadioButton radioButtonTongbuJian,
      @NonNull RadioGroup radioGroupPriceTypeSet,
      @NonNull MyRadioButton radioGroupPriceTypeSet1,
      @NonNull MyRadioButton radioGroupPriceTypeSet2,
      @NonNull RadioGroup radioGroupPriceTypeSetJiaJian, @NonNull EditText specialPrice,
      @NonNull EditText tongbuPriceOffset, @NonNull ConstraintLayout totalBatchSetPriceMain,
      @NonNull ConstraintLayout totalPriceTongbuSetLayout,
      @NonNull TextView totalPriceTongbuSetNotice) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.confirmTitle = confirmTitle;
    this.dialogTitle1 = dialogTitle1;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.radioButtonTongbuJia = radioButtonTongbuJia;
    this.radioButtonTongbuJian = radioButtonTongbuJian;
    this.radioGroupPriceTypeSet = radioGroupPriceTypeSet;
    this.radioGroupPriceTypeSet1 = radioGroupPriceTypeSet1;
    this.radioGroupPriceTypeSet2 = radioGroupPriceTypeSet2;
    this.radioGroupPriceTypeSetJiaJian = radioGroupPriceTypeSetJiaJian;
    this.specialPrice = specialPrice;
    this.tongbuPriceOffset = tongbuPriceOffset;
    this.totalBatchSetPriceMain = totalBatchSetPriceMain;
    this.totalPriceTongbuSetLayout = totalPriceTongbuSetLayout;
    this.totalPriceTongbuSetNotice = totalPriceTongbuSetNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The root then gets no layout parameters from a
   * parent, and the caller attaches it.
   */
  @NonNull
  public static DialogBatchUpdateProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchUpdateProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout parameters,
    // and attaching happens separately; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_batch_update_product_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchUpdateProductPriceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves the id
    // of the first child that was not found.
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

      id = R.id.radioButton_tongbu_jia;
      MyRadioButton radioButtonTongbuJia = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTongbuJia == null) {
        break missingId;
      }

      id = R.id.radioButton_tongbu_jian;
      MyRadioButton radioButtonTongbuJian = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTongbuJian == null) {
        break missingId;
      }

      // Each lookup searches every descendant of the root, not only direct children. A button
      // nested inside one of the radio groups is still found on its own id.
      id = R.id.radioGroup_price_type_set;
      RadioGroup radioGroupPriceTypeSet = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPriceTypeSet == null) {
        break missingId;
      }

      id = R.id.radioGroup_price_type_set_1;
      MyRadioButton radioGroupPriceTypeSet1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPriceTypeSet1 == null) {
        break missingId;
      }

      id = R.id.radioGroup_price_type_set_2;
      MyRadioButton radioGroupPriceTypeSet2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPriceTypeSet2 == null) {
        break missingId;
      }

      id = R.id.radioGroup_price_type_set_jia_jian;
      RadioGroup radioGroupPriceTypeSetJiaJian = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPriceTypeSetJiaJian == null) {
        break missingId;
      }

      id = R.id.special_price;
      EditText specialPrice = ViewBindings.findChildViewById(rootView, id);
      if (specialPrice == null) {
        break missingId;
      }

      id = R.id.tongbu_price_offset;
      EditText tongbuPriceOffset = ViewBindings.findChildViewById(rootView, id);
      if (tongbuPriceOffset == null) {
        break missingId;
      }

      id = R.id.total_batch_set_price_main;
      ConstraintLayout totalBatchSetPriceMain = ViewBindings.findChildViewById(rootView, id);
      if (totalBatchSetPriceMain == null) {
        break missingId;
      }

      id = R.id.total_price_tongbu_set_layout;
      ConstraintLayout totalPriceTongbuSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTongbuSetLayout == null) {
        break missingId;
      }

      id = R.id.total_price_tongbu_set_notice;
      TextView totalPriceTongbuSetNotice = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTongbuSetNotice == null) {
        break missingId;
      }

      // The root is cast without a check; if the inflated root is not a ConstraintLayout this
      // throws ClassCastException even though every child was found.
      return new DialogBatchUpdateProductPriceBinding((ConstraintLayout) rootView, cancelTitle,
          confirmTitle, dialogTitle1, line, line2, line3, radioButtonTongbuJia,
          radioButtonTongbuJian, radioGroupPriceTypeSet, radioGroupPriceTypeSet1,
          radioGroupPriceTypeSet2, radioGroupPriceTypeSetJiaJian, specialPrice, tongbuPriceOffset,
          totalBatchSetPriceMain, totalPriceTongbuSetLayout, totalPriceTongbuSetNotice);
    }
    // Example: if the first eight lookups succeed and the view for radioGroup_price_type_set is
    // absent, id still holds that id. The message becomes "Missing required view with ID: "
    // followed by the resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
