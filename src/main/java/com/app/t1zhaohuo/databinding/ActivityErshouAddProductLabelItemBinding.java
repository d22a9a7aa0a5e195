/*
 * Holds typed references to the four children of one label-item layout: a delete icon, a divider
 * view and two text views. The two inflate overloads build the tree and hand its root to bind.
 * bind checks the required ids in a fixed order and fails on the first one that is absent, so a
 * binding only exists when every child is present.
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

public final class ActivityErshouAddProductLabelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteLabel;

  @NonNull
  public final View hengLine;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  private ActivityErshouAddProductLabelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteLabel, @NonNull View hengLine, @NonNull TextView index,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.deleteLabel = deleteLabel;
    this.hengLine = hengLine;
    this.index = index;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErshouAddProductLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErshouAddProductLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the returned view as the layout root
    // rather than parent; parent is dereferenced, so it must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_ershou_add_product_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErshouAddProductLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_label;
      ImageView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.heng_line;
      // hengLine is looked up as a plain View, so any view class under that id is accepted, unlike
      // the typed lookups around it, which expect an ImageView or a TextView.
      View hengLine = ViewBindings.findChildViewById(rootView, id);
      if (hengLine == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast expects the layout's root to be a ConstraintLayout; any other root class
      // fails here with ClassCastException rather than with the missing-view error below.
      return new ActivityErshouAddProductLabelItemBinding((ConstraintLayout) rootView, deleteLabel,
          hengLine, index, name);
    }
    // Reached only through a break: getResourceName turns the last id tried into its
    // package:id/entry form, so a layout lacking delete_label yields a message ending in
    // id/delete_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
