/*
 * Holds typed references to the views of the activity_my_set layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * hands the root to bind, or from bind directly with a root that is already inflated. bind looks
 * up each required child by id in a fixed order and builds the object only once all are found. The
 * first missing id ends the search with a NullPointerException that names it.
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

/**
 * The only constructor is private, so bind is the single way to get an instance, and it only
 * constructs one after checking that every field's view exists.
 */
public final class ActivityMySetBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot; bind casts it to ConstraintLayout, so
   * a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountDelete;

  @NonNull
  public final ImageView accountDeleteIcon;

  @NonNull
  public final ConstraintLayout accountDeleteLayout;

  /**
   * A nested binding rather than a view: bind finds the included view with id action_bar_title and
   * passes it to ActionbarTitleBinding.bind, and callers reach the title bar's children through
   * this object.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final Switch bagSettingSwitch;

  @NonNull
  public final TextView isShowDianpu;

  @NonNull
  public final ConstraintLayout isShowDianpuInfo;

  /**
   * line, line2, line3, line31, line4 and line5 are plain View references, but bind still requires
   * each one, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line31;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final TextView updateDianpuAddress;

  @NonNull
  public final ImageView updateDianpuAddressIcon;

  @NonNull
  public final ConstraintLayout updateDianpuAddressInfo;

  @NonNull
  public final TextView userRule;

  @NonNull
  public final ImageView userRuleIcon;

  @NonNull
  public final ConstraintLayout userRuleInfo;

  @NonNull
  public final TextView userXieyi;

  @NonNull
  public final ImageView userXieyiIcon;

  @NonNull
  public final ConstraintLayout userXieyiInfo;

  @NonNull
  public final TextView yinseZhengce;

  @NonNull
  public final ImageView yinseZhengceIcon;

  @NonNull
  public final ConstraintLayout yinseZhengceInfo;

  /**
   * Only bind calls this, after every lookup succeeded; arguments are stored as-is, and because
   * many neighbouring parameters share a type, a swapped argument would still compile, so the
   * order must match the parameter list exactly.
   */
  private ActivityMySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountDelete, @NonNull ImageView accountDeleteIcon,
      @NonNull ConstraintLayout accountDeleteLayout, @NonNull ActionbarTitleBinding actionBarTitle,
      @NonNull Switch bagSettingSwitch, @NonNull TextView isShowDianpu,
      @NonNull ConstraintLayout isShowDianpuInfo, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull View line31, @NonNull View line4, @NonNull View line5,
      @NonNull TextView loginOut, @NonNull TextView updateDianpuAddress,
      @NonNull ImageView updateDianpuAddressIcon,
      @NonNull ConstraintLayout updateDianpuAddressInfo, @NonNull TextView userRule,
      @NonNull ImageView userRuleIcon, @NonNull ConstraintLayout userRuleInfo,
      @NonNull TextView userXieyi, @NonNull ImageView userXieyiIcon,
      @NonNull ConstraintLayout userXieyiInfo, @NonNull TextView yinseZhengce,
      @NonNull ImageView yinseZhengceIcon, @NonNull ConstraintLayout yinseZhengceInfo) {
    this.rootView = rootView;
    this.accountDelete = accountDelete;
    this.accountDeleteIcon = accountDeleteIcon;
    this.accountDeleteLayout = accountDeleteLayout;
    this.actionBarTitle = actionBarTitle;
    this.bagSettingSwitch = bagSettingSwitch;
    this.isShowDianpu = isShowDianpu;
    this.isShowDianpuInfo = isShowDianpuInfo;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line31 = line31;
    this.line4 = line4;
    this.line5 = line5;
    this.loginOut = loginOut;
    this.updateDianpuAddress = updateDianpuAddress;
    this.updateDianpuAddressIcon = updateDianpuAddressIcon;
    this.updateDianpuAddressInfo = updateDianpuAddressInfo;
    this.userRule = userRule;
    this.userRuleIcon = userRuleIcon;
    this.userRuleInfo = userRuleInfo;
    this.userXieyi = userXieyi;
    this.userXieyiIcon = userXieyiIcon;
    this.userXieyiInfo = userXieyiInfo;
    this.yinseZhengce = yinseZhengce;
    this.yinseZhengceIcon = yinseZhengceIcon;
    this.yinseZhengceInfo = yinseZhengceInfo;
  }

  /**
   * Returns the same root object bind received, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
   * parent while still returning the inflated root instead of parent. Attachment is then done by
   * hand with addView when attachToParent is true, which needs a non-null parent. Either way the
   * root goes through bind, so a missing view throws before the caller gets a binding.
   */
  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks login_out but has every earlier view, the checks from
   * account_delete through line5 pass and id is set to R.id.login_out. That lookup returns null,
   * and the break lands at the throw, which reports login_out; later ids such as user_rule are
   * never checked.
   */
  @NonNull
  public static ActivityMySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, not after, so on a break the variable already holds
      // the id that failed.
      id = R.id.account_delete;
      TextView accountDelete = ViewBindings.findChildViewById(rootView, id);
      if (accountDelete == null) {
        break missingId;
      }

      id = R.id.account_delete_icon;
      ImageView accountDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteIcon == null) {
        break missingId;
      }

      id = R.id.account_delete_layout;
      ConstraintLayout accountDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteLayout == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      // Looked up as a plain View; the wrapper binding is built only after the null check, so
      // ActionbarTitleBinding.bind never receives null.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.bag_setting_switch;
      Switch bagSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bagSettingSwitch == null) {
        break missingId;
      }

      id = R.id.is_show_dianpu;
      TextView isShowDianpu = ViewBindings.findChildViewById(rootView, id);
      if (isShowDianpu == null) {
        break missingId;
      }

      id = R.id.is_show_dianpu_info;
      ConstraintLayout isShowDianpuInfo = ViewBindings.findChildViewById(rootView, id);
      if (isShowDianpuInfo == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line31;
      View line31 = ViewBindings.findChildViewById(rootView, id);
      if (line31 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.update_dianpu_address;
      TextView updateDianpuAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateDianpuAddress == null) {
        break missingId;
      }

      id = R.id.update_dianpu_address_icon;
      ImageView updateDianpuAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateDianpuAddressIcon == null) {
        break missingId;
      }

      id = R.id.update_dianpu_address_info;
      ConstraintLayout updateDianpuAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateDianpuAddressInfo == null) {
        break missingId;
      }

      id = R.id.user_rule;
      TextView userRule = ViewBindings.findChildViewById(rootView, id);
      if (userRule == null) {
        break missingId;
      }

      id = R.id.user_rule_icon;
      ImageView userRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (userRuleIcon == null) {
        break missingId;
      }

      id = R.id.user_rule_info;
      ConstraintLayout userRuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (userRuleInfo == null) {
        break missingId;
      }

      id = R.id.user_xieyi;
      TextView userXieyi = ViewBindings.findChildViewById(rootView, id);
      if (userXieyi == null) {
        break missingId;
      }

      id = R.id.user_xieyi_icon;
      ImageView userXieyiIcon = ViewBindings.findChildViewById(rootView, id);
      if (userXieyiIcon == null) {
        break missingId;
      }

      id = R.id.user_xieyi_info;
      ConstraintLayout userXieyiInfo = ViewBindings.findChildViewById(rootView, id);
      if (userXieyiInfo == null) {
        break missingId;
      }

      id = R.id.yinse_zhengce;
      TextView yinseZhengce = ViewBindings.findChildViewById(rootView, id);
      if (yinseZhengce == null) {
        break missingId;
      }

      id = R.id.yinse_zhengce_icon;
      ImageView yinseZhengceIcon = ViewBindings.findChildViewById(rootView, id);
      if (yinseZhengceIcon == null) {
        break missingId;
      }

      id = R.id.yinse_zhengce_info;
      ConstraintLayout yinseZhengceInfo = ViewBindings.findChildViewById(rootView, id);
      if (yinseZhengceInfo == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the cast requires the layout's root to be
      // a ConstraintLayout, matching the field type.
      return new ActivityMySetBinding((ConstraintLayout) rootView, accountDelete,
          accountDeleteIcon, accountDeleteLayout, binding_actionBarTitle, bagSettingSwitch,
          isShowDianpu, isShowDianpuInfo, line, line2, line3, line31, line4, line5, loginOut,
          updateDianpuAddress, updateDianpuAddressIcon, updateDianpuAddressInfo, userRule,
          userRuleIcon, userRuleInfo, userXieyi, userXieyiIcon, userXieyiInfo, yinseZhengce,
          yinseZhengceIcon, yinseZhengceInfo);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance ever holds a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
