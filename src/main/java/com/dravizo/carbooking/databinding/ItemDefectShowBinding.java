/*
 * Holds the delete button and rounded image view of the item_defect_show layout and creates
 * bindings for it. The short inflate and bind methods add the default component and forward to the
 * component versions. Those delegate to ViewDataBinding and cast the returned binding to this
 * type. No bindable variables are declared, so callers drive both views directly.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravizo.carbooking.R;

public abstract class ItemDefectShowBinding extends ViewDataBinding {

    /**
     * Final; set once from the mapped layout views in the constructor.
     */
    public final ImageView defectImageDeleteBtn;
    /**
     * Typed as the rounded image view class from the roundedimageview library, matching the view
     * in the layout.
     */
    public final RoundedImageView itemImageView;

    protected ItemDefectShowBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,ImageView defectImageDeleteBtn,RoundedImageView itemImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defectImageDeleteBtn = defectImageDeleteBtn;
        this.itemImageView = itemImageView;
    }

    public static ItemDefectShowBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the parent and attach choices.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectShowBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, Object component) {
        // The parent supplies layout parameters; attachToRoot decides whether the inflated row is
        // added to it.
        return (ItemDefectShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_defect_show, root, attachToRoot, component);
    }
    public static ItemDefectShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectShowBinding inflate(LayoutInflater inflater
            , Object component) {
        // Inflated detached and parentless; the caller attaches the root.
        return (ItemDefectShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_defect_show, null, false, component);
    }
    public static ItemDefectShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDefectShowBinding bind(View view, Object component) {
        // Only works for a view inflated from item_defect_show, because the result is cast to this
        // type.
        return (ItemDefectShowBinding)bind(component, view, R.layout.item_defect_show);
    }
}
