/*
 * Describes the defect-list row binding: its four views and three bindable inputs, description,
 * critical and type. The abstract setters are what trigger view updates; the getters just return
 * the last value stored in the protected fields. Static inflate and bind overloads create or
 * attach this binding for the item_defect layout. Short forms supply the default component and
 * delegate to the long forms.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public abstract class ItemDefectBinding extends ViewDataBinding {
    public final TextView defectItemDesc;
    public final TextView defectItemType;
    public final ImageView defectTypeIndicator;
    /**
     * Reference to a plain view in the layout; no value is bound to it.
     */
    public final View view17;
    /**
     * Stored values are written by the subclass setters; the annotation marks them as bindable
     * properties.
     */
    @Bindable
    protected String mDescription;
    @Bindable
    protected Boolean mCritical;
    @Bindable
    protected String mType;
    protected ItemDefectBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView defectItemDesc,TextView defectItemType,ImageView defectTypeIndicator,View view17
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defectItemDesc = defectItemDesc;
        this.defectItemType = defectItemType;
        this.defectTypeIndicator = defectTypeIndicator;
        this.view17 = view17;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setDescription(String Description);

    /**
     * Returns the stored field with no recomputation; it may be null until a setter runs.
     */
    public String getDescription() {
        return mDescription;
    }
    public abstract void setCritical(Boolean Critical);

    public Boolean getCritical() {
        return mCritical;
    }
    public abstract void setType(String Type);

    public String getType() {
        return mType;
    }
    public static ItemDefectBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // root gives layout parameters; attachToRoot controls whether the row is added to it.
        return (ItemDefectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_defect, root, attachToRoot, component);
    }
    public static ItemDefectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectBinding inflate(LayoutInflater inflater
            , Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (ItemDefectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_defect, null, false, component);
    }
    public static ItemDefectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectBinding bind(View view, Object component) {
        // Expects a view inflated from item_defect; the result is cast to this type.
        return (ItemDefectBinding)bind(component, view, R.layout.item_defect);
    }
}
