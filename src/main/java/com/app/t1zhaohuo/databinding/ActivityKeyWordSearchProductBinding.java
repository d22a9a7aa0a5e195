/*
 * Gives typed, non-null references to the views of the activity_key_word_search_product layout, so
 * callers do not look up ids by hand. An instance comes from inflate, which builds the view tree
 * and passes its root to bind, or from bind alone on a tree that already exists. bind finds each
 * required child in a fixed order and wraps the two actionbar children in their own bindings. It
 * throws on the first view it cannot find, so an instance exists only when every field holds a
 * view.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityKeyWordSearchProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also passes this same root object for the public rootView field, so
   * both refer to one layout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ActionbarNoticeBinding actionbarNotice;

  @NonNull
  public final ImageView clearKeyWord;

  @NonNull
  public final EditText keyWordInput;

  @NonNull
  public final ListView listView;

  /**
   * Not a child view: bind fills it with the same cast root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ConstraintLayout searchBtnList;

  @NonNull
  public final ImageView searchImg;

  private ActivityKeyWordSearchProductBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ActionbarNoticeBinding actionbarNotice,
      @NonNull ImageView clearKeyWord, @NonNull EditText keyWordInput, @NonNull ListView listView,
      @NonNull ConstraintLayout rootView, @NonNull TextView searchBtn,
      @NonNull ConstraintLayout searchBtnList, @NonNull ImageView searchImg) {
    this.rootView_ = rootView_;
    this.actionBarTitle = actionBarTitle;
    this.actionbarNotice = actionbarNotice;
    this.clearKeyWord = clearKeyWord;
    this.keyWordInput = keyWordInput;
    this.listView = listView;
    this.rootView = rootView;
    this.searchBtn = searchBtn;
    this.searchBtnList = searchBtnList;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityKeyWordSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyWordSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only supplies layout
    // parameters; attaching is done below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_key_word_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyWordSearchProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The found view is wrapped by ActionbarTitleBinding.bind, and only that nested binding is
      // kept.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.actionbar_notice;
      View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotice == null) {
        break missingId;
      }
      ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

      id = R.id.clear_key_word;
      // If a view with this id is not an ImageView, the typed assignment fails with a
      // ClassCastException rather than a break.
      ImageView clearKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (clearKeyWord == null) {
        break missingId;
      }

      id = R.id.key_word_input;
      EditText keyWordInput = ViewBindings.findChildViewById(rootView, id);
      if (keyWordInput == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById never matches the root. A root
      // that is not a ConstraintLayout throws a ClassCastException here, before search_btn and the
      // later ids are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

      return new ActivityKeyWordSearchProductBinding((ConstraintLayout) rootView,
          binding_actionBarTitle, binding_actionbarNotice, clearKeyWord, keyWordInput, listView,
          rootView_, searchBtn, searchBtnList, searchImg);
    }
    // getResourceName turns the int id into its full resource name. For example, an absent
    // search_img gives a message ending in "id/search_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
