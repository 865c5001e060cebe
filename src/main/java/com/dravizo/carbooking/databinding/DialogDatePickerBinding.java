/*
 * Holds final references to the six views of the date picker dialog layout and offers static
 * factories that inflate or bind that layout. It declares no bindable variables, so all
 * interaction goes through the view fields. The overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.dialog_date_picker to ViewDataBinding.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final View lineSep;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final TextView titleTxt;

    /**
     * The local field count comes from the subclass; each view is stored once, and all the fields
     * are final.
     */
    protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton closeBtn
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , DatePicker datePicker
        , View lineSep
        , Button okBtn
        , TextView titleTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.constraintLayout2 = constraintLayout2;
        this.datePicker = datePicker;
        this.lineSep = lineSep;
        this.okBtn = okBtn;
        this.titleTxt = titleTxt;
    }

    /**
     * attachToRoot controls whether the inflated root is added to the given parent.
     */
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the root view.
     */
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DialogDatePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to a binding of this type.
        return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
    }

}
