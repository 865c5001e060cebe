/*
 * Exposes the single text view of the item_defect_add layout and offers static ways to get a
 * binding for it. The inflate overloads either create the layout or, through bind, attach to an
 * existing view; the no-component forms forward to the component forms using the default
 * component. Each path returns ViewDataBinding's result cast to this type.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public abstract class ItemDefectAddBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; points at a view inside the bound layout.
     */
    public final android.widget.TextView textView48;

    protected ItemDefectAddBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView48
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView48 = textView48;
    }

    public static ItemDefectAddBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDefectAddBinding inflate(android.view.LayoutInflater inflater
            , android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout parameters; attachToRoot decides whether the inflated view is also
        // added to root.
        return (ItemDefectAddBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_defect_add, root, attachToRoot, component);
    }

    public static ItemDefectAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDefectAddBinding inflate(android.view.LayoutInflater inflater
            , Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return (ItemDefectAddBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_defect_add, null, false, component);
    }

    public static ItemDefectAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDefectAddBinding bind(View view
            , Object component) {
        // The view must be the root of an item_defect_add layout, otherwise the cast or lookup
        // cannot yield this binding.
        return (ItemDefectAddBinding) bind(component, view, R.layout.item_defect_add);
    }

}
