/*
 * Wraps the layout dialog_ershou_search_history_item in a holder of typed view references. inflate
 * loads the layout and hands its root to bind. bind finds is_follow, line, name, sort and
 * total_name below the root and fails fast if any of them is absent. The root itself must be a
 * ConstraintLayout, and it serves both as getRoot() and as totalItemLayout. Callers keep the
 * returned binding and reach the child views through its public final fields, which are set once
 * in the private constructor.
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

public final class DialogErshouSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isFollow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sort;

  /**
   * This is the same object as rootView: bind casts the root rather than searching for a child, so
   * this field is the outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout totalItemLayout;

  @NonNull
  public final ConstraintLayout totalName;

  private DialogErshouSearchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isFollow, @NonNull View line, @NonNull TextView name,
      @NonNull ImageView sort, @NonNull ConstraintLayout totalItemLayout,
      @NonNull ConstraintLayout totalName) {
    this.rootView = rootView;
    this.isFollow = isFollow;
    this.line = line;
    this.name = name;
    this.sort = sort;
    this.totalItemLayout = totalItemLayout;
    this.totalName = totalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErshouSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is no container to build the root's layout params from its XML
    // attributes, so the returned view carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErshouSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent still shapes the root's layout params;
    // attaching, if asked, happens separately below.
    View root = inflater.inflate(R.layout.dialog_ershou_search_history_item, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErshouSearchHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.is_follow;
      ImageView isFollow = ViewBindings.findChildViewById(rootView, id);
      if (isFollow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // Unlike the other fields, this one is not looked up. The root is cast instead, so a root of
      // any other type throws ClassCastException before total_name is checked.
      ConstraintLayout totalItemLayout = (ConstraintLayout) rootView;

      id = R.id.total_name;
      ConstraintLayout totalName = ViewBindings.findChildViewById(rootView, id);
      if (totalName == null) {
        break missingId;
      }

      return new DialogErshouSearchHistoryItemBinding((ConstraintLayout) rootView, isFollow, line,
          name, sort, totalItemLayout, totalName);
    }
    // id still holds the last ID tried, which is the missing one. For example, if is_follow and
    // line exist but name does not, the message gives the full package:type/entry name of name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
