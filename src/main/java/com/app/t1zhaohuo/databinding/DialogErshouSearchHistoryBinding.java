/*
 * Binds the dialog_ershou_search_history layout, giving callers its title, cancel text, divider,
 * RecyclerView, button layout and two sort texts. inflate builds the view tree and passes it to
 * bind; bind can also take a tree built elsewhere. bind looks up the seven child IDs in a fixed
 * order and stops at the first that is not found, throwing an exception that names it. With all
 * seven found, it casts the root to ConstraintLayout and builds the instance.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class DialogErshouSearchHistoryBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot and never looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View line;

  /**
   * The binding only holds this view; no layout manager or adapter is set here, so the caller has
   * to attach them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectBtnLayout;

  @NonNull
  public final TextView startSort;

  @NonNull
  public final TextView startSortNotice;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private DialogErshouSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTitle, @NonNull TextView dialogTitle, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout selectBtnLayout,
      @NonNull TextView startSort, @NonNull TextView startSortNotice) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.recyclerView = recyclerView;
    this.selectBtnLayout = selectBtnLayout;
    this.startSort = startSort;
    this.startSortNotice = startSortNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErshouSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErshouSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching; attaching
    // is done by addView instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ershou_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErshouSearchHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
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
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This ID is in camel case, unlike the snake-case IDs around it, so renaming it in the
      // layout means changing the R.id name here as well.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_btn_layout;
      ConstraintLayout selectBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBtnLayout == null) {
        break missingId;
      }

      // If both start_sort and start_sort_notice are missing, only start_sort is reported, because
      // it is checked first.
      id = R.id.start_sort;
      TextView startSort = ViewBindings.findChildViewById(rootView, id);
      if (startSort == null) {
        break missingId;
      }

      id = R.id.start_sort_notice;
      TextView startSortNotice = ViewBindings.findChildViewById(rootView, id);
      if (startSortNotice == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root of another class throws
      // a ClassCastException only then.
      return new DialogErshouSearchHistoryBinding((ConstraintLayout) rootView, cancelTitle,
          dialogTitle, line, recyclerView, selectBtnLayout, startSort, startSortNotice);
    }
    // id still holds the ID of the failed lookup, so the message gives that view's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
