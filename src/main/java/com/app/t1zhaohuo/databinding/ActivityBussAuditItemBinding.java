/*
 * Binds the activity_buss_audit_item layout, the largest here, with nineteen required views:
 * fifteen text views, including four content and content-value pairs, one image view and three
 * constraint layouts besides the root. The inflate methods create the layout and pass its root to
 * bind, which searches for each view under the root in alphabetical order of ID. bind builds the
 * binding only once every view is found; otherwise it throws on the first missing ID, so a partly
 * bound instance is never returned.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityBussAuditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auditResult;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView bussInfo;

  @NonNull
  public final TextView content1;

  /**
   * Each contentN field has a matching contentNValue field; the four pairs are bound in the order
   * content1, content1_value, content2 and so on.
   */
  @NonNull
  public final TextView content1Value;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content2Value;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content3Value;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content4Value;

  @NonNull
  public final TextView copyWxNo;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ConstraintLayout fankuiInfo;

  @NonNull
  public final ImageView itemAvatarUrl;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final TextView startAudit;

  @NonNull
  public final TextView tel;

  @NonNull
  public final ConstraintLayout wxInfoLayOut;

  /**
   * Takes the root plus nineteen views in the same order as the lookups in bind. Swapping two
   * neighbouring TextView arguments would still compile but would put views in the wrong fields.
   */
  private ActivityBussAuditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auditResult, @NonNull TextView blank, @NonNull TextView bussInfo,
      @NonNull TextView content1, @NonNull TextView content1Value, @NonNull TextView content2,
      @NonNull TextView content2Value, @NonNull TextView content3, @NonNull TextView content3Value,
      @NonNull TextView content4, @NonNull TextView content4Value, @NonNull TextView copyWxNo,
      @NonNull TextView createTime, @NonNull ConstraintLayout fankuiInfo,
      @NonNull ImageView itemAvatarUrl, @NonNull ConstraintLayout lay1,
      @NonNull TextView startAudit, @NonNull TextView tel,
      @NonNull ConstraintLayout wxInfoLayOut) {
    this.rootView = rootView;
    this.auditResult = auditResult;
    this.blank = blank;
    this.bussInfo = bussInfo;
    this.content1 = content1;
    this.content1Value = content1Value;
    this.content2 = content2;
    this.content2Value = content2Value;
    this.content3 = content3;
    this.content3Value = content3Value;
    this.content4 = content4;
    this.content4Value = content4Value;
    this.copyWxNo = copyWxNo;
    this.createTime = createTime;
    this.fankuiInfo = fankuiInfo;
    this.itemAvatarUrl = itemAvatarUrl;
    this.lay1 = lay1;
    this.startAudit = startAudit;
    this.tel = tel;
    this.wxInfoLayOut = wxInfoLayOut;
  }

  /**
   * Returns the root passed to bind; if it was inflated with attachToParent true, it already
   * belongs to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBussAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBussAuditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true, addView adds the root
    // instead, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_buss_audit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBussAuditItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so its value at the break is the ID that was not found.
    int id;
    missingId: {
      // Order matters for reporting. With content2 and tel both missing, content2 is looked up
      // first, the block is left there, and tel is never checked.
      id = R.id.audit_result;
      TextView auditResult = ViewBindings.findChildViewById(rootView, id);
      if (auditResult == null) {
        break missingId;
      }

      id = R.id.blank;
      TextView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.buss_info;
      TextView bussInfo = ViewBindings.findChildViewById(rootView, id);
      if (bussInfo == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content1_value;
      // content1_value is a separate ID from content1; if either is missing, bind stops and the
      // message names that one.
      TextView content1Value = ViewBindings.findChildViewById(rootView, id);
      if (content1Value == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content2_value;
      TextView content2Value = ViewBindings.findChildViewById(rootView, id);
      if (content2Value == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content3_value;
      TextView content3Value = ViewBindings.findChildViewById(rootView, id);
      if (content3Value == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content4_value;
      TextView content4Value = ViewBindings.findChildViewById(rootView, id);
      if (content4Value == null) {
        break missingId;
      }

      id = R.id.copy_wx_no;
      TextView copyWxNo = ViewBindings.findChildViewById(rootView, id);
      if (copyWxNo == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.fankui_info;
      // Looked up as a ConstraintLayout; if a view of another type had this ID, the assignment
      // would fail with ClassCastException instead of the missing-ID error.
      ConstraintLayout fankuiInfo = ViewBindings.findChildViewById(rootView, id);
      if (fankuiInfo == null) {
        break missingId;
      }

      id = R.id.item_avatarUrl;
      ImageView itemAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarUrl == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.start_audit;
      TextView startAudit = ViewBindings.findChildViewById(rootView, id);
      if (startAudit == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.wx_info_lay_out;
      ConstraintLayout wxInfoLayOut = ViewBindings.findChildViewById(rootView, id);
      if (wxInfoLayOut == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters, and for runs of
      // TextViews the compiler cannot check that.
      return new ActivityBussAuditItemBinding((ConstraintLayout) rootView, auditResult, blank,
          bussInfo, content1, content1Value, content2, content2Value, content3, content3Value,
          content4, content4Value, copyWxNo, createTime, fankuiInfo, itemAvatarUrl, lay1,
          startAudit, tel, wxInfoLayOut);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message says
    // which view is missing; for example, it ends in id/start_audit if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
