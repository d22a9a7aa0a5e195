/*
 * Holds direct references to the children of a large ConstraintLayout row, so callers can fill the
 * row without searching the tree each time. The children are labels, credit-score texts, price,
 * time and name values, follow and phone icons, an avatar image and a guideline. inflate resolves
 * the layout and passes its root to bind, which fetches 33 children by id in a fixed order. bind
 * stops at the first absent child with a NullPointerException naming it, and only then casts the
 * root. The private constructor just stores what bind found, so each field of a returned instance
 * refers to a view located at bind time.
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

public final class ActivityBussItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores this same object in
     * totalBussView as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView baozhengYouhuoLabel;

    @NonNull
    public final TextView bussDahuLevel;

    @NonNull
    public final TextView bussId;

    @NonNull
    public final TextView bussNoStock;

    @NonNull
    public final TextView bussRectangle;

    /**
     * A nested ConstraintLayout found by id, not the root. If the layout declared a different view
     * class under buss_total_label_layout, the lookup in bind would throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout bussTotalLabelLayout;

    @NonNull
    public final TextView chengxinBussLabel;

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

    @NonNull
    public final TextView followText;

    /**
     * A ConstraintLayout Guideline that bind looks up like the text views, so the layout must keep
     * a Guideline with id guideline or binding fails.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgFollow;

    @NonNull
    public final ImageView imgTel;

    /**
     * Typed as the app's RoundImageView, so the view with id item_avatarUrl must be that class or
     * a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final RoundImageView itemAvatarUrl;

    @NonNull
    public final TextView itemBussMenpaiTitle;

    /**
     * Declared as AppCompatTextView rather than TextView, so the layout view must be an
     * AppCompatTextView or a subclass; a plain TextView under this id fails with
     * ClassCastException during bind.
     */
    @NonNull
    public final AppCompatTextView itemBussMenpaiValue;

    @NonNull
    public final TextView itemBussNameTitle;

    /**
     * Also typed as AppCompatTextView, so the same class rule holds for item_buss_name_value.
     */
    @NonNull
    public final AppCompatTextView itemBussNameValue;

    @NonNull
    public final TextView itemBussOldPriceValue;

    @NonNull
    public final TextView itemBussPriceTitle;

    @NonNull
    public final TextView itemBussPriceTypeTitle;

    /**
     * Another AppCompatTextView field; changing item_buss_price_type_value to another widget class
     * in the layout breaks bind at this lookup.
     */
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
    public final TextView noStockLabel;

    @NonNull
    public final TextView t1ErpLabel;

    @NonNull
    public final TextView telText;

    /**
     * The root view itself under a second name, not a child; bind fills it from the root cast
     * after every lookup succeeds.
     */
    @NonNull
    public final ConstraintLayout totalBussView;

    /**
     * Takes the views in the same order bind collects them. The list is positional, so adding a
     * view means changing this signature, the field list and the call in bind together, with both
     * rootView and totalBussView receiving the root.
     */
    private ActivityBussItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView baozhengYouhuoLabel, @NonNull TextView bussDahuLevel,
                                    @NonNull TextView bussId, @NonNull TextView bussNoStock,
                                    @NonNull TextView bussRectangle,
                                    @NonNull ConstraintLayout bussTotalLabelLayout,
                                    @NonNull TextView chengxinBussLabel,
                                    @NonNull TextView confirmHaveStockLabel,
                                    @NonNull TextView creditScore, @NonNull TextView creditScoreJubao,
                                    @NonNull TextView creditScoreTitle, @NonNull TextView creditScoreWatch,
                                    @NonNull TextView followText, @NonNull Guideline guideline,
                                    @NonNull ImageView imgFollow, @NonNull ImageView imgTel,
                                    @NonNull RoundImageView itemAvatarUrl,
                                    @NonNull TextView itemBussMenpaiTitle,
                                    @NonNull AppCompatTextView itemBussMenpaiValue,
                                    @NonNull TextView itemBussNameTitle,
                                    @NonNull AppCompatTextView itemBussNameValue,
                                    @NonNull TextView itemBussOldPriceValue,
                                    @NonNull TextView itemBussPriceTitle,
                                    @NonNull TextView itemBussPriceTypeTitle,
                                    @NonNull AppCompatTextView itemBussPriceTypeValue,
                                    @NonNull TextView itemBussPriceUpdate,
                                    @NonNull TextView itemBussPriceValue,
                                    @NonNull TextView itemBussTimeTitle, @NonNull TextView itemBussTimeValue,
                                    @NonNull TextView itemNickName, @NonNull TextView noStockLabel,
                                    @NonNull TextView t1ErpLabel, @NonNull TextView telText,
                                    @NonNull ConstraintLayout totalBussView) {
        this.rootView = rootView;
        this.baozhengYouhuoLabel = baozhengYouhuoLabel;
        this.bussDahuLevel = bussDahuLevel;
        this.bussId = bussId;
        this.bussNoStock = bussNoStock;
        this.bussRectangle = bussRectangle;
        this.bussTotalLabelLayout = bussTotalLabelLayout;
        this.chengxinBussLabel = chengxinBussLabel;
        this.confirmHaveStockLabel = confirmHaveStockLabel;
        this.creditScore = creditScore;
        this.creditScoreJubao = creditScoreJubao;
        this.creditScoreTitle = creditScoreTitle;
        this.creditScoreWatch = creditScoreWatch;
        this.followText = followText;
        this.guideline = guideline;
        this.imgFollow = imgFollow;
        this.imgTel = imgTel;
        this.itemAvatarUrl = itemAvatarUrl;
        this.itemBussMenpaiTitle = itemBussMenpaiTitle;
        this.itemBussMenpaiValue = itemBussMenpaiValue;
        this.itemBussNameTitle = itemBussNameTitle;
        this.itemBussNameValue = itemBussNameValue;
        this.itemBussOldPriceValue = itemBussOldPriceValue;
        this.itemBussPriceTitle = itemBussPriceTitle;
        this.itemBussPriceTypeTitle = itemBussPriceTypeTitle;
        this.itemBussPriceTypeValue = itemBussPriceTypeValue;
        this.itemBussPriceUpdate = itemBussPriceUpdate;
        this.itemBussPriceValue = itemBussPriceValue;
        this.itemBussTimeTitle = itemBussTimeTitle;
        this.itemBussTimeValue = itemBussTimeValue;
        this.itemNickName = itemNickName;
        this.noStockLabel = noStockLabel;
        this.t1ErpLabel = t1ErpLabel;
        this.telText = telText;
        this.totalBussView = totalBussView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the row
     * is returned detached for the caller to add later.
     */
    @NonNull
    public static ActivityBussItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBussItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only so the inflater can build matching LayoutParams. Attaching is left
        // to the check below because inflate with attach set would return the parent, and bind
        // must receive the row root.
        View root = inflater.inflate(R.layout.activity_buss_item, parent, false);
        // A true flag requires a non-null parent; with null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBussItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when one fails, it still names the view that was being
        // sought.
        int id;
        // Each failed lookup breaks out of this labelled block to the code after it, skipping the
        // return. Lookups run in field order and the first absent id ends the search: if both
        // img_follow and tel_text were missing, only img_follow would be reported.
        missingId: {
            id = R.id.baozheng_youhuo_label;
            // findChildViewById returns null for an absent id. It is generic, so the declared
            // variable type fixes the class expected, and a view of the wrong class throws
            // ClassCastException instead of reaching the null check.
            TextView baozhengYouhuoLabel = ViewBindings.findChildViewById(rootView, id);
            if (baozhengYouhuoLabel == null) {
                break missingId;
            }

            id = R.id.buss_dahu_level;
            TextView bussDahuLevel = ViewBindings.findChildViewById(rootView, id);
            if (bussDahuLevel == null) {
                break missingId;
            }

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

            id = R.id.buss_total_label_layout;
            // Looked up like the text views, so this layout must be a separate view inside the
            // tree, distinct from the root cast further down.
            ConstraintLayout bussTotalLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (bussTotalLabelLayout == null) {
                break missingId;
            }

            id = R.id.chengxin_buss_label;
            TextView chengxinBussLabel = ViewBindings.findChildViewById(rootView, id);
            if (chengxinBussLabel == null) {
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

            id = R.id.follow_text;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.img_follow;
            ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgFollow == null) {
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

            id = R.id.no_stock_label;
            TextView noStockLabel = ViewBindings.findChildViewById(rootView, id);
            if (noStockLabel == null) {
                break missingId;
            }

            id = R.id.t1_erp_label;
            TextView t1ErpLabel = ViewBindings.findChildViewById(rootView, id);
            if (t1ErpLabel == null) {
                break missingId;
            }

            id = R.id.tel_text;
            TextView telText = ViewBindings.findChildViewById(rootView, id);
            if (telText == null) {
                break missingId;
            }

            // This cast comes after all 33 lookups, so a missing child is reported before a root
            // of the wrong type. When the root is not a ConstraintLayout, this line throws
            // ClassCastException.
            ConstraintLayout totalBussView = (ConstraintLayout) rootView;

            // Arguments must follow the constructor's order exactly. Many share the TextView type,
            // so swapping two here would still compile but bind views to the wrong fields.
            return new ActivityBussItemBinding((ConstraintLayout) rootView, baozhengYouhuoLabel, bussDahuLevel,
                    bussId, bussNoStock, bussRectangle, bussTotalLabelLayout, chengxinBussLabel,
                    confirmHaveStockLabel, creditScore, creditScoreJubao, creditScoreTitle, creditScoreWatch,
                    followText, guideline, imgFollow, imgTel, itemAvatarUrl, itemBussMenpaiTitle,
                    itemBussMenpaiValue, itemBussNameTitle, itemBussNameValue, itemBussOldPriceValue,
                    itemBussPriceTitle, itemBussPriceTypeTitle, itemBussPriceTypeValue, itemBussPriceUpdate,
                    itemBussPriceValue, itemBussTimeTitle, itemBussTimeValue, itemNickName, noStockLabel,
                    t1ErpLabel, telText, totalBussView);
        }
        // getResourceName turns the int id into a name of the form package:type/entry; a missing
        // telText view, for instance, yields a name ending in id/tel_text.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not made to handle it; a layout and binding that
        // disagree show up at the first bind call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
