/*
 * Gives typed access to the activity_account_delete layout: input rows for phone and SMS code with
 * their titles and containers, several TextViews, two divider Views and an included title bar.
 * bind looks up every child under the root in a fixed order and wraps the include in its own
 * ActionbarTitleBinding. It returns a holder only when all lookups succeed; otherwise it throws a
 * NullPointerException that names the first ID not found.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountDeleteLayout;

  /**
   * This field is a nested binding, not a View; the bar's goBack and title are reached through it.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final TextView getPhoneCode;

  /**
   * line and line2 are typed as plain View, so only generic View methods are available on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final ConstraintLayout smsCodeLayout;

  @NonNull
  public final TextView smsCodeTitle;

  @NonNull
  public final TextView startDeleteAccount;

  @NonNull
  public final TextView uploadBaojiaTongji;

  private ActivityAccountDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountDeleteLayout,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull TextView getPhoneCode,
      @NonNull View line, @NonNull View line2, @NonNull EditText phone,
      @NonNull ConstraintLayout phoneLayout, @NonNull TextView phoneTitle,
      @NonNull EditText smsCode, @NonNull ConstraintLayout smsCodeLayout,
      @NonNull TextView smsCodeTitle, @NonNull TextView startDeleteAccount,
      @NonNull TextView uploadBaojiaTongji) {
    this.rootView = rootView;
    this.accountDeleteLayout = accountDeleteLayout;
    this.actionBarTitle = actionBarTitle;
    this.getPhoneCode = getPhoneCode;
    this.line = line;
    this.line2 = line2;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.phoneTitle = phoneTitle;
    this.smsCode = smsCode;
    this.smsCodeLayout = smsCodeLayout;
    this.smsCodeTitle = smsCodeTitle;
    this.startDeleteAccount = startDeleteAccount;
    this.uploadBaojiaTongji = uploadBaojiaTongji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's root, not parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_account_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.account_delete_layout;
      ConstraintLayout accountDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteLayout == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      // The include is first found as a plain View, then bound on the next line.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The nested bind throws its own exception if go_back or title is missing inside the
      // include, so the error can then name an inner ID rather than one checked in this method.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.get_phone_code;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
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

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.sms_code;
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.sms_code_layout;
      ConstraintLayout smsCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeLayout == null) {
        break missingId;
      }

      id = R.id.sms_code_title;
      TextView smsCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeTitle == null) {
        break missingId;
      }

      id = R.id.start_delete_account;
      TextView startDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (startDeleteAccount == null) {
        break missingId;
      }

      // This is the last check; reaching the return means every lookup above found its view.
      id = R.id.upload_baojia_tongji;
      TextView uploadBaojiaTongji = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaTongji == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new ActivityAccountDeleteBinding((ConstraintLayout) rootView, accountDeleteLayout,
          binding_actionBarTitle, getPhoneCode, line, line2, phone, phoneLayout, phoneTitle,
          smsCode, smsCodeLayout, smsCodeTitle, startDeleteAccount, uploadBaojiaTongji);
    }
    // Each break leaves before id is reassigned, so id holds the first failed lookup. For example,
    // if phone and sms_code are both missing, the message names only phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
