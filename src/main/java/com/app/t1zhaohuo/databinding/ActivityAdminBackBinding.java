/*
 * Gives typed access to the views of the activity_admin_back layout. The included title section is
 * wrapped in its own ActionbarTitleBinding instead of being exposed as a raw View. Both inflate
 * methods end in bind, which looks up each required child by id in a fixed order. It stops at the
 * first absent child with a NullPointerException naming it; otherwise it passes every view to the
 * private constructor. The result is a set of final references to one inflated root, with no other
 * state and no listeners or updates of its own.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.RLScrollView;

/**
 * Only bind can create instances, because the constructor is private. A caller holding this object
 * can rely on none of the fields being null, since bind refuses to build it otherwise.
 */
public final class ActivityAdminBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the view with id action_bar_title, not the view itself. Reach that
   * section's children through the nested binding's own fields.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ConstraintLayout baojiaOrderTongjiInfo;

  @NonNull
  public final ImageView baojiaOrderTongjiJianjian;

  @NonNull
  public final TextView baojiaOrderTongjiName;

  @NonNull
  public final ImageView bussAuditJianjian;

  @NonNull
  public final ConstraintLayout bussAuditLayout;

  @NonNull
  public final TextView bussAuditName;

  @NonNull
  public final ConstraintLayout erpTongjiInfo;

  @NonNull
  public final ImageView erpTongjiJianjian;

  @NonNull
  public final TextView erpTongjiName;

  /**
   * The layout types this as a TextView, so text calls apply to it, not image setters.
   */
  @NonNull
  public final TextView img;

  /**
   * The line fields are plain View objects. bind only checks that each one exists and keeps no
   * more specific type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line21;

  @NonNull
  public final View line22;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final RLScrollView listForscrollview;

  /**
   * Found under the id listView, unlike the list in the activity_admin_back_erp binding, which
   * uses list_view.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView text;

  /**
   * Uses the same R.id.tongji_info constant as the order-item binding. Ids can repeat across
   * layouts because each bind searches only below its own root.
   */
  @NonNull
  public final ConstraintLayout tongjiInfo;

  @NonNull
  public final ImageView tongjiJianjian;

  @NonNull
  public final TextView tongjiName;

  /**
   * uploadBaojiaImg is a ConstraintLayout. Its _jianjian and _name ids are found as separate
   * ImageView and TextView children, and each is checked on its own.
   */
  @NonNull
  public final ConstraintLayout uploadBaojiaImg;

  @NonNull
  public final ImageView uploadBaojiaImgJianjian;

  @NonNull
  public final TextView uploadBaojiaImgName;

  @NonNull
  public final ConstraintLayout uploadBaojiaText;

  @NonNull
  public final ImageView uploadBaojiaTextJianjian;

  @NonNull
  public final TextView uploadBaojiaTextName;

  @NonNull
  public final TextView waitAuditCount;

  @NonNull
  public final TextView waitAuditCountToday;

  /**
   * Takes the views in the same order that bind finds them. Each argument is stored as-is in a
   * final field with no checks, because bind has already rejected nulls.
   */
  private ActivityAdminBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle,
      @NonNull ConstraintLayout baojiaOrderTongjiInfo,
      @NonNull ImageView baojiaOrderTongjiJianjian, @NonNull TextView baojiaOrderTongjiName,
      @NonNull ImageView bussAuditJianjian, @NonNull ConstraintLayout bussAuditLayout,
      @NonNull TextView bussAuditName, @NonNull ConstraintLayout erpTongjiInfo,
      @NonNull ImageView erpTongjiJianjian, @NonNull TextView erpTongjiName, @NonNull TextView img,
      @NonNull View line, @NonNull View line2, @NonNull View line21, @NonNull View line22,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull RLScrollView listForscrollview, @NonNull ListView listView,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView text, @NonNull ConstraintLayout tongjiInfo,
      @NonNull ImageView tongjiJianjian, @NonNull TextView tongjiName,
      @NonNull ConstraintLayout uploadBaojiaImg, @NonNull ImageView uploadBaojiaImgJianjian,
      @NonNull TextView uploadBaojiaImgName, @NonNull ConstraintLayout uploadBaojiaText,
      @NonNull ImageView uploadBaojiaTextJianjian, @NonNull TextView uploadBaojiaTextName,
      @NonNull TextView waitAuditCount, @NonNull TextView waitAuditCountToday) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.baojiaOrderTongjiInfo = baojiaOrderTongjiInfo;
    this.baojiaOrderTongjiJianjian = baojiaOrderTongjiJianjian;
    this.baojiaOrderTongjiName = baojiaOrderTongjiName;
    this.bussAuditJianjian = bussAuditJianjian;
    this.bussAuditLayout = bussAuditLayout;
    this.bussAuditName = bussAuditName;
    this.erpTongjiInfo = erpTongjiInfo;
    this.erpTongjiJianjian = erpTongjiJianjian;
    this.erpTongjiName = erpTongjiName;
    this.img = img;
    this.line = line;
    this.line2 = line2;
    this.line21 = line21;
    this.line22 = line22;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.listForscrollview = listForscrollview;
    this.listView = listView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.swipeLayout = swipeLayout;
    this.text = text;
    this.tongjiInfo = tongjiInfo;
    this.tongjiJianjian = tongjiJianjian;
    this.tongjiName = tongjiName;
    this.uploadBaojiaImg = uploadBaojiaImg;
    this.uploadBaojiaImgJianjian = uploadBaojiaImgJianjian;
    this.uploadBaojiaImgName = uploadBaojiaImgName;
    this.uploadBaojiaText = uploadBaojiaText;
    this.uploadBaojiaTextJianjian = uploadBaojiaTextJianjian;
    this.uploadBaojiaTextName = uploadBaojiaTextName;
    this.waitAuditCount = waitAuditCount;
    this.waitAuditCountToday = waitAuditCountToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, cast to ConstraintLayout, not the parent passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityAdminBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached, and LayoutInflater ignores
    // the root's XML layout params because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root rather than
    // the parent. bind has to receive that root, since it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_admin_back, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The title view is looked up first and then bound right away. If that inner bind throws,
      // the lookups after it never run.
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The constructor receives binding_actionBarTitle, not the View found above.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.baojia_order_tongji_info;
      ConstraintLayout baojiaOrderTongjiInfo = ViewBindings.findChildViewById(rootView, id);
      if (baojiaOrderTongjiInfo == null) {
        break missingId;
      }

      id = R.id.baojia_order_tongji_jianjian;
      ImageView baojiaOrderTongjiJianjian = ViewBindings.findChildViewById(rootView, id);
      if (baojiaOrderTongjiJianjian == null) {
        break missingId;
      }

      id = R.id.baojia_order_tongji_name;
      TextView baojiaOrderTongjiName = ViewBindings.findChildViewById(rootView, id);
      if (baojiaOrderTongjiName == null) {
        break missingId;
      }

      id = R.id.buss_audit_jianjian;
      ImageView bussAuditJianjian = ViewBindings.findChildViewById(rootView, id);
      if (bussAuditJianjian == null) {
        break missingId;
      }

      id = R.id.buss_audit_layout;
      ConstraintLayout bussAuditLayout = ViewBindings.findChildViewById(rootView, id);
      if (bussAuditLayout == null) {
        break missingId;
      }

      id = R.id.buss_audit_name;
      TextView bussAuditName = ViewBindings.findChildViewById(rootView, id);
      if (bussAuditName == null) {
        break missingId;
      }

      id = R.id.erp_tongji_info;
      ConstraintLayout erpTongjiInfo = ViewBindings.findChildViewById(rootView, id);
      if (erpTongjiInfo == null) {
        break missingId;
      }

      id = R.id.erp_tongji_jianjian;
      ImageView erpTongjiJianjian = ViewBindings.findChildViewById(rootView, id);
      if (erpTongjiJianjian == null) {
        break missingId;
      }

      id = R.id.erp_tongji_name;
      TextView erpTongjiName = ViewBindings.findChildViewById(rootView, id);
      if (erpTongjiName == null) {
        break missingId;
      }

      id = R.id.img;
      TextView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Each line id only needs to exist. These views are held as plain View, so no cast beyond
      // View can fail here.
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

      id = R.id.line21;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line22;
      View line22 = ViewBindings.findChildViewById(rootView, id);
      if (line22 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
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

      id = R.id.list_forscrollview;
      // If a view with this id is not an RLScrollView or a subclass, this assignment throws
      // ClassCastException instead of reaching the missing-view path.
      RLScrollView listForscrollview = ViewBindings.findChildViewById(rootView, id);
      if (listForscrollview == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tongji_info;
      ConstraintLayout tongjiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tongjiInfo == null) {
        break missingId;
      }

      id = R.id.tongji_jianjian;
      ImageView tongjiJianjian = ViewBindings.findChildViewById(rootView, id);
      if (tongjiJianjian == null) {
        break missingId;
      }

      id = R.id.tongji_name;
      TextView tongjiName = ViewBindings.findChildViewById(rootView, id);
      if (tongjiName == null) {
        break missingId;
      }

      id = R.id.uploadBaojiaImg;
      ConstraintLayout uploadBaojiaImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaImg == null) {
        break missingId;
      }

      id = R.id.uploadBaojiaImg_jianjian;
      ImageView uploadBaojiaImgJianjian = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaImgJianjian == null) {
        break missingId;
      }

      id = R.id.uploadBaojiaImg_name;
      TextView uploadBaojiaImgName = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaImgName == null) {
        break missingId;
      }

      id = R.id.uploadBaojiaText;
      ConstraintLayout uploadBaojiaText = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaText == null) {
        break missingId;
      }

      id = R.id.uploadBaojiaText_jianjian;
      ImageView uploadBaojiaTextJianjian = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaTextJianjian == null) {
        break missingId;
      }

      id = R.id.uploadBaojiaText_name;
      TextView uploadBaojiaTextName = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaTextName == null) {
        break missingId;
      }

      // The last two lookups run even after the title and lists were already found. A layout
      // missing wait_audit_count_today still fails the whole bind, so no partial binding ever
      // exists.
      id = R.id.wait_audit_count;
      TextView waitAuditCount = ViewBindings.findChildViewById(rootView, id);
      if (waitAuditCount == null) {
        break missingId;
      }

      id = R.id.wait_audit_count_today;
      TextView waitAuditCountToday = ViewBindings.findChildViewById(rootView, id);
      if (waitAuditCountToday == null) {
        break missingId;
      }

      // This line is reached only after every lookup above found its view. The ConstraintLayout
      // cast assumes the layout's root type and throws ClassCastException otherwise.
      return new ActivityAdminBackBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          baojiaOrderTongjiInfo, baojiaOrderTongjiJianjian, baojiaOrderTongjiName,
          bussAuditJianjian, bussAuditLayout, bussAuditName, erpTongjiInfo, erpTongjiJianjian,
          erpTongjiName, img, line, line2, line21, line22, line3, line4, line5, listForscrollview,
          listView, spinner1, spinner2, swipeLayout, text, tongjiInfo, tongjiJianjian, tongjiName,
          uploadBaojiaImg, uploadBaojiaImgJianjian, uploadBaojiaImgName, uploadBaojiaText,
          uploadBaojiaTextJianjian, uploadBaojiaTextName, waitAuditCount, waitAuditCountToday);
    }
    // This line is reached only through a break, with id left at the first absent view. For
    // example, if spinner2 is missing, id is R.id.spinner2 and the message names spinner2, even if
    // views after it are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
