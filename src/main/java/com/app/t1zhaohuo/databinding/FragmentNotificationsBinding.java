/*
 * Binds the fragment_notifications layout to typed, non-null view references, so callers can reach
 * its views without searching the tree themselves. The static inflate overloads build the layout
 * and pass its root to bind. bind looks up each child by resource id, in the same order as the
 * fields, and passes every result positionally into the private constructor. If any id has no
 * matching view, bind stops at that id and throws with its resource name, so an instance exists
 * only when every referenced view was found. The layout root must be a SwipeRefreshLayout, and
 * getRoot and the swipeLayout field share that one object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

/**
 * Instances cannot change after construction: every field is final and assigned once in the
 * private constructor, and inflate or bind are the only ways to obtain one.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding; it refers to the same object as swipeLayout,
   * because bind casts the single root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public field holds the view whose id is the snake_case form of its name, for example
   * adminBackIcon from R.id.admin_back_icon and itemAvatarUrl from R.id.item_avatarUrl. The
   * declared type is the type the lookup result is cast to.
   */
  @NonNull
  public final ImageView adminBackIcon;

  @NonNull
  public final ImageView adminBackJianjian;

  @NonNull
  public final ConstraintLayout adminBackMain;

  @NonNull
  public final TextView adminBackName;

  @NonNull
  public final ImageView bianhao;

  @NonNull
  public final ImageView bianhaoJianjian;

  @NonNull
  public final TextView bianhaoName;

  @NonNull
  public final ImageView bussMember;

  @NonNull
  public final ImageView bussMemberJianjian;

  @NonNull
  public final TextView bussMemberName;

  @NonNull
  public final TextView bussName;

  @NonNull
  public final TextView doBussName;

  @NonNull
  public final ImageView dpIcon;

  @NonNull
  public final ImageView fabuErshou;

  @NonNull
  public final ImageView fabuErshouJianjian;

  @NonNull
  public final TextView fabuErshouName;

  @NonNull
  public final ImageView fabuQuanxin;

  @NonNull
  public final ImageView fabuQuanxinJianjian;

  @NonNull
  public final TextView fabuQuanxinName;

  @NonNull
  public final ImageView itemAvatarUrl;

  @NonNull
  public final ConstraintLayout itemAvatarUrlMain;

  @NonNull
  public final TextView itemNickName;

  @NonNull
  public final ConstraintLayout itemNickNameMain;

  /**
   * The line fields are typed as plain View, so their lookups can fail only on absence, never on
   * type. They are ordered as strings, which puts line10 and line11 before line2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final ConstraintLayout myBackMain;

  @NonNull
  public final TextView myBottom;

  @NonNull
  public final ConstraintLayout myBussMember;

  @NonNull
  public final ConstraintLayout myBussNo;

  @NonNull
  public final ConstraintLayout myFabuErshou;

  @NonNull
  public final ConstraintLayout myFabuQuanxin;

  @NonNull
  public final TextView myFollowBuss;

  @NonNull
  public final ImageView myFollowBussIcon;

  @NonNull
  public final ConstraintLayout myFollowBussInfo;

  @NonNull
  public final ImageView myFollowBussJianjian;

  @NonNull
  public final TextView myFollowProduct;

  @NonNull
  public final ImageView myFollowProductIcon;

  @NonNull
  public final ConstraintLayout myFollowProductInfo;

  @NonNull
  public final ImageView myFollowProductJianjian;

  @NonNull
  public final TextView myKefu;

  @NonNull
  public final ImageView myKefuIcon;

  @NonNull
  public final ConstraintLayout myKefuInfo;

  @NonNull
  public final ImageView myKefuJianjian;

  @NonNull
  public final TextView myMemberNum;

  @NonNull
  public final TextView myRemind;

  @NonNull
  public final ImageView myRemindJianjian;

  @NonNull
  public final TextView mySet;

  @NonNull
  public final ImageView mySetIcon;

  @NonNull
  public final ConstraintLayout mySetInfo;

  @NonNull
  public final ImageView mySetJianjian;

  @NonNull
  public final ConstraintLayout mySetRemind;

  @NonNull
  public final TextView mySuggest;

  @NonNull
  public final ImageView mySuggestIcon;

  @NonNull
  public final ConstraintLayout mySuggestInfo;

  @NonNull
  public final ImageView mySuggestJianjian;

  @NonNull
  public final TextView myTop;

  @NonNull
  public final ImageView remindIcon;

  @NonNull
  public final TextView resetBussNo;

  @NonNull
  public final ImageView set;

  @NonNull
  public final ConstraintLayout setMain;

  /**
   * Not looked up by id: bind fills it from the root itself, so this field and getRoot always
   * return the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final ConstraintLayout totalBackMain;

  /**
   * Parameters are positional and many share a type. Swapping two ImageView, TextView or
   * ConstraintLayout arguments here or in bind still compiles but wires fields to the wrong views,
   * so the argument list in bind must follow this order exactly.
   */
  private FragmentNotificationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView adminBackIcon, @NonNull ImageView adminBackJianjian,
      @NonNull ConstraintLayout adminBackMain, @NonNull TextView adminBackName,
      @NonNull ImageView bianhao, @NonNull ImageView bianhaoJianjian,
      @NonNull TextView bianhaoName, @NonNull ImageView bussMember,
      @NonNull ImageView bussMemberJianjian, @NonNull TextView bussMemberName,
      @NonNull TextView bussName, @NonNull TextView doBussName, @NonNull ImageView dpIcon,
      @NonNull ImageView fabuErshou, @NonNull ImageView fabuErshouJianjian,
      @NonNull TextView fabuErshouName, @NonNull ImageView fabuQuanxin,
      @NonNull ImageView fabuQuanxinJianjian, @NonNull TextView fabuQuanxinName,
      @NonNull ImageView itemAvatarUrl, @NonNull ConstraintLayout itemAvatarUrlMain,
      @NonNull TextView itemNickName, @NonNull ConstraintLayout itemNickNameMain,
      @NonNull View line, @NonNull View line10, @NonNull View line11, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull ConstraintLayout myBackMain, @NonNull TextView myBottom,
      @NonNull ConstraintLayout myBussMember, @NonNull ConstraintLayout myBussNo,
      @NonNull ConstraintLayout myFabuErshou, @NonNull ConstraintLayout myFabuQuanxin,
      @NonNull TextView myFollowBuss, @NonNull ImageView myFollowBussIcon,
      @NonNull ConstraintLayout myFollowBussInfo, @NonNull ImageView myFollowBussJianjian,
      @NonNull TextView myFollowProduct, @NonNull ImageView myFollowProductIcon,
      @NonNull ConstraintLayout myFollowProductInfo, @NonNull ImageView myFollowProductJianjian,
      @NonNull TextView myKefu, @NonNull ImageView myKefuIcon, @NonNull ConstraintLayout myKefuInfo,
      @NonNull ImageView myKefuJianjian, @NonNull TextView myMemberNum, @NonNull TextView myRemind,
      @NonNull ImageView myRemindJianjian, @NonNull TextView mySet, @NonNull ImageView mySetIcon,
      @NonNull ConstraintLayout mySetInfo, @NonNull ImageView mySetJianjian,
      @NonNull ConstraintLayout mySetRemind, @NonNull TextView mySuggest,
      @NonNull ImageView mySuggestIcon, @NonNull ConstraintLayout mySuggestInfo,
      @NonNull ImageView mySuggestJianjian, @NonNull TextView myTop, @NonNull ImageView remindIcon,
      @NonNull TextView resetBussNo, @NonNull ImageView set, @NonNull ConstraintLayout setMain,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull ConstraintLayout totalBackMain) {
    // Plain assignments with no checks; non-null is guaranteed by bind, which calls this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.adminBackIcon = adminBackIcon;
    this.adminBackJianjian = adminBackJianjian;
    this.adminBackMain = adminBackMain;
    this.adminBackName = adminBackName;
    this.bianhao = bianhao;
    this.bianhaoJianjian = bianhaoJianjian;
    this.bianhaoName = bianhaoName;
    this.bussMember = bussMember;
    this.bussMemberJianjian = bussMemberJianjian;
    this.bussMemberName = bussMemberName;
    this.bussName = bussName;
    this.doBussName = doBussName;
    this.dpIcon = dpIcon;
    this.fabuErshou = fabuErshou;
    this.fabuErshouJianjian = fabuErshouJianjian;
    this.fabuErshouName = fabuErshouName;
    this.fabuQuanxin = fabuQuanxin;
    this.fabuQuanxinJianjian = fabuQuanxinJianjian;
    this.fabuQuanxinName = fabuQuanxinName;
    this.itemAvatarUrl = itemAvatarUrl;
    this.itemAvatarUrlMain = itemAvatarUrlMain;
    this.itemNickName = itemNickName;
    this.itemNickNameMain = itemNickNameMain;
    this.line = line;
    this.line10 = line10;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.myBackMain = myBackMain;
    this.myBottom = myBottom;
    this.myBussMember = myBussMember;
    this.myBussNo = myBussNo;
    this.myFabuErshou = myFabuErshou;
    this.myFabuQuanxin = myFabuQuanxin;
    this.myFollowBuss = myFollowBuss;
    this.myFollowBussIcon = myFollowBussIcon;
    this.myFollowBussInfo = myFollowBussInfo;
    this.myFollowBussJianjian = myFollowBussJianjian;
    this.myFollowProduct = myFollowProduct;
    this.myFollowProductIcon = myFollowProductIcon;
    this.myFollowProductInfo = myFollowProductInfo;
    this.myFollowProductJianjian = myFollowProductJianjian;
    this.myKefu = myKefu;
    this.myKefuIcon = myKefuIcon;
    this.myKefuInfo = myKefuInfo;
    this.myKefuJianjian = myKefuJianjian;
    this.myMemberNum = myMemberNum;
    this.myRemind = myRemind;
    this.myRemindJianjian = myRemindJianjian;
    this.mySet = mySet;
    this.mySetIcon = mySetIcon;
    this.mySetInfo = mySetInfo;
    this.mySetJianjian = mySetJianjian;
    this.mySetRemind = mySetRemind;
    this.mySuggest = mySuggest;
    this.mySuggestIcon = mySuggestIcon;
    this.mySuggestInfo = mySuggestInfo;
    this.mySuggestJianjian = mySuggestJianjian;
    this.myTop = myTop;
    this.remindIcon = remindIcon;
    this.resetBussNo = resetBussNo;
    this.set = set;
    this.setMain = setMain;
    this.swipeLayout = swipeLayout;
    this.totalBackMain = totalBackMain;
  }

  /**
   * Returns the root SwipeRefreshLayout; repeated calls yield the same object, set once at
   * construction.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it.
   * With false, the parent only supplies layout params and may be null.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // returns the parent rather than the inflated view, and bind would then search and cast the
    // parent instead of the layout root. Passing parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params the inflater built
      // from that parent.
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, and this happens after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate, provided it is a SwipeRefreshLayout whose
   * descendants include every id looked up below; otherwise it throws instead of returning.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The labelled block is left either by the return at its end or by a break. The code after the
    // block therefore runs only when some view was missing, with id still holding the id that
    // failed.
    missingId: {
      // id is assigned before each lookup, not after, so when the break fires it still names the
      // view that was not found.
      id = R.id.admin_back_icon;
      // findChildViewById returns null when the root is not a ViewGroup or no descendant has this
      // id. Its result is generic, so the cast to ImageView happens at this assignment, and a view
      // of an unrelated class with this id throws ClassCastException instead of being reported as
      // missing.
      ImageView adminBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (adminBackIcon == null) {
        break missingId;
      }

      id = R.id.admin_back_jianjian;
      // The search walks the root's children in order and returns the first match, so if two views
      // share an id, the one in the earlier child subtree is bound.
      ImageView adminBackJianjian = ViewBindings.findChildViewById(rootView, id);
      if (adminBackJianjian == null) {
        break missingId;
      }

      // Lookups follow field order, not layout tree order, so when several views are missing the
      // error names the first in this sequence; admin_back_main is reported before line even if
      // both are absent.
      id = R.id.admin_back_main;
      ConstraintLayout adminBackMain = ViewBindings.findChildViewById(rootView, id);
      if (adminBackMain == null) {
        break missingId;
      }

      id = R.id.admin_back_name;
      TextView adminBackName = ViewBindings.findChildViewById(rootView, id);
      if (adminBackName == null) {
        break missingId;
      }

      id = R.id.bianhao;
      ImageView bianhao = ViewBindings.findChildViewById(rootView, id);
      if (bianhao == null) {
        break missingId;
      }

      id = R.id.bianhao_jianjian;
      ImageView bianhaoJianjian = ViewBindings.findChildViewById(rootView, id);
      if (bianhaoJianjian == null) {
        break missingId;
      }

      id = R.id.bianhao_name;
      TextView bianhaoName = ViewBindings.findChildViewById(rootView, id);
      if (bianhaoName == null) {
        break missingId;
      }

      id = R.id.buss_member;
      ImageView bussMember = ViewBindings.findChildViewById(rootView, id);
      if (bussMember == null) {
        break missingId;
      }

      // These ids share a prefix, but each is a separate required lookup; nothing here groups them
      // or skips one because another was found.
      id = R.id.buss_member_jianjian;
      ImageView bussMemberJianjian = ViewBindings.findChildViewById(rootView, id);
      if (bussMemberJianjian == null) {
        break missingId;
      }

      id = R.id.buss_member_name;
      TextView bussMemberName = ViewBindings.findChildViewById(rootView, id);
      if (bussMemberName == null) {
        break missingId;
      }

      id = R.id.buss_name;
      TextView bussName = ViewBindings.findChildViewById(rootView, id);
      if (bussName == null) {
        break missingId;
      }

      id = R.id.do_buss_name;
      TextView doBussName = ViewBindings.findChildViewById(rootView, id);
      if (doBussName == null) {
        break missingId;
      }

      id = R.id.dp_icon;
      ImageView dpIcon = ViewBindings.findChildViewById(rootView, id);
      if (dpIcon == null) {
        break missingId;
      }

      id = R.id.fabu_ershou;
      ImageView fabuErshou = ViewBindings.findChildViewById(rootView, id);
      if (fabuErshou == null) {
        break missingId;
      }

      id = R.id.fabu_ershou_jianjian;
      ImageView fabuErshouJianjian = ViewBindings.findChildViewById(rootView, id);
      if (fabuErshouJianjian == null) {
        break missingId;
      }

      id = R.id.fabu_ershou_name;
      TextView fabuErshouName = ViewBindings.findChildViewById(rootView, id);
      if (fabuErshouName == null) {
        break missingId;
      }

      id = R.id.fabu_quanxin;
      ImageView fabuQuanxin = ViewBindings.findChildViewById(rootView, id);
      if (fabuQuanxin == null) {
        break missingId;
      }

      id = R.id.fabu_quanxin_jianjian;
      ImageView fabuQuanxinJianjian = ViewBindings.findChildViewById(rootView, id);
      if (fabuQuanxinJianjian == null) {
        break missingId;
      }

      id = R.id.fabu_quanxin_name;
      TextView fabuQuanxinName = ViewBindings.findChildViewById(rootView, id);
      if (fabuQuanxinName == null) {
        break missingId;
      }

      id = R.id.item_avatarUrl;
      ImageView itemAvatarUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarUrl == null) {
        break missingId;
      }

      // item_avatarUrl and item_avatarUrl_main are distinct ids, and each must be present on its
      // own for binding to succeed.
      id = R.id.item_avatarUrl_main;
      ConstraintLayout itemAvatarUrlMain = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatarUrlMain == null) {
        break missingId;
      }

      id = R.id.item_nick_name;
      TextView itemNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemNickName == null) {
        break missingId;
      }

      id = R.id.item_nick_name_main;
      ConstraintLayout itemNickNameMain = ViewBindings.findChildViewById(rootView, id);
      if (itemNickNameMain == null) {
        break missingId;
      }

      // Looked up as plain View, so the implicit cast cannot fail; only a missing id stops binding
      // here.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Because the sequence follows name sorting, a missing line10 is reported even when line2 is
      // also missing.
      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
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

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // The my_ group of containers, texts and icons is bound next. None of these views is
      // optional, so removing any of them from the layout makes bind throw for every caller.
      id = R.id.my_back_main;
      ConstraintLayout myBackMain = ViewBindings.findChildViewById(rootView, id);
      if (myBackMain == null) {
        break missingId;
      }

      id = R.id.my_bottom;
      TextView myBottom = ViewBindings.findChildViewById(rootView, id);
      if (myBottom == null) {
        break missingId;
      }

      id = R.id.my_buss_member;
      ConstraintLayout myBussMember = ViewBindings.findChildViewById(rootView, id);
      if (myBussMember == null) {
        break missingId;
      }

      id = R.id.my_buss_no;
      ConstraintLayout myBussNo = ViewBindings.findChildViewById(rootView, id);
      if (myBussNo == null) {
        break missingId;
      }

      // my_fabu_ershou is a ConstraintLayout distinct from the fabu_ershou ImageView bound
      // earlier; both ids must exist.
      id = R.id.my_fabu_ershou;
      ConstraintLayout myFabuErshou = ViewBindings.findChildViewById(rootView, id);
      if (myFabuErshou == null) {
        break missingId;
      }

      id = R.id.my_fabu_quanxin;
      ConstraintLayout myFabuQuanxin = ViewBindings.findChildViewById(rootView, id);
      if (myFabuQuanxin == null) {
        break missingId;
      }

      id = R.id.my_follow_buss;
      TextView myFollowBuss = ViewBindings.findChildViewById(rootView, id);
      if (myFollowBuss == null) {
        break missingId;
      }

      id = R.id.my_follow_buss_icon;
      ImageView myFollowBussIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFollowBussIcon == null) {
        break missingId;
      }

      id = R.id.my_follow_buss_info;
      ConstraintLayout myFollowBussInfo = ViewBindings.findChildViewById(rootView, id);
      if (myFollowBussInfo == null) {
        break missingId;
      }

      id = R.id.my_follow_buss_jianjian;
      ImageView myFollowBussJianjian = ViewBindings.findChildViewById(rootView, id);
      if (myFollowBussJianjian == null) {
        break missingId;
      }

      id = R.id.my_follow_product;
      TextView myFollowProduct = ViewBindings.findChildViewById(rootView, id);
      if (myFollowProduct == null) {
        break missingId;
      }

      id = R.id.my_follow_product_icon;
      ImageView myFollowProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFollowProductIcon == null) {
        break missingId;
      }

      id = R.id.my_follow_product_info;
      ConstraintLayout myFollowProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (myFollowProductInfo == null) {
        break missingId;
      }

      id = R.id.my_follow_product_jianjian;
      ImageView myFollowProductJianjian = ViewBindings.findChildViewById(rootView, id);
      if (myFollowProductJianjian == null) {
        break missingId;
      }

      id = R.id.my_kefu;
      TextView myKefu = ViewBindings.findChildViewById(rootView, id);
      if (myKefu == null) {
        break missingId;
      }

      id = R.id.my_kefu_icon;
      ImageView myKefuIcon = ViewBindings.findChildViewById(rootView, id);
      if (myKefuIcon == null) {
        break missingId;
      }

      id = R.id.my_kefu_info;
      ConstraintLayout myKefuInfo = ViewBindings.findChildViewById(rootView, id);
      if (myKefuInfo == null) {
        break missingId;
      }

      id = R.id.my_kefu_jianjian;
      ImageView myKefuJianjian = ViewBindings.findChildViewById(rootView, id);
      if (myKefuJianjian == null) {
        break missingId;
      }

      id = R.id.my_member_num;
      TextView myMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (myMemberNum == null) {
        break missingId;
      }

      id = R.id.my_remind;
      TextView myRemind = ViewBindings.findChildViewById(rootView, id);
      if (myRemind == null) {
        break missingId;
      }

      id = R.id.my_remind_jianjian;
      ImageView myRemindJianjian = ViewBindings.findChildViewById(rootView, id);
      if (myRemindJianjian == null) {
        break missingId;
      }

      id = R.id.my_set;
      TextView mySet = ViewBindings.findChildViewById(rootView, id);
      if (mySet == null) {
        break missingId;
      }

      id = R.id.my_set_icon;
      ImageView mySetIcon = ViewBindings.findChildViewById(rootView, id);
      if (mySetIcon == null) {
        break missingId;
      }

      id = R.id.my_set_info;
      ConstraintLayout mySetInfo = ViewBindings.findChildViewById(rootView, id);
      if (mySetInfo == null) {
        break missingId;
      }

      id = R.id.my_set_jianjian;
      ImageView mySetJianjian = ViewBindings.findChildViewById(rootView, id);
      if (mySetJianjian == null) {
        break missingId;
      }

      id = R.id.my_set_remind;
      ConstraintLayout mySetRemind = ViewBindings.findChildViewById(rootView, id);
      if (mySetRemind == null) {
        break missingId;
      }

      id = R.id.my_suggest;
      TextView mySuggest = ViewBindings.findChildViewById(rootView, id);
      if (mySuggest == null) {
        break missingId;
      }

      id = R.id.my_suggest_icon;
      ImageView mySuggestIcon = ViewBindings.findChildViewById(rootView, id);
      if (mySuggestIcon == null) {
        break missingId;
      }

      id = R.id.my_suggest_info;
      ConstraintLayout mySuggestInfo = ViewBindings.findChildViewById(rootView, id);
      if (mySuggestInfo == null) {
        break missingId;
      }

      id = R.id.my_suggest_jianjian;
      ImageView mySuggestJianjian = ViewBindings.findChildViewById(rootView, id);
      if (mySuggestJianjian == null) {
        break missingId;
      }

      id = R.id.my_top;
      TextView myTop = ViewBindings.findChildViewById(rootView, id);
      if (myTop == null) {
        break missingId;
      }

      id = R.id.remind_icon;
      ImageView remindIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindIcon == null) {
        break missingId;
      }

      id = R.id.reset_buss_no;
      TextView resetBussNo = ViewBindings.findChildViewById(rootView, id);
      if (resetBussNo == null) {
        break missingId;
      }

      // R.id.set is distinct from R.id.my_set above: the field set is an ImageView, while mySet is
      // a TextView.
      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      // set_main is the last id lookup before the root cast; passing it means every id checked so
      // far was found.
      id = R.id.set_main;
      ConstraintLayout setMain = ViewBindings.findChildViewById(rootView, id);
      if (setMain == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since findChildViewById looks only
      // below the root and never matches the root itself. This cast runs only after every earlier
      // lookup has succeeded, so a root of another type throws ClassCastException here, unless a
      // child was already reported missing.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      // Checked after the cast, so a root of the wrong type is reported before a missing
      // total_back_main.
      id = R.id.total_back_main;
      ConstraintLayout totalBackMain = ViewBindings.findChildViewById(rootView, id);
      if (totalBackMain == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, which is what lets the
      // constructor's @NonNull parameters hold. The root is cast again here and also passed as
      // swipeLayout, so both fields point to one object.
      return new FragmentNotificationsBinding((SwipeRefreshLayout) rootView, adminBackIcon,
          adminBackJianjian, adminBackMain, adminBackName, bianhao, bianhaoJianjian, bianhaoName,
          bussMember, bussMemberJianjian, bussMemberName, bussName, doBussName, dpIcon, fabuErshou,
          fabuErshouJianjian, fabuErshouName, fabuQuanxin, fabuQuanxinJianjian, fabuQuanxinName,
          itemAvatarUrl, itemAvatarUrlMain, itemNickName, itemNickNameMain, line, line10, line11,
          line2, line3, line4, line5, line6, line7, line8, line9, myBackMain, myBottom,
          myBussMember, myBussNo, myFabuErshou, myFabuQuanxin, myFollowBuss, myFollowBussIcon,
          myFollowBussInfo, myFollowBussJianjian, myFollowProduct, myFollowProductIcon,
          myFollowProductInfo, myFollowProductJianjian, myKefu, myKefuIcon, myKefuInfo,
          myKefuJianjian, myMemberNum, myRemind, myRemindJianjian, mySet, mySetIcon, mySetInfo,
          mySetJianjian, mySetRemind, mySuggest, mySuggestIcon, mySuggestInfo, mySuggestJianjian,
          myTop, remindIcon, resetBussNo, set, setMain, swipeLayout, totalBackMain);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example ending in id/admin_back_icon if that was the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. The
    // local missingId does not clash with the block label, because Java keeps labels and variables
    // in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
