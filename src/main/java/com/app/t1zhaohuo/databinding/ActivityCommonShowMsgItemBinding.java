/*
 * Binds a ConstraintLayout row made of a plain View named line and an AppCompatTextView named
 * name, checking that both exist before building the holder. inflate either leaves the row
 * detached or adds it to a given parent, and in both cases returns the binding of the row itself.
 * A missing child yields a NullPointerException naming its id.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityCommonShowMsgItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so any widget class with id line satisfies bind; callers get no TextView
     * methods through this field.
     */
    @NonNull
    public final View line;

    /**
     * The layout must declare an AppCompatTextView or a subclass under this id, or the lookup in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView name;

    private ActivityCommonShowMsgItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
                                             @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.line = line;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonShowMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonShowMsgItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_show_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonShowMsgItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go line first, then name. If both are missing, only line is reported, because
        // the first failure breaks out before name is searched.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ActivityCommonShowMsgItemBinding((ConstraintLayout) rootView, line, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
