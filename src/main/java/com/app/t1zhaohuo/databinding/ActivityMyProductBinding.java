/*
 * Binds the views of the activity_my_product layout to typed final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind looks up each required child id in a fixed order and wraps the
 * two included action-bar subtrees in their own binding classes. It then passes everything to the
 * private constructor. A single missing child stops the lookup with a NullPointerException naming
 * that id, so a returned binding has every field filled.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityMyProductBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which bind fills with the same root object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Not a plain view but the binding of an included subtree. It is built by
   * ActionbarTitleBinding.bind on the view found under R.id.action_bar_title, so that subtree's
   * own children are reached through this object.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ActionbarNoticeBinding actionbarNotice;

  @NonNull
  public final TextView addProduct;

  @NonNull
  public final TextView baojiaDateTitle;

  @NonNull
  public final TextView batchOptBtn;

  @NonNull
  public final ImageView clearKeyWord;

  @NonNull
  public final TextView gaojiSearchBtn;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView pid0;

  @NonNull
  public final TextView pid1;

  @NonNull
  public final TextView pid2;

  @NonNull
  public final TextView pid3;

  @NonNull
  public final TextView priceTypeConf;

  /**
   * Same object as rootView_. bind casts the view it was given rather than looking anything up by
   * id, so this public field and getRoot always agree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ConstraintLayout searchBtnList;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView t1BaojiaShowNotice;

  @NonNull
  public final ConstraintLayout totalPids;

  @NonNull
  public final TextView zuotianQiantianMsg;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found. It only stores the references.
   */
  private ActivityMyProductBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull ActionbarNoticeBinding actionbarNotice,
      @NonNull TextView addProduct, @NonNull TextView baojiaDateTitle,
      @NonNull TextView batchOptBtn, @NonNull ImageView clearKeyWord,
      @NonNull TextView gaojiSearchBtn, @NonNull EditText keyWord, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
      @NonNull ListView listView, @NonNull TextView notice, @NonNull TextView pid0,
      @NonNull TextView pid1, @NonNull TextView pid2, @NonNull TextView pid3,
      @NonNull TextView priceTypeConf, @NonNull ConstraintLayout rootView,
      @NonNull TextView searchBtn, @NonNull ConstraintLayout searchBtnList,
      @NonNull ImageView searchImg, @NonNull TextView t1BaojiaShowNotice,
      @NonNull ConstraintLayout totalPids, @NonNull TextView zuotianQiantianMsg) {
    this.rootView_ = rootView_;
    this.actionBarTitle = actionBarTitle;
    this.actionbarNotice = actionbarNotice;
    this.addProduct = addProduct;
    this.baojiaDateTitle = baojiaDateTitle;
    this.batchOptBtn = batchOptBtn;
    this.clearKeyWord = clearKeyWord;
    this.gaojiSearchBtn = gaojiSearchBtn;
    this.keyWord = keyWord;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.listView = listView;
    this.notice = notice;
    this.pid0 = pid0;
    this.pid1 = pid1;
    this.pid2 = pid2;
    this.pid3 = pid3;
    this.priceTypeConf = priceTypeConf;
    this.rootView = rootView;
    this.searchBtn = searchBtn;
    this.searchBtnList = searchBtnList;
    this.searchImg = searchImg;
    this.t1BaojiaShowNotice = t1BaojiaShowNotice;
    this.totalPids = totalPids;
    this.zuotianQiantianMsg = zuotianQiantianMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. Inflating with true
    // would return the parent instead of the layout root, and bind needs the root. The parent is
    // still passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.activity_my_product, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere. The given view must be the layout's
   * ConstraintLayout root, since it is cast to that type, and every required id must be present
   * beneath it.
   */
  @NonNull
  public static ActivityMyProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id in id, so after a break id still names the absent view. The
    // order of the lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.action_bar_title;
      // findChildViewById searches beneath rootView and returns null when nothing matches, which
      // is what each null check below relies on.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own binding class, and only that wrapper
      // is kept for the constructor.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.actionbar_notice;
      View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotice == null) {
        break missingId;
      }
      ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

      id = R.id.add_product;
      // The lookup is generic, so the result is typed by the variable. A view with this id that is
      // not a TextView fails with ClassCastException here instead of breaking out.
      TextView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.baojia_date_title;
      TextView baojiaDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (baojiaDateTitle == null) {
        break missingId;
      }

      id = R.id.batch_opt_btn;
      TextView batchOptBtn = ViewBindings.findChildViewById(rootView, id);
      if (batchOptBtn == null) {
        break missingId;
      }

      id = R.id.clear_key_word;
      ImageView clearKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (clearKeyWord == null) {
        break missingId;
      }

      id = R.id.gaoji_search_btn;
      TextView gaojiSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (gaojiSearchBtn == null) {
        break missingId;
      }

      id = R.id.key_word;
      EditText keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.pid0;
      TextView pid0 = ViewBindings.findChildViewById(rootView, id);
      if (pid0 == null) {
        break missingId;
      }

      id = R.id.pid1;
      TextView pid1 = ViewBindings.findChildViewById(rootView, id);
      if (pid1 == null) {
        break missingId;
      }

      id = R.id.pid2;
      TextView pid2 = ViewBindings.findChildViewById(rootView, id);
      if (pid2 == null) {
        break missingId;
      }

      id = R.id.pid3;
      TextView pid3 = ViewBindings.findChildViewById(rootView, id);
      if (pid3 == null) {
        break missingId;
      }

      id = R.id.price_type_conf;
      TextView priceTypeConf = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeConf == null) {
        break missingId;
      }

      // The root itself is not found by id but cast once here. A root that is not a
      // ConstraintLayout fails with ClassCastException, but only after the lookups above have
      // succeeded.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_btn_list;
      ConstraintLayout searchBtnList = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnList == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.t1_baojia_show_notice;
      TextView t1BaojiaShowNotice = ViewBindings.findChildViewById(rootView, id);
      if (t1BaojiaShowNotice == null) {
        break missingId;
      }

      id = R.id.total_pids;
      ConstraintLayout totalPids = ViewBindings.findChildViewById(rootView, id);
      if (totalPids == null) {
        break missingId;
      }

      id = R.id.zuotian_qiantian_msg;
      TextView zuotianQiantianMsg = ViewBindings.findChildViewById(rootView, id);
      if (zuotianQiantianMsg == null) {
        break missingId;
      }

      // Both rootView_ and rootView receive the same root: the first argument is a fresh cast of
      // rootView, and rootView1 is the cast made earlier.
      return new ActivityMyProductBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          binding_actionbarNotice, addProduct, baojiaDateTitle, batchOptBtn, clearKeyWord,
          gaojiSearchBtn, keyWord, line1, line2, line3, line4, listView, notice, pid0, pid1, pid2,
          pid3, priceTypeConf, rootView1, searchBtn, searchBtnList, searchImg, t1BaojiaShowNotice,
          totalPids, zuotianQiantianMsg);
    }
    // Reached only through a break. For example, if add_product is absent, id still holds
    // R.id.add_product, and getResourceName yields a name of the form package:id/add_product for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
