/*
 * Holds typed references to the views of the activity_upload_bao_jia_text layout so callers reach
 * them without repeated id lookups. Control runs one way: either inflate overload inflates the
 * layout and hands its root to bind, which looks up each required child by id and passes them all
 * to the private constructor. bind fails as a whole if even one view is absent, throwing a
 * NullPointerException that names the first missing id, so an instance never holds a partly
 * resolved layout. Every field is final, so a binding stays tied to the view tree it was built
 * from, and a new tree needs a fresh inflate or bind.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.MyRadioButton;

/**
 * Instances come only from bind, since the constructor is private; getRoot meets the ViewBinding
 * contract by returning the layout's top ConstraintLayout.
 */
public final class ActivityUploadBaoJiaTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final EditText baojiaContent;

  @NonNull
  public final ConstraintLayout baojiaImportLayout;

  @NonNull
  public final TextView bussName;

  @NonNull
  public final ConstraintLayout onlySetStockStatusLayout;

  @NonNull
  public final TextView onlySetStockStatusNotice;

  @NonNull
  public final Switch onlySetStockStatusSwitch;

  @NonNull
  public final TextView onlySetStockStatusTitle;

  /**
   * The MyRadioButton and RadioGroup fields are each resolved on their own by id; bind does not
   * check which group a button sits in.
   */
  @NonNull
  public final MyRadioButton radioButtonBaojiaImport;

  @NonNull
  public final MyRadioButton radioButtonConfirmHasStock;

  @NonNull
  public final MyRadioButton radioButtonNoStock;

  @NonNull
  public final MyRadioButton radioButtonSourceT1LeftProductStockStatus0;

  @NonNull
  public final MyRadioButton radioButtonSourceT1LeftProductStockStatus2;

  @NonNull
  public final MyRadioButton radioButtonStockImport;

  @NonNull
  public final RadioGroup radioGroupSourceT1LeftProductStockStatus;

  @NonNull
  public final RadioGroup radioGroupStock;

  @NonNull
  public final RadioGroup radioGroupTotalType;

  @NonNull
  public final TextView sourceT1LeftProductStockStatusNotice;

  @NonNull
  public final TextView sourceT1LeftProductStockStatusTitle;

  @NonNull
  public final TextView stockNotice;

  @NonNull
  public final ConstraintLayout stockTongbuLayout;

  @NonNull
  public final TextView submit;

  /**
   * Only stores its arguments; all null checks happen in bind before this runs, which is why every
   * parameter can be marked NonNull.
   */
  private ActivityUploadBaoJiaTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull EditText baojiaContent,
      @NonNull ConstraintLayout baojiaImportLayout, @NonNull TextView bussName,
      @NonNull ConstraintLayout onlySetStockStatusLayout, @NonNull TextView onlySetStockStatusNotice,
      @NonNull Switch onlySetStockStatusSwitch, @NonNull TextView onlySetStockStatusTitle,
      @NonNull MyRadioButton radioButtonBaojiaImport,
      @NonNull MyRadioButton radioButtonConfirmHasStock, @NonNull MyRadioButton radioButtonNoStock,
      @NonNull MyRadioButton radioButtonSourceT1LeftProductStockStatus0,
      @NonNull MyRadioButton radioButtonSourceT1LeftProductStockStatus2,
      @NonNull MyRadioButton radioButtonStockImport,
      @NonNull RadioGroup radioGroupSourceT1LeftProductStockStatus,
      @NonNull RadioGroup radioGroupStock, @NonNull RadioGroup radioGroupTotalType,
      @NonNull TextView sourceT1LeftProductStockStatusNotice,
      @NonNull TextView sourceT1LeftProductStockStatusTitle, @NonNull TextView stockNotice,
      @NonNull ConstraintLayout stockTongbuLayout, @NonNull TextView submit) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.baojiaContent = baojiaContent;
    this.baojiaImportLayout = baojiaImportLayout;
    this.bussName = bussName;
    this.onlySetStockStatusLayout = onlySetStockStatusLayout;
    this.onlySetStockStatusNotice = onlySetStockStatusNotice;
    this.onlySetStockStatusSwitch = onlySetStockStatusSwitch;
    this.onlySetStockStatusTitle = onlySetStockStatusTitle;
    this.radioButtonBaojiaImport = radioButtonBaojiaImport;
    this.radioButtonConfirmHasStock = radioButtonConfirmHasStock;
    this.radioButtonNoStock = radioButtonNoStock;
    this.radioButtonSourceT1LeftProductStockStatus0 = radioButtonSourceT1LeftProductStockStatus0;
    this.radioButtonSourceT1LeftProductStockStatus2 = radioButtonSourceT1LeftProductStockStatus2;
    this.radioButtonStockImport = radioButtonStockImport;
    this.radioGroupSourceT1LeftProductStockStatus = radioGroupSourceT1LeftProductStockStatus;
    this.radioGroupStock = radioGroupStock;
    this.radioGroupTotalType = radioGroupTotalType;
    this.sourceT1LeftProductStockStatusNotice = sourceT1LeftProductStockStatusNotice;
    this.sourceT1LeftProductStockStatusTitle = sourceT1LeftProductStockStatusTitle;
    this.stockNotice = stockNotice;
    this.stockTongbuLayout = stockTongbuLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBaoJiaTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container, and the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBaoJiaTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attachToParent is true, because LayoutInflater returns
    // the parent rather than the inflated view when asked to attach, and bind needs the layout's
    // own root. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_upload_bao_jia_text, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the same lookups run in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBaoJiaTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its id.
    int id;
    // Each lookup stores its id in the shared id variable before searching, so after a break id
    // names exactly the view that was not found. For example, if buss_name is absent, the first
    // three lookups succeed, id holds R.id.buss_name when the block is left, and no later view is
    // searched for.
    missingId: {
      id = R.id.action_bar_title;
      // ViewBindings.findChildViewById returns null rather than throwing when no child carries the
      // id, which is what drives each break.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The raw view is wrapped at once; only the wrapper is kept and later passed to the
      // constructor.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.baojia_content;
      // The generic lookup is cast to the declared variable type, so a view of another class under
      // this id would fail with a ClassCastException here instead of taking the break.
      EditText baojiaContent = ViewBindings.findChildViewById(rootView, id);
      if (baojiaContent == null) {
        break missingId;
      }

      id = R.id.baojia_import_layout;
      ConstraintLayout baojiaImportLayout = ViewBindings.findChildViewById(rootView, id);
      if (baojiaImportLayout == null) {
        break missingId;
      }

      id = R.id.buss_name;
      TextView bussName = ViewBindings.findChildViewById(rootView, id);
      if (bussName == null) {
        break missingId;
      }

      id = R.id.only_set_stock_status_layout;
      ConstraintLayout onlySetStockStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlySetStockStatusLayout == null) {
        break missingId;
      }

      id = R.id.only_set_stock_status_notice;
      TextView onlySetStockStatusNotice = ViewBindings.findChildViewById(rootView, id);
      if (onlySetStockStatusNotice == null) {
        break missingId;
      }

      id = R.id.only_set_stock_status_switch;
      Switch onlySetStockStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlySetStockStatusSwitch == null) {
        break missingId;
      }

      id = R.id.only_set_stock_status_title;
      TextView onlySetStockStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlySetStockStatusTitle == null) {
        break missingId;
      }

      id = R.id.radioButton_baojia_import;
      MyRadioButton radioButtonBaojiaImport = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBaojiaImport == null) {
        break missingId;
      }

      id = R.id.radioButton_confirm_has_stock;
      MyRadioButton radioButtonConfirmHasStock = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonConfirmHasStock == null) {
        break missingId;
      }

      id = R.id.radioButton_no_stock;
      MyRadioButton radioButtonNoStock = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNoStock == null) {
        break missingId;
      }

      id = R.id.radioButton_source_t1_left_product_stock_status_0;
      MyRadioButton radioButtonSourceT1LeftProductStockStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSourceT1LeftProductStockStatus0 == null) {
        break missingId;
      }

      id = R.id.radioButton_source_t1_left_product_stock_status_2;
      MyRadioButton radioButtonSourceT1LeftProductStockStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSourceT1LeftProductStockStatus2 == null) {
        break missingId;
      }

      id = R.id.radioButton_stock_import;
      MyRadioButton radioButtonStockImport = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonStockImport == null) {
        break missingId;
      }

      id = R.id.radioGroup_source_t1_left_product_stock_status;
      RadioGroup radioGroupSourceT1LeftProductStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSourceT1LeftProductStockStatus == null) {
        break missingId;
      }

      id = R.id.radioGroup_stock;
      RadioGroup radioGroupStock = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStock == null) {
        break missingId;
      }

      id = R.id.radioGroup_total_type;
      RadioGroup radioGroupTotalType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTotalType == null) {
        break missingId;
      }

      id = R.id.source_t1_left_product_stock_status_notice;
      TextView sourceT1LeftProductStockStatusNotice = ViewBindings.findChildViewById(rootView, id);
      if (sourceT1LeftProductStockStatusNotice == null) {
        break missingId;
      }

      id = R.id.source_t1_left_product_stock_status_title;
      TextView sourceT1LeftProductStockStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceT1LeftProductStockStatusTitle == null) {
        break missingId;
      }

      id = R.id.stock_notice;
      TextView stockNotice = ViewBindings.findChildViewById(rootView, id);
      if (stockNotice == null) {
        break missingId;
      }

      id = R.id.stock_tongbu_layout;
      ConstraintLayout stockTongbuLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockTongbuLayout == null) {
        break missingId;
      }

      // Last required view; adding one to this layout means a new lookup in this block plus a
      // matching constructor parameter and field, in the same order.
      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the view passed
      // to bind to be a ConstraintLayout; any other root type holding all these ids would throw
      // ClassCastException here.
      return new ActivityUploadBaoJiaTextBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          baojiaContent, baojiaImportLayout, bussName, onlySetStockStatusLayout,
          onlySetStockStatusNotice, onlySetStockStatusSwitch, onlySetStockStatusTitle,
          radioButtonBaojiaImport, radioButtonConfirmHasStock, radioButtonNoStock,
          radioButtonSourceT1LeftProductStockStatus0, radioButtonSourceT1LeftProductStockStatus2,
          radioButtonStockImport, radioGroupSourceT1LeftProductStockStatus, radioGroupStock,
          radioGroupTotalType, sourceT1LeftProductStockStatusNotice,
          sourceT1LeftProductStockStatusTitle, stockNotice, stockTongbuLayout, submit);
    }
    // Runs only after a break, with id still set to the failing lookup; getResourceName turns it
    // into the full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind, so callers never
    // receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
