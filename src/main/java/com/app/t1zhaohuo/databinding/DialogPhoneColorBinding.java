/*
 * Wraps dialog_phone_color, whose root is a ConstraintLayout holding one ListView found by bind.
 * inflate loads the layout without attaching, attaches it to parent only on request, then binds. A
 * missing list stops binding with a NullPointerException naming phone_color_listView.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class DialogPhoneColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed without an adapter; bind sets nothing on it, so rows appear only after one is assigned
   * through this field.
   */
  @NonNull
  public final ListView phoneColorListView;

  private DialogPhoneColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView phoneColorListView) {
    this.rootView = rootView;
    this.phoneColorListView = phoneColorListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneColorBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      // The ID keeps its mixed case, phone_color_listView, and must match the layout exactly.
      id = R.id.phone_color_listView;
      ListView phoneColorListView = ViewBindings.findChildViewById(rootView, id);
      if (phoneColorListView == null) {
        break missingId;
      }

      return new DialogPhoneColorBinding((ConstraintLayout) rootView, phoneColorListView);
    }
    // Reached only when the ListView lookup failed, so id is always R.id.phone_color_listView
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
