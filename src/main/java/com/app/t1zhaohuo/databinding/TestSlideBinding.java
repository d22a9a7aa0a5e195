/*
 * Binds the two text views of the sliding menu layout, checks both before building the object, and
 * exposes the SlidingMenu root through getRoot.
 */
package com.app.t1zhaohuo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.search.SlidingMenu;

/**
 * Binding for test_slide, the sliding menu of the search tab, nested in FragmentSearchBinding as
 * idMenu.
 */
public final class TestSlideBinding implements ViewBinding {
  @NonNull
  private final SlidingMenu rootView;

  @NonNull
  public final TextView uploadBaojiaBt;

  @NonNull
  public final TextView uploadBaojiaTitle;

  /**
   * Private, so instances come only from bind.
   */
  private TestSlideBinding(@NonNull SlidingMenu rootView, @NonNull TextView uploadBaojiaBt,
      @NonNull TextView uploadBaojiaTitle) {
    this.rootView = rootView;
    this.uploadBaojiaBt = uploadBaojiaBt;
    this.uploadBaojiaTitle = uploadBaojiaTitle;
  }

  @Override
  @NonNull
  public SlidingMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSlideBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view, and the exception below then names its id.
    missingId: {
      id = R.id.upload_baojia_bt;
      TextView uploadBaojiaBt = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaBt == null) {
        break missingId;
      }

      id = R.id.upload_baojia_title;
      TextView uploadBaojiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadBaojiaTitle == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a SlidingMenu.
      return new TestSlideBinding((SlidingMenu) rootView, uploadBaojiaBt, uploadBaojiaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
