/*
 * Wraps the activity_user_back_credit_score_item layout, exposing five TextViews and three nested
 * ConstraintLayout containers by field. inflate creates the view tree detached and hands its root
 * to bind, which looks up all eight children in declaration order and builds the binding, or
 * throws naming the first id it could not find. The lay fields give callers the containers
 * themselves, apart from the text fields.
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

public final class ActivityUserBackCreditScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView creditTypeName;

  @NonNull
  public final TextView index;

  /**
   * lay1, lay3 and lay4 are typed as ConstraintLayout, so the views under these ids must be
   * ConstraintLayout instances or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout lay3;

  @NonNull
  public final ConstraintLayout lay4;

  @NonNull
  public final TextView rewardScore;

  @NonNull
  public final TextView totalRewardScore;

  private ActivityUserBackCreditScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull TextView creditTypeName, @NonNull TextView index,
      @NonNull ConstraintLayout lay1, @NonNull ConstraintLayout lay3,
      @NonNull ConstraintLayout lay4, @NonNull TextView rewardScore,
      @NonNull TextView totalRewardScore) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.creditTypeName = creditTypeName;
    this.index = index;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.rewardScore = rewardScore;
    this.totalRewardScore = totalRewardScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBackCreditScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root has no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBackCreditScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-derived layout params
    // while the return value stays the item root, which bind needs.
    View root = inflater.inflate(R.layout.activity_user_back_credit_score_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBackCreditScoreItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // id is reassigned before each lookup, and the labeled block breaks out with id still
      // holding the failed lookup; e.g. a missing index view leaves id equal to R.id.index.
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.credit_type_name;
      TextView creditTypeName = ViewBindings.findChildViewById(rootView, id);
      if (creditTypeName == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.lay1;
      // The generic lookup casts to ConstraintLayout at this assignment.
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay3;
      ConstraintLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      ConstraintLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.reward_score;
      TextView rewardScore = ViewBindings.findChildViewById(rootView, id);
      if (rewardScore == null) {
        break missingId;
      }

      id = R.id.total_reward_score;
      TextView totalRewardScore = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardScore == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views.
      return new ActivityUserBackCreditScoreItemBinding((ConstraintLayout) rootView, createTime,
          creditTypeName, index, lay1, lay3, lay4, rewardScore, totalRewardScore);
    }
    // Resolves the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
