/*
 * Connects R.layout.activity_user_back_credit_score to three typed fields: two nested bindings for
 * the included action_bar_title and actionbar_notice views, and the ListView at list_view. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up the ids in that
 * order and either returns the binding or throws an exception naming the first missing id. The
 * root view must be a ConstraintLayout.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityUserBackCreditScoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ActionbarTitleBinding actionBarTitle;

    /**
     * Holds the nested ActionbarNoticeBinding that bind creates from the view at
     * R.id.actionbar_notice.
     */
    @NonNull
    public final ActionbarNoticeBinding actionbarNotice;

    @NonNull
    public final ListView listView;

    private ActivityUserBackCreditScoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionbarTitleBinding actionBarTitle,
            @NonNull ActionbarNoticeBinding actionbarNotice, @NonNull ListView listView) {
        this.rootView = rootView;
        this.actionBarTitle = actionBarTitle;
        this.actionbarNotice = actionbarNotice;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserBackCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserBackCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here, too, parent only supplies LayoutParams for the root. The addView call that follows
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_back_credit_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserBackCreditScoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.action_bar_title;
            View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionBarTitle == null) {
                break missingId;
            }
            ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

            id = R.id.actionbar_notice;
            View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
            if (actionbarNotice == null) {
                break missingId;
            }
            // Both included layouts are wrapped before the ListView lookup, so a missing list_view
            // is reported only after both nested bind calls have run.
            ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new ActivityUserBackCreditScoreBinding((ConstraintLayout) rootView, binding_actionBarTitle,
                    binding_actionbarNotice, listView);
        }
        // id still holds the last id assigned, which is the one that failed. A missing list_view,
        // for example, puts its resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
