/*
 * Gives one detail screen typed access to every view it needs from a single layout. These include
 * a nested action-bar binding, a Banner, two check boxes, several scroll and list containers, and
 * text views for bianhao, waiguan, battery, price, price type and the item_buss name, address,
 * menpai and remark values. inflate builds the tree and passes its root to bind. bind looks up
 * each id in a fixed order, wraps the included action bar in its own binding, casts the root once,
 * and returns a holder only if every lookup found its view. The first id that is absent ends the
 * search and is named in a NullPointerException.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.ListViewForScrollView;
import com.app.t1zhaohuo.ui.view.RLScrollView;
import com.youth.banner.Banner;

public final class ActivityErshouBussDetailBinding implements ViewBinding {
  /**
   * Holds the root that getRoot returns; the trailing underscore keeps it apart from the public
   * rootView field, which bind fills with the same root object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Holds the nested binding built from the included action bar view rather than a plain view, so
   * the action bar's own children are reached through this object.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final TextView battery;

  @NonNull
  public final AppCompatTextView bianhao;

  @NonNull
  public final TextView bianhaoTitle;

  @NonNull
  public final ImageView callBussTelImg;

  @NonNull
  public final ConstraintLayout callBussTelInfo;

  @NonNull
  public final TextView callBussTelTitle;

  @NonNull
  public final TextView copyBianhao;

  @NonNull
  public final TextView copyProductInfoBtn;

  @NonNull
  public final TextView ershou;

  @NonNull
  public final ConstraintLayout ershouProductBianhaoWaiguanLayout;

  @NonNull
  public final ConstraintLayout ershouProductLayout;

  @NonNull
  public final ConstraintLayout ershouTotalProductLayout;

  /**
   * Banner comes from the com.youth.banner library; this class only stores the reference and does
   * no adapter or image setup.
   */
  @NonNull
  public final Banner homeBanner;

  /**
   * Found by id from the top-level root like every other field, because the lookup searches all
   * descendants, not only direct children, so how deeply it is nested does not matter.
   */
  @NonNull
  public final LinearLayout horizontalScrollViewItemContainer;

  @NonNull
  public final CheckBox isBringPrice;

  @NonNull
  public final TextView isBringPriceTitle;

  @NonNull
  public final CheckBox isShowProductErshou;

  @NonNull
  public final TextView isShowProductErshouNotice;

  @NonNull
  public final ImageView itemAvatarUrl;

  @NonNull
  public final TextView itemBussAddressTitle;

  @NonNull
  public final TextView itemBussAddressValue;

  @NonNull
  public final TextView itemBussMenpaiTitle;

  @NonNull
  public final TextView itemBussMenpaiValue;

  @NonNull
  public final TextView itemBussNameTitle;

  @NonNull
  public final TextView itemBussNameValue;

  @NonNull
  public final TextView itemBussRemarkTitle;

  @NonNull
  public final TextView itemBussRemarkValue;

  @NonNull
  public final TextView itemNickName;

  @NonNull
  public final View line;

  @NonNull
  public final RLScrollView listForscrollview;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView priceTypeTitle;

  @NonNull
  public final ListViewForScrollView productLabelListView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout quanxinErshou;

  @NonNull
  public final HorizontalScrollView rootProductListView;

  /**
   * Public counterpart of rootView_: bind passes the same cast root for both constructor
   * arguments, so this field and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout totalBussInfo;

  @NonNull
  public final ListViewForScrollView totalProductListView;

  @NonNull
  public final ListViewForScrollView updatePriceListView;

  @NonNull
  public final TextView waiguan;

  /**
   * Arguments are matched by position, and many share the type TextView, so bind must list them in
   * exactly this order; swapping two arguments of the same type would still compile but would
   * attach each field to the other view.
   */
  private ActivityErshouBussDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull TextView battery,
      @NonNull AppCompatTextView bianhao, @NonNull TextView bianhaoTitle,
      @NonNull ImageView callBussTelImg, @NonNull ConstraintLayout callBussTelInfo,
      @NonNull TextView callBussTelTitle, @NonNull TextView copyBianhao,
      @NonNull TextView copyProductInfoBtn, @NonNull TextView ershou,
      @NonNull ConstraintLayout ershouProductBianhaoWaiguanLayout,
      @NonNull ConstraintLayout ershouProductLayout, @NonNull ConstraintLayout ershouTotalProductLayout,
      @NonNull Banner homeBanner, @NonNull LinearLayout horizontalScrollViewItemContainer,
      @NonNull CheckBox isBringPrice, @NonNull TextView isBringPriceTitle,
      @NonNull CheckBox isShowProductErshou, @NonNull TextView isShowProductErshouNotice,
      @NonNull ImageView itemAvatarUrl, @NonNull TextView itemBussAddressTitle,
      @NonNull TextView itemBussAddressValue, @NonNull TextView itemBussMenpaiTitle,
      @NonNull TextView itemBussMenpaiValue, @NonNull TextView itemBussNameTitle,
      @NonNull TextView itemBussNameValue, @NonNull TextView itemBussRemarkTitle,
      @NonNull TextView itemBussRemarkValue, @NonNull TextView itemNickName, @NonNull View line,
      @NonNull RLScrollView listForscrollview, @NonNull TextView price,
      @NonNull TextView priceTitle, @NonNull TextView priceType,
      @NonNull TextView priceTypeTitle, @NonNull ListViewForScrollView productLabelListView,
      @NonNull TextView productName, @NonNull ConstraintLayout quanxinErshou,
      @NonNull HorizontalScrollView rootProductListView, @NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout totalBussInfo, @NonNull ListViewForScrollView totalProductListView,
      @NonNull ListViewForScrollView updatePriceListView, @NonNull TextView waiguan) {
    // The parameter named rootView is stored in rootView_, and the parameter named rootView_ is
    // stored in rootView; both receive the same object from bind, so the two fields end up equal.
    this.rootView_ = rootView;
    this.actionBarTitle = actionBarTitle;
    this.battery = battery;
    this.bianhao = bianhao;
    this.bianhaoTitle = bianhaoTitle;
    this.callBussTelImg = callBussTelImg;
    this.callBussTelInfo = callBussTelInfo;
    this.callBussTelTitle = callBussTelTitle;
    this.copyBianhao = copyBianhao;
    this.copyProductInfoBtn = copyProductInfoBtn;
    this.ershou = ershou;
    this.ershouProductBianhaoWaiguanLayout = ershouProductBianhaoWaiguanLayout;
    this.ershouProductLayout = ershouProductLayout;
    this.ershouTotalProductLayout = ershouTotalProductLayout;
    this.homeBanner = homeBanner;
    this.horizontalScrollViewItemContainer = horizontalScrollViewItemContainer;
    this.isBringPrice = isBringPrice;
    this.isBringPriceTitle = isBringPriceTitle;
    this.isShowProductErshou = isShowProductErshou;
    this.isShowProductErshouNotice = isShowProductErshouNotice;
    this.itemAvatarUrl = itemAvatarUrl;
    this.itemBussAddressTitle = itemBussAddressTitle;
    this.itemBussAddressValue = itemBussAddressValue;
    this.itemBussMenpaiTitle = itemBussMenpaiTitle;
    this.itemBussMenpaiValue = itemBussMenpaiValue;
    this.itemBussNameTitle = itemBussNameTitle;
    this.itemBussNameValue = itemBussNameValue;
    this.itemBussRemarkTitle = itemBussRemarkTitle;
    this.itemBussRemarkValue = itemBussRemarkValue;
    this.itemNickName = itemNickName;
    this.line = line;
    this.listForscrollview = listForscrollview;
    this.price = price;
    this.priceTitle = priceTitle;
    this.priceType = priceType;
    this.priceTypeTitle = priceTypeTitle;
    this.productLabelListView = productLabelListView;
    this.productName = productName;
    this.quanxinErshou = quanxinErshou;
    this.rootProductListView = rootProductListView;
    this.rootView = rootView_;
    this.totalBussInfo = totalBussInfo;
    this.totalProductListView = totalProductListView;
    this.updatePriceListView = updatePriceListView;
    this.waiguan = waiguan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment; LayoutInflater then ignores the root's layout_
   * attributes until something adds the view to a parent.
   */
  @NonNull
  public static ActivityErshouBussDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErshouBussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root that bind expects
    // rather than parent; attachment is done by hand just after, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ershou_buss_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErshouBussDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives a break and can
    // name the missing view in the exception.
    int id;
    missingId: {
      // The included action bar is required like any other child; once found, it is wrapped at
      // once, before the remaining lookups run.
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.battery;
      TextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.bianhao;
      // findChildViewById is generic, so the declared type is the cast target: a view under
      // bianhao that is not an AppCompatTextView raises ClassCastException here instead of the
      // missing-view error.
      AppCompatTextView bianhao = ViewBindings.findChildViewById(rootView, id);
      if (bianhao == null) {
        break missingId;
      }

      id = R.id.bianhao_title;
      TextView bianhaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bianhaoTitle == null) {
        break missingId;
      }

      id = R.id.call_buss_tel_img;
      ImageView callBussTelImg = ViewBindings.findChildViewById(rootView, id);
      if (callBussTelImg == null) {
        break missingId;
      }

      id = R.id.call_buss_tel_info;
      ConstraintLayout callBussTelInfo = ViewBindings.findChildViewById(rootView, id);
      if (callBussTelInfo == null) {
        break missingId;
      }

      id = R.id.call_buss_tel_title;
      TextView callBussTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (callBussTelTitle == null) {
        break missingId;
      }

      id = R.id.copy_bianhao;
      TextView copyBianhao = ViewBindings.findChildViewById(rootView, id);
      if (copyBianhao == null) {
        break missingId;
      }

      id = R.id.copy_product_info_btn;
      TextView copyProductInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyProductInfoBtn == null) {
        break missingId;
      }

      id = R.id.ershou;
      TextView ershou = ViewBindings.findChildViewById(rootView, id);
      if (ershou == null) {
        break missingId;
      }

      id = R.id.ershou_product_bianhao_waiguan_layout;
      ConstraintLayout ershouProductBianhaoWaiguanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ershouProductBianhaoWaiguanLayout == null) {
        break missingId;
      }

      id = R.id.ershou_product_layout;
      ConstraintLayout ershouProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (ershouProductLayout == null) {
        break missingId;
      }

      id = R.id.ershou_total_product_layout;
      ConstraintLayout ershouTotalProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (ershouTotalProductLayout == null) {
        break missingId;
      }

      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewItemContainer;
      LinearLayout horizontalScrollViewItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewItemContainer == null) {
        break missingId;
      }

      id = R.id.is_bring_price;
      // Both check boxes are bound as CheckBox; this class only exposes them, and reading or
      // changing their checked state is left to whoever holds the binding.
      CheckBox isBringPrice = ViewBindings.findChildViewById(rootView, id);
      if (isBringPrice == null) {
        break missingId;
      }

      id = R.id.is_bring_price_title;
      TextView isBringPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (isBringPriceTitle == null) {
        break missingId;
      }

      id = R.id.is_show_product_ershou;
      CheckBox isShowProductErshou = ViewBindings.findChildViewById(rootView, id);
      if (isShowProductErshou == null) {
        break missingId;
      }

      id = R.id.is_show_product_ershou_notice;
      TextView isShowProductErshouNotice = ViewBindings.findChildViewById(rootView, id);
      if (isShowProductErshouNotice == null) {
        break missingId;
      }

      id = R.id.item_avatarUrl;
      ImageView itemAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarUrl == null) {
        break missingId;
      }

      id = R.id.item_buss_address_title;
      TextView itemBussAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussAddressTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_address_value;
      TextView itemBussAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussAddressValue == null) {
        break missingId;
      }

      id = R.id.item_buss_menpai_title;
      TextView itemBussMenpaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussMenpaiTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_menpai_value;
      TextView itemBussMenpaiValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussMenpaiValue == null) {
        break missingId;
      }

      id = R.id.item_buss_name_title;
      TextView itemBussNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussNameTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_name_value;
      TextView itemBussNameValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussNameValue == null) {
        break missingId;
      }

      id = R.id.item_buss_remark_title;
      TextView itemBussRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussRemarkTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_remark_value;
      TextView itemBussRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussRemarkValue == null) {
        break missingId;
      }

      id = R.id.item_nick_name;
      TextView itemNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemNickName == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View, so any view class carrying this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_forscrollview;
      // RLScrollView is an app view class; the binding only stores the instance, so scroll
      // handling lives in that class and its users.
      RLScrollView listForscrollview = ViewBindings.findChildViewById(rootView, id);
      if (listForscrollview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.price_type_title;
      TextView priceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeTitle == null) {
        break missingId;
      }

      id = R.id.product_label_listView;
      // Three fields share the ListViewForScrollView type: productLabelListView,
      // totalProductListView and updatePriceListView. The id, not the type, decides which list
      // each field gets, so swapping two of these ids in the layout would still bind without
      // error.
      ListViewForScrollView productLabelListView = ViewBindings.findChildViewById(rootView, id);
      if (productLabelListView == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quanxin_ershou;
      ConstraintLayout quanxinErshou = ViewBindings.findChildViewById(rootView, id);
      if (quanxinErshou == null) {
        break missingId;
      }

      id = R.id.root_product_list_view;
      HorizontalScrollView rootProductListView = ViewBindings.findChildViewById(rootView, id);
      if (rootProductListView == null) {
        break missingId;
      }

      // The root is cast once here, in the middle of the lookups, so a root that is not a
      // ConstraintLayout raises ClassCastException only after every earlier child has been found;
      // this same reference is later passed as both constructor root arguments.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Lookups continue in the same fixed order after the cast: if total_buss_info and waiguan
      // are both absent, only total_buss_info is reported, because the first failing lookup ends
      // the block.
      id = R.id.total_buss_info;
      ConstraintLayout totalBussInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalBussInfo == null) {
        break missingId;
      }

      id = R.id.total_product_listView;
      ListViewForScrollView totalProductListView = ViewBindings.findChildViewById(rootView, id);
      if (totalProductListView == null) {
        break missingId;
      }

      id = R.id.update_price_listView;
      ListViewForScrollView updatePriceListView = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceListView == null) {
        break missingId;
      }

      id = R.id.waiguan;
      TextView waiguan = ViewBindings.findChildViewById(rootView, id);
      if (waiguan == null) {
        break missingId;
      }

      // Reached only when every id lookup succeeded; the arguments follow the constructor's
      // parameter order, with (ConstraintLayout) rootView and rootView_ being the same object.
      return new ActivityErshouBussDetailBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          battery, bianhao, bianhaoTitle, callBussTelImg, callBussTelInfo, callBussTelTitle,
          copyBianhao, copyProductInfoBtn, ershou, ershouProductBianhaoWaiguanLayout,
          ershouProductLayout, ershouTotalProductLayout, homeBanner, horizontalScrollViewItemContainer,
          isBringPrice, isBringPriceTitle, isShowProductErshou, isShowProductErshouNotice, itemAvatarUrl,
          itemBussAddressTitle, itemBussAddressValue, itemBussMenpaiTitle, itemBussMenpaiValue,
          itemBussNameTitle, itemBussNameValue, itemBussRemarkTitle, itemBussRemarkValue, itemNickName,
          line, listForscrollview, price, priceTitle, priceType, priceTypeTitle, productLabelListView,
          productName, quanxinErshou, rootProductListView, rootView_, totalBussInfo, totalProductListView,
          updatePriceListView, waiguan);
    }
    // Reached only via a break; getResourceName expands the failing id into its package:id/entry
    // form, so a layout without waiguan gives a message ending in id/waiguan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
