/*
 * Holds the views of the fragment_booking_payment_methods layout and two bindable variables, a
 * card model and a user model. The constructor assigns six view references once; a subclass
 * implements the two setters that store the variables and refresh the views. The static inflate
 * and bind factories load or attach the layout through ViewDataBinding and cast to this type.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.CardModel;
import com.dravizo.carbooking.model.UserModel;

/**
 * Abstract so the subclass decides how the card and user values reach the views; this class only
 * keeps the references.
 */
public abstract class FragmentBookingPaymentMethodsBinding extends ViewDataBinding {
    @NonNull
    public final TextView companyNameTxt;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView textView51;
    @NonNull
    public final View view6;
    /**
     * Both variables stay null until their setters run; the getters below return them without side
     * effects.
     */
    @Bindable
    protected CardModel mCardModel;
    @Bindable
    protected UserModel mUserModel;

    /**
     * View arguments are positional and must arrive in this order from the subclass.
     */
    protected FragmentBookingPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView companyNameTxt, ImageView imageView, ImageView imageView1, TextView textView49, TextView textView51, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyNameTxt = companyNameTxt;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.textView49 = textView49;
        this.textView51 = textView51;
        this.view6 = view6;
    }

    /**
     * Both setters accept null, and passing null clears the stored variable.
     */
    public abstract void setCardModel(@Nullable CardModel cardModel);

    public abstract void setUserModel(@Nullable UserModel userModel);

    @Nullable
    public CardModel getCardModel() {
        return mCardModel;
    }

    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, per LayoutInflater.
     */
    @NonNull
    public static FragmentBookingPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBookingPaymentMethodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_payment_methods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookingPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // view.
        return (FragmentBookingPaymentMethodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_payment_methods, null, false, component);
    }

    /**
     * Builds a binding around a view that was already inflated from this layout, using the default
     * component.
     */
    public static FragmentBookingPaymentMethodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentBookingPaymentMethodsBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        return (FragmentBookingPaymentMethodsBinding)bind(component, view, R.layout.fragment_booking_payment_methods);
    }
}
