/*
 * Resolves a row layout into typed fields: five text labels, one plain view and three
 * ConstraintLayouts, one of them the root itself. bind checks eight children in a fixed order. It
 * then reuses the root for the ninth field and returns an instance with all fields non-null, or
 * throws for the first missing child. Both inflate methods create the view tree and then delegate
 * to bind.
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

/**
 * A view binding for the layout file 'res/layout/dialog_buss_hebing_product_item.xml'.
 */
public final class DialogBussHebingProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmHaveStock;

  /**
   * Held as a plain View because only its presence is required; no widget-specific type is
   * expected under this id.
   */
  @NonNull
  public final View hengLine;

  @NonNull
  public final TextView jubao;

  @NonNull
  public final TextView noStock;

  /**
   * setStockStatusLayout and totalOptLayout are nested ConstraintLayouts found by id. Unlike
   * totalPriceTypeNameLayout, they are separate views from the root.
   */
  @NonNull
  public final ConstraintLayout setStockStatusLayout;

  @NonNull
  public final TextView stockStatusName;

  @NonNull
  public final ConstraintLayout totalOptLayout;

  @NonNull
  public final TextView totalPriceTypeName;

  @NonNull
  public final ConstraintLayout totalPriceTypeNameLayout;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as
   * totalPriceTypeNameLayout.
   */
  private DialogBussHebingProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmHaveStock, @NonNull View hengLine, @NonNull TextView jubao,
      @NonNull TextView noStock, @NonNull ConstraintLayout setStockStatusLayout,
      @NonNull TextView stockStatusName, @NonNull ConstraintLayout totalOptLayout,
      @NonNull TextView totalPriceTypeName,
      @NonNull ConstraintLayout totalPriceTypeNameLayout) {
    this.rootView = rootView;
    this.confirmHaveStock = confirmHaveStock;
    this.hengLine = hengLine;
    this.jubao = jubao;
    this.noStock = noStock;
    this.setStockStatusLayout = setStockStatusLayout;
    this.stockStatusName = stockStatusName;
    this.totalOptLayout = totalOptLayout;
    this.totalPriceTypeName = totalPriceTypeName;
    this.totalPriceTypeNameLayout = totalPriceTypeNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBussHebingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBussHebingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attach is false and the optional addView
    // handles attachment afterwards.
    View root = inflater.inflate(R.layout.dialog_buss_hebing_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBussHebingProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order; id is overwritten each time, so a break reports only the
    // first missing view, even if later ones are also absent.
    missingId: {
      id = R.id.confirm_have_stock;
      TextView confirmHaveStock = ViewBindings.findChildViewById(rootView, id);
      if (confirmHaveStock == null) {
        break missingId;
      }

      id = R.id.heng_line;
      View hengLine = ViewBindings.findChildViewById(rootView, id);
      if (hengLine == null) {
        break missingId;
      }

      id = R.id.jubao;
      TextView jubao = ViewBindings.findChildViewById(rootView, id);
      if (jubao == null) {
        break missingId;
      }

      id = R.id.no_stock;
      TextView noStock = ViewBindings.findChildViewById(rootView, id);
      if (noStock == null) {
        break missingId;
      }

      id = R.id.set_stock_status_layout;
      ConstraintLayout setStockStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (setStockStatusLayout == null) {
        break missingId;
      }

      id = R.id.stock_status_name;
      TextView stockStatusName = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusName == null) {
        break missingId;
      }

      id = R.id.total_opt_layout;
      ConstraintLayout totalOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalOptLayout == null) {
        break missingId;
      }

      id = R.id.total_price_type_name;
      TextView totalPriceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTypeName == null) {
        break missingId;
      }

      // No lookup is made for totalPriceTypeNameLayout: it is the root itself, so it and getRoot()
      // are the same view. Changing one changes the other.
      ConstraintLayout totalPriceTypeNameLayout = (ConstraintLayout) rootView;

      // Both casts of rootView throw ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new DialogBussHebingProductItemBinding((ConstraintLayout) rootView, confirmHaveStock,
          hengLine, jubao, noStock, setStockStatusLayout, stockStatusName, totalOptLayout,
          totalPriceTypeName, totalPriceTypeNameLayout);
    }
    // Example: if confirm_have_stock, heng_line and jubao are found but no_stock is not, id holds
    // the no_stock id. The thrown message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
