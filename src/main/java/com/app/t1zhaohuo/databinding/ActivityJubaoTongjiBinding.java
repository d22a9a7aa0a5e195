/*
 * Inflates the activity_jubao_tongji layout and keeps each of its views in a typed final field.
 * Both inflate overloads hand the new root to bind. bind looks up sixteen views in a fixed order,
 * wraps the action bar view in an ActionbarTitleBinding and passes everything to the private
 * constructor. getRoot then returns the ConstraintLayout root. If any id has no view, bind throws
 * with that id's resource name instead of returning a partly filled binding.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityJubaoTongjiBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is not looked up by id: it is the view bind
   * was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view under action_bar_title wrapped in an ActionbarTitleBinding, not the raw view.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ConstraintLayout avgConfirmStockNumLayout;

  @NonNull
  public final TextView beiJubaoTongjiLayout;

  @NonNull
  public final TextView bussContinueUpladBaojiaDays;

  @NonNull
  public final ConstraintLayout bussContinueUpladBaojiaDaysLayout;

  @NonNull
  public final TextView bussContinueUpladBaojiaDaysTitle;

  @NonNull
  public final TextView line;

  /**
   * A plain ListView. This class sets no adapter, so its rows depend on what a caller attaches.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView totalAvgConfirmStockNum;

  @NonNull
  public final ConstraintLayout totalAvgConfirmStockNumLayout;

  @NonNull
  public final TextView totalAvgConfirmStockNumNotice;

  @NonNull
  public final TextView totalAvgConfirmStockNumTitle;

  @NonNull
  public final TextView uploadBaojiaTongji;

  @NonNull
  public final ConstraintLayout uploadBaojiaTongjiLayout;

  @NonNull
  public final TextView uploadBaojiaTongjiNotice;

  @NonNull
  public final TextView uploadBaojiaTongjiNoticeContent;

  /**
   * Private, so bind is the only way to create an instance; each argument has already been checked
   * as non-null.
   */
  private ActivityJubaoTongjiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle,
      @NonNull ConstraintLayout avgConfirmStockNumLayout, @NonNull TextView beiJubaoTongjiLayout,
      @NonNull TextView bussContinueUpladBaojiaDays,
      @NonNull ConstraintLayout bussContinueUpladBaojiaDaysLayout,
      @NonNull TextView bussContinueUpladBaojiaDaysTitle, @NonNull TextView line,
      @NonNull ListView listView, @NonNull TextView totalAvgConfirmStockNum,
      @NonNull ConstraintLayout totalAvgConfirmStockNumLayout,
      @NonNull TextView totalAvgConfirmStockNumNotice,
      @NonNull TextView totalAvgConfirmStockNumTitle, @NonNull TextView uploadBaojiaTongji,
      @NonNull ConstraintLayout uploadBaojiaTongjiLayout, @NonNull TextView uploadBaojiaTongjiNotice,
      @NonNull TextView uploadBaojiaTongjiNoticeContent) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.avgConfirmStockNumLayout = avgConfirmStockNumLayout;
    this.beiJubaoTongjiLayout = beiJubaoTongjiLayout;
    this.bussContinueUpladBaojiaDays = bussContinueUpladBaojiaDays;
    this.bussContinueUpladBaojiaDaysLayout = bussContinueUpladBaojiaDaysLayout;
    this.bussContinueUpladBaojiaDaysTitle = bussContinueUpladBaojiaDaysTitle;
    this.line = line;
    this.listView = listView;
    this.totalAvgConfirmStockNum = totalAvgConfirmStockNum;
    this.totalAvgConfirmStockNumLayout = totalAvgConfirmStockNumLayout;
    this.totalAvgConfirmStockNumNotice = totalAvgConfirmStockNumNotice;
    this.totalAvgConfirmStockNumTitle = totalAvgConfirmStockNumTitle;
    this.uploadBaojiaTongji = uploadBaojiaTongji;
    this.uploadBaojiaTongjiLayout = uploadBaojiaTongjiLayout;
    this.uploadBaojiaTongjiNotice = uploadBaojiaTongjiNotice;
    this.uploadBaojiaTongjiNoticeContent = uploadBaojiaTongjiNoticeContent;
  }

  /**
   * Returns the inflated root, the view a host puts on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityJubaoTongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only provides layout params. addView attaches the root
   * only when attachToParent is true, and then bind runs on it.
   */
  @NonNull
  public static ActivityJubaoTongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jubao_tongji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all sixteen views in declaration order. The first one that is not found ends the
   * search, so the reported id is the earliest missing one, not every missing one.
   */
  @NonNull
  public static ActivityJubaoTongjiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that was absent.
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // Built only once the action bar view is known to be non-null.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.avg_confirm_stock_num_layout;
      // The declared type acts as a cast on the generic lookup: a view of another class under this
      // id throws ClassCastException instead of breaking out.
      ConstraintLayout avgConfirmStockNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (avgConfirmStockNumLayout == null) {
        break missingId;
      }

      id = R.id.bei_jubao_tongji_layout;
      TextView beiJubaoTongjiLayout = ViewBindings.findChildViewById(rootView, id);
      if (beiJubaoTongjiLayout == null) {
        break missingId;
      }

      id = R.id.buss_continue_uplad_baojia_days;
      TextView bussContinueUpladBaojiaDays = ViewBindings.findChildViewById(rootView, id);
      if (bussContinueUpladBaojiaDays == null) {
        break missingId;
      }

      id = R.id.buss_continue_uplad_baojia_days_layout;
      ConstraintLayout bussContinueUpladBaojiaDaysLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (bussContinueUpladBaojiaDaysLayout == null) {
        break missingId;
      }

      id = R.id.buss_continue_uplad_baojia_days_title;
      TextView bussContinueUpladBaojiaDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (bussContinueUpladBaojiaDaysTitle == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.total_avg_confirm_stock_num;
      TextView totalAvgConfirmStockNum = ViewBindings.findChildViewById(rootView, id);
      if (totalAvgConfirmStockNum == null) {
        break missingId;
      }

      id = R.id.total_avg_confirm_stock_num_layout;
      ConstraintLayout totalAvgConfirmStockNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAvgConfirmStockNumLayout == null) {
        break missingId;
      }

      id = R.id.total_avg_confirm_stock_num_notice;
      TextView totalAvgConfirmStockNumNotice = ViewBindings.findChildViewById(rootView, id);
      if (totalAvgConfirmStockNumNotice == null) {
        break missingId;
      }

      id = R.id.total_avg_confirm_stock_num_title;
      TextView totalAvgConfirmStockNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAvgConfirmStockNumTitle == null) {
        break missingId;
      }

      id = R.id.upload_baojia_tongji;
      TextView uploadBaojiaTongji = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaTongji == null) {
        break missingId;
      }

      id = R.id.upload_baojia_tongji_layout;
      ConstraintLayout uploadBaojiaTongjiLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaTongjiLayout == null) {
        break missingId;
      }

      id = R.id.upload_baojia_tongji_notice;
      TextView uploadBaojiaTongjiNotice = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaTongjiNotice == null) {
        break missingId;
      }

      id = R.id.upload_baojia_tongji_notice_content;
      TextView uploadBaojiaTongjiNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaTongjiNoticeContent == null) {
        break missingId;
      }

      // The root cast happens here, after all sixteen lookups have succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child view exists.
      return new ActivityJubaoTongjiBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          avgConfirmStockNumLayout, beiJubaoTongjiLayout, bussContinueUpladBaojiaDays,
          bussContinueUpladBaojiaDaysLayout, bussContinueUpladBaojiaDaysTitle, line, listView,
          totalAvgConfirmStockNum, totalAvgConfirmStockNumLayout, totalAvgConfirmStockNumNotice,
          totalAvgConfirmStockNumTitle, uploadBaojiaTongji, uploadBaojiaTongjiLayout,
          uploadBaojiaTongjiNotice, uploadBaojiaTongjiNoticeContent);
    }
    // getResourceName turns the numeric id into package:id/name form. For example, a missing
    // list_view yields a message ending in id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
