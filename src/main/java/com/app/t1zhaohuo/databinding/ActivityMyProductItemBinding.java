/*
 * Holds typed references to the views of the activity_my_product_item layout, found once so code
 * filling them in does not repeat findViewById. The inflate overloads build the tree from that
 * layout and pass it to bind, and bind may also be called on a tree inflated elsewhere. bind
 * checks each required child id in a fixed order, and the first absent one ends the search with a
 * NullPointerException naming it. When all are found, the private constructor stores them in final
 * fields, and getRoot returns the ConstraintLayout at the top.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityMyProductItemBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot. Unlike the other fields it is private, and it
   * is the view passed to bind, cast rather than looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoDelMsg;

  @NonNull
  public final ConstraintLayout autoDelMsgLayout;

  /**
   * Typed EditText, not TextView. bind assigns the found view to this type, so the view under
   * R.id.battery has to be an EditText or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final EditText battery;

  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final TextView batteryName;

  @NonNull
  public final EditText bianhao;

  @NonNull
  public final ConstraintLayout bianhaoLayout;

  @NonNull
  public final TextView bianhaoName;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView createTimeStr;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ConstraintLayout ershouProductInfoLayout;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final TextView imgs;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final TextView labels;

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
  public final ImageView shuaxinCreateTime;

  @NonNull
  public final TextView stockStatus0;

  @NonNull
  public final TextView stockStatus1;

  @NonNull
  public final TextView stockStatus2;

  /**
   * The only LinearLayout here. The matching lookup in bind assigns to LinearLayout, so changing
   * that container's type in the layout means changing this field's type too.
   */
  @NonNull
  public final LinearLayout stockStatusLayout;

  @NonNull
  public final ConstraintLayout totalErshouProductInfoLayout;

  @NonNull
  public final ConstraintLayout totalProductNameLayout;

  @NonNull
  public final EditText waiguan;

  @NonNull
  public final ConstraintLayout waiguanLayout;

  @NonNull
  public final TextView waiguanName;

  /**
   * Private and reached only from bind after every view has been found, so no field holds null. It
   * stores each reference and does nothing else.
   */
  private ActivityMyProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoDelMsg, @NonNull ConstraintLayout autoDelMsgLayout,
      @NonNull EditText battery, @NonNull ConstraintLayout batteryLayout,
      @NonNull TextView batteryName, @NonNull EditText bianhao,
      @NonNull ConstraintLayout bianhaoLayout, @NonNull TextView bianhaoName,
      @NonNull TextView copy, @NonNull TextView createTimeStr, @NonNull ImageView del,
      @NonNull ConstraintLayout ershouProductInfoLayout, @NonNull ImageView imgFollow,
      @NonNull ConstraintLayout imgLayout, @NonNull TextView imgs,
      @NonNull ConstraintLayout labelLayout, @NonNull TextView labels, @NonNull EditText price,
      @NonNull ConstraintLayout priceStockLayout, @NonNull TextView priceTypeConfName,
      @NonNull ConstraintLayout priceTypeLayout, @NonNull EditText priceTypeRemark,
      @NonNull TextView productAvgPrice, @NonNull TextView productName,
      @NonNull ConstraintLayout productNameLayout, @NonNull ImageView shuaxinCreateTime,
      @NonNull TextView stockStatus0, @NonNull TextView stockStatus1, @NonNull TextView stockStatus2,
      @NonNull LinearLayout stockStatusLayout,
      @NonNull ConstraintLayout totalErshouProductInfoLayout,
      @NonNull ConstraintLayout totalProductNameLayout, @NonNull EditText waiguan,
      @NonNull ConstraintLayout waiguanLayout, @NonNull TextView waiguanName) {
    this.rootView = rootView;
    this.autoDelMsg = autoDelMsg;
    this.autoDelMsgLayout = autoDelMsgLayout;
    this.battery = battery;
    this.batteryLayout = batteryLayout;
    this.batteryName = batteryName;
    this.bianhao = bianhao;
    this.bianhaoLayout = bianhaoLayout;
    this.bianhaoName = bianhaoName;
    this.copy = copy;
    this.createTimeStr = createTimeStr;
    this.del = del;
    this.ershouProductInfoLayout = ershouProductInfoLayout;
    this.imgFollow = imgFollow;
    this.imgLayout = imgLayout;
    this.imgs = imgs;
    this.labelLayout = labelLayout;
    this.labels = labels;
    this.price = price;
    this.priceStockLayout = priceStockLayout;
    this.priceTypeConfName = priceTypeConfName;
    this.priceTypeLayout = priceTypeLayout;
    this.priceTypeRemark = priceTypeRemark;
    this.productAvgPrice = productAvgPrice;
    this.productName = productName;
    this.productNameLayout = productNameLayout;
    this.shuaxinCreateTime = shuaxinCreateTime;
    this.stockStatus0 = stockStatus0;
    this.stockStatus1 = stockStatus1;
    this.stockStatus2 = stockStatus2;
    this.stockStatusLayout = stockStatusLayout;
    this.totalErshouProductInfoLayout = totalErshouProductInfoLayout;
    this.totalProductNameLayout = totalProductNameLayout;
    this.waiguan = waiguan;
    this.waiguanLayout = waiguanLayout;
    this.waiguanName = waiguanName;
  }

  /**
   * Returns the object passed to bind on every call. The covariant ConstraintLayout return type
   * saves callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container and stays
   * unattached. A caller placing it somewhere has to add it there itself.
   */
  @NonNull
  public static ActivityMyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with true returns the
    // parent, not the layout root that bind needs. Passing the parent still lets the inflater
    // create layout params suited to it.
    View root = inflater.inflate(R.layout.activity_my_product_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path built the tree, the same checks in bind run on it.
    return bind(root);
  }

  /**
   * Expects the view inflated from activity_my_product_item, or any tree with the same ids and a
   * ConstraintLayout root. Nothing is cached, so each call repeats all the lookups.
   */
  @NonNull
  public static ActivityMyProductItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still names the
    // view that was absent. Checks run in the order written, so with several views missing only
    // the first in this order is reported.
    missingId: {
      id = R.id.auto_del_msg;
      // findChildViewById returns null for an absent id, which triggers the break. A view that
      // exists but has another type fails at this assignment with ClassCastException instead,
      // since the generic result takes the variable's type.
      TextView autoDelMsg = ViewBindings.findChildViewById(rootView, id);
      if (autoDelMsg == null) {
        break missingId;
      }

      id = R.id.auto_del_msg_layout;
      // Containers and the views inside them are each looked up from rootView, not from their
      // container, so a child is found wherever it sits beneath the root.
      ConstraintLayout autoDelMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoDelMsgLayout == null) {
        break missingId;
      }

      id = R.id.battery;
      EditText battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      ConstraintLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_name;
      TextView batteryName = ViewBindings.findChildViewById(rootView, id);
      if (batteryName == null) {
        break missingId;
      }

      id = R.id.bianhao;
      EditText bianhao = ViewBindings.findChildViewById(rootView, id);
      if (bianhao == null) {
        break missingId;
      }

      id = R.id.bianhao_layout;
      ConstraintLayout bianhaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bianhaoLayout == null) {
        break missingId;
      }

      id = R.id.bianhao_name;
      TextView bianhaoName = ViewBindings.findChildViewById(rootView, id);
      if (bianhaoName == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.create_time_str;
      TextView createTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (createTimeStr == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.ershou_product_info_layout;
      ConstraintLayout ershouProductInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ershouProductInfoLayout == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_layout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgs;
      TextView imgs = ViewBindings.findChildViewById(rootView, id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.label_layout;
      ConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.labels;
      TextView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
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

      id = R.id.shuaxin_create_time;
      ImageView shuaxinCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (shuaxinCreateTime == null) {
        break missingId;
      }

      // The three stock status views are looked up by three distinct ids and kept as separate
      // fields. Adding a fourth means a new id, a new check here, a new field and a new
      // constructor parameter.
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

      id = R.id.stock_status_layout;
      LinearLayout stockStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusLayout == null) {
        break missingId;
      }

      id = R.id.total_ershou_product_info_layout;
      ConstraintLayout totalErshouProductInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalErshouProductInfoLayout == null) {
        break missingId;
      }

      id = R.id.total_product_name_layout;
      ConstraintLayout totalProductNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalProductNameLayout == null) {
        break missingId;
      }

      id = R.id.waiguan;
      EditText waiguan = ViewBindings.findChildViewById(rootView, id);
      if (waiguan == null) {
        break missingId;
      }

      id = R.id.waiguan_layout;
      ConstraintLayout waiguanLayout = ViewBindings.findChildViewById(rootView, id);
      if (waiguanLayout == null) {
        break missingId;
      }

      id = R.id.waiguan_name;
      TextView waiguanName = ViewBindings.findChildViewById(rootView, id);
      if (waiguanName == null) {
        break missingId;
      }

      // The root argument is cast without an instanceof check. A root that is not a
      // ConstraintLayout throws ClassCastException, but only after all the checks above pass, so a
      // missing id is always reported first.
      return new ActivityMyProductItemBinding((ConstraintLayout) rootView, autoDelMsg,
          autoDelMsgLayout, battery, batteryLayout, batteryName, bianhao, bianhaoLayout, bianhaoName,
          copy, createTimeStr, del, ershouProductInfoLayout, imgFollow, imgLayout, imgs,
          labelLayout, labels, price, priceStockLayout, priceTypeConfName, priceTypeLayout,
          priceTypeRemark, productAvgPrice, productName, productNameLayout, shuaxinCreateTime,
          stockStatus0, stockStatus1, stockStatus2, stockStatusLayout, totalErshouProductInfoLayout,
          totalProductNameLayout, waiguan, waiguanLayout, waiguanName);
    }
    // Reached only through a break. If, say, price is absent, id still holds R.id.price, and
    // getResourceName turns it into a name of the form package:id/price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every binding a caller receives is complete. The
    // message carries the resource name rather than the integer id, which points straight at the
    // layout entry involved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
