/*
 * Binds the views of one inflated screen layout to typed fields, so callers can reach its child
 * views without repeated lookups. Callers either let inflate build the hierarchy from
 * R.layout.activity_ershou_add_product or pass an already inflated root to bind; both routes end
 * in bind. bind looks up every required child by resource ID and hands them all to the private
 * constructor, which only stores references. The result is a fixed set of handles to views that
 * belong to the hierarchy under the root. If any child is absent, binding stops with a
 * NullPointerException that names the first missing ID, so every child that bind looked up is
 * non-null in a returned binding.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.ListViewForScrollView;
import com.app.t1zhaohuo.ui.view.MyRadioButton;
import com.app.t1zhaohuo.ui.view.RLScrollView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The constructor is
 * private, so instances come only from the static factories, and every field is final, so nothing
 * changes after construction.
 */
public final class ActivityErshouAddProductBinding implements ViewBinding {
  /**
   * Kept separate from the public rootView field, but bind passes the same object to both, so
   * getRoot and rootView refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * This is a nested binding, not a view; bind builds it from the child with ID action_bar_title,
   * so the views of that part are reached through the nested binding rather than through fields of
   * this class.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  /**
   * Input widget held by reference only; the binding never reads, stores or checks its text, so
   * any parsing or validation belongs to the caller.
   */
  @NonNull
  public final EditText battery;

  /**
   * Container views are separate fields next to the inputs and titles, so a caller can change a
   * container's visibility or layout parameters through one reference.
   */
  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final TextView cankaoPriceTitle;

  /**
   * Typed as TextView even though the name ends in Btn; the binding attaches no click listener to
   * this or any other view, so that is left to whoever holds the binding.
   */
  @NonNull
  public final TextView clearImgBtn;

  @NonNull
  public final TextView clearLabel;

  @NonNull
  public final ConstraintLayout copyProductLayout;

  @NonNull
  public final TextView goToProductLabelConfBtn;

  /**
   * Typed as the app's own MyRadioButton class; bind's generic lookup casts to this type, so a
   * view of another class under have_stock fails with ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public final MyRadioButton haveStock;

  /**
   * Typed as plain View, so any view class with the ID heng_line1 satisfies bind; only the view's
   * presence is checked.
   */
  @NonNull
  public final View hengLine1;

  /**
   * Fields follow the string order of their names, so hengLine10 and hengLine11 sit between
   * hengLine1 and hengLine2. Constructor parameters and bind's lookups follow the same order.
   */
  @NonNull
  public final View hengLine10;

  @NonNull
  public final View hengLine11;

  @NonNull
  public final View hengLine2;

  @NonNull
  public final View hengLine3;

  @NonNull
  public final View hengLine4;

  @NonNull
  public final View hengLine5;

  @NonNull
  public final View hengLine6;

  @NonNull
  public final View hengLine7;

  @NonNull
  public final View hengLine8;

  @NonNull
  public final View hengLine9;

  /**
   * The checked state lives in the CheckBox itself and is never copied here, so callers must read
   * the widget each time they need the current value.
   */
  @NonNull
  public final CheckBox isAutoCopyProductInfo;

  @NonNull
  public final TextView isAutoCopyProductInfoNotice;

  @NonNull
  public final CheckBox isBringPrice;

  @NonNull
  public final TextView isBringPriceNotice;

  @NonNull
  public final CheckBox isTongbuToXianyu;

  @NonNull
  public final TextView isTongbuToXianyuNotice;

  /**
   * line1 through line3 are TextViews, unlike the hengLine fields, which are plain Views; a view
   * of another class under these IDs makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  /**
   * Custom scroll container type; the view with ID list_forscrollview must be an RLScrollView or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RLScrollView listForscrollview;

  @NonNull
  public final TextView noImgNotice;

  @NonNull
  public final TextView noLabelNotice;

  @NonNull
  public final MyRadioButton noStock;

  /**
   * pid0 through pid4 are five separate fields, not an array, so code that walks them by index has
   * to name each field.
   */
  @NonNull
  public final TextView pid0;

  @NonNull
  public final TextView pid1;

  @NonNull
  public final TextView pid2;

  @NonNull
  public final TextView pid3;

  @NonNull
  public final TextView pid4;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final ConstraintLayout priceTypeLayout;

