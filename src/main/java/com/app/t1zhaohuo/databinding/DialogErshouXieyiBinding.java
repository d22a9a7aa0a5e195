/*
 * Gives typed access to the views of dialog_ershou_xieyi. inflate loads the layout and passes its
 * root to bind, which resolves eight named children and builds the holder through the private
 * constructor. Lookup runs in a fixed order from cancel_title to total_content_main, so the first
 * absent ID is the one reported. The root must be a ConstraintLayout and is returned unchanged by
 * getRoot(). The children include a WebView and a ScrollView, so each inflation of this layout
 * creates a new WebView.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class DialogErshouXieyiBinding implements ViewBinding {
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

  /**
   * Found by ID like the text views; bind only checks that it is present, so no page or settings
   * are loaded here.
   */
  @NonNull
  public final WebView noticeView;

  /**
   * Required like the rest; a layout without total_content_main fails last, after all seven
   * earlier lookups succeed.
   */
  @NonNull
  public final ScrollView totalContentMain;

  private DialogErshouXieyiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTitle, @NonNull TextView confirmTitle,
      @NonNull TextView dialogTitle1, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull WebView noticeView, @NonNull ScrollView totalContentMain) {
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
  public static DialogErshouXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without a container, so it
    // is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErshouXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_ershou_xieyi, parent, false);
    if (attachToParent) {
      // Adds the already-inflated root as the parent's last child; this requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErshouXieyiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.cancel_title;
      // The result is cast to TextView on assignment, so a view of another type under cancel_title
      // throws ClassCastException rather than being reported as missing.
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

      // line, line2 and line3 are held as plain Views, so a view of any type with these IDs
      // satisfies the lookup.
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
      WebView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.total_content_main;
      ScrollView totalContentMain = ViewBindings.findChildViewById(rootView, id);
      if (totalContentMain == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // ConstraintLayout but has all its children ends in ClassCastException, not the missing-view
      // error.
      return new DialogErshouXieyiBinding((ConstraintLayout) rootView, cancelTitle, confirmTitle,
          dialogTitle1, line, line2, line3, noticeView, totalContentMain);
    }
    // Reached only through a break. id names the failed lookup, for example R.id.line2 when
    // cancel_title through line all succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
