/*
 * Gives typed access to the views of the activity_buss layout: the inflate overloads build the
 * view tree and hand its root to bind, which finds each required child by id and passes them all
 * to the private constructor. bind either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find, so no field is ever left null. The
 * actionbar_notice include is stored as its own ActionbarNoticeBinding, not as a raw view. getRoot
 * returns the same view that bind received.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityBussBinding implements ViewBinding {

    /**
     * The layout's root, returned by getRoot; it is the view passed to bind, cast to
     * ConstraintLayout, and is not found by an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBarTitle;

    /**
     * Holds a binding for an included layout rather than a view, so the include's own views are
     * reached through this object's fields.
     */
    @NonNull
    public final ActionbarNoticeBinding actionbarNotice;

    @NonNull
    public final ConstraintLayout bussBaojiaTarbar;

    @NonNull
    public final TextView ershou;

    @NonNull
    public final TextView ershouNum;

    @NonNull
    public final ImageView followProduct;

    @NonNull
    public final ImageView goBack;

    @NonNull
    public final GridView gridview;

    @NonNull
    public final LinearLayout listview;

    @NonNull
    public final ConstraintLayout logoutNotice;

    @NonNull
    public final TextView logoutNotice1;

    @NonNull
    public final TextView logoutNotice2;

    @NonNull
    public final TextView phoneColor;

    @NonNull
    public final TextView quanxin;

    @NonNull
    public final TextView sortBtn;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TextView upload;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null when it is stored.
     */
    private ActivityBussBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionBarTitle, @NonNull ActionbarNoticeBinding actionbarNotice,
            @NonNull ConstraintLayout bussBaojiaTarbar, @NonNull TextView ershou,
            @NonNull TextView ershouNum, @NonNull ImageView followProduct,
            @NonNull ImageView goBack, @NonNull GridView gridview, @NonNull LinearLayout listview,
            @NonNull ConstraintLayout logoutNotice, @NonNull TextView logoutNotice1,
            @NonNull TextView logoutNotice2, @NonNull TextView phoneColor, @NonNull TextView quanxin,
            @NonNull TextView sortBtn, @NonNull SwipeRefreshLayout swipeLayout,
            @NonNull AppCompatTextView title, @NonNull TextView upload) {
        this.rootView = rootView;
        this.actionBarTitle = actionBarTitle;
        this.actionbarNotice = actionbarNotice;
        this.bussBaojiaTarbar = bussBaojiaTarbar;
        this.ershou = ershou;
        this.ershouNum = ershouNum;
        this.followProduct = followProduct;
        this.goBack = goBack;
        this.gridview = gridview;
        this.listview = listview;
        this.logoutNotice = logoutNotice;
        this.logoutNotice1 = logoutNotice1;
        this.logoutNotice2 = logoutNotice2;
        this.phoneColor = phoneColor;
        this.quanxin = quanxin;
        this.sortBtn = sortBtn;
        this.swipeLayout = swipeLayout;
        this.title = title;
        this.upload = upload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container to build layout params for, and
     * the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityBussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The caller decides on attaching: with attachToParent true, parent must be non-null, because
     * addView is called on it directly.
     */
    @NonNull
    public static ActivityBussBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params suited to that parent
        // without adding the view, so the add happens at most once, below, and bind runs on the
        // same root either way.
        View root = inflater.inflate(R.layout.activity_buss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view beneath rootView in a fixed order and builds the binding;
     * rootView must itself be a ConstraintLayout, or the cast before the constructor call fails
     * with ClassCastException.
     */
    @NonNull
    public static ActivityBussBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // Every lookup assigns id before it searches, so a break leaves id equal to the first
        // missing view's id; for example, if nothing has R.id.ershou, the three earlier lookups
        // have passed and id stays R.id.ershou when control leaves the block.
        missingId: {
            id = R.id.action_bar_title;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when no view has the id.
            ConstraintLayout actionBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionBarTitle == null) {
                break missingId;
            }

            id = R.id.actionbar_notice;
            View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
            if (actionbarNotice == null) {
                break missingId;
            }
            // The include's root found above goes to ActionbarNoticeBinding.bind, and the object
            // it returns, not the raw view, is what the constructor stores.
            ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

            id = R.id.buss_baojia_tarbar;
            ConstraintLayout bussBaojiaTarbar = ViewBindings.findChildViewById(rootView, id);
            if (bussBaojiaTarbar == null) {
                break missingId;
            }

            id = R.id.ershou;
            TextView ershou = ViewBindings.findChildViewById(rootView, id);
            if (ershou == null) {
                break missingId;
            }

            id = R.id.ershou_num;
            TextView ershouNum = ViewBindings.findChildViewById(rootView, id);
            if (ershouNum == null) {
                break missingId;
            }

            id = R.id.follow_product;
            ImageView followProduct = ViewBindings.findChildViewById(rootView, id);
            if (followProduct == null) {
                break missingId;
            }

            id = R.id.go_back;
            ImageView goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.gridview;
            GridView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.listview;
            LinearLayout listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.logout_notice;
            ConstraintLayout logoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (logoutNotice == null) {
                break missingId;
            }

            id = R.id.logout_notice1;
            TextView logoutNotice1 = ViewBindings.findChildViewById(rootView, id);
            if (logoutNotice1 == null) {
                break missingId;
            }

            id = R.id.logout_notice2;
            TextView logoutNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (logoutNotice2 == null) {
                break missingId;
            }

            id = R.id.phoneColor;
            TextView phoneColor = ViewBindings.findChildViewById(rootView, id);
            if (phoneColor == null) {
                break missingId;
            }

            id = R.id.quanxin;
            TextView quanxin = ViewBindings.findChildViewById(rootView, id);
            if (quanxin == null) {
                break missingId;
            }

            id = R.id.sort_btn;
            TextView sortBtn = ViewBindings.findChildViewById(rootView, id);
            if (sortBtn == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.upload;
            TextView upload = ViewBindings.findChildViewById(rootView, id);
            if (upload == null) {
                break missingId;
            }

            // Reached only when no break fired, that is, when all eighteen lookups returned a
            // view; rootView is cast here because the binding's root is typed as ConstraintLayout.
            return new ActivityBussBinding((ConstraintLayout) rootView, actionBarTitle,
                    binding_actionbarNotice, bussBaojiaTarbar, ershou, ershouNum, followProduct,
                    goBack, gridview, listview, logoutNotice, logoutNotice1, logoutNotice2,
                    phoneColor, quanxin, sortBtn, swipeLayout, title, upload);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so with the ershou
        // example the message ends in id/ershou, which is easier to match against the layout than
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
