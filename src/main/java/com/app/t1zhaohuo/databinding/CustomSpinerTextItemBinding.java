/*
 * Wraps the custom_spiner_text_item layout, whose root is itself a single TextView, so the one
 * public field and the root refer to the same view. inflate creates it detached and bind casts it
 * without any child lookups.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.t1zhaohuo.R;

public final class CustomSpinerTextItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView and getRoot(); there is no separate child view.
   */
  @NonNull
  public final TextView customSpinerTextItem;

  private CustomSpinerTextItemBinding(@NonNull TextView rootView,
      @NonNull TextView customSpinerTextItem) {
    this.rootView = rootView;
    this.customSpinerTextItem = customSpinerTextItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinerTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spiner_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinerTextItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the item, so no child search is made; a root that is not a TextView
    // throws ClassCastException here.
    TextView customSpinerTextItem = (TextView) rootView;

    return new CustomSpinerTextItemBinding((TextView) rootView, customSpinerTextItem);
  }
}
