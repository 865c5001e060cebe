/*
 * Declares the final payment receipt dialog's binding: five views exposed as public final fields
 * and two bindable variables, a booking model and a payment-success callback. Setters are
 * abstract, getters return the stored fields, and every static inflate and bind overload resolves
 * to ViewDataBinding's helpers with the dialog_payment_final_recipt layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.BookingModel;
import com.dravizo.carbooking.model.PaymentSuccessCallBack;

public abstract class DialogPaymentFinalReciptBinding extends ViewDataBinding {
    @Bindable
    protected BookingModel mBookingModel;
    @Bindable
    protected PaymentSuccessCallBack mCallBack;
    public final Button button;
    public final android.widget.FrameLayout detailsFragmentContainer;
    public final android.widget.ImageView imageView17;
    public final android.widget.ImageView imageView20;
    public final android.widget.TextView textView52;

    protected DialogPaymentFinalReciptBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button button, android.widget.FrameLayout detailsFragmentContainer, android.widget.ImageView imageView17, android.widget.ImageView imageView20, android.widget.TextView textView52) {
        // The view references are stored as passed; the implementation decides which inflated view
        // fills each one.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.detailsFragmentContainer = detailsFragmentContainer;
        this.imageView17 = imageView17;
        this.imageView20 = imageView20;
        this.textView52 = textView52;
    }

    public abstract void setBookingModel(@Nullable BookingModel BookingModel);

    @Nullable
    public BookingModel getBookingModel() {
        return mBookingModel;
    }

    /**
     * Implementations store the callback; getCallBack returns it as stored, possibly null.
     */
    public abstract void setCallBack(@Nullable PaymentSuccessCallBack CallBack);

    @Nullable
    public PaymentSuccessCallBack getCallBack() {
        return mCallBack;
    }

    @NonNull
    public static DialogPaymentFinalReciptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentFinalReciptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_payment_final_recipt under root, attaching only if attachToRoot is true.
        return ViewDataBinding.<DialogPaymentFinalReciptBinding>inflateInternal(inflater, R.layout.dialog_payment_final_recipt, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPaymentFinalReciptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentFinalReciptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false mean the tree is not attached; the caller adds the binding's root
        // view.
        return ViewDataBinding.<DialogPaymentFinalReciptBinding>inflateInternal(inflater, R.layout.dialog_payment_final_recipt, null, false, component);
    }

    public static DialogPaymentFinalReciptBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPaymentFinalReciptBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPaymentFinalReciptBinding)bind(component, view, R.layout.dialog_payment_final_recipt);
    }
}
