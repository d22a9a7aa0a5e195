/*
 * Exposes eighteen child views of the R.layout.activity_my_product_batch_add_item tree as typed
 * fields, for code that fills or reads one item of that layout. inflate builds the tree and calls
 * bind. bind looks up each id in a fixed order and throws on the first one it cannot find, so a
 * returned binding never holds a null field. Both inflate paths and direct bind calls end in the
 * same checks.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityMyProductBatchAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView del;

  /**
   * Guideline views are required like any other child. A layout without this id fails bind even
   * though a guide draws nothing on screen.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout hideConstraintLayout;

  /**
   * Typed as plain View, so any class of view under R.id.line is accepted, and this lookup can
   * fail only when the view is absent.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView maskview;

  @NonNull
  public final ConstraintLayout maskviewLayout;

  /**
   * Declared as EditText, so the assignment cast in bind rejects a plain TextView under
   * R.id.price.
   */
  @NonNull
  public final EditText price;

  @NonNull
  public final ConstraintLayout priceStockLayout;

  @NonNull
  public final TextView priceTypeConfName;

  @NonNull
  public final ConstraintLayout priceTypeLayout;

  @NonNull
  public final EditText priceTypeRemark;

  @NonNull
  public final TextView productAvgPrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout productNameLayout;

  @NonNull
  public final TextView stockStatus0;

  @NonNull
  public final TextView stockStatus1;

  @NonNull
  public final TextView stockStatus2;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments are stored unchanged, so
   * each field refers to a view inside the tree that getRoot returns.
   */
  private ActivityMyProductBatchAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView del, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout hideConstraintLayout, @NonNull View line, @NonNull TextView maskview,
      @NonNull ConstraintLayout maskviewLayout, @NonNull EditText price,
      @NonNull ConstraintLayout priceStockLayout, @NonNull TextView priceTypeConfName,
      @NonNull ConstraintLayout priceTypeLayout, @NonNull EditText priceTypeRemark,
      @NonNull TextView productAvgPrice, @NonNull TextView productName,
      @NonNull ConstraintLayout productNameLayout, @NonNull TextView stockStatus0,
      @NonNull TextView stockStatus1, @NonNull TextView stockStatus2) {
    this.rootView = rootView;
    this.del = del;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.hideConstraintLayout = hideConstraintLayout;
    this.line = line;
    this.maskview = maskview;
    this.maskviewLayout = maskviewLayout;
    this.price = price;
    this.priceStockLayout = priceStockLayout;
    this.priceTypeConfName = priceTypeConfName;
    this.priceTypeLayout = priceTypeLayout;
    this.priceTypeRemark = priceTypeRemark;
    this.productAvgPrice = productAvgPrice;
    this.productName = productName;
    this.productNameLayout = productNameLayout;
    this.stockStatus0 = stockStatus0;
    this.stockStatus1 = stockStatus1;
    this.stockStatus2 = stockStatus2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the top of the tree.
    return rootView;
  }

  @NonNull
  public static ActivityMyProductBatchAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view is
    // given LayoutParams elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductBatchAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here, and attaching happens by hand below.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_my_product_batch_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProductBatchAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that, once a check breaks out, it still holds the failing
    // id. The order is fixed, so only the first missing view is ever reported.
    missingId: {
      id = R.id.del;
      // findChildViewById looks through the children of rootView and returns null when rootView is
      // not a ViewGroup, so such a root fails at this first check. The assignment casts the found
      // view, so a view of the wrong class throws ClassCastException here instead.
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hideConstraintLayout;
      ConstraintLayout hideConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideConstraintLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.maskview;
      TextView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.maskview_layout;
      ConstraintLayout maskviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskviewLayout == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_stock_layout;
      ConstraintLayout priceStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceStockLayout == null) {
        break missingId;
      }

      id = R.id.price_type_conf_name;
      TextView priceTypeConfName = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeConfName == null) {
        break missingId;
      }

      id = R.id.price_type_layout;
      ConstraintLayout priceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeLayout == null) {
        break missingId;
      }

      id = R.id.price_type_remark;
      EditText priceTypeRemark = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeRemark == null) {
        break missingId;
      }

      id = R.id.product_avg_price;
      TextView productAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (productAvgPrice == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_name_layout;
      ConstraintLayout productNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (productNameLayout == null) {
        break missingId;
      }

      id = R.id.stock_status_0;
      TextView stockStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus0 == null) {
        break missingId;
      }

      id = R.id.stock_status_1;
      TextView stockStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus1 == null) {
        break missingId;
      }

      id = R.id.stock_status_2;
      TextView stockStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (stockStatus2 == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityMyProductBatchAddItemBinding((ConstraintLayout) rootView, del, guideline1,
          guideline2, hideConstraintLayout, line, maskview, maskviewLayout, price,
          priceStockLayout, priceTypeConfName, priceTypeLayout, priceTypeRemark, productAvgPrice,
          productName, productNameLayout, stockStatus0, stockStatus1, stockStatus2);
    }
    // For example, if stock_status_0 and stock_status_1 are found but stock_status_2 is not, id
    // holds R.id.stock_status_2 and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
