/*
 * Describes a binding for the item_defect_type layout: a single checked text view driven by two
 * bindable inputs, name and checked. The abstract setters push new values and schedule view
 * updates. The getters return the last stored values, which may be null before any setter is
 * called. Static inflate and bind overloads create or attach this binding; the short forms fill in
 * the default component.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public abstract class ItemDefectTypeBinding extends ViewDataBinding {
    public final CheckedTextView defectTypeText;
    /**
     * A boxed Boolean, so null is a possible value alongside true and false.
     */
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected String mName;

    protected ItemDefectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,CheckedTextView defectTypeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defectTypeText = defectTypeText;
    }
    /**
     * Implementations store the name, mark it dirty and request a rebind.
     */
    public abstract void setName(String Name);

    public String getName() {
        return mName;
    }
    /**
     * Implementations store the flag, mark it dirty and request a rebind.
     */
    public abstract void setChecked(Boolean Checked);

    public Boolean getChecked() {
        return mChecked;
    }
    public static ItemDefectTypeBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectTypeBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // The parent supplies layout parameters; attachToRoot decides whether the view is added to
        // it.
        return (ItemDefectTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_defect_type, root, attachToRoot, component);
    }
    public static ItemDefectTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectTypeBinding inflate(LayoutInflater inflater
            , Object component) {
        // No parent and not attached; the caller must place the returned root.
        return (ItemDefectTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_defect_type, null, false, component);
    }
    public static ItemDefectTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectTypeBinding bind(View view, Object component) {
        // Expects a view inflated from item_defect_type; the result is cast to this type.
        return (ItemDefectTypeBinding)bind(component, view, R.layout.item_defect_type);
    }
}
