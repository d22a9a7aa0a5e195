/*
 * Gives typed access to the views of the activity_buss_detail layout: the inflate overloads build
 * the view tree and pass its root to bind, which checks thirty-four ids in a fixed order and
 * passes the results to the private constructor. A missing view stops bind with a
 * NullPointerException that names the first absent id, so every field of a returned binding is
 * non-null. The two includes, action_bar_title and include_img, are stored as their own binding
 * objects. The root is stored twice, in the private rootView_ returned by getRoot and in the
 * public field rootView, and both refer to the same ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.ListViewForScrollView;
import com.app.t1zhaohuo.ui.view.RLScrollView;

public final class ActivityBussDetailBinding implements ViewBinding {

    /**
     * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
     * holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    /**
     * A binding for the included action bar layout, not a view; its views are reached through that
     * object's own fields.
     */
    @NonNull
    public final ActionbarTitleBinding actionBarTitle;

    @NonNull
    public final ImageView callBussTelImg;

    @NonNull
    public final ConstraintLayout callBussTelInfo;

    @NonNull
    public final TextView callBussTelTitle;

    @NonNull
    public final ImageView followBussImg;

    @NonNull
    public final ConstraintLayout followBussInfo;

    @NonNull
    public final TextView followBussTitle;

    @NonNull
    public final LinearLayout horizontalScrollViewItemContainer;

    /**
     * Also a binding for an included layout; it is built from the view found under
     * R.id.include_img.
     */
    @NonNull
    public final IncludeImageViewsBinding includeImg;

    @NonNull
    public final CheckBox isShowProductQuanxin;

    @NonNull
    public final TextView isShowProductQuanxinNotice;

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
    public final TextView itemBussTelTitle;

    @NonNull
    public final TextView itemBussTelValue;

    @NonNull
    public final TextView itemNickName;

    @NonNull
    public final ImageView jubaoBussImg;

    @NonNull
    public final ConstraintLayout jubaoBussInfo;

    @NonNull
    public final TextView jubaoBussTitle;

    /**
     * Typed as plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View line;

    /**
     * A custom scroll view type from the app's ui.view package; bind needs the view under
     * R.id.list_forscrollview to be assignable to it.
     */
    @NonNull
    public final RLScrollView listForscrollview;

    @NonNull
    public final TextView quanxin;

    @NonNull
    public final ConstraintLayout quanxinErshou;

    @NonNull
    public final HorizontalScrollView rootProductListView;

    /**
     * Not found by id: bind fills it with the same cast root it passes as rootView_, so this field
     * and getRoot() return one object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout totalBussInfo;

    /**
     * Both list fields use the app's ListViewForScrollView type, so the views under
     * R.id.total_product_listView and R.id.update_price_listView must be of that type.
     */
    @NonNull
    public final ListViewForScrollView totalProductListView;

    @NonNull
    public final ListViewForScrollView updatePriceListView;

    /**
     * Only bind calls this, once all thirty-four lookups have passed, so each argument is
     * non-null; rootView_ and rootView receive the same instance.
     */
    private ActivityBussDetailBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ImageView callBussTelImg,
            @NonNull ConstraintLayout callBussTelInfo, @NonNull TextView callBussTelTitle,
            @NonNull ImageView followBussImg, @NonNull ConstraintLayout followBussInfo,
            @NonNull TextView followBussTitle,
            @NonNull LinearLayout horizontalScrollViewItemContainer,
            @NonNull IncludeImageViewsBinding includeImg, @NonNull CheckBox isShowProductQuanxin,
            @NonNull TextView isShowProductQuanxinNotice, @NonNull ImageView itemAvatarUrl,
            @NonNull TextView itemBussAddressTitle, @NonNull TextView itemBussAddressValue,
            @NonNull TextView itemBussMenpaiTitle, @NonNull TextView itemBussMenpaiValue,
            @NonNull TextView itemBussNameTitle, @NonNull TextView itemBussNameValue,
            @NonNull TextView itemBussRemarkTitle, @NonNull TextView itemBussRemarkValue,
            @NonNull TextView itemBussTelTitle, @NonNull TextView itemBussTelValue,
            @NonNull TextView itemNickName, @NonNull ImageView jubaoBussImg,
            @NonNull ConstraintLayout jubaoBussInfo, @NonNull TextView jubaoBussTitle,
            @NonNull View line, @NonNull RLScrollView listForscrollview, @NonNull TextView quanxin,
            @NonNull ConstraintLayout quanxinErshou,
            @NonNull HorizontalScrollView rootProductListView, @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout totalBussInfo,
            @NonNull ListViewForScrollView totalProductListView,
            @NonNull ListViewForScrollView updatePriceListView) {
        this.rootView_ = rootView_;
        this.actionBarTitle = actionBarTitle;
        this.callBussTelImg = callBussTelImg;
        this.callBussTelInfo = callBussTelInfo;
        this.callBussTelTitle = callBussTelTitle;
        this.followBussImg = followBussImg;
        this.followBussInfo = followBussInfo;
        this.followBussTitle = followBussTitle;
        this.horizontalScrollViewItemContainer = horizontalScrollViewItemContainer;
        this.includeImg = includeImg;
        this.isShowProductQuanxin = isShowProductQuanxin;
        this.isShowProductQuanxinNotice = isShowProductQuanxinNotice;
        this.itemAvatarUrl = itemAvatarUrl;
        this.itemBussAddressTitle = itemBussAddressTitle;
        this.itemBussAddressValue = itemBussAddressValue;
        this.itemBussMenpaiTitle = itemBussMenpaiTitle;
        this.itemBussMenpaiValue = itemBussMenpaiValue;
        this.itemBussNameTitle = itemBussNameTitle;
        this.itemBussNameValue = itemBussNameValue;
        this.itemBussRemarkTitle = itemBussRemarkTitle;
        this.itemBussRemarkValue = itemBussRemarkValue;
        this.itemBussTelTitle = itemBussTelTitle;
        this.itemBussTelValue = itemBussTelValue;
        this.itemNickName = itemNickName;
        this.jubaoBussImg = jubaoBussImg;
        this.jubaoBussInfo = jubaoBussInfo;
        this.jubaoBussTitle = jubaoBussTitle;
        this.line = line;
        this.listForscrollview = listForscrollview;
        this.quanxin = quanxin;
        this.quanxinErshou = quanxinErshou;
        this.rootProductListView = rootProductListView;
        this.rootView = rootView;
        this.totalBussInfo = totalBussInfo;
        this.totalProductListView = totalProductListView;
        this.updatePriceListView = updatePriceListView;
    }

    /**
     * Returns rootView_, the view bind was called with, which is also the public rootView field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent, so the inflater has no container to build layout params for, and
     * the caller must attach the root itself.
     */
    @NonNull
    public static ActivityBussDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityBussDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params suited to that parent
        // without adding the view, so the add happens at most once, below, and bind always
        // receives the unattached root.
        View root = inflater.inflate(R.layout.activity_buss_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required view beneath rootView in a fixed order and either returns a full
     * binding or throws; rootView must be a ConstraintLayout, since it is cast to one before the
     * last three lookups.
     */
    @NonNull
    public static ActivityBussDetailBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Each lookup assigns id before it searches, so a break leaves id equal to the first
        // missing view's id; for example, if R.id.follow_buss_img finds nothing, the four earlier
        // lookups have passed and id still holds R.id.follow_buss_img when control reaches the
        // message code below the block.
        missingId: {
            id = R.id.action_bar_title;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when no view has the id.
            View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionBarTitle == null) {
                break missingId;
            }
            // The include's root goes to ActionbarTitleBinding.bind only after its own null check,
            // and the returned object is what the constructor stores.
            ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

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

            id = R.id.follow_buss_img;
            ImageView followBussImg = ViewBindings.findChildViewById(rootView, id);
            if (followBussImg == null) {
                break missingId;
            }

            id = R.id.follow_buss_info;
            ConstraintLayout followBussInfo = ViewBindings.findChildViewById(rootView, id);
            if (followBussInfo == null) {
                break missingId;
            }

            id = R.id.follow_buss_title;
            TextView followBussTitle = ViewBindings.findChildViewById(rootView, id);
            if (followBussTitle == null) {
                break missingId;
            }

            id = R.id.horizontalScrollViewItemContainer;
            LinearLayout horizontalScrollViewItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollViewItemContainer == null) {
                break missingId;
            }

            id = R.id.include_img;
            // Found as a plain View because only its binding, built on the next step, is kept.
            View includeImg = ViewBindings.findChildViewById(rootView, id);
            if (includeImg == null) {
                break missingId;
            }
            IncludeImageViewsBinding binding_includeImg = IncludeImageViewsBinding.bind(includeImg);

            id = R.id.is_show_product_quanxin;
            CheckBox isShowProductQuanxin = ViewBindings.findChildViewById(rootView, id);
            if (isShowProductQuanxin == null) {
                break missingId;
            }

            id = R.id.is_show_product_quanxin_notice;
            TextView isShowProductQuanxinNotice = ViewBindings.findChildViewById(rootView, id);
            if (isShowProductQuanxinNotice == null) {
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

            id = R.id.item_buss_tel_title;
            TextView itemBussTelTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemBussTelTitle == null) {
                break missingId;
            }

            id = R.id.item_buss_tel_value;
            TextView itemBussTelValue = ViewBindings.findChildViewById(rootView, id);
            if (itemBussTelValue == null) {
                break missingId;
            }

            id = R.id.item_nick_name;
            TextView itemNickName = ViewBindings.findChildViewById(rootView, id);
            if (itemNickName == null) {
                break missingId;
            }

            id = R.id.jubao_buss_img;
            ImageView jubaoBussImg = ViewBindings.findChildViewById(rootView, id);
            if (jubaoBussImg == null) {
                break missingId;
            }

            id = R.id.jubao_buss_info;
            ConstraintLayout jubaoBussInfo = ViewBindings.findChildViewById(rootView, id);
            if (jubaoBussInfo == null) {
                break missingId;
            }

            id = R.id.jubao_buss_title;
            TextView jubaoBussTitle = ViewBindings.findChildViewById(rootView, id);
            if (jubaoBussTitle == null) {
                break missingId;
            }

            id = R.id.line;
            // Stays a plain View, matching the field's type, so any view class with this id
            // satisfies the lookup.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.list_forscrollview;
            RLScrollView listForscrollview = ViewBindings.findChildViewById(rootView, id);
            if (listForscrollview == null) {
                break missingId;
            }

            id = R.id.quanxin;
            TextView quanxin = ViewBindings.findChildViewById(rootView, id);
            if (quanxin == null) {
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

            // The cast runs between lookups, so a root that is not a ConstraintLayout fails here
            // with ClassCastException once the first thirty-one views are found, even if one of
            // the last three is also missing; an earlier missing view breaks out before this line
            // runs.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

            // Reached only when no break fired; the first argument and rootView1 are the same
            // object cast twice, which fills both rootView_ and the public rootView field.
            return new ActivityBussDetailBinding((ConstraintLayout) rootView, binding_actionBarTitle,
                    callBussTelImg, callBussTelInfo, callBussTelTitle, followBussImg, followBussInfo,
                    followBussTitle, horizontalScrollViewItemContainer, binding_includeImg,
                    isShowProductQuanxin, isShowProductQuanxinNotice, itemAvatarUrl,
                    itemBussAddressTitle, itemBussAddressValue, itemBussMenpaiTitle,
                    itemBussMenpaiValue, itemBussNameTitle, itemBussNameValue, itemBussRemarkTitle,
                    itemBussRemarkValue, itemBussTelTitle, itemBussTelValue, itemNickName,
                    jubaoBussImg, jubaoBussInfo, jubaoBussTitle, line, listForscrollview, quanxin,
                    quanxinErshou, rootProductListView, rootView1, totalBussInfo, totalProductListView,
                    updatePriceListView);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so with the
        // follow_buss_img example the message ends in id/follow_buss_img rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing id in lookup order; any views after it are not
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
