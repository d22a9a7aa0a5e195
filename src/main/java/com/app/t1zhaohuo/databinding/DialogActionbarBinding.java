/*
 * Wraps the dialog_actionbar layout: three TextViews and a plain View under a ConstraintLayout
 * root. inflate builds the tree detached, and bind looks up cancel_title, dialog_title, line and
 * title_btn in that order, throwing with the resource name of the first missing one.
 * DialogBatchOptBinding calls this bind to wrap an included copy of this layout, so a missing id
 * here surfaces while that outer binding is built.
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

public final class DialogActionbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * line is kept as a plain View, so any view type under that id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView titleBtn;

  private DialogActionbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTitle, @NonNull TextView dialogTitle, @NonNull View line,
      @NonNull TextView titleBtn) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.titleBtn = titleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the flag below decides attachment, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.cancel_title;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast beyond View, so this lookup fails only when the id is absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_btn;
      TextView titleBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBtn == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast requires a ConstraintLayout.
      return new DialogActionbarBinding((ConstraintLayout) rootView, cancelTitle, dialogTitle, line,
          titleBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
