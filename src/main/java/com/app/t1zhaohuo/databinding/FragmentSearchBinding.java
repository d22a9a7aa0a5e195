/*
 * Holds the views of the search tab layout, each found by id in bind. Its two included layouts are
 * bound into their own binding objects, idMenu and include, and exposed as those objects. inflate
 * always inflates detached, adds the root to parent only when asked, and then delegates to bind.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

/**
 * Binding for fragment_search, the search tab. The action bar and the sliding menu are includes
 * with their own nested bindings.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout horizontalScrollViewItemContainer;

  @NonNull
  public final TestSlideBinding idMenu;

  @NonNull
  public final ActionbarTitleBinding include;

  @NonNull
  public final ListView listView;

  @NonNull
  public final HorizontalScrollView phoneTypeListView;

  /**
   * Private, so every instance comes from bind after all the views have been found.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout horizontalScrollViewItemContainer, @NonNull TestSlideBinding idMenu,
      @NonNull ActionbarTitleBinding include, @NonNull ListView listView,
      @NonNull HorizontalScrollView phoneTypeListView) {
    this.rootView = rootView;
    this.horizontalScrollViewItemContainer = horizontalScrollViewItemContainer;
    this.idMenu = idMenu;
    this.include = include;
    this.listView = listView;
    this.phoneTypeListView = phoneTypeListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind works on the bare root; passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a missing view leaves its id for the error
    // below and skips the later lookups.
    missingId: {
      id = R.id.horizontalScrollViewItemContainer;
      LinearLayout horizontalScrollViewItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewItemContainer == null) {
        break missingId;
      }

      id = R.id.id_menu;
      View idMenu = ViewBindings.findChildViewById(rootView, id);
      if (idMenu == null) {
        break missingId;
      }
      // The include's id replaces the id of test_slide's root, so the SlidingMenu itself is bound.
      TestSlideBinding binding_idMenu = TestSlideBinding.bind(idMenu);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The action bar include is bound separately, so a missing view inside it fails in
      // ActionbarTitleBinding.bind.
      ActionbarTitleBinding binding_include = ActionbarTitleBinding.bind(include);

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.phoneTypeListView;
      HorizontalScrollView phoneTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeListView == null) {
        break missingId;
      }

      // This cast fails if the layout root is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView,
          horizontalScrollViewItemContainer, binding_idMenu, binding_include, listView,
          phoneTypeListView);
    }
    // Reached only through a break, where getResourceName turns the stored id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
