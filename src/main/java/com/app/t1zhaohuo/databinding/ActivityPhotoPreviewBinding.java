/*
 * Binds the activity_photo_preview layout, giving typed access to a ViewPager2 and a page number
 * text view. inflate produces the views and calls bind, which finds both by id, and the returned
 * object keeps those two references unchanged.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.t1zhaohuo.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked before the pager in bind, so a layout missing both reports tv_page_num.
   */
  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final ViewPager2 vpPhotoPreview;

  private ActivityPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPageNum, @NonNull ViewPager2 vpPhotoPreview) {
    this.rootView = rootView;
    this.tvPageNum = tvPageNum;
    this.vpPhotoPreview = vpPhotoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so parent-specific layout params apply, then
    // attaches by hand only when asked; with attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.vp_photo_preview;
      // The view under vp_photo_preview must be a ViewPager2 from the androidx.viewpager2 library,
      // or a subclass of it.
      ViewPager2 vpPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotoPreview == null) {
        break missingId;
      }

      return new ActivityPhotoPreviewBinding((ConstraintLayout) rootView, tvPageNum,
          vpPhotoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
