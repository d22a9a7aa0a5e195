/*
 * Binds the R.layout.activity_my_product_batch_add tree and exposes its parts as fields: two
 * nested bindings, eighteen looked-up child views, and a public rootView alias of the root.
 * inflate builds the tree and passes it to bind. bind checks each id in a fixed order, wraps the
 * two nested roots with their own bind methods, and casts the root partway through the sequence.
 * The private constructor runs only when every lookup has succeeded, so no field of a returned
 * binding is null.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityMyProductBatchAddBinding implements ViewBinding {
  /**
   * Backs getRoot. The underscore keeps it apart from the public rootView field below, and bind
   * fills both from the same root object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Holds the binding that ActionbarTitleBinding.bind built from the view under
   * R.id.action_bar_title, not that view itself.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ActionbarNoticeBinding actionbarNotice;

  @NonNull
  public final TextView batchOptBtn;

  @NonNull
  public final ImageView clearKeyWord;

  @NonNull
  public final Switch isOnlyShowEnableProduct;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView pid0;

  @NonNull
  public final TextView pid1;

  @NonNull
  public final TextView pid2;

  @NonNull
  public final TextView pid3;

  /**
   * Public alias of the root and the same instance getRoot returns. It comes from the cast in
   * bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ConstraintLayout searchBtnList;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final ConstraintLayout totalPids;

  /**
   * Only bind calls this, after every check has passed. Each argument is stored unchanged in the
   * field of the same position.
   */
  private ActivityMyProductBatchAddBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ActionbarNoticeBinding actionbarNotice,
      @NonNull TextView batchOptBtn, @NonNull ImageView clearKeyWord,
      @NonNull Switch isOnlyShowEnableProduct, @NonNull EditText keyWord, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull ListView listView,
      @NonNull TextView notice, @NonNull TextView pid0, @NonNull TextView pid1,
      @NonNull TextView pid2, @NonNull TextView pid3, @NonNull ConstraintLayout rootView,
      @NonNull TextView searchBtn, @NonNull ConstraintLayout searchBtnList,
      @NonNull ImageView searchImg, @NonNull TextView submitBtn,
      @NonNull ConstraintLayout totalPids) {
    this.rootView_ = rootView_;
    this.actionBarTitle = actionBarTitle;
    this.actionbarNotice = actionbarNotice;
    this.batchOptBtn = batchOptBtn;
    this.clearKeyWord = clearKeyWord;
    this.isOnlyShowEnableProduct = isOnlyShowEnableProduct;
    this.keyWord = keyWord;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.listView = listView;
    this.notice = notice;
    this.pid0 = pid0;
    this.pid1 = pid1;
    this.pid2 = pid2;
    this.pid3 = pid3;
    this.rootView = rootView;
    this.searchBtn = searchBtn;
    this.searchBtnList = searchBtnList;
    this.searchImg = searchImg;
    this.submitBtn = submitBtn;
    this.totalPids = totalPids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMyProductBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets fitting LayoutParams, and adding the view is
    // done separately. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_product_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProductBatchAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it names the failing view. The checks
    // run top to bottom and stop at the first miss.
    missingId: {
      id = R.id.action_bar_title;
      // The result is typed as plain View because it is only handed to the nested bind. A miss
      // breaks out before that bind runs.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // This runs right after its own lookup, so anything it raises comes before the remaining ids
      // are checked.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.actionbar_notice;
      View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotice == null) {
        break missingId;
      }
      ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

      id = R.id.batch_opt_btn;
      // findChildViewById searches only below rootView, and returns null if rootView is not a
      // ViewGroup. The result is cast to TextView on assignment, so a view of another class here
      // throws ClassCastException rather than the missing-view error.
      TextView batchOptBtn = ViewBindings.findChildViewById(rootView, id);
      if (batchOptBtn == null) {
        break missingId;
      }

      id = R.id.clear_key_word;
      ImageView clearKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (clearKeyWord == null) {
        break missingId;
      }

      id = R.id.is_only_show_enable_product;
      // The assignment cast requires an android.widget.Switch or a subclass, so any other toggle
      // view under this id fails the cast.
      Switch isOnlyShowEnableProduct = ViewBindings.findChildViewById(rootView, id);
      if (isOnlyShowEnableProduct == null) {
        break missingId;
      }

      id = R.id.key_word;
      EditText keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.pid0;
      TextView pid0 = ViewBindings.findChildViewById(rootView, id);
      if (pid0 == null) {
        break missingId;
      }

      id = R.id.pid1;
      TextView pid1 = ViewBindings.findChildViewById(rootView, id);
      if (pid1 == null) {
        break missingId;
      }

      id = R.id.pid2;
      TextView pid2 = ViewBindings.findChildViewById(rootView, id);
      if (pid2 == null) {
        break missingId;
      }

      id = R.id.pid3;
      TextView pid3 = ViewBindings.findChildViewById(rootView, id);
      if (pid3 == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before search_btn and the later ids are
      // checked. This result fills the public rootView field.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_btn_list;
      ConstraintLayout searchBtnList = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnList == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.total_pids;
      ConstraintLayout totalPids = ViewBindings.findChildViewById(rootView, id);
      if (totalPids == null) {
        break missingId;
      }

      // The first argument becomes rootView_ and root becomes rootView. Both come from the same
      // rootView object.
      return new ActivityMyProductBatchAddBinding((ConstraintLayout) rootView,
          binding_actionBarTitle, binding_actionbarNotice, batchOptBtn, clearKeyWord,
          isOnlyShowEnableProduct, keyWord, line1, line2, line3, listView, notice, pid0, pid1, pid2,
          pid3, root, searchBtn, searchBtnList, searchImg, submitBtn, totalPids);
    }
    // For example, if everything up to R.id.search_img is found but submit_btn is missing, id
    // holds R.id.submit_btn. getResourceName then gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
