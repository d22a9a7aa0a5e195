/*
 * Binds one row built from the activity_jubao_tongji_item layout, whose ConstraintLayout root
 * contains TextViews under count and title. inflate creates the row, optionally adds it to a
 * parent, and passes it to bind. bind looks up the two views in that order before constructing the
 * binding.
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

public final class ActivityJubaoTongjiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  private ActivityJubaoTongjiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJubaoTongjiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching lets the row take layout params from a list container;
   * attachToParent true adds it at once.
   */
  @NonNull
  public static ActivityJubaoTongjiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jubao_tongji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If count is missing, title is never looked up and the exception names count.
   */
  @NonNull
  public static ActivityJubaoTongjiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes last, so a root of another class fails with ClassCastException only when
      // both TextViews exist.
      return new ActivityJubaoTongjiItemBinding((ConstraintLayout) rootView, count, title);
    }
    // Turns the id into package:id/name form for the message, for example ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
