/*
 * Holds references to the views of the activity_ershou_label_conf layout, with two child views
 * exposed as their own binding objects rather than as raw views. inflate builds the tree and
 * passes its root to bind. bind finds each required id, wraps the two child roots with
 * ActionbarTitleBinding.bind and ActionbarNoticeBinding.bind, and stores everything through the
 * private constructor.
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

public final class ActivityErshouLabelConfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view: the child with id action_bar_title, wrapped in its own binding, so its inner
   * views are reached through this field.
   */
  @NonNull
  public final ActionbarTitleBinding actionBarTitle;

  @NonNull
  public final ActionbarNoticeBinding actionbarNotice;

  @NonNull
  public final TextView addProductLabel;

  @NonNull
  public final ConstraintLayout productLabelLayout;

  @NonNull
  public final TextView productLabelNotice;

  @NonNull
  public final TextView productLabelTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityErshouLabelConfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarTitleBinding actionBarTitle,
      @NonNull ActionbarNoticeBinding actionbarNotice, @NonNull TextView addProductLabel,
      @NonNull ConstraintLayout productLabelLayout, @NonNull TextView productLabelNotice,
      @NonNull TextView productLabelTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.actionbarNotice = actionbarNotice;
    this.addProductLabel = addProductLabel;
    this.productLabelLayout = productLabelLayout;
    this.productLabelNotice = productLabelNotice;
    this.productLabelTitle = productLabelTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErshouLabelConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErshouLabelConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ershou_label_conf, parent, false);
    // The root is added here rather than by inflate, so bind receives the inflated root and not
    // parent; attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErshouLabelConfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      // Looked up as a plain View because it is only handed on to ActionbarTitleBinding.bind. That
      // nested bind runs before any later id is checked, so an exception it throws surfaces ahead
      // of a missing add_product_label or any other later view.
      View actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }
      ActionbarTitleBinding binding_actionBarTitle = ActionbarTitleBinding.bind(actionBarTitle);

      id = R.id.actionbar_notice;
      View actionbarNotice = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotice == null) {
        break missingId;
      }
      ActionbarNoticeBinding binding_actionbarNotice = ActionbarNoticeBinding.bind(actionbarNotice);

      id = R.id.add_product_label;
      TextView addProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (addProductLabel == null) {
        break missingId;
      }

      id = R.id.product_label_layout;
      ConstraintLayout productLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLabelLayout == null) {
        break missingId;
      }

      id = R.id.product_label_notice;
      TextView productLabelNotice = ViewBindings.findChildViewById(rootView, id);
      if (productLabelNotice == null) {
        break missingId;
      }

      id = R.id.product_label_title;
      TextView productLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (productLabelTitle == null) {
        break missingId;
      }

      // The id is spelled recyclerView, unlike the snake_case ids above, and the layout's id must
      // keep exactly that spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Passes the two wrapper bindings, not the raw views found above, into the constructor.
      return new ActivityErshouLabelConfBinding((ConstraintLayout) rootView, binding_actionBarTitle,
          binding_actionbarNotice, addProductLabel, productLabelLayout, productLabelNotice,
          productLabelTitle, recyclerView);
    }
    // Reports only the first missing id in the order checked above, even if later ones are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
