/*
 * Binds the dialog_buss_tel layout to typed fields, giving callers its three title texts, cancel
 * text, two divider views, no-phone notice and phone list without repeated lookups. inflate
 * creates the view tree and passes it to bind; bind can also be called on a tree built elsewhere.
 * bind resolves the child IDs in a fixed order and builds the instance only when all of them are
 * found. The first ID that is not found ends the lookup and is raised as an exception that names
 * it. The root must itself be an RLScrollView.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.ListViewForScrollView;
import com.app.t1zhaohuo.ui.view.RLScrollView;

public final class DialogBussTelBinding implements ViewBinding {
  /**
   * Holds the same object as listForscrollview, because bind fills both from the one root view.
   */
  @NonNull
  private final RLScrollView rootView;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView dialogTitle1;

  @NonNull
  public final TextView dialogTitle2;

  @NonNull
  public final TextView dialogTitle3;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * No ID lookup fills this field: it is the root view cast to RLScrollView, so it always equals
   * getRoot().
   */
  @NonNull
  public final RLScrollView listForscrollview;

  @NonNull
  public final TextView noTelNotice;

  @NonNull
  public final ListViewForScrollView telListView;

  private DialogBussTelBinding(@NonNull RLScrollView rootView, @NonNull TextView cancelTitle,
      @NonNull TextView dialogTitle1, @NonNull TextView dialogTitle2,
      @NonNull TextView dialogTitle3, @NonNull View line, @NonNull View line2,
      @NonNull RLScrollView listForscrollview, @NonNull TextView noTelNotice,
      @NonNull ListViewForScrollView telListView) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.dialogTitle1 = dialogTitle1;
    this.dialogTitle2 = dialogTitle2;
    this.dialogTitle3 = dialogTitle3;
    this.line = line;
    this.line2 = line2;
    this.listForscrollview = listForscrollview;
    this.noTelNotice = noTelNotice;
    this.telListView = telListView;
  }

  @Override
  @NonNull
  public RLScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBussTelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBussTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout parameters; attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.dialog_buss_tel, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws a
    // NullPointerException, so that pair needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBussTelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.cancel_title;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title1;
      TextView dialogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle1 == null) {
        break missingId;
      }

      id = R.id.dialog_title2;
      TextView dialogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle2 == null) {
        break missingId;
      }

      id = R.id.dialog_title3;
      TextView dialogTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle3 == null) {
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

      // Because this view is the root rather than a child, it gets no null check; a root of any
      // other class fails here with a ClassCastException, after the six lookups before it have
      // succeeded.
      RLScrollView listForscrollview = (RLScrollView) rootView;

      id = R.id.no_tel_notice;
      TextView noTelNotice = ViewBindings.findChildViewById(rootView, id);
      if (noTelNotice == null) {
        break missingId;
      }

      id = R.id.tel_listView;
      ListViewForScrollView telListView = ViewBindings.findChildViewById(rootView, id);
      if (telListView == null) {
        break missingId;
      }

      return new DialogBussTelBinding((RLScrollView) rootView, cancelTitle, dialogTitle1,
          dialogTitle2, dialogTitle3, line, line2, listForscrollview, noTelNotice, telListView);
    }
    // id still holds the ID whose lookup came back null, so if dialog_title2 were absent,
    // getResourceName would give a package:type/entry name ending in id/dialog_title2 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
