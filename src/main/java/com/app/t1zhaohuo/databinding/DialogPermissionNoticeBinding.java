/*
 * Holds the single TextView of dialog_permission_notice alongside its ConstraintLayout root.
 * inflate loads the layout and calls bind, which finds permission_notice below the root or throws
 * a NullPointerException naming it. The private constructor is reached only from bind.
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

public final class DialogPermissionNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionNotice;

  private DialogPermissionNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionNotice) {
    this.rootView = rootView;
    this.permissionNotice = permissionNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_notice, parent, false);
    // parent must be non-null when attaching; inflation itself used it only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionNoticeBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.permission_notice;
      // The result is cast to TextView when found, so a view of another type with this ID fails
      // with ClassCastException.
      TextView permissionNotice = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotice == null) {
        break missingId;
      }

      // The root cast here requires the layout's top element to be a ConstraintLayout.
      return new DialogPermissionNoticeBinding((ConstraintLayout) rootView, permissionNotice);
    }
    // Only one ID is ever tried, so this message always names permission_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
