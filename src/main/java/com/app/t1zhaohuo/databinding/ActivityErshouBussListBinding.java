/*
 * Gives callers direct field references to the views of the list screen layout, so they never call
 * findViewById themselves. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each child in a fixed order and wraps the two included action-bar layouts in their
 * own binding objects. It calls the private constructor only when every lookup succeeds. The first
 * lookup that finds nothing ends the search, and its id becomes a NullPointerException carrying
 * that id's resource name. Once built, every field is final, so the binding never reflects views
 * that are later removed or replaced.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityErshouBussListBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Holds a nested binding for an included layout rather than the view itself, so its children are
   * reached through this object.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ActionbarNoticeBinding actionbarNotice;

  @NonNull
  public final ConstraintLayout addProduct;

  @NonNull
  public final TextView addProductText1;

  @NonNull
  public final TextView addProductText2;

  @NonNull
  public final ConstraintLayout colorSearchMain;

  @NonNull
  public final ConstraintLayout colorSearchMain222;

  @NonNull
  public final ImageView down1;

  @NonNull
  public final ImageView down2;

  @NonNull
  public final ImageView down3;

  @NonNull
  public final ImageView down4;

  @NonNull
  public final ImageView down5;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final LinearLayout listview;

  @NonNull
  public final ConstraintLayout logoutNotice;

  @NonNull
  public final TextView logoutNotice1;

  @NonNull
  public final TextView logoutNotice2;

  @NonNull
  public final TextView pid0;

  @NonNull
  public final TextView pid1;

  @NonNull
  public final TextView pid2;

  @NonNull
  public final TextView pid3;

  @NonNull
  public final TextView pid4;

  @NonNull
  public final TextView pidmemoryView;

  @NonNull
  public final TextView priceSearch;

  @NonNull
  public final ConstraintLayout priceSearchMain;

  @NonNull
  public final TextView priceTypeSearch;

  @NonNull
  public final ConstraintLayout priceTypeSearchMain;

  @NonNull
  public final ConstraintLayout priceTypeSearchMain222;

  /**
   * bind passes the same cast root object here as into rootView_, so both fields point at one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView searchHistory;

  @NonNull
  public final ConstraintLayout searchHistoryMain;

  @NonNull
  public final ConstraintLayout searchHistoryMain222;

  @NonNull
  public final TextView sortBtn;

  @NonNull
  public final ConstraintLayout sortMain;

  @NonNull
  public final ConstraintLayout sortMain222;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View totalLine1;

  @NonNull
  public final View totalLine2;

  @NonNull
  public final ConstraintLayout totalPids;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional and must line
   * up with the field list; swapping two of the same type would compile and silently mislabel
   * views.
   */
  private ActivityErshouBussListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ActionbarNoticeBinding actionbarNotice,
      @NonNull ConstraintLayout addProduct, @NonNull TextView addProductText1,
      @NonNull TextView addProductText2, @NonNull ConstraintLayout colorSearchMain,
      @NonNull ConstraintLayout colorSearchMain222, @NonNull ImageView down1,
      @NonNull ImageView down2, @NonNull ImageView down3, @NonNull ImageView down4,
      @NonNull ImageView down5, @NonNull GridView gridview, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
      @NonNull LinearLayout listview, @NonNull ConstraintLayout logoutNotice,
      @NonNull TextView logoutNotice1, @NonNull TextView logoutNotice2, @NonNull TextView pid0,
      @NonNull TextView pid1, @NonNull TextView pid2, @NonNull TextView pid3,
      @NonNull TextView pid4, @NonNull TextView pidmemoryView, @NonNull TextView priceSearch,
      @NonNull ConstraintLayout priceSearchMain, @NonNull TextView priceTypeSearch,
      @NonNull ConstraintLayout priceTypeSearchMain,
      @NonNull ConstraintLayout priceTypeSearchMain222, @NonNull ConstraintLayout rootView,
      @NonNull TextView searchHistory, @NonNull ConstraintLayout searchHistoryMain,
      @NonNull ConstraintLayout searchHistoryMain222, @NonNull TextView sortBtn,
      @NonNull ConstraintLayout sortMain, @NonNull ConstraintLayout sortMain222,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull View totalLine1, @NonNull View totalLine2,
      @NonNull ConstraintLayout totalPids) {
    this.rootView_ = rootView_;
    this.actionBarTitle = actionBarTitle;
    this.actionbarNotice = actionbarNotice;
    this.addProduct = addProduct;
    this.addProductText1 = addProductText1;
    this.addProductText2 = addProductText2;
    this.colorSearchMain = colorSearchMain;
    this.colorSearchMain222 = colorSearchMain222;
    this.down1 = down1;
    this.down2 = down2;
    this.down3 = down3;
    this.down4 = down4;
    this.down5 = down5;
    this.gridview = gridview;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.listview = listview;
    this.logoutNotice = logoutNotice;
    this.logoutNotice1 = logoutNotice1;
    this.logoutNotice2 = logoutNotice2;
    this.pid0 = pid0;
    this.pid1 = pid1;
    this.pid2 = pid2;
    this.pid3 = pid3;
    this.pid4 = pid4;
    this.pidmemoryView = pidmemoryView;
    this.priceSearch = priceSearch;
    this.priceSearchMain = priceSearchMain;
    this.priceTypeSearch = priceTypeSearch;
    this.priceTypeSearchMain = priceTypeSearchMain;
    this.priceTypeSearchMain222 = priceTypeSearchMain222;
    this.rootView = rootView;
    this.searchHistory = searchHistory;
    this.searchHistoryMain = searchHistoryMain;
    this.searchHistoryMain222 = searchHistoryMain222;
    this.sortBtn = sortBtn;
    this.sortMain = sortMain;
    this.sortMain222 = sortMain222;
    this.swipeLayout = swipeLayout;
    this.totalLine1 = totalLine1;
    this.totalLine2 = totalLine2;
    this.totalPids = totalPids;
  }

  /**
   * Always returns the root the binding was built from, never a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no parent-supplied layout params and is left
   * detached for the caller to attach.
   */
  @NonNull
  public static ActivityErshouBussListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one inflation path that reads R.layout.activity_ershou_buss_list; the other overloads
   * reach it or bind. If the layout lacks any required id, the NullPointerException from bind
   * surfaces here after inflation has already done its work.
   */
  @NonNull
  public static ActivityErshouBussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated layout's root instead of parent.
    // bind must receive that root, because it casts it to ConstraintLayout and searches beneath
    // it. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_ershou_buss_list, parent, false);
    // Attaching by hand keeps the returned root correct, but it means attachToParent true with a
    // null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided its root is a ConstraintLayout and
   * every required id is found beneath it.
   */
  @NonNull
  public static ActivityErshouBussListBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the return and
    // falls through to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.action_bar_title;
      // ViewBindings.findChildViewById searches the root's descendants. The included layouts are
      // looked up first as plain Views and only then wrapped.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups run. If a later lookup fails, this nested binding is
      // simply dropped along with the others.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.actionbar_notice;
      View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotice == null) {
        break missingId;
      }
      ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

      id = R.id.add_product;
      // The lookup's return type is inferred from the variable. A view with this id but a
      // different class therefore fails with ClassCastException here rather than with the
      // missing-view exception.
      ConstraintLayout addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.add_product_text1;
      TextView addProductText1 = ViewBindings.findChildViewById(rootView, id);
      if (addProductText1 == null) {
        break missingId;
      }

      id = R.id.add_product_text2;
      TextView addProductText2 = ViewBindings.findChildViewById(rootView, id);
      if (addProductText2 == null) {
        break missingId;
      }

      id = R.id.color_search_main;
      ConstraintLayout colorSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (colorSearchMain == null) {
        break missingId;
      }

      id = R.id.color_search_main222;
      ConstraintLayout colorSearchMain222 = ViewBindings.findChildViewById(rootView, id);
      if (colorSearchMain222 == null) {
        break missingId;
      }

      id = R.id.down1;
      ImageView down1 = ViewBindings.findChildViewById(rootView, id);
      if (down1 == null) {
        break missingId;
      }

      id = R.id.down2;
      ImageView down2 = ViewBindings.findChildViewById(rootView, id);
      if (down2 == null) {
        break missingId;
      }

      id = R.id.down3;
      ImageView down3 = ViewBindings.findChildViewById(rootView, id);
      if (down3 == null) {
        break missingId;
      }

      id = R.id.down4;
      ImageView down4 = ViewBindings.findChildViewById(rootView, id);
      if (down4 == null) {
        break missingId;
      }

      id = R.id.down5;
      ImageView down5 = ViewBindings.findChildViewById(rootView, id);
      if (down5 == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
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

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      id = R.id.pid4;
      TextView pid4 = ViewBindings.findChildViewById(rootView, id);
      if (pid4 == null) {
        break missingId;
      }

      id = R.id.pidmemory_view;
      TextView pidmemoryView = ViewBindings.findChildViewById(rootView, id);
      if (pidmemoryView == null) {
        break missingId;
      }

      id = R.id.price_search;
      TextView priceSearch = ViewBindings.findChildViewById(rootView, id);
      if (priceSearch == null) {
        break missingId;
      }

      id = R.id.price_search_main;
      ConstraintLayout priceSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (priceSearchMain == null) {
        break missingId;
      }

      id = R.id.price_type_search;
      TextView priceTypeSearch = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeSearch == null) {
        break missingId;
      }

      id = R.id.price_type_search_main;
      ConstraintLayout priceTypeSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeSearchMain == null) {
        break missingId;
      }

      id = R.id.price_type_search_main222;
      ConstraintLayout priceTypeSearchMain222 = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeSearchMain222 == null) {
        break missingId;
      }

      // The root cast sits midway through the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only after the earlier children were found, and before
      // any id from search_history onward is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.search_history;
      TextView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_history_main;
      ConstraintLayout searchHistoryMain = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryMain == null) {
        break missingId;
      }

      id = R.id.search_history_main222;
      ConstraintLayout searchHistoryMain222 = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryMain222 == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      TextView sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.sort_main;
      ConstraintLayout sortMain = ViewBindings.findChildViewById(rootView, id);
      if (sortMain == null) {
        break missingId;
      }

      id = R.id.sort_main222;
      ConstraintLayout sortMain222 = ViewBindings.findChildViewById(rootView, id);
      if (sortMain222 == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Declared as View, so any view class carrying this id is accepted.
      id = R.id.total_line1;
      View totalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (totalLine1 == null) {
        break missingId;
      }

      id = R.id.total_line2;
      View totalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (totalLine2 == null) {
        break missingId;
      }

      id = R.id.total_pids;
      ConstraintLayout totalPids = ViewBindings.findChildViewById(rootView, id);
      if (totalPids == null) {
        break missingId;
      }

      // The cast root is passed twice, first for rootView_ and again as the local rootView_ in the
      // rootView slot. The argument order must match the constructor's parameter list exactly.
      return new ActivityErshouBussListBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          binding_actionbarNotice, addProduct, addProductText1, addProductText2, colorSearchMain,
          colorSearchMain222, down1, down2, down3, down4, down5, gridview, line1, line2, line3,
          line4, listview, logoutNotice, logoutNotice1, logoutNotice2, pid0, pid1, pid2, pid3, pid4,
          pidmemoryView, priceSearch, priceSearchMain, priceTypeSearch, priceTypeSearchMain,
          priceTypeSearchMain222, rootView_, searchHistory, searchHistoryMain, searchHistoryMain222,
          sortBtn, sortMain, sortMain222, swipeLayout, totalLine1, totalLine2, totalPids);
    }
    // getResourceName gives the full package:type/entry form of the id. For example, if only down3
    // were absent, the lookups through down2 would succeed, id would be R.id.down3, and the
    // message would end with that id's entry name down3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
