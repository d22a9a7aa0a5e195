/*
 * Connects the views of the R.layout.activity_user_back layout to typed final fields, so callers
 * do not need a findViewById call for each view. Each inflate overload builds the view tree from
 * that layout and passes its root to bind. bind looks up every required id in a fixed order inside
 * a labeled block. It then either returns a fully populated binding through the private
 * constructor or throws an exception naming the first id it could not find. The included
 * action_bar_title view is wrapped into its own ActionbarTitleBinding during the same pass.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.RLScrollView;

/**
 * Implements ViewBinding so that generic code can reach the top-level ConstraintLayout through
 * getRoot. Every public field is final and is set once by the constructor, and bind searches a
 * single rootView. All references in one instance therefore come from the same view tree.
 */
public final class ActivityUserBackBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind fills it by casting the view it was given, so
     * it is the same object the caller passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding built from the view found at R.id.action_bar_title, not that view
     * itself. Reach the views inside that included layout through this object's own fields.
     */
    @NonNull
    public final ActionbarTitleBinding actionBarTitle;

    @NonNull
    public final TextView autoUpdateBaojiaTime;

    @NonNull
    public final ConstraintLayout autoUpdateBaojiaTimeInfo;

    @NonNull
    public final TextView backAccount;

    @NonNull
    public final ConstraintLayout backAccountInfo;

    @NonNull
    public final TextView backUrl;

    @NonNull
    public final ConstraintLayout backUrlInfo;

    /**
     * Declared as android.widget.Switch, so the element with id bag_setting_switch must be a
     * Switch or a subclass of it.
     */
    @NonNull
    public final Switch bagSettingSwitch;

    @NonNull
    public final TextView creditScore;

    @NonNull
    public final TextView creditScoreErshou;

    @NonNull
    public final ConstraintLayout creditScoreInfo;

    @NonNull
    public final ConstraintLayout creditScoreInfoErshou;

    @NonNull
    public final TextView creditScoreNum;

    @NonNull
    public final TextView creditScoreNumErshou;

    /**
     * All line fields are typed as plain View, so their lookups accept any View subclass the
     * layout uses for those ids.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    /**
     * Field names do not always spell the id. line22 is bound from R.id.line2_2 and line22Ershou
     * from R.id.line2_2_ershou, so search by id, not by field name, when editing the layout.
     */
    @NonNull
    public final View line22;

    @NonNull
    public final View line22Ershou;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line41;

    @NonNull
    public final View line5;

    @NonNull
    public final View line51;

    @NonNull
    public final View line6;

    /**
     * Typed as the app's RLScrollView, so the element with id list_forscrollview must be that
     * class or a subclass of it.
     */
    @NonNull
    public final RLScrollView listForscrollview;

    @NonNull
    public final TextView resetBackPswd;

    @NonNull
    public final TextView setUpdatePinpai;

    @NonNull
    public final TextView setUpdatePinpai2;

    @NonNull
    public final ImageView tongjiJianjian;

    /**
     * The names look alike but map to different ids: tongjiJianjian22 comes from
     * R.id.tongji_jianjian22, while tongjiJianjian221 comes from R.id.tongji_jianjian2_2.
     */
    @NonNull
    public final ImageView tongjiJianjian22;

    @NonNull
    public final ImageView tongjiJianjian221;

    @NonNull
    public final ImageView tongjiJianjian22Ershou;

    @NonNull
    public final ConstraintLayout updateBaojiaTimeInfo;

    @NonNull
    public final ImageView updateBaojiaTimeJianjian;

    @NonNull
    public final TextView updateBaojiaTimeName;

    @NonNull
    public final TextView updatePriceRecord;

    @NonNull
    public final ConstraintLayout updatePriceRecordInfo;

    /**
     * uploadBaojiaImg and uploadBaojiaText are ConstraintLayout containers bound from camel-case
     * ids, unlike the snake-case ids used by most other fields.
     */
    @NonNull
    public final ConstraintLayout uploadBaojiaImg;

    @NonNull
    public final ImageView uploadBaojiaImgJianjian;

    @NonNull
    public final TextView uploadBaojiaImgName;

    @NonNull
    public final ConstraintLayout uploadBaojiaText;

    @NonNull
    public final ImageView uploadBaojiaTextJianjian;

    @NonNull
    public final ImageView uploadBaojiaTextJianjian5;

    @NonNull
    public final TextView uploadBaojiaTextName;

    @NonNull
    public final TextView userBaojiaOrderTongjiContent;

    /**
     * The Title and Content fields next to this one are each looked up independently by id, so no
     * field here depends on how these views are nested in the layout.
     */
    @NonNull
    public final ConstraintLayout userBaojiaOrderTongjiInfo;

    @NonNull
    public final TextView userBaojiaOrderTongjiTitle;

    /**
     * Private, so that only bind can create instances, which means every argument has already
     * passed a null check. Many parameters share a type, so a swapped argument in bind would still
     * compile. The parameter order must match the argument list there exactly.
     */
    private ActivityUserBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionbarTitleBinding actionBarTitle, @NonNull TextView autoUpdateBaojiaTime,
            @NonNull ConstraintLayout autoUpdateBaojiaTimeInfo, @NonNull TextView backAccount,
            @NonNull ConstraintLayout backAccountInfo, @NonNull TextView backUrl,
            @NonNull ConstraintLayout backUrlInfo, @NonNull Switch bagSettingSwitch,
            @NonNull TextView creditScore, @NonNull TextView creditScoreErshou,
            @NonNull ConstraintLayout creditScoreInfo, @NonNull ConstraintLayout creditScoreInfoErshou,
            @NonNull TextView creditScoreNum, @NonNull TextView creditScoreNumErshou,
            @NonNull View line, @NonNull View line2, @NonNull View line22,
            @NonNull View line22Ershou, @NonNull View line3, @NonNull View line4,
            @NonNull View line41, @NonNull View line5, @NonNull View line51, @NonNull View line6,
            @NonNull RLScrollView listForscrollview, @NonNull TextView resetBackPswd,
            @NonNull TextView setUpdatePinpai, @NonNull TextView setUpdatePinpai2,
            @NonNull ImageView tongjiJianjian, @NonNull ImageView tongjiJianjian22,
            @NonNull ImageView tongjiJianjian221, @NonNull ImageView tongjiJianjian22Ershou,
            @NonNull ConstraintLayout updateBaojiaTimeInfo,
            @NonNull ImageView updateBaojiaTimeJianjian, @NonNull TextView updateBaojiaTimeName,
            @NonNull TextView updatePriceRecord, @NonNull ConstraintLayout updatePriceRecordInfo,
            @NonNull ConstraintLayout uploadBaojiaImg,
            @NonNull ImageView uploadBaojiaImgJianjian, @NonNull TextView uploadBaojiaImgName,
            @NonNull ConstraintLayout uploadBaojiaText,
            @NonNull ImageView uploadBaojiaTextJianjian,
            @NonNull ImageView uploadBaojiaTextJianjian5, @NonNull TextView uploadBaojiaTextName,
            @NonNull TextView userBaojiaOrderTongjiContent,
            @NonNull ConstraintLayout userBaojiaOrderTongjiInfo,
            @NonNull TextView userBaojiaOrderTongjiTitle) {
        // Stores references only; no view state is read or changed while the binding is built.
        this.rootView = rootView;
        this.actionBarTitle = actionBarTitle;
        this.autoUpdateBaojiaTime = autoUpdateBaojiaTime;
        this.autoUpdateBaojiaTimeInfo = autoUpdateBaojiaTimeInfo;
        this.backAccount = backAccount;
        this.backAccountInfo = backAccountInfo;
        this.backUrl = backUrl;
        this.backUrlInfo = backUrlInfo;
        this.bagSettingSwitch = bagSettingSwitch;
        this.creditScore = creditScore;
        this.creditScoreErshou = creditScoreErshou;
        this.creditScoreInfo = creditScoreInfo;
        this.creditScoreInfoErshou = creditScoreInfoErshou;
        this.creditScoreNum = creditScoreNum;
        this.creditScoreNumErshou = creditScoreNumErshou;
        this.line = line;
        this.line2 = line2;
        this.line22 = line22;
        this.line22Ershou = line22Ershou;
        this.line3 = line3;
        this.line4 = line4;
        this.line41 = line41;
        this.line5 = line5;
        this.line51 = line51;
        this.line6 = line6;
        this.listForscrollview = listForscrollview;
        this.resetBackPswd = resetBackPswd;
        this.setUpdatePinpai = setUpdatePinpai;
        this.setUpdatePinpai2 = setUpdatePinpai2;
        this.tongjiJianjian = tongjiJianjian;
        this.tongjiJianjian22 = tongjiJianjian22;
        this.tongjiJianjian221 = tongjiJianjian221;
        this.tongjiJianjian22Ershou = tongjiJianjian22Ershou;
        this.updateBaojiaTimeInfo = updateBaojiaTimeInfo;
        this.updateBaojiaTimeJianjian = updateBaojiaTimeJianjian;
        this.updateBaojiaTimeName = updateBaojiaTimeName;
        this.updatePriceRecord = updatePriceRecord;
        this.updatePriceRecordInfo = updatePriceRecordInfo;
        this.uploadBaojiaImg = uploadBaojiaImg;
        this.uploadBaojiaImgJianjian = uploadBaojiaImgJianjian;
        this.uploadBaojiaImgName = uploadBaojiaImgName;
        this.uploadBaojiaText = uploadBaojiaText;
        this.uploadBaojiaTextJianjian = uploadBaojiaTextJianjian;
        this.uploadBaojiaTextJianjian5 = uploadBaojiaTextJianjian5;
        this.uploadBaojiaTextName = uploadBaojiaTextName;
        this.userBaojiaOrderTongjiContent = userBaojiaOrderTongjiContent;
        this.userBaojiaOrderTongjiInfo = userBaojiaOrderTongjiInfo;
        this.userBaojiaOrderTongjiTitle = userBaojiaOrderTongjiTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received. For both inflate overloads, that is the
        // root of the freshly inflated layout, never the parent container.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The layout root's own layout_ attributes then get
     * no parent to produce LayoutParams, and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityUserBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the view itself, so root is always the
        // layout's own root view. parent, when given, only supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_user_back, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. With the flag false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view is reported only after root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants include every required id with the expected view type. It
     * does not check that the tree came from activity_user_back.
     */
    @NonNull
    public static ActivityUserBackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path after the
        // block. Because id is reassigned before every lookup, after a break it still holds the id
        // that was just searched for.
        missingId: {
            id = R.id.action_bar_title;
            View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionBarTitle == null) {
                break missingId;
            }
            // The included layout's root is found by id first and only then wrapped. The resulting
            // ActionbarTitleBinding, not the raw view, is passed to the constructor.
            ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

            id = R.id.auto_update_baojia_time;
            TextView autoUpdateBaojiaTime = ViewBindings.findChildViewById(rootView, id);
            if (autoUpdateBaojiaTime == null) {
                break missingId;
            }

            id = R.id.auto_update_baojia_time_info;
            ConstraintLayout autoUpdateBaojiaTimeInfo = ViewBindings.findChildViewById(rootView, id);
            if (autoUpdateBaojiaTimeInfo == null) {
                break missingId;
            }

            id = R.id.back_account;
            TextView backAccount = ViewBindings.findChildViewById(rootView, id);
            if (backAccount == null) {
                break missingId;
            }

            id = R.id.back_account_info;
            ConstraintLayout backAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (backAccountInfo == null) {
                break missingId;
            }

            // Suppose every view up to back_url_info is found but back_url is absent. The break
            // here leaves id equal to R.id.back_url, the remaining lookups never run, and the
            // exception names only back_url, even if later ids are also missing.
            id = R.id.back_url;
            TextView backUrl = ViewBindings.findChildViewById(rootView, id);
            if (backUrl == null) {
                break missingId;
            }

            id = R.id.back_url_info;
            ConstraintLayout backUrlInfo = ViewBindings.findChildViewById(rootView, id);
            if (backUrlInfo == null) {
                break missingId;
            }

            id = R.id.bag_setting_switch;
            // The assignment narrows the generic lookup result to Switch. A view of another type
            // under this id fails with ClassCastException here, not with the missing-view
            // exception.
            Switch bagSettingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (bagSettingSwitch == null) {
                break missingId;
            }

            id = R.id.credit_score;
            TextView creditScore = ViewBindings.findChildViewById(rootView, id);
            if (creditScore == null) {
                break missingId;
            }

            id = R.id.credit_score_ershou;
            TextView creditScoreErshou = ViewBindings.findChildViewById(rootView, id);
            if (creditScoreErshou == null) {
                break missingId;
            }

            id = R.id.credit_score_info;
            ConstraintLayout creditScoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (creditScoreInfo == null) {
                break missingId;
            }

            id = R.id.credit_score_info_ershou;
            ConstraintLayout creditScoreInfoErshou = ViewBindings.findChildViewById(rootView, id);
            if (creditScoreInfoErshou == null) {
                break missingId;
            }

            id = R.id.credit_score_num;
            TextView creditScoreNum = ViewBindings.findChildViewById(rootView, id);
            if (creditScoreNum == null) {
                break missingId;
            }

            id = R.id.credit_score_num_ershou;
            TextView creditScoreNumErshou = ViewBindings.findChildViewById(rootView, id);
            if (creditScoreNumErshou == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line2_2;
            View line22 = ViewBindings.findChildViewById(rootView, id);
            if (line22 == null) {
                break missingId;
            }

            id = R.id.line2_2_ershou;
            View line22Ershou = ViewBindings.findChildViewById(rootView, id);
            if (line22Ershou == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line41;
            View line41 = ViewBindings.findChildViewById(rootView, id);
            if (line41 == null) {
                break missingId;
            }

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.line51;
            View line51 = ViewBindings.findChildViewById(rootView, id);
            if (line51 == null) {
                break missingId;
            }

            id = R.id.line6;
            View line6 = ViewBindings.findChildViewById(rootView, id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.list_forscrollview;
            // The same narrowing applies here: a view under list_forscrollview that is not an
            // RLScrollView throws ClassCastException at this assignment.
            RLScrollView listForscrollview = ViewBindings.findChildViewById(rootView, id);
            if (listForscrollview == null) {
                break missingId;
            }

            id = R.id.reset_back_pswd;
            TextView resetBackPswd = ViewBindings.findChildViewById(rootView, id);
            if (resetBackPswd == null) {
                break missingId;
            }

            id = R.id.set_update_pinpai;
            TextView setUpdatePinpai = ViewBindings.findChildViewById(rootView, id);
            if (setUpdatePinpai == null) {
                break missingId;
            }

            id = R.id.set_update_pinpai2;
            TextView setUpdatePinpai2 = ViewBindings.findChildViewById(rootView, id);
            if (setUpdatePinpai2 == null) {
                break missingId;
            }

            id = R.id.tongji_jianjian;
            ImageView tongjiJianjian = ViewBindings.findChildViewById(rootView, id);
            if (tongjiJianjian == null) {
                break missingId;
            }

            id = R.id.tongji_jianjian22;
            ImageView tongjiJianjian22 = ViewBindings.findChildViewById(rootView, id);
            if (tongjiJianjian22 == null) {
                break missingId;
            }

            id = R.id.tongji_jianjian2_2;
            ImageView tongjiJianjian221 = ViewBindings.findChildViewById(rootView, id);
            if (tongjiJianjian221 == null) {
                break missingId;
            }

            id = R.id.tongji_jianjian2_2_ershou;
            ImageView tongjiJianjian22Ershou = ViewBindings.findChildViewById(rootView, id);
            if (tongjiJianjian22Ershou == null) {
                break missingId;
            }

            id = R.id.update_baojia_time_info;
            ConstraintLayout updateBaojiaTimeInfo = ViewBindings.findChildViewById(rootView, id);
            if (updateBaojiaTimeInfo == null) {
                break missingId;
            }

            id = R.id.update_baojia_time_jianjian;
            ImageView updateBaojiaTimeJianjian = ViewBindings.findChildViewById(rootView, id);
            if (updateBaojiaTimeJianjian == null) {
                break missingId;
            }

            id = R.id.update_baojia_time_name;
            TextView updateBaojiaTimeName = ViewBindings.findChildViewById(rootView, id);
            if (updateBaojiaTimeName == null) {
                break missingId;
            }

            id = R.id.update_price_record;
            TextView updatePriceRecord = ViewBindings.findChildViewById(rootView, id);
            if (updatePriceRecord == null) {
                break missingId;
            }

            id = R.id.update_price_record_info;
            ConstraintLayout updatePriceRecordInfo = ViewBindings.findChildViewById(rootView, id);
            if (updatePriceRecordInfo == null) {
                break missingId;
            }

            // These ids must match the layout exactly, including case, because R.id names are
            // generated from the layout's id strings as written.
            id = R.id.uploadBaojiaImg;
            ConstraintLayout uploadBaojiaImg = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaImg == null) {
                break missingId;
            }

            id = R.id.uploadBaojiaImg_jianjian;
            ImageView uploadBaojiaImgJianjian = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaImgJianjian == null) {
                break missingId;
            }

            id = R.id.uploadBaojiaImg_name;
            TextView uploadBaojiaImgName = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaImgName == null) {
                break missingId;
            }

            id = R.id.uploadBaojiaText;
            ConstraintLayout uploadBaojiaText = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaText == null) {
                break missingId;
            }

            id = R.id.uploadBaojiaText_jianjian;
            ImageView uploadBaojiaTextJianjian = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaTextJianjian == null) {
                break missingId;
            }

            id = R.id.uploadBaojiaText_jianjian5;
            ImageView uploadBaojiaTextJianjian5 = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaTextJianjian5 == null) {
                break missingId;
            }

            id = R.id.uploadBaojiaText_name;
            TextView uploadBaojiaTextName = ViewBindings.findChildViewById(rootView, id);
            if (uploadBaojiaTextName == null) {
                break missingId;
            }

            id = R.id.user_baojia_order_tongji_content;
            TextView userBaojiaOrderTongjiContent = ViewBindings.findChildViewById(rootView, id);
            if (userBaojiaOrderTongjiContent == null) {
                break missingId;
            }

            id = R.id.user_baojia_order_tongji_info;
            ConstraintLayout userBaojiaOrderTongjiInfo = ViewBindings.findChildViewById(rootView, id);
            if (userBaojiaOrderTongjiInfo == null) {
                break missingId;
            }

            // This is the last of the 47 lookups. A new required view needs its own lookup block
            // before the return, plus a new field and a constructor parameter, all kept in
            // matching order.
            id = R.id.user_baojia_order_tongji_title;
            TextView userBaojiaOrderTongjiTitle = ViewBindings.findChildViewById(rootView, id);
            if (userBaojiaOrderTongjiTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast assumes that the view passed to
            // bind is itself a ConstraintLayout; any other root type throws ClassCastException
            // here even though every child was found.
            return new ActivityUserBackBinding((ConstraintLayout) rootView, binding_actionBarTitle,
                    autoUpdateBaojiaTime, autoUpdateBaojiaTimeInfo, backAccount, backAccountInfo,
                    backUrl, backUrlInfo, bagSettingSwitch, creditScore, creditScoreErshou,
                    creditScoreInfo, creditScoreInfoErshou, creditScoreNum, creditScoreNumErshou,
                    line, line2, line22, line22Ershou, line3, line4, line41, line5, line51, line6,
                    listForscrollview, resetBackPswd, setUpdatePinpai, setUpdatePinpai2,
                    tongjiJianjian, tongjiJianjian22, tongjiJianjian221, tongjiJianjian22Ershou,
                    updateBaojiaTimeInfo, updateBaojiaTimeJianjian, updateBaojiaTimeName,
                    updatePriceRecord, updatePriceRecordInfo, uploadBaojiaImg, uploadBaojiaImgJianjian,
                    uploadBaojiaImgName, uploadBaojiaText, uploadBaojiaTextJianjian,
                    uploadBaojiaTextJianjian5, uploadBaojiaTextName, userBaojiaOrderTongjiContent,
                    userBaojiaOrderTongjiInfo, userBaojiaOrderTongjiTitle);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message identifies the missing view by the name used in
        // the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null. This keeps the @NonNull return
        // contract of bind and of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
