/*
 * Wraps the dialog_audit_buss layout: an EditText, four TextViews, three plain Views, two
 * MyRadioButton instances and a RadioGroup, all under a ConstraintLayout root. Either inflate
 * overload creates the tree detached, optionally attaches it, and hands the root to bind. bind
 * fetches the eleven children in a fixed order, keeping the current id so the first absent one can
 * be reported by resource name. Only when all are present does it build the binding, whose final
 * fields can then be read without null checks.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.MyRadioButton;

public final class DialogAuditBussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so callers can read and change its text directly.
   */
  @NonNull
  public final EditText auditContent;

  @NonNull
  public final TextView bussName;

  @NonNull
  public final TextView dialogCancelBt;

  @NonNull
  public final TextView dialogSubmitBt;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final View line;

  /**
   * line, line2 and line3 are held as plain View, so only their presence is checked, not their
   * type.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The two MyRadioButton fields are found separately from radioGroupAudit; this class does not
   * check that they sit inside that group.
   */
  @NonNull
  public final MyRadioButton radioButtonAuditNoPass;

  @NonNull
  public final MyRadioButton radioButtonAuditPass;

  @NonNull
  public final RadioGroup radioGroupAudit;

  private DialogAuditBussBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText auditContent, @NonNull TextView bussName,
      @NonNull TextView dialogCancelBt, @NonNull TextView dialogSubmitBt,
      @NonNull TextView dialogTitle1, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull MyRadioButton radioButtonAuditNoPass, @NonNull MyRadioButton radioButtonAuditPass,
      @NonNull RadioGroup radioGroupAudit) {
    this.rootView = rootView;
    this.auditContent = auditContent;
    this.bussName = bussName;
    this.dialogCancelBt = dialogCancelBt;
    this.dialogSubmitBt = dialogSubmitBt;
    this.dialogTitle1 = dialogTitle1;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.radioButtonAuditNoPass = radioButtonAuditNoPass;
    this.radioButtonAuditPass = radioButtonAuditPass;
    this.radioGroupAudit = radioGroupAudit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditBussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditBussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attachToRoot stays false so the returned
    // view is the dialog root itself.
    View root = inflater.inflate(R.layout.dialog_audit_buss, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditBussBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // A failed lookup exits the block with id set to that view's id; e.g. if audit_content and
      // buss_name exist but dialog_cancel_bt does not, the message names dialog_cancel_bt.
      id = R.id.audit_content;
      EditText auditContent = ViewBindings.findChildViewById(rootView, id);
      if (auditContent == null) {
        break missingId;
      }

      id = R.id.buss_name;
      TextView bussName = ViewBindings.findChildViewById(rootView, id);
      if (bussName == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_bt;
      TextView dialogCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBt == null) {
        break missingId;
      }

      id = R.id.dialog_submit_bt;
      TextView dialogSubmitBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmitBt == null) {
        break missingId;
      }

      id = R.id.dialog_title1;
      TextView dialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle1 == null) {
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

      id = R.id.radioButton_audit_no_pass;
      // The generic lookup casts at this assignment, so the view under this id must be a
      // MyRadioButton or a subclass, or ClassCastException is thrown.
      MyRadioButton radioButtonAuditNoPass = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAuditNoPass == null) {
        break missingId;
      }

      id = R.id.radioButton_audit_pass;
      MyRadioButton radioButtonAuditPass = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAuditPass == null) {
        break missingId;
      }

      id = R.id.radioGroup_audit;
      // Last lookup; once it passes, all eleven children are known to be non-null.
      RadioGroup radioGroupAudit = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAudit == null) {
        break missingId;
      }

      return new DialogAuditBussBinding((ConstraintLayout) rootView, auditContent, bussName,
          dialogCancelBt, dialogSubmitBt, dialogTitle1, line, line2, line3, radioButtonAuditNoPass,
          radioButtonAuditPass, radioGroupAudit);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
