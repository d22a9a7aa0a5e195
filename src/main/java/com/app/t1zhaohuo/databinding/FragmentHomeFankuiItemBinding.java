/*
 * Holds typed references to the views of R.layout.fragment_home_fankui_item. inflate builds the
 * layout and hands its root to bind, which looks up each child id in turn and then calls the
 * private constructor. The first id not found stops the lookups and raises a NullPointerException
 * naming that id, so every field of a returned binding is non-null. The child under include_img is
 * wrapped in an IncludeImageViewsBinding, and the root must be a ConstraintLayout.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class FragmentHomeFankuiItemBinding implements ViewBinding {
    /**
     * Root of the item layout. No other field holds it, so getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView blank;

    @NonNull
    public final TextView bussId;

    @NonNull
    public final TextView bussInfo;

    @NonNull
    public final TextView fankuiContent;

    @NonNull
    public final ConstraintLayout fankuiInfo;

    @NonNull
    public final TextView fankuiTime;

    @NonNull
    public final ImageView imgFollow;

    /**
     * Nested binding for the layout included at include_img; views inside it are reached through
     * this object.
     */
    @NonNull
    public final IncludeImageViewsBinding includeImg;

    @NonNull
    public final ImageView itemAvatarUrl;

    @NonNull
    public final ConstraintLayout lay1;

    @NonNull
    public final TextView zhankaiShouqi;

    /**
     * Private, so it is called only from bind after every lookup has succeeded. Several adjacent
     * parameters are TextView, so the argument order in bind must match this list.
     */
    private FragmentHomeFankuiItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blank,
            @NonNull TextView bussId, @NonNull TextView bussInfo, @NonNull TextView fankuiContent,
            @NonNull ConstraintLayout fankuiInfo, @NonNull TextView fankuiTime, @NonNull ImageView imgFollow,
            @NonNull IncludeImageViewsBinding includeImg, @NonNull ImageView itemAvatarUrl,
            @NonNull ConstraintLayout lay1, @NonNull TextView zhankaiShouqi) {
        this.rootView = rootView;
        this.blank = blank;
        this.bussId = bussId;
        this.bussInfo = bussInfo;
        this.fankuiContent = fankuiContent;
        this.fankuiInfo = fankuiInfo;
        this.fankuiTime = fankuiTime;
        this.imgFollow = imgFollow;
        this.includeImg = includeImg;
        this.itemAvatarUrl = itemAvatarUrl;
        this.lay1 = lay1;
        this.zhankaiShouqi = zhankaiShouqi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFankuiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentHomeFankuiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false and attaches by hand afterwards, so the inflater returns the item's own
        // root for bind rather than the parent.
        View root = inflater.inflate(R.layout.fragment_home_fankui_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFankuiItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the missing view's id. For example,
        // if fankui_time is absent, the lookups from blank through fankui_info succeed, id is
        // R.id.fankui_time at the break, and the exception names that entry.
        missingId: {
            id = R.id.blank;
            // The generic lookup result is cast on assignment, so a view of the wrong class under
            // an id throws ClassCastException rather than counting as missing.
            TextView blank = ViewBindings.findChildViewById(rootView, id);
            if (blank == null) {
                break missingId;
            }

            id = R.id.buss_id;
            TextView bussId = ViewBindings.findChildViewById(rootView, id);
            if (bussId == null) {
                break missingId;
            }

            id = R.id.buss_info;
            TextView bussInfo = ViewBindings.findChildViewById(rootView, id);
            if (bussInfo == null) {
                break missingId;
            }

            id = R.id.fankui_content;
            TextView fankuiContent = ViewBindings.findChildViewById(rootView, id);
            if (fankuiContent == null) {
                break missingId;
            }

            id = R.id.fankui_info;
            ConstraintLayout fankuiInfo = ViewBindings.findChildViewById(rootView, id);
            if (fankuiInfo == null) {
                break missingId;
            }

            id = R.id.fankui_time;
            TextView fankuiTime = ViewBindings.findChildViewById(rootView, id);
            if (fankuiTime == null) {
                break missingId;
            }

            id = R.id.img_follow;
            ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgFollow == null) {
                break missingId;
            }

            id = R.id.include_img;
            // Found first as a plain View, so a missing include is reported as include_img like
            // any other id; only then is it wrapped.
            View includeImg = ViewBindings.findChildViewById(rootView, id);
            if (includeImg == null) {
                break missingId;
            }
            IncludeImageViewsBinding binding_includeImg = IncludeImageViewsBinding.bind(includeImg);

            id = R.id.item_avatarUrl;
            ImageView itemAvatarUrl = ViewBindings.findChildViewById(rootView, id);
            if (itemAvatarUrl == null) {
                break missingId;
            }

            id = R.id.lay1;
            ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.zhankai_shouqi;
            TextView zhankaiShouqi = ViewBindings.findChildViewById(rootView, id);
            if (zhankaiShouqi == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. rootView is cast here, so a root that
            // is not a ConstraintLayout throws ClassCastException.
            return new FragmentHomeFankuiItemBinding((ConstraintLayout) rootView, blank, bussId, bussInfo, fankuiContent,
                    fankuiInfo, fankuiTime, imgFollow, binding_includeImg, itemAvatarUrl, lay1, zhankaiShouqi);
        }
        // After a break, id names the failed lookup, and getResourceName gives its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
