/*
 * Resolves a small layout containing one TextView and one ListView under a ConstraintLayout root
 * into typed fields. bind tries both lookups in order and either builds the holder or throws
 * naming the absent id. The inflate overloads create the view tree and then call bind.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

/**
 * A view binding for the layout file 'res/layout/dialog_buss_hebing_product.xml'.
 */
public final class DialogBussHebingProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blank;

  @NonNull
  public final ListView hebingProductListView;

  /**
   * Private; only bind calls it, after both lookups returned non-null views.
   */
  private DialogBussHebingProductBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blank,
      @NonNull ListView hebingProductListView) {
    this.rootView = rootView;
    this.blank = blank;
    this.hebingProductListView = hebingProductListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBussHebingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBussHebingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the caller decides about attachment. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_buss_hebing_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBussHebingProductBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the message below names whichever of blank or
    // hebing_product_listView was not found.
    missingId: {
      id = R.id.blank;
      TextView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      // The ListView is only located here; this class sets no adapter, so it stays empty until the
      // caller supplies one.
      id = R.id.hebing_product_listView;
      ListView hebingProductListView = ViewBindings.findChildViewById(rootView, id);
      if (hebingProductListView == null) {
        break missingId;
      }

      return new DialogBussHebingProductBinding((ConstraintLayout) rootView, blank,
          hebingProductListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
