/*
 * Binds one row built from the activity_jubao_type_item layout: a ConstraintLayout root holding a
 * TextView under jubao_type_name and a MyRadioButton. The root is exposed twice, through getRoot
 * and through itemLayout, which hold the same object when bind creates them. inflate feeds its new
 * root to bind. bind checks the name view and then the radio button, and throws naming the first
 * one that is absent.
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
import com.app.t1zhaohuo.ui.view.MyRadioButton;

public final class ActivityJubaoTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root for it instead of looking it up, because the id
   * lookups search only below the root.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView jubaoTypeName;

  /**
   * The view under radioButton_jubao_type must be a MyRadioButton for the lookup assignment to
   * succeed.
   */
  @NonNull
  public final MyRadioButton radioButtonJubaoType;

  private ActivityJubaoTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView jubaoTypeName,
      @NonNull MyRadioButton radioButtonJubaoType) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.jubaoTypeName = jubaoTypeName;
    this.radioButtonJubaoType = radioButtonJubaoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJubaoTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only supplies layout params; addView attaches the row
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityJubaoTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jubao_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJubaoTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup and has no check, so a root of another class throws
      // ClassCastException before any view is searched.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.jubao_type_name;
      TextView jubaoTypeName = ViewBindings.findChildViewById(rootView, id);
      if (jubaoTypeName == null) {
        break missingId;
      }

      id = R.id.radioButton_jubao_type;
      MyRadioButton radioButtonJubaoType = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonJubaoType == null) {
        break missingId;
      }

      return new ActivityJubaoTypeItemBinding((ConstraintLayout) rootView, itemLayout,
          jubaoTypeName, radioButtonJubaoType);
    }
    // The id left by the break becomes a package:id/name string, for example ending in
    // id/jubao_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
