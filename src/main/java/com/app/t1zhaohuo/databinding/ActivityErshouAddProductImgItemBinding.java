/*
 * Holds direct, typed references to the three child views of one image-item layout, so callers
 * need not look them up again. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by id, stops at the first one it cannot find and reports it, and
 * otherwise returns a holder whose getRoot is the SquareRelativeLayout root.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ActivityErshouAddProductImgItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView setDefault;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the four
   * references is null.
   */
  private ActivityErshouAddProductImgItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView fiv, @NonNull ImageView ivDel, @NonNull TextView setDefault) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.setDefault = setDefault;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErshouAddProductImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErshouAddProductImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but the call then
    // returns the layout's own root, which bind needs; the view is attached afterwards, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ershou_add_product_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErshouAddProductImgItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the id it searched
    // for; if fiv and ivDel are found but setDefault is not, id is R.id.set_default when control
    // reaches the throw.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.set_default;
      TextView setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      return new ActivityErshouAddProductImgItemBinding((SquareRelativeLayout) rootView, fiv, ivDel,
          setDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
