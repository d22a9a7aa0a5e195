/*
 * Holds direct references to every view of the activity_ershou_buss_list_item layout, so callers
 * can read and set them without repeated id lookups. A caller gets an instance through one of the
 * two inflate methods, which build the view tree and pass its root to bind, or by calling bind on
 * a tree it already has. bind resolves each required id below the root. Only when all of them are
 * present does it call the private constructor, which stores the views in final fields. getRoot
 * then returns the bound root, which is also the object held in totalBussView.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.RoundImageView;

/**
 * Every field is final and set once in the private constructor, so code outside this class can
 * only get an instance through bind or inflate, and each instance stays tied to the single view
 * tree it was made from.
 */
public final class ActivityErshouBussListItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bussId;

  @NonNull
  public final TextView bussNoStock;

  @NonNull
  public final TextView bussRectangle;

  @NonNull
  public final TextView confirmHaveStockLabel;

  @NonNull
  public final TextView creditScore;

  @NonNull
  public final TextView creditScoreJubao;

  @NonNull
  public final TextView creditScoreTitle;

  @NonNull
  public final TextView creditScoreWatch;

  /**
   * A ConstraintLayout Guideline is still a view with an id here, so it is required like the
   * others and its absence from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgTel;

  /**
   * RoundImageView is the app's own view class; the view with id item_avatarUrl must be of that
   * type, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView itemAvatarUrl;

  @NonNull
  public final TextView itemBussLabelTitle;

  /**
   * Fields typed AppCompatTextView need a view of that class or a subclass in the layout, while
   * the plain TextView fields accept any TextView.
   */
  @NonNull
  public final AppCompatTextView itemBussLabelValue;

  @NonNull
  public final ConstraintLayout itemBussLabelValueMain;

  @NonNull
  public final TextView itemBussMenpaiTitle;

  @NonNull
  public final AppCompatTextView itemBussMenpaiValue;

  @NonNull
  public final TextView itemBussNameTitle;

  @NonNull
  public final AppCompatTextView itemBussNameValue;

  @NonNull
  public final TextView itemBussOldPriceValue;

  @NonNull
  public final TextView itemBussPriceCopy;

  @NonNull
  public final TextView itemBussPriceTitle;

  @NonNull
  public final TextView itemBussPriceTypeTitle;

  @NonNull
  public final AppCompatTextView itemBussPriceTypeValue;

  @NonNull
  public final TextView itemBussPriceUpdate;

  @NonNull
  public final TextView itemBussPriceValue;

  @NonNull
  public final TextView itemBussTimeTitle;

  @NonNull
  public final TextView itemBussTimeValue;

  @NonNull
  public final TextView itemNickName;

  @NonNull
  public final AppCompatTextView itemProductName;

  @NonNull
  public final TextView noStockLabel;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView rightJiantou4;

  @NonNull
  public final TextView telText;

  /**
   * Not a separate child: bind assigns it the root view itself, so totalBussView and getRoot refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout totalBussView;

  /**
   * Only stores references and does no checks of its own; it relies on bind having verified that
   * every argument is non-null. The parameter order must match the order bind passes them, because
   * many parameters share the TextView type and a swapped pair would still compile.
   */
  private ActivityErshouBussListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bussId, @NonNull TextView bussNoStock, @NonNull TextView bussRectangle,
      @NonNull TextView confirmHaveStockLabel, @NonNull TextView creditScore,
      @NonNull TextView creditScoreJubao, @NonNull TextView creditScoreTitle,
      @NonNull TextView creditScoreWatch, @NonNull Guideline guideline, @NonNull ImageView imgTel,
      @NonNull RoundImageView itemAvatarUrl, @NonNull TextView itemBussLabelTitle,
      @NonNull AppCompatTextView itemBussLabelValue,
      @NonNull ConstraintLayout itemBussLabelValueMain, @NonNull TextView itemBussMenpaiTitle,
      @NonNull AppCompatTextView itemBussMenpaiValue, @NonNull TextView itemBussNameTitle,
      @NonNull AppCompatTextView itemBussNameValue, @NonNull TextView itemBussOldPriceValue,
      @NonNull TextView itemBussPriceCopy, @NonNull TextView itemBussPriceTitle,
      @NonNull TextView itemBussPriceTypeTitle, @NonNull AppCompatTextView itemBussPriceTypeValue,
      @NonNull TextView itemBussPriceUpdate, @NonNull TextView itemBussPriceValue,
      @NonNull TextView itemBussTimeTitle, @NonNull TextView itemBussTimeValue,
      @NonNull TextView itemNickName, @NonNull AppCompatTextView itemProductName,
      @NonNull TextView noStockLabel, @NonNull ImageView productImage,
      @NonNull ImageView rightJiantou4, @NonNull TextView telText,
      @NonNull ConstraintLayout totalBussView) {
    this.rootView = rootView;
    this.bussId = bussId;
    this.bussNoStock = bussNoStock;
    this.bussRectangle = bussRectangle;
    this.confirmHaveStockLabel = confirmHaveStockLabel;
    this.creditScore = creditScore;
    this.creditScoreJubao = creditScoreJubao;
    this.creditScoreTitle = creditScoreTitle;
    this.creditScoreWatch = creditScoreWatch;
    this.guideline = guideline;
    this.imgTel = imgTel;
    this.itemAvatarUrl = itemAvatarUrl;
    this.itemBussLabelTitle = itemBussLabelTitle;
    this.itemBussLabelValue = itemBussLabelValue;
    this.itemBussLabelValueMain = itemBussLabelValueMain;
    this.itemBussMenpaiTitle = itemBussMenpaiTitle;
    this.itemBussMenpaiValue = itemBussMenpaiValue;
    this.itemBussNameTitle = itemBussNameTitle;
    this.itemBussNameValue = itemBussNameValue;
    this.itemBussOldPriceValue = itemBussOldPriceValue;
    this.itemBussPriceCopy = itemBussPriceCopy;
    this.itemBussPriceTitle = itemBussPriceTitle;
    this.itemBussPriceTypeTitle = itemBussPriceTypeTitle;
    this.itemBussPriceTypeValue = itemBussPriceTypeValue;
    this.itemBussPriceUpdate = itemBussPriceUpdate;
    this.itemBussPriceValue = itemBussPriceValue;
    this.itemBussTimeTitle = itemBussTimeTitle;
    this.itemBussTimeValue = itemBussTimeValue;
    this.itemNickName = itemNickName;
    this.itemProductName = itemProductName;
    this.noStockLabel = noStockLabel;
    this.productImage = productImage;
    this.rightJiantou4 = rightJiantou4;
    this.telText = telText;
    this.totalBussView = totalBussView;
  }

  /**
   * Satisfies ViewBinding; the result is the ConstraintLayout given to bind and never changes for
   * this instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * to produce layout parameters from.
   */
  @NonNull
  public static ActivityErshouBussListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls inflate with attachToRoot false and adds the root to parent itself, because
   * inflating with attachment would return parent instead of the layout's root, and bind needs the
   * root. parent is still passed to inflate so the root gets layout parameters generated from it.
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityErshouBussListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ershou_buss_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one at a time in a fixed order and stops at the first one that is
   * missing, so only that one is reported even if several are absent. findChildViewById returns
   * null when nothing below rootView has the id. A view that has the id but is of the wrong class
   * fails with ClassCastException at the assignment instead of reaching the missing-id path.
   */
  @NonNull
  public static ActivityErshouBussListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a forward jump: a failed lookup breaks out with id still holding
    // the id just tried, and control falls to the error code after the block; a full success
    // leaves through the return inside it.
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found. For
      // example, if buss_rectangle is absent, the break at that check leaves id equal to
      // R.id.buss_rectangle and the message names it.
      id = R.id.buss_id;
      TextView bussId = ViewBindings.findChildViewById(rootView, id);
      if (bussId == null) {
        break missingId;
      }

      id = R.id.buss_no_stock;
      TextView bussNoStock = ViewBindings.findChildViewById(rootView, id);
      if (bussNoStock == null) {
        break missingId;
      }

      id = R.id.buss_rectangle;
      TextView bussRectangle = ViewBindings.findChildViewById(rootView, id);
      if (bussRectangle == null) {
        break missingId;
      }

      id = R.id.confirm_have_stock_label;
      TextView confirmHaveStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmHaveStockLabel == null) {
        break missingId;
      }

      id = R.id.credit_score;
      TextView creditScore = ViewBindings.findChildViewById(rootView, id);
      if (creditScore == null) {
        break missingId;
      }

      id = R.id.credit_score_jubao;
      TextView creditScoreJubao = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreJubao == null) {
        break missingId;
      }

      id = R.id.credit_score_title;
      TextView creditScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreTitle == null) {
        break missingId;
      }

      id = R.id.credit_score_watch;
      TextView creditScoreWatch = ViewBindings.findChildViewById(rootView, id);
      if (creditScoreWatch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_tel;
      ImageView imgTel = ViewBindings.findChildViewById(rootView, id);
      if (imgTel == null) {
        break missingId;
      }

      id = R.id.item_avatarUrl;
      RoundImageView itemAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarUrl == null) {
        break missingId;
      }

      id = R.id.item_buss_label_title;
      TextView itemBussLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussLabelTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_label_value;
      AppCompatTextView itemBussLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussLabelValue == null) {
        break missingId;
      }

      id = R.id.item_buss_label_value_main;
      ConstraintLayout itemBussLabelValueMain = ViewBindings.findChildViewById(rootView, id);
      if (itemBussLabelValueMain == null) {
        break missingId;
      }

      id = R.id.item_buss_menpai_title;
      TextView itemBussMenpaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussMenpaiTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_menpai_value;
      AppCompatTextView itemBussMenpaiValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussMenpaiValue == null) {
        break missingId;
      }

      id = R.id.item_buss_name_title;
      TextView itemBussNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussNameTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_name_value;
      AppCompatTextView itemBussNameValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussNameValue == null) {
        break missingId;
      }

      id = R.id.item_buss_old_price_value;
      TextView itemBussOldPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussOldPriceValue == null) {
        break missingId;
      }

      id = R.id.item_buss_price_copy;
      TextView itemBussPriceCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemBussPriceCopy == null) {
        break missingId;
      }

      id = R.id.item_buss_price_title;
      TextView itemBussPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussPriceTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_price_type_title;
      TextView itemBussPriceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussPriceTypeTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_price_type_value;
      AppCompatTextView itemBussPriceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussPriceTypeValue == null) {
        break missingId;
      }

      id = R.id.item_buss_price_update;
      TextView itemBussPriceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemBussPriceUpdate == null) {
        break missingId;
      }

      id = R.id.item_buss_price_value;
      TextView itemBussPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussPriceValue == null) {
        break missingId;
      }

      id = R.id.item_buss_time_title;
      TextView itemBussTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBussTimeTitle == null) {
        break missingId;
      }

      id = R.id.item_buss_time_value;
      TextView itemBussTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (itemBussTimeValue == null) {
        break missingId;
      }

      id = R.id.item_nick_name;
      TextView itemNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemNickName == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      AppCompatTextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.no_stock_label;
      TextView noStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (noStockLabel == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.right_jiantou4;
      ImageView rightJiantou4 = ViewBindings.findChildViewById(rootView, id);
      if (rightJiantou4 == null) {
        break missingId;
      }

      id = R.id.tel_text;
      TextView telText = ViewBindings.findChildViewById(rootView, id);
      if (telText == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up; this cast and the one below throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout totalBussView = (ConstraintLayout) rootView;

      // Reached only after every lookup succeeded, so each argument is non-null, as the @NonNull
      // fields require.
      return new ActivityErshouBussListItemBinding((ConstraintLayout) rootView, bussId, bussNoStock,
          bussRectangle, confirmHaveStockLabel, creditScore, creditScoreJubao, creditScoreTitle,
          creditScoreWatch, guideline, imgTel, itemAvatarUrl, itemBussLabelTitle, itemBussLabelValue,
          itemBussLabelValueMain, itemBussMenpaiTitle, itemBussMenpaiValue, itemBussNameTitle,
          itemBussNameValue, itemBussOldPriceValue, itemBussPriceCopy, itemBussPriceTitle,
          itemBussPriceTypeTitle, itemBussPriceTypeValue, itemBussPriceUpdate, itemBussPriceValue,
          itemBussTimeTitle, itemBussTimeValue, itemNickName, itemProductName, noStockLabel,
          productImage, rightJiantou4, telText, totalBussView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces to callers as this exception; a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
