/*
 * Gives typed access to the views of the dialog_yinsizhengce layout, including a ScrollView and
 * the notice text view. Inflating goes through bind, which looks up eight required children by ID
 * in field order, throws on the first one missing, and otherwise passes them to the private
 * constructor. The binding keeps these references in final fields for the one tree it was built
 * from.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class DialogYinsizhengceBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the cast in bind makes a ConstraintLayout root a requirement of the
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView noticeView;

  /**
   * Typed as ScrollView, so bind requires the view with ID total_content_main to be a ScrollView
   * or a subclass of it.
   */
  @NonNull
  public final ScrollView totalContentMain;

  private DialogYinsizhengceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTitle, @NonNull TextView confirmTitle, @NonNull TextView dialogTitle1,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull TextView noticeView,
      @NonNull ScrollView totalContentMain) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.confirmTitle = confirmTitle;
    this.dialogTitle1 = dialogTitle1;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.noticeView = noticeView;
    this.totalContentMain = totalContentMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsizhengceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsizhengceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching, if asked for, is done
    // next.
    View root = inflater.inflate(R.layout.dialog_yinsizhengce, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsizhengceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id beforehand, so breaking out leaves id naming the missing view; the order
    // from cancel_title through total_content_main decides which is reported when several are
    // absent.
    missingId: {
      id = R.id.cancel_title;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title1;
      TextView dialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.notice_view;
      TextView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.total_content_main;
      ScrollView totalContentMain = ViewBindings.findChildViewById(rootView, id);
      if (totalContentMain == null) {
        break missingId;
      }

      // Every lookup succeeded, so all eight arguments are non-null.
      return new DialogYinsizhengceBinding((ConstraintLayout) rootView, cancelTitle, confirmTitle,
          dialogTitle1, line, line2, line3, noticeView, totalContentMain);
    }
    // Maps id to its resource name for the exception message; getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
