/*
 * Binds the activity_upload_bao_jia_img layout. inflate builds the tree, and bind resolves the
 * action bar title (wrapped in ActionbarTitleBinding), two text views, a RecyclerView and a submit
 * TextView by id. Lookups run in the order the fields are declared, and the first absent id ends
 * bind with a NullPointerException carrying that id's resource name.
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

public final class ActivityUploadBaoJiaImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final TextView bussName;

  @NonNull
  public final TextView fankuiTitle;

  /**
   * Bound as a RecyclerView, so the view at this id must be one. Only the reference is held here;
   * no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound as a TextView, so the layout's submit view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView submit;

  private ActivityUploadBaoJiaImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle, @NonNull TextView bussName,
      @NonNull TextView fankuiTitle, @NonNull RecyclerView recycler, @NonNull TextView submit) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.bussName = bussName;
    this.fankuiTitle = fankuiTitle;
    this.recycler = recycler;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBaoJiaImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root's layout_ attributes are ignored and
    // it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBaoJiaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here. Attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_bao_jia_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBaoJiaImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      // The title binding exists as soon as its root is found. If a later id such as submit is
      // missing, it is discarded along with the thrown exception.
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.buss_name;
      TextView bussName = ViewBindings.findChildViewById(rootView, id);
      if (bussName == null) {
        break missingId;
      }

      id = R.id.fankui_title;
      TextView fankuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (fankuiTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The generic lookup casts on assignment, so a non-RecyclerView under this id throws
      // ClassCastException rather than reaching the missing-view branch.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityUploadBaoJiaImgBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          bussName, fankuiTitle, recycler, submit);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