  @NonNull
  public final EditText priceTypeRemark;

  @NonNull
  public final ConstraintLayout priceTypeRemarkLayout;

  @NonNull
  public final TextView priceTypeRemarkTitle;

  @NonNull
  public final TextView priceTypeTitle;

  @NonNull
  public final EditText productBianhao;

  @NonNull
  public final ConstraintLayout productBianhaoLayout;

  @NonNull
  public final TextView productBianhaoTitle;

  @NonNull
  public final ConstraintLayout productCategoryLayout;

  @NonNull
  public final TextView productCategoryTitle;

  @NonNull
  public final ConstraintLayout productImgLayout;

  @NonNull
  public final TextView productImgTitle;

  @NonNull
  public final ConstraintLayout productInfo;

  @NonNull
  public final TextView productInfoTitle;

  @NonNull
  public final ConstraintLayout productLabelLayout;

  @NonNull
  public final TextView productLabelTitle;

  @NonNull
  public final EditText productPrice;

  @NonNull
  public final ConstraintLayout productPriceLayout;

  @NonNull
  public final TextView productPriceTitle;

  /**
   * The radio group is a separate field from the haveStock and noStock buttons; the binding does
   * not link them, so the selection has to be read from the widgets themselves.
   */
  @NonNull
  public final RadioGroup radioGroupStockStatus;

  /**
   * Bound exactly as found; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView_ and getRoot(). bind fills it by casting the root, not by looking up
   * an ID, so it is present whenever binding succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectColorLayout;

  @NonNull
  public final TextView selectColorTitle;

  @NonNull
  public final TextView selectProductLabelConfListBtn;

  @NonNull
  public final TextView stockStatusHelp;

  @NonNull
  public final ConstraintLayout stockStatusLayout;

  @NonNull
  public final TextView stockStatusNotice;

  @NonNull
  public final TextView stockStatusTitle;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText tongbuJiaPrice;

  @NonNull
  public final ConstraintLayout tongbuJiaPriceLayout;

  @NonNull
  public final TextView tongbuJiaPriceNotice;

  @NonNull
  public final TextView tongbuJiaPriceTitle;

  /**
   * Custom list type. The resource name total_label_listView is case-sensitive, so the layout must
   * use exactly that spelling for the lookup to find it.
   */
  @NonNull
  public final ListViewForScrollView totalLabelListView;

  @NonNull
  public final TextView uploadImgBtn;

  @NonNull
  public final EditText waiguan;

  @NonNull
  public final ConstraintLayout waiguanLayout;

  @NonNull
  public final TextView waiguanTitle;

  @NonNull
  public final TextView wenxinNotice;

  @NonNull
  public final ConstraintLayout wenxinNoticeLayout;

  @NonNull
  public final ConstraintLayout xianyuSetLayout;

  @NonNull
  public final TextView xianyuSetTitle;

  @NonNull
  public final TextView xianyuShouquanHelp;

  @NonNull
  public final TextView xieyiName;

