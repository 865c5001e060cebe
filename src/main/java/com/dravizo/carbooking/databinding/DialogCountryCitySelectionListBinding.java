/*
 * Declares the views and the one bindable callback variable of the country-city selection list
 * layout, plus static factories that inflate or bind that layout. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and that twin
 * hands the layout id to ViewDataBinding. A concrete subclass supplies the callback setter and the
 * binding logic.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public abstract class DialogCountryCitySelectionListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    public final View view;
    // variables
    @Bindable
    protected com.dravizo.carbooking.model.EndTripCheckListModel.EndTripCheckListCallBack mEndTripCheckListCallBack;

    /**
     * Each view reference is assigned once here and never changes, since all of them are final.
     */
    protected DialogCountryCitySelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton closeBtn
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , Button okBtn
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView titleTxt
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.constraintLayout = constraintLayout;
        this.okBtn = okBtn;
        this.recyclerView = recyclerView;
        this.titleTxt = titleTxt;
        this.view = view;
    }

    public abstract void setEndTripCheckListCallBack(@Nullable com.dravizo.carbooking.model.EndTripCheckListModel.EndTripCheckListCallBack EndTripCheckListCallBack);

    @Nullable
    public com.dravizo.carbooking.model.EndTripCheckListModel.EndTripCheckListCallBack getEndTripCheckListCallBack() {
        return mEndTripCheckListCallBack;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; the default component is
     * supplied here.
     */
    public static DialogCountryCitySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCountryCitySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCountryCitySelectionListBinding>inflateInternal(inflater, R.layout.dialog_country_city_selection_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    public static DialogCountryCitySelectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCountryCitySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCountryCitySelectionListBinding>inflateInternal(inflater, R.layout.dialog_country_city_selection_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DialogCountryCitySelectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCountryCitySelectionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding type.
        return (DialogCountryCitySelectionListBinding)bind(component, view, R.layout.dialog_country_city_selection_list);
    }

}
