/*
 * Gives typed access to four TextViews in a LinearLayout row: shuxian, tel, wxNoCopy and zhiwu.
 * Both inflate overloads create the view tree and pass its root to bind. bind fetches the four
 * children by id in that order and builds the holder only if all are present. The first absent id
 * ends binding with a NullPointerException naming it, and a root that is not a LinearLayout fails
 * the cast in the final return.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityBussTelItemBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, unlike the ConstraintLayout roots of the other rows here, so getRoot
     * returns this narrower type and the layout's root must stay a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView shuxian;

    @NonNull
    public final TextView tel;

    @NonNull
    public final TextView wxNoCopy;

    @NonNull
    public final TextView zhiwu;

    private ActivityBussTelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView shuxian,
                                       @NonNull TextView tel, @NonNull TextView wxNoCopy,
                                       @NonNull TextView zhiwu) {
        this.rootView = rootView;
        this.shuxian = shuxian;
        this.tel = tel;
        this.wxNoCopy = wxNoCopy;
        this.zhiwu = zhiwu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBussTelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBussTelItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching waits for the flag so that bind gets
        // the row root. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_buss_tel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBussTelItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first failure. If tel is found but wx_no_copy is not, break exits
        // with id equal to R.id.wx_no_copy, zhiwu is never searched, and the message names
        // wx_no_copy.
        missingId: {
            id = R.id.shuxian;
            TextView shuxian = ViewBindings.findChildViewById(rootView, id);
            if (shuxian == null) {
                break missingId;
            }

            id = R.id.tel;
            TextView tel = ViewBindings.findChildViewById(rootView, id);
            if (tel == null) {
                break missingId;
            }

            id = R.id.wx_no_copy;
            TextView wxNoCopy = ViewBindings.findChildViewById(rootView, id);
            if (wxNoCopy == null) {
                break missingId;
            }

            id = R.id.zhiwu;
            TextView zhiwu = ViewBindings.findChildViewById(rootView, id);
            if (zhiwu == null) {
                break missingId;
            }

            return new ActivityBussTelItemBinding((LinearLayout) rootView, shuxian, tel, wxNoCopy, zhiwu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
