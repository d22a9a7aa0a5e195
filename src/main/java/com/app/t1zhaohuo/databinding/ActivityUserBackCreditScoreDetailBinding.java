/*
 * Wraps the activity_user_back_credit_score_detail layout so callers get typed references to its
 * action bar include and ten TextViews instead of looking them up by id. Both inflate overloads
 * lead into bind, which resolves every child once, in a fixed order, and either returns a fully
 * populated instance or throws. The fields are final and set only by the private constructor, so a
 * binding object never holds a null view. Callers inflate once, show getRoot(), then read or write
 * the fields.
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

public final class ActivityUserBackCreditScoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested ActionbarTitleBinding built from the view with id action_bar_title, not a plain
   * view.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final TextView createTime;

  /**
   * Each Title field has a value field of the same stem, such as createTime with createTimeTitle;
   * both are required and are looked up separately.
   */
  @NonNull
  public final TextView createTimeTitle;

  @NonNull
  public final TextView creditTypeName;

  @NonNull
  public final TextView creditTypeNameTitle;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameTitle;

  @NonNull
  public final TextView rewardScore;

  @NonNull
  public final TextView rewardScoreTitle;

  private ActivityUserBackCreditScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull TextView createTime,
      @NonNull TextView createTimeTitle, @NonNull TextView creditTypeName,
      @NonNull TextView creditTypeNameTitle, @NonNull TextView msg, @NonNull TextView msgTitle,
      @NonNull TextView productName, @NonNull TextView productNameTitle,
      @NonNull TextView rewardScore, @NonNull TextView rewardScoreTitle) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.createTime = createTime;
    this.createTimeTitle = createTimeTitle;
    this.creditTypeName = creditTypeName;
    this.creditTypeNameTitle = creditTypeNameTitle;
    this.msg = msg;
    this.msgTitle = msgTitle;
    this.productName = productName;
    this.productNameTitle = productNameTitle;
    this.rewardScore = rewardScore;
    this.rewardScoreTitle = rewardScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBackCreditScoreDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBackCreditScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only to build layout params and
    // returns the layout root itself, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_user_back_credit_score_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBackCreditScoreDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Each step stores the id it is about to look up, so a null result breaks out with id still
      // naming the missing view; e.g. if action_bar_title is found but create_time is not, id
      // equals R.id.create_time when control reaches the throw.
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before the remaining lookups run, so anything
      // that binding rejects is reported before any later id here.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.create_time;
      // findChildViewById is generic, so this assignment is an implicit cast: a view found under
      // this id but of another type fails with ClassCastException rather than the missing-view
      // error.
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.create_time_title;
      TextView createTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTitle == null) {
        break missingId;
      }

      id = R.id.credit_type_name;
      TextView creditTypeName = ViewBindings.findChildViewById(rootView, id);
      if (creditTypeName == null) {
        break missingId;
      }

      id = R.id.credit_type_name_title;
      TextView creditTypeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTypeNameTitle == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_name_title;
      TextView productNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (productNameTitle == null) {
        break missingId;
      }

      id = R.id.reward_score;
      TextView rewardScore = ViewBindings.findChildViewById(rootView, id);
      if (rewardScore == null) {
        break missingId;
      }

      id = R.id.reward_score_title;
      TextView rewardScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardScoreTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityUserBackCreditScoreDetailBinding((ConstraintLayout) rootView,
          binding_actionBarTitle, createTime, createTimeTitle, creditTypeName, creditTypeNameTitle,
          msg, msgTitle, productName, productNameTitle, rewardScore, rewardScoreTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
