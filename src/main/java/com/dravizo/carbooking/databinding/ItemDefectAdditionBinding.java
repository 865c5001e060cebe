/*
 * Holds the image view of the item_defect_addition layout and creates bindings for that layout.
 * Short inflate and bind overloads add the default component and delegate to the component
 * versions. Those call ViewDataBinding to inflate or bind the layout and cast the result to this
 * type. The class declares no bindable variables, so the binding only hands out its view.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public abstract class ItemDefectAdditionBinding extends ViewDataBinding {
    /**
     * Final reference filled by the constructor from the mapped layout views.
     */
    public final ImageView itemAdditionImageView;
    protected ItemDefectAdditionBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,ImageView itemAdditionImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAdditionImageView = itemAdditionImageView;
    }

    public static ItemDefectAdditionBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the parent and attach choices unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectAdditionBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // The parent provides layout parameters even when attachToRoot is false.
        return (ItemDefectAdditionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_defect_addition, root, attachToRoot, component);
    }
    public static ItemDefectAdditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectAdditionBinding inflate(LayoutInflater inflater
            , Object component) {
        // Inflates detached with no parent; the caller places the returned root.
        return (ItemDefectAdditionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_defect_addition, null, false, component);
    }
    public static ItemDefectAdditionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectAdditionBinding bind(View view, Object component) {
        // Binds a view that was already inflated from item_defect_addition; other layouts cannot
        // yield this type.
        return (ItemDefectAdditionBinding)bind(component, view, R.layout.item_defect_addition);
    }
}