  /**
   * Private, so every instance passes through bind's checks. Parameters come in the same order as
   * the fields. Swapping two parameters of the same type, such as two TextViews, would still
   * compile but would bind views to the wrong fields.
   */
  private ActivityErshouAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull EditText battery,
      @NonNull ConstraintLayout batteryLayout, @NonNull TextView batteryTitle,
      @NonNull TextView cankaoPriceTitle, @NonNull TextView clearImgBtn,
      @NonNull TextView clearLabel, @NonNull ConstraintLayout copyProductLayout,
      @NonNull TextView goToProductLabelConfBtn, @NonNull MyRadioButton haveStock,
      @NonNull View hengLine1, @NonNull View hengLine10, @NonNull View hengLine11,
      @NonNull View hengLine2, @NonNull View hengLine3, @NonNull View hengLine4,
      @NonNull View hengLine5, @NonNull View hengLine6, @NonNull View hengLine7,
      @NonNull View hengLine8, @NonNull View hengLine9, @NonNull CheckBox isAutoCopyProductInfo,
      @NonNull TextView isAutoCopyProductInfoNotice, @NonNull CheckBox isBringPrice,
      @NonNull TextView isBringPriceNotice, @NonNull CheckBox isTongbuToXianyu,
      @NonNull TextView isTongbuToXianyuNotice, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull RLScrollView listForscrollview,
      @NonNull TextView noImgNotice, @NonNull TextView noLabelNotice,
      @NonNull MyRadioButton noStock, @NonNull TextView pid0, @NonNull TextView pid1,
      @NonNull TextView pid2, @NonNull TextView pid3, @NonNull TextView pid4,
      @NonNull TextView priceType, @NonNull ConstraintLayout priceTypeLayout,
      @NonNull EditText priceTypeRemark, @NonNull ConstraintLayout priceTypeRemarkLayout,
      @NonNull TextView priceTypeRemarkTitle, @NonNull TextView priceTypeTitle,
      @NonNull EditText productBianhao, @NonNull ConstraintLayout productBianhaoLayout,
      @NonNull TextView productBianhaoTitle, @NonNull ConstraintLayout productCategoryLayout,
      @NonNull TextView productCategoryTitle, @NonNull ConstraintLayout productImgLayout,
      @NonNull TextView productImgTitle, @NonNull ConstraintLayout productInfo,
      @NonNull TextView productInfoTitle, @NonNull ConstraintLayout productLabelLayout,
      @NonNull TextView productLabelTitle, @NonNull EditText productPrice,
      @NonNull ConstraintLayout productPriceLayout, @NonNull TextView productPriceTitle,
      @NonNull RadioGroup radioGroupStockStatus, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout selectColorLayout,
      @NonNull TextView selectColorTitle, @NonNull TextView selectProductLabelConfListBtn,
      @NonNull TextView stockStatusHelp, @NonNull ConstraintLayout stockStatusLayout,
      @NonNull TextView stockStatusNotice, @NonNull TextView stockStatusTitle,
      @NonNull TextView submitBtn, @NonNull EditText tongbuJiaPrice,
      @NonNull ConstraintLayout tongbuJiaPriceLayout, @NonNull TextView tongbuJiaPriceNotice,
      @NonNull TextView tongbuJiaPriceTitle, @NonNull ListViewForScrollView totalLabelListView,
      @NonNull TextView uploadImgBtn, @NonNull EditText waiguan,
      @NonNull ConstraintLayout waiguanLayout, @NonNull TextView waiguanTitle,
      @NonNull TextView wenxinNotice, @NonNull ConstraintLayout wenxinNoticeLayout,
      @NonNull ConstraintLayout xianyuSetLayout, @NonNull TextView xianyuSetTitle,
      @NonNull TextView xianyuShouquanHelp, @NonNull TextView xieyiName) {
    // The root exactly as passed to bind; getRoot later returns it.
    this.rootView_ = rootView;
    this.actionBarTitle = actionBarTitle;
    this.battery = battery;
    this.batteryLayout = batteryLayout;
    this.batteryTitle = batteryTitle;
    this.cankaoPriceTitle = cankaoPriceTitle;
    this.clearImgBtn = clearImgBtn;
    this.clearLabel = clearLabel;
    this.copyProductLayout = copyProductLayout;
    this.goToProductLabelConfBtn = goToProductLabelConfBtn;
    this.haveStock = haveStock;
    this.hengLine1 = hengLine1;
    this.hengLine10 = hengLine10;
    this.hengLine11 = hengLine11;
    this.hengLine2 = hengLine2;
    this.hengLine3 = hengLine3;
    this.hengLine4 = hengLine4;
    this.hengLine5 = hengLine5;
    this.hengLine6 = hengLine6;
    this.hengLine7 = hengLine7;
    this.hengLine8 = hengLine8;
    this.hengLine9 = hengLine9;
    this.isAutoCopyProductInfo = isAutoCopyProductInfo;
    this.isAutoCopyProductInfoNotice = isAutoCopyProductInfoNotice;
    this.isBringPrice = isBringPrice;
    this.isBringPriceNotice = isBringPriceNotice;
    this.isTongbuToXianyu = isTongbuToXianyu;
    this.isTongbuToXianyuNotice = isTongbuToXianyuNotice;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.listForscrollview = listForscrollview;
    this.noImgNotice = noImgNotice;
    this.noLabelNotice = noLabelNotice;
    this.noStock = noStock;
    this.pid0 = pid0;
    this.pid1 = pid1;
    this.pid2 = pid2;
    this.pid3 = pid3;
    this.pid4 = pid4;
    this.priceType = priceType;
    this.priceTypeLayout = priceTypeLayout;
    this.priceTypeRemark = priceTypeRemark;
    this.priceTypeRemarkLayout = priceTypeRemarkLayout;
    this.priceTypeRemarkTitle = priceTypeRemarkTitle;
    this.priceTypeTitle = priceTypeTitle;
    this.productBianhao = productBianhao;
    this.productBianhaoLayout = productBianhaoLayout;
    this.productBianhaoTitle = productBianhaoTitle;
    this.productCategoryLayout = productCategoryLayout;
    this.productCategoryTitle = productCategoryTitle;
    this.productImgLayout = productImgLayout;
    this.productImgTitle = productImgTitle;
    this.productInfo = productInfo;
    this.productInfoTitle = productInfoTitle;
    this.productLabelLayout = productLabelLayout;
    this.productLabelTitle = productLabelTitle;
    this.productPrice = productPrice;
    this.productPriceLayout = productPriceLayout;
    this.productPriceTitle = productPriceTitle;
    this.radioGroupStockStatus = radioGroupStockStatus;
    this.recycler = recycler;
    // rootView2 is the same reference that bind passes as the first argument, so this public field
    // and rootView_ hold one object.
    this.rootView = rootView2;
    this.selectColorLayout = selectColorLayout;
    this.selectColorTitle = selectColorTitle;
    this.selectProductLabelConfListBtn = selectProductLabelConfListBtn;
    this.stockStatusHelp = stockStatusHelp;
    this.stockStatusLayout = stockStatusLayout;
    this.stockStatusNotice = stockStatusNotice;
    this.stockStatusTitle = stockStatusTitle;
    this.submitBtn = submitBtn;
    this.tongbuJiaPrice = tongbuJiaPrice;
    this.tongbuJiaPriceLayout = tongbuJiaPriceLayout;
    this.tongbuJiaPriceNotice = tongbuJiaPriceNotice;
    this.tongbuJiaPriceTitle = tongbuJiaPriceTitle;
    this.totalLabelListView = totalLabelListView;
    this.uploadImgBtn = uploadImgBtn;
    this.waiguan = waiguan;
    this.waiguanLayout = waiguanLayout;
    this.waiguanTitle = waiguanTitle;
    this.wenxinNotice = wenxinNotice;
    this.wenxinNoticeLayout = wenxinNoticeLayout;
    this.xianyuSetLayout = xianyuSetLayout;
    this.xianyuSetTitle = xianyuSetTitle;
    this.xianyuShouquanHelp = xianyuShouquanHelp;
    this.xieyiName = xieyiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference without any lookup, so each call returns the same view.
    return rootView_;
  }

  /**
   * No-parent form: the new hierarchy stays detached, and the layout_ attributes on its root are
   * not turned into layout parameters because there is no container. The caller must attach the
   * root, for example through an activity's setContentView.
   */
  @NonNull
  public static ActivityErshouAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the parent.addView step below, so the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErshouAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. That makes inflate
    // return the layout's own root rather than the parent, which bind needs, while a non-null
    // parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_ershou_add_product, parent, false);
    // Attaches by hand after inflating. parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated root goes through the same checks as a root supplied directly to bind.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. The root must be a ConstraintLayout, and every listed
   * ID must appear among its descendants, or this method throws instead of returning.
   */
  @NonNull
  public static ActivityErshouAddProductBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is declared outside the labelled block so that, after a
    // break, the code below still knows which lookup failed.
    int id;
    // A labelled block used as a forward jump: each failed lookup breaks out to the error path,
    // and only a run in which all lookups succeed reaches the return inside it.
    missingId: {
      // id is assigned before each search, never after, so at any break it holds the ID just
      // searched for. Because lookups run in constructor-parameter order, the first absent ID in
      // that order is the one reported, even if several are missing.
      id = R.id.action_bar_title;
      // findChildViewById searches the views under rootView. If an ID occurs more than once in the
      // hierarchy, the first view found is the one bound.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run; any exception from ActionbarTitleBinding.bind propagates unchanged and does not pass
      // through the missingId path below.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.battery;
      // The generic result is cast to EditText on assignment, so a view of another class under
      // this ID throws ClassCastException here instead of being reported as missing.
      EditText battery = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this ID; breaking out skips every later lookup and goes
      // straight to the error path.
      if (battery == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      // Container lookups use the same null check as leaf views. Every search starts from
      // rootView, never from a container found earlier, so nesting inside the layout does not
      // change how a view is found.
      ConstraintLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.battery_title;
      TextView batteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitle == null) {
        break missingId;
      }

      id = R.id.cankao_price_title;
      TextView cankaoPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cankaoPriceTitle == null) {
        break missingId;
      }

      id = R.id.clear_img_btn;
      TextView clearImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearImgBtn == null) {
        break missingId;
      }

      id = R.id.clear_label;
      TextView clearLabel = ViewBindings.findChildViewById(rootView, id);
      if (clearLabel == null) {
        break missingId;
      }

      id = R.id.copy_product_layout;
      ConstraintLayout copyProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyProductLayout == null) {
        break missingId;
      }

      id = R.id.go_to_product_label_conf_btn;
      TextView goToProductLabelConfBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToProductLabelConfBtn == null) {
        break missingId;
      }

      id = R.id.have_stock;
      MyRadioButton haveStock = ViewBindings.findChildViewById(rootView, id);
      if (haveStock == null) {
        break missingId;
      }

      // The plain View target accepts any class, so only absence can make this lookup fail.
      id = R.id.heng_line1;
      View hengLine1 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine1 == null) {
        break missingId;
      }

      // Checked before heng_line2 because lookups follow the string order of names; if both
      // heng_line10 and heng_line2 are absent, the error names heng_line10.
      id = R.id.heng_line10;
      View hengLine10 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine10 == null) {
        break missingId;
      }

      id = R.id.heng_line11;
      View hengLine11 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine11 == null) {
        break missingId;
      }

      id = R.id.heng_line2;
      View hengLine2 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine2 == null) {
        break missingId;
      }

      id = R.id.heng_line3;
      View hengLine3 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine3 == null) {
        break missingId;
      }

      id = R.id.heng_line4;
      View hengLine4 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine4 == null) {
        break missingId;
      }

      id = R.id.heng_line5;
      View hengLine5 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine5 == null) {
        break missingId;
      }

      id = R.id.heng_line6;
      View hengLine6 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine6 == null) {
        break missingId;
      }

      id = R.id.heng_line7;
      View hengLine7 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine7 == null) {
        break missingId;
      }

      id = R.id.heng_line8;
      View hengLine8 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine8 == null) {
        break missingId;
      }

      id = R.id.heng_line9;
      View hengLine9 = ViewBindings.findChildViewById(rootView, id);
      if (hengLine9 == null) {
        break missingId;
      }

      id = R.id.is_auto_copy_product_info;
      CheckBox isAutoCopyProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (isAutoCopyProductInfo == null) {
        break missingId;
      }

      id = R.id.is_auto_copy_product_info_notice;
      TextView isAutoCopyProductInfoNotice = ViewBindings.findChildViewById(rootView, id);
      if (isAutoCopyProductInfoNotice == null) {
        break missingId;
      }

      id = R.id.is_bring_price;
      CheckBox isBringPrice = ViewBindings.findChildViewById(rootView, id);
      if (isBringPrice == null) {
        break missingId;
      }

      id = R.id.is_bring_price_notice;
      TextView isBringPriceNotice = ViewBindings.findChildViewById(rootView, id);
      if (isBringPriceNotice == null) {
        break missingId;
      }

      id = R.id.is_tongbu_to_xianyu;
      CheckBox isTongbuToXianyu = ViewBindings.findChildViewById(rootView, id);
      if (isTongbuToXianyu == null) {
        break missingId;
      }

      id = R.id.is_tongbu_to_xianyu_notice;
      TextView isTongbuToXianyuNotice = ViewBindings.findChildViewById(rootView, id);
      if (isTongbuToXianyuNotice == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.list_forscrollview;
      RLScrollView listForscrollview = ViewBindings.findChildViewById(rootView, id);
      if (listForscrollview == null) {
        break missingId;
      }

      id = R.id.no_img_notice;
      TextView noImgNotice = ViewBindings.findChildViewById(rootView, id);
      if (noImgNotice == null) {
        break missingId;
      }

      id = R.id.no_label_notice;
      TextView noLabelNotice = ViewBindings.findChildViewById(rootView, id);
      if (noLabelNotice == null) {
        break missingId;
      }

      id = R.id.no_stock;
      MyRadioButton noStock = ViewBindings.findChildViewById(rootView, id);
      if (noStock == null) {
        break missingId;
      }

      id = R.id.pid0;
      TextView pid0 = ViewBindings.findChildViewById(rootView, id);
      if (pid0 == null) {
        break missingId;
      }

      id = R.id.pid1;
      TextView pid1 = ViewBindings.findChildViewById(rootView, id);
      if (pid1 == null) {
        break missingId;
      }

      id = R.id.pid2;
      TextView pid2 = ViewBindings.findChildViewById(rootView, id);
      if (pid2 == null) {
        break missingId;
      }

      id = R.id.pid3;
      TextView pid3 = ViewBindings.findChildViewById(rootView, id);
      if (pid3 == null) {
        break missingId;
      }

      id = R.id.pid4;
      TextView pid4 = ViewBindings.findChildViewById(rootView, id);
      if (pid4 == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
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

      id = R.id.price_type_remark_layout;
      ConstraintLayout priceTypeRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeRemarkLayout == null) {
        break missingId;
      }

      id = R.id.price_type_remark_title;
      TextView priceTypeRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeRemarkTitle == null) {
        break missingId;
      }

      id = R.id.price_type_title;
      TextView priceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeTitle == null) {
        break missingId;
      }

      id = R.id.product_bianhao;
      EditText productBianhao = ViewBindings.findChildViewById(rootView, id);
      if (productBianhao == null) {
        break missingId;
      }

      id = R.id.product_bianhao_layout;
      ConstraintLayout productBianhaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productBianhaoLayout == null) {
        break missingId;
      }

      id = R.id.product_bianhao_title;
      TextView productBianhaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (productBianhaoTitle == null) {
        break missingId;
      }

      id = R.id.product_category_layout;
      ConstraintLayout productCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryLayout == null) {
        break missingId;
      }

      id = R.id.product_category_title;
      TextView productCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryTitle == null) {
        break missingId;
      }

      id = R.id.product_img_layout;
      ConstraintLayout productImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (productImgLayout == null) {
        break missingId;
      }

      id = R.id.product_img_title;
      TextView productImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (productImgTitle == null) {
        break missingId;
      }

      id = R.id.product_info;
      ConstraintLayout productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_info_title;
      TextView productInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (productInfoTitle == null) {
        break missingId;
      }

      id = R.id.product_label_layout;
      ConstraintLayout productLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLabelLayout == null) {
        break missingId;
      }

      id = R.id.product_label_title;
      TextView productLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (productLabelTitle == null) {
        break missingId;
      }

      id = R.id.product_price;
      EditText productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_layout;
      ConstraintLayout productPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (productPriceLayout == null) {
        break missingId;
      }

      id = R.id.product_price_title;
      TextView productPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTitle == null) {
        break missingId;
      }

      // The resource name radioGroup_stock_status is case-sensitive, so the layout must use that
      // exact spelling for the lookup to succeed.
      id = R.id.radioGroup_stock_status;
      RadioGroup radioGroupStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStockStatus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so there is no null check here. A root
      // that is not a ConstraintLayout throws ClassCastException at this point, after all the
      // earlier lookups have already run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.select_color_layout;
      // Lookups resume after the root cast in the same string order of names; the cast does not
      // change which missing ID would be reported first.
      ConstraintLayout selectColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectColorLayout == null) {
        break missingId;
      }

      id = R.id.select_color_title;
      TextView selectColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectColorTitle == null) {
        break missingId;
      }

      id = R.id.select_product_label_conf_list_btn;
      TextView selectProductLabelConfListBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectProductLabelConfListBtn == null) {
        break missingId;
      }

      id = R.id.stock_status_help;
      TextView stockStatusHelp = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusHelp == null) {
        break missingId;
      }

      id = R.id.stock_status_layout;
      ConstraintLayout stockStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusLayout == null) {
        break missingId;
      }

      id = R.id.stock_status_notice;
      TextView stockStatusNotice = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusNotice == null) {
        break missingId;
      }

      id = R.id.stock_status_title;
      TextView stockStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusTitle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tongbu_jia_price;
      EditText tongbuJiaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tongbuJiaPrice == null) {
        break missingId;
      }

      id = R.id.tongbu_jia_price_layout;
      ConstraintLayout tongbuJiaPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tongbuJiaPriceLayout == null) {
        break missingId;
      }

      id = R.id.tongbu_jia_price_notice;
      TextView tongbuJiaPriceNotice = ViewBindings.findChildViewById(rootView, id);
      if (tongbuJiaPriceNotice == null) {
        break missingId;
      }

      id = R.id.tongbu_jia_price_title;
      TextView tongbuJiaPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tongbuJiaPriceTitle == null) {
        break missingId;
      }

      id = R.id.total_label_listView;
      ListViewForScrollView totalLabelListView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelListView == null) {
        break missingId;
      }

      id = R.id.upload_img_btn;
      TextView uploadImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadImgBtn == null) {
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

      id = R.id.waiguan_title;
      TextView waiguanTitle = ViewBindings.findChildViewById(rootView, id);
      if (waiguanTitle == null) {
        break missingId;
      }

      id = R.id.wenxin_notice;
      TextView wenxinNotice = ViewBindings.findChildViewById(rootView, id);
      if (wenxinNotice == null) {
        break missingId;
      }

      id = R.id.wenxin_notice_layout;
      ConstraintLayout wenxinNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wenxinNoticeLayout == null) {
        break missingId;
      }

      id = R.id.xianyu_set_layout;
      ConstraintLayout xianyuSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (xianyuSetLayout == null) {
        break missingId;
      }

      id = R.id.xianyu_set_title;
      TextView xianyuSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (xianyuSetTitle == null) {
        break missingId;
      }

      id = R.id.xianyu_shouquan_help;
      TextView xianyuShouquanHelp = ViewBindings.findChildViewById(rootView, id);
      if (xianyuShouquanHelp == null) {
        break missingId;
      }

      // Last lookup; reaching the statement after this check means every required child was found
      // with the expected type.
      id = R.id.xieyi_name;
      TextView xieyiName = ViewBindings.findChildViewById(rootView, id);
      if (xieyiName == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter. It and rootView2 are one object, which
      // fills rootView_ and the public rootView field respectively.
      return new ActivityErshouAddProductBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          battery, batteryLayout, batteryTitle, cankaoPriceTitle, clearImgBtn, clearLabel,
          copyProductLayout, goToProductLabelConfBtn, haveStock, hengLine1, hengLine10, hengLine11,
          hengLine2, hengLine3, hengLine4, hengLine5, hengLine6, hengLine7, hengLine8, hengLine9,
          isAutoCopyProductInfo, isAutoCopyProductInfoNotice, isBringPrice, isBringPriceNotice,
          isTongbuToXianyu, isTongbuToXianyuNotice, line1, line2, line3, listForscrollview,
          noImgNotice, noLabelNotice, noStock, pid0, pid1, pid2, pid3, pid4, priceType,
          priceTypeLayout, priceTypeRemark, priceTypeRemarkLayout, priceTypeRemarkTitle,
          priceTypeTitle, productBianhao, productBianhaoLayout, productBianhaoTitle,
          productCategoryLayout, productCategoryTitle, productImgLayout, productImgTitle,
          productInfo, productInfoTitle, productLabelLayout, productLabelTitle, productPrice,
          productPriceLayout, productPriceTitle, radioGroupStockStatus, recycler, rootView2,
          selectColorLayout, selectColorTitle, selectProductLabelConfListBtn, stockStatusHelp,
          stockStatusLayout, stockStatusNotice, stockStatusTitle, submitBtn, tongbuJiaPrice,
          tongbuJiaPriceLayout, tongbuJiaPriceNotice, tongbuJiaPriceTitle, totalLabelListView,
          uploadImgBtn, waiguan, waiguanLayout, waiguanTitle, wenxinNotice, wenxinNoticeLayout,
          xianyuSetLayout, xianyuSetTitle, xianyuShouquanHelp, xieyiName);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into a name of the
    // form package:type/entry; a missing battery view, for example, yields a name ending in
    // :id/battery, which makes the failing layout entry easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException that carries that name. No partial binding is ever
    // returned, so code that must tolerate an incomplete layout has to catch this exception around
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
