/*
 * Gives typed, non-null references to the fourteen views of the activity_login layout, starting
 * with the nested actionbar title binding. inflate builds the tree and hands its root to bind, and
 * bind can also be called alone on a tree that already exists. bind checks each id in turn and
 * stops at the first missing one. Because of this, a returned binding never has an empty field,
 * and a layout with several missing views reports only the earliest of them.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is never looked up as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final TextView checkboxNotice;

  @NonNull
  public final TextView getPhoneCode;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Also a plain View, so it is never rejected for its class.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout loginNotice;

  @NonNull
  public final TextView loginXieyi;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView showPswd;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView usePhoneLoginTitle;

  @NonNull
  public final EditText username;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull CheckBox checkbox1,
      @NonNull TextView checkboxNotice, @NonNull TextView getPhoneCode, @NonNull View line,
      @NonNull View line2, @NonNull ConstraintLayout loginNotice, @NonNull TextView loginXieyi,
      @NonNull ImageView logo, @NonNull EditText password, @NonNull ImageView showPswd,
      @NonNull TextView submit, @NonNull TextView usePhoneLoginTitle, @NonNull EditText username) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.checkbox1 = checkbox1;
    this.checkboxNotice = checkboxNotice;
    this.getPhoneCode = getPhoneCode;
    this.line = line;
    this.line2 = line2;
    this.loginNotice = loginNotice;
    this.loginXieyi = loginXieyi;
    this.logo = logo;
    this.password = password;
    this.showPswd = showPswd;
    this.submit = submit;
    this.usePhoneLoginTitle = usePhoneLoginTitle;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the view is added to
    // parent by hand, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order, and that order decides which id the exception names. For
   * example, if both password and username are missing, the message names password, because it is
   * checked first.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      // findChildViewById searches only below rootView, so the root itself can never match.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // Only the nested binding is kept, not the plain view that was found.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.checkbox1;
      // If the view with this id is not a CheckBox, the typed assignment throws a
      // ClassCastException instead of breaking out of the block.
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox_notice;
      TextView checkboxNotice = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNotice == null) {
        break missingId;
      }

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

      id = R.id.login_notice;
      ConstraintLayout loginNotice = ViewBindings.findChildViewById(rootView, id);
      if (loginNotice == null) {
        break missingId;
      }

      id = R.id.login_xieyi;
      TextView loginXieyi = ViewBindings.findChildViewById(rootView, id);
      if (loginXieyi == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.show_pswd;
      ImageView showPswd = ViewBindings.findChildViewById(rootView, id);
      if (showPswd == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.use_phone_login_title;
      TextView usePhoneLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (usePhoneLoginTitle == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class throws a
      // ClassCastException here, after every child has been found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          checkbox1, checkboxNotice, getPhoneCode, line, line2, loginNotice, loginXieyi, logo,
          password, showPswd, submit, usePhoneLoginTitle, username);
    }
    // getResourceName gives the full id name, such as one ending in "id/username", so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers can rely on the
    // @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
