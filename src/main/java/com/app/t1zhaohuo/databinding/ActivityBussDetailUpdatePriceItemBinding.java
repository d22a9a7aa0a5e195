/*
 * Binds a layout whose ConstraintLayout root holds one TextView, and exposes that view as a final
 * field once bind confirms it exists. inflate resolves the layout against an optional parent,
 * attaches it only when asked, and hands the root to bind. A missing text view raises a
 * NullPointerException naming its id. A root of another type raises ClassCastException when the
 * instance is built.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityBussDetailUpdatePriceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView totalUpdateInfo;

    private ActivityBussDetailUpdatePriceItemBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull TextView totalUpdateInfo) {
        this.rootView = rootView;
        this.totalUpdateInfo = totalUpdateInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBussDetailUpdatePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBussDetailUpdatePriceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false sizes the root for that parent without attaching it. A true
        // attachToParent needs a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_buss_detail_update_price_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBussDetailUpdatePriceItemBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, break leaves the block with id still set to R.id.total_update_info,
        // so the exception message carries that resource's full name from getResourceName.
        missingId: {
            id = R.id.total_update_info;
            TextView totalUpdateInfo = ViewBindings.findChildViewById(rootView, id);
            if (totalUpdateInfo == null) {
                break missingId;
            }

            // The root is cast only here, after the child lookup, so a missing child is reported
            // before a wrong root type; the product row binding casts first.
            return new ActivityBussDetailUpdatePriceItemBinding((ConstraintLayout) rootView, totalUpdateInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
