/*
 * Builds a holder of typed references to one row layout, an image, a plain view and a text label,
 * so callers skip repeated id lookups. Both inflate methods end in bind, and bind can also wrap a
 * view the caller already has. bind either resolves every child or throws, so a returned instance
 * never holds a null field.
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

/**
 * A view binding for the layout file 'res/layout/dialog_batch_opt_item.xml'.
 */
public final class DialogBatchOptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exec;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout totalItemLayout;

  private DialogBatchOptItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exec,
      @NonNull View line, @NonNull TextView name, @NonNull ConstraintLayout totalItemLayout) {
    this.rootView = rootView;
    this.exec = exec;
    this.line = line;
    this.name = name;
    this.totalItemLayout = totalItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchOptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchOptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters; attaching
    // is then done by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_batch_opt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchOptItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves the first missing
    // id for the message. Lookups run as exec, line, name.
    missingId: {
      id = R.id.exec;
      ImageView exec = ViewBindings.findChildViewById(rootView, id);
      if (exec == null) {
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

      // totalItemLayout is not looked up: it is the root itself, so totalItemLayout and getRoot()
      // return one object. The root must be a ConstraintLayout or both casts fail.
      ConstraintLayout totalItemLayout = (ConstraintLayout) rootView;

      return new DialogBatchOptItemBinding((ConstraintLayout) rootView, exec, line, name,
          totalItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
