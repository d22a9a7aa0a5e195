/*
 * Inflates the activity_fan_kui layout and keeps each of its views in a typed final field, so
 * callers do not repeat id lookups. Both inflate overloads end in bind, which finds every required
 * view under the root in a fixed order and hands them to the private constructor. A missing view
 * stops construction with an exception that names its id. The action bar view is wrapped in its
 * own ActionbarTitleBinding. The root is exposed twice, through getRoot and through the public
 * rootView field, and bind sets both to the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.ListViewForScrollView;
import com.app.t1zhaohuo.ui.view.RLScrollView;

public final class ActivityFanKuiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here as in the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Holds the view found under action_bar_title wrapped in an ActionbarTitleBinding, not the raw
   * view.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final EditText fankuiContent;

  @NonNull
  public final TextView fankuiTitle;

  @NonNull
  public final TextView fankuiTitleNotice;

  @NonNull
  public final ConstraintLayout jubaoBussLayout;

  @NonNull
  public final TextView jubaoBussName;

  @NonNull
  public final TextView jubaoBussTitle;

  @NonNull
  public final ConstraintLayout jubaoProductLayout;

  @NonNull
  public final TextView jubaoProductName;

  @NonNull
  public final TextView jubaoProductTitle;

  @NonNull
  public final TextView jubaoRule;

  @NonNull
  public final ConstraintLayout jubaoTypeLayout;

  @NonNull
  public final ListViewForScrollView jubaoTypeListView;

  @NonNull
  public final TextView jubaoTypeTitle;

  @NonNull
  public final RLScrollView listForscrollview;

  @NonNull
  public final TextView productStatus;

  @NonNull
  public final ConstraintLayout productStatusLayout;

  @NonNull
  public final TextView productStatusTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * When bind builds this object, this is the same ConstraintLayout as rootView_, because both
   * come from one cast of the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ConstraintLayout totalJubaoLayout;

  /**
   * Private, so bind is the only way to create an instance; every argument has already passed its
   * null check, and the constructor only stores it.
   */
  private ActivityFanKuiBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull EditText fankuiContent,
      @NonNull TextView fankuiTitle, @NonNull TextView fankuiTitleNotice,
      @NonNull ConstraintLayout jubaoBussLayout, @NonNull TextView jubaoBussName,
      @NonNull TextView jubaoBussTitle, @NonNull ConstraintLayout jubaoProductLayout,
      @NonNull TextView jubaoProductName, @NonNull TextView jubaoProductTitle,
      @NonNull TextView jubaoRule, @NonNull ConstraintLayout jubaoTypeLayout,
      @NonNull ListViewForScrollView jubaoTypeListView, @NonNull TextView jubaoTypeTitle,
      @NonNull RLScrollView listForscrollview, @NonNull TextView productStatus,
      @NonNull ConstraintLayout productStatusLayout, @NonNull TextView productStatusTitle,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout rootView, @NonNull TextView submit,
      @NonNull ConstraintLayout totalJubaoLayout) {
    this.rootView_ = rootView_;
    this.actionBarTitle = actionBarTitle;
    this.fankuiContent = fankuiContent;
    this.fankuiTitle = fankuiTitle;
    this.fankuiTitleNotice = fankuiTitleNotice;
    this.jubaoBussLayout = jubaoBussLayout;
    this.jubaoBussName = jubaoBussName;
    this.jubaoBussTitle = jubaoBussTitle;
    this.jubaoProductLayout = jubaoProductLayout;
    this.jubaoProductName = jubaoProductName;
    this.jubaoProductTitle = jubaoProductTitle;
    this.jubaoRule = jubaoRule;
    this.jubaoTypeLayout = jubaoTypeLayout;
    this.jubaoTypeListView = jubaoTypeListView;
    this.jubaoTypeTitle = jubaoTypeTitle;
    this.listForscrollview = listForscrollview;
    this.productStatus = productStatus;
    this.productStatusLayout = productStatusLayout;
    this.productStatusTitle = productStatusTitle;
    this.recycler = recycler;
    this.rootView = rootView;
    this.submit = submit;
    this.totalJubaoLayout = totalJubaoLayout;
  }

  /**
   * Returns the inflated ConstraintLayout root, the view a host puts on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFanKuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. When
   * attachToParent is true, addView attaches the root before bind runs. In both cases the result
   * comes from bind on the new root.
   */
  @NonNull
  public static ActivityFanKuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fan_kui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in the order the fields are declared. A failed lookup ends the
   * search, so later views are never looked up. rootView must be a ConstraintLayout, or the root
   * casts throw ClassCastException.
   */
  @NonNull
  public static ActivityFanKuiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // Built only once the action bar view is known to be non-null.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.fankui_content;
      // findChildViewById is generic, so the declared type acts as a cast: a view of another class
      // under this id throws ClassCastException rather than breaking out.
      EditText fankuiContent = ViewBindings.findChildViewById(rootView, id);
      if (fankuiContent == null) {
        break missingId;
      }

      id = R.id.fankui_title;
      TextView fankuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (fankuiTitle == null) {
        break missingId;
      }

      id = R.id.fankui_title_notice;
      TextView fankuiTitleNotice = ViewBindings.findChildViewById(rootView, id);
      if (fankuiTitleNotice == null) {
        break missingId;
      }

      id = R.id.jubao_buss_layout;
      ConstraintLayout jubaoBussLayout = ViewBindings.findChildViewById(rootView, id);
      if (jubaoBussLayout == null) {
        break missingId;
      }

      id = R.id.jubao_buss_name;
      TextView jubaoBussName = ViewBindings.findChildViewById(rootView, id);
      if (jubaoBussName == null) {
        break missingId;
      }

      id = R.id.jubao_buss_title;
      TextView jubaoBussTitle = ViewBindings.findChildViewById(rootView, id);
      if (jubaoBussTitle == null) {
        break missingId;
      }

      id = R.id.jubao_product_layout;
      ConstraintLayout jubaoProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (jubaoProductLayout == null) {
        break missingId;
      }

      id = R.id.jubao_product_name;
      TextView jubaoProductName = ViewBindings.findChildViewById(rootView, id);
      if (jubaoProductName == null) {
        break missingId;
      }

      id = R.id.jubao_product_title;
      TextView jubaoProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (jubaoProductTitle == null) {
        break missingId;
      }

      id = R.id.jubao_rule;
      TextView jubaoRule = ViewBindings.findChildViewById(rootView, id);
      if (jubaoRule == null) {
        break missingId;
      }

      id = R.id.jubao_type_layout;
      ConstraintLayout jubaoTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (jubaoTypeLayout == null) {
        break missingId;
      }

      id = R.id.jubao_type_list_view;
      // The view under jubao_type_list_view must be a ListViewForScrollView for this assignment to
      // succeed.
      ListViewForScrollView jubaoTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (jubaoTypeListView == null) {
        break missingId;
      }

      id = R.id.jubao_type_title;
      TextView jubaoTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (jubaoTypeTitle == null) {
        break missingId;
      }

      id = R.id.list_forscrollview;
      // Same rule: the view under list_forscrollview must be an RLScrollView.
      RLScrollView listForscrollview = ViewBindings.findChildViewById(rootView, id);
      if (listForscrollview == null) {
        break missingId;
      }

      id = R.id.product_status;
      TextView productStatus = ViewBindings.findChildViewById(rootView, id);
      if (productStatus == null) {
        break missingId;
      }

      id = R.id.product_status_layout;
      ConstraintLayout productStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (productStatusLayout == null) {
        break missingId;
      }

      id = R.id.product_status_title;
      TextView productStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (productStatusTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The id lookups search only below the root, so the public rootView field comes from casting
      // the root. This step has no null check and cannot break out.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.total_jubao_layout;
      ConstraintLayout totalJubaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalJubaoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast root is passed twice, once for getRoot
      // and once as the public rootView field.
      return new ActivityFanKuiBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          fankuiContent, fankuiTitle, fankuiTitleNotice, jubaoBussLayout, jubaoBussName,
          jubaoBussTitle, jubaoProductLayout, jubaoProductName, jubaoProductTitle, jubaoRule,
          jubaoTypeLayout, jubaoTypeListView, jubaoTypeTitle, listForscrollview, productStatus,
          productStatusLayout, productStatusTitle, recycler, rootView_, submit, totalJubaoLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string, so a missing submit view gives a message ending in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
