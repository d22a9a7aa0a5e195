/*
 * Binds the activity_admin_back_item layout to typed fields, including a nested
 * IncludeImageViewsBinding for its included block of views. inflate builds the layout and hands
 * the root to bind. bind looks up each required view in alphabetical order of ID and either
 * returns a fully populated instance or throws, naming the first ID it could not find. The
 * instance holds only references and does not change after construction.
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

public final class ActivityAdminBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baojiaText;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView bussInfo;

  @NonNull
  public final TextView content;

  /**
   * Holds a binding for the included layout, not a plain view; the included views are reached
   * through that object.
   */
  @NonNull
  public final IncludeImageViewsBinding includeImg;

  @NonNull
  public final ImageView itemAvatarUrl;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout wxNickInfo;

  private ActivityAdminBackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baojiaText, @NonNull TextView blank, @NonNull TextView bussInfo,
      @NonNull TextView content, @NonNull IncludeImageViewsBinding includeImg,
      @NonNull ImageView itemAvatarUrl, @NonNull ConstraintLayout lay1, @NonNull TextView time,
      @NonNull ConstraintLayout wxNickInfo) {
    this.rootView = rootView;
    this.baojiaText = baojiaText;
    this.blank = blank;
    this.bussInfo = bussInfo;
    this.content = content;
    this.includeImg = includeImg;
    this.itemAvatarUrl = itemAvatarUrl;
    this.lay1 = lay1;
    this.time = time;
    this.wxNickInfo = wxNickInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does that when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_admin_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminBackItemBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched for, so the error at the end can name it.
    int id;
    missingId: {
      id = R.id.baojia_text;
      TextView baojiaText = ViewBindings.findChildViewById(rootView, id);
      if (baojiaText == null) {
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include_img;
      // Found as a plain View because only the include's root is needed here; its typed children
      // are bound in the next step.
      View includeImg = ViewBindings.findChildViewById(rootView, id);
      if (includeImg == null) {
        break missingId;
      }
      // Runs only once the include's root exists; anything this call throws propagates straight
      // out of this method, bypassing the missing-ID message at the end.
      IncludeImageViewsBinding binding_includeImg = IncludeImageViewsBinding.bind(includeImg);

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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wx_nick_info;
      ConstraintLayout wxNickInfo = ViewBindings.findChildViewById(rootView, id);
      if (wxNickInfo == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is stored in includeImg.
      return new ActivityAdminBackItemBinding((ConstraintLayout) rootView, baojiaText, blank,
          bussInfo, content, binding_includeImg, itemAvatarUrl, lay1, time, wxNickInfo);
    }
    // If wx_nick_info alone is missing, every earlier lookup succeeds, id ends as
    // R.id.wx_nick_info, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
