/*
 * Binds the dialog_common_sel_item layout, a row holding a checkbox, a radio button, two texts, a
 * divider and a name layout. inflate builds the view and passes it to bind, which can also bind a
 * view made elsewhere. bind looks up six child IDs in a fixed order and throws at the first that
 * is not found. The root must be a ConstraintLayout, and it is stored twice, as rootView and as
 * totalItemLayout.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.MyRadioButton;

public final class DialogCommonSelItemBinding implements ViewBinding {
  /**
   * Holds the same object as totalItemLayout; bind fills both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxBtn;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notice;

  /**
   * Both this radio button and the checkbox are required, so the layout must contain both even if
   * a row shows only one.
   */
  @NonNull
  public final MyRadioButton radioBtn;

  @NonNull
  public final ConstraintLayout totalItemLayout;

  @NonNull
  public final ConstraintLayout totalName;

  /**
   * Private, so the only way to get an instance is bind, after all its null checks have passed.
   */
  private DialogCommonSelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxBtn, @NonNull View line, @NonNull TextView name,
      @NonNull TextView notice, @NonNull MyRadioButton radioBtn,
      @NonNull ConstraintLayout totalItemLayout, @NonNull ConstraintLayout totalName) {
    this.rootView = rootView;
    this.checkboxBtn = checkboxBtn;
    this.line = line;
    this.name = name;
    this.notice = notice;
    this.radioBtn = radioBtn;
    this.totalItemLayout = totalItemLayout;
    this.totalName = totalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching; attaching
    // is done by addView instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_sel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSelItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.checkbox_btn;
      CheckBox checkboxBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBtn == null) {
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

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      MyRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // This field is the root itself, so it has no lookup or null check; a root of another class
      // fails here with a ClassCastException after the first five lookups succeed.
      ConstraintLayout totalItemLayout = (ConstraintLayout) rootView;

      // total_name is a separate ConstraintLayout found beneath the root, unlike totalItemLayout.
      id = R.id.total_name;
      ConstraintLayout totalName = ViewBindings.findChildViewById(rootView, id);
      if (totalName == null) {
        break missingId;
      }

      return new DialogCommonSelItemBinding((ConstraintLayout) rootView, checkboxBtn, line, name,
          notice, radioBtn, totalItemLayout, totalName);
    }
    // id still holds the ID of the failed lookup, so a missing notice view is reported by a
    // resource name ending in id/notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
