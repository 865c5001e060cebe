/*
 * Abstract binding for the item_invoice_item layout: it exposes a bullet, an amount and a name
 * text view and holds one bindable InvoiceItemModel whose setter the subclass supplies. Static
 * inflate and bind overloads resolve to ViewDataBinding calls keyed by the layout id. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.InvoiceItemModel;

public abstract class ItemInvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bulletTxt;

  @NonNull
  public final TextView invoiceItemAmountTxt;

  @NonNull
  public final TextView invoiceItemNameTxt;

  /**
   * Last model passed to setModel. getModel returns it unchanged, null included.
   */
  @Bindable
  protected InvoiceItemModel mModel;

  protected ItemInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bulletTxt, TextView invoiceItemAmountTxt, TextView invoiceItemNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletTxt = bulletTxt;
    this.invoiceItemAmountTxt = invoiceItemAmountTxt;
    this.invoiceItemNameTxt = invoiceItemNameTxt;
  }

  public abstract void setModel(@Nullable InvoiceItemModel model);

  @Nullable
  public InvoiceItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload uses this same inflation path; only the parent, attach flag and
    // component vary.
    return ViewDataBinding.<ItemInvoiceItemBinding>inflateInternal(inflater, R.layout.item_invoice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the inflated view is returned unattached.
    return ViewDataBinding.<ItemInvoiceItemBinding>inflateInternal(inflater, R.layout.item_invoice_item, null, false, component);
  }

  public static ItemInvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_invoice_item.
    return (ItemInvoiceItemBinding)bind(component, view, R.layout.item_invoice_item);
  }
}
