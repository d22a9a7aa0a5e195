/*
 * Binds the activity_search_product_item layout, resolving blank, index and name by id under the
 * root. The root is also exposed as itemLayout, so itemLayout and getRoot() return the same
 * ConstraintLayout object. Lookups happen in order, and the first missing id ends bind with a
 * NullPointerException naming it.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivitySearchProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView index;

  /**
   * The same object as rootView; bind sets it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView name;

  private ActivitySearchProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blank, @NonNull TextView index, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.blank = blank;
    this.index = index;
    this.itemLayout = itemLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_search_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.blank;
      TextView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // itemLayout is the root itself, so it is taken by cast instead of a lookup and can never
      // reach the missing-view branch. Because this cast runs before name is looked up, a root
      // that is not a ConstraintLayout throws ClassCastException even when name is also missing.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast a second time here; by now the cast above has already succeeded, so it
      // cannot fail.
      return new ActivitySearchProductItemBinding((ConstraintLayout) rootView, blank, index,
          itemLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
