/*
 * Binds dialog_phone_color_item, a ConstraintLayout row with two text views and a Guideline.
 * inflate either leaves the new root detached or adds it to parent, then calls bind. bind resolves
 * add_str, guideline and name in that order and fails on the first one that is absent. The
 * holder's fields are fixed at construction and point into the inflated tree.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class DialogPhoneColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addStr;

  /**
   * A Guideline is a layout helper that draws nothing; holding it allows its position to be read
   * or changed at run time.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as AppCompatTextView, narrower than addStr's TextView, so the view under name must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView name;

  private DialogPhoneColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addStr,
      @NonNull Guideline guideline, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.addStr = addStr;
    this.guideline = guideline;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflation from attaching; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_phone_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneColorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.add_str;
      TextView addStr = ViewBindings.findChildViewById(rootView, id);
      if (addStr == null) {
        break missingId;
      }

      // Checked before name, so a layout missing both reports guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast last, so a row root of another type fails with ClassCastException only
      // after all three lookups pass.
      return new DialogPhoneColorItemBinding((ConstraintLayout) rootView, addStr, guideline, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
