/*
 * Wraps an inflated product row in an object whose final fields hold its views, so callers can set
 * the text without searching the view tree again. The row is a ConstraintLayout root with three
 * TextViews. Both inflate overloads pass the root to bind, which checks that each required child
 * exists before building the instance. A missing child stops binding with a NullPointerException
 * that names the absent id. A root of any other type fails its cast with a ClassCastException.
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

public final class ActivityBussDetailProductItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root view itself into this field
     * instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout itemDianpu;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productTime;

    private ActivityBussDetailProductItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ConstraintLayout itemDianpu, @NonNull TextView productName,
                                                 @NonNull TextView productPrice, @NonNull TextView productTime) {
        this.rootView = rootView;
        this.itemDianpu = itemDianpu;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productTime = productTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBussDetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBussDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the root's layout_ attributes become LayoutParams for
        // that parent, while attaching waits for the flag below. A true flag with a null parent
        // would throw at addView; the one-argument overload avoids this by passing false.
        View root = inflater.inflate(R.layout.activity_buss_detail_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBussDetailProductItemBinding bind(@NonNull View rootView) {
        int id;
        // When a child is missing, break jumps out of this block to the throw below, and id still
        // holds the id being looked up. For example, if product_name is found but product_price is
        // not, the message is "Missing required view with ID: " followed by a name of the form
        // package:id/product_price.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when all three children are present.
            ConstraintLayout itemDianpu = (ConstraintLayout) rootView;

            id = R.id.product_name;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.product_price;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.product_time;
            TextView productTime = ViewBindings.findChildViewById(rootView, id);
            if (productTime == null) {
                break missingId;
            }

            return new ActivityBussDetailProductItemBinding((ConstraintLayout) rootView, itemDianpu, productName,
                    productPrice, productTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
