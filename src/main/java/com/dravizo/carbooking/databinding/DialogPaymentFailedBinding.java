/*
 * Declares the payment-failed dialog's binding: seven views exposed as public final fields and
 * four bindable variables, a card callback, the failed card number, a message and a has-card flag.
 * Setters are abstract and left to the implementation, which decides which views to refresh, while
 * getters return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding's helpers with the dialog_payment_failed layout, filling in DataBindingUtil's
 * default component when none is passed.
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
import com.dravizo.carbooking.model.CardModel;

public abstract class DialogPaymentFailedBinding extends ViewDataBinding {
    @Bindable
    protected CardModel.CardCallBack mCardCallBack;
    @Bindable
    protected String mFailedCardNumber;
    @Bindable
    protected String mMessage;
    @Bindable
    protected Boolean mHasCard;
    public final Button button12;
    public final Button button18;
    public final android.widget.ImageButton imageButton2;
    public final android.widget.ImageView imageView9;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView66;

    protected DialogPaymentFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button button12, Button button18, android.widget.ImageButton imageButton2, android.widget.ImageView imageView9, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView66) {
        // The local field count goes to ViewDataBinding; the view references are stored exactly as
        // the implementation passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.button12 = button12;
        this.button18 = button18;
        this.imageButton2 = imageButton2;
        this.imageView9 = imageView9;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView66 = textView66;
    }

    /**
     * Implementations store the value and schedule a rebind; getCardCallBack returns the stored
     * reference and reads no view.
     */
    public abstract void setCardCallBack(@Nullable CardModel.CardCallBack CardCallBack);

    @Nullable
    public CardModel.CardCallBack getCardCallBack() {
        return mCardCallBack;
    }

    public abstract void setFailedCardNumber(@Nullable String FailedCardNumber);

    @Nullable
    public String getFailedCardNumber() {
        return mFailedCardNumber;
    }

    public abstract void setMessage(@Nullable String Message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setHasCard(@Nullable Boolean HasCard);

    @Nullable
    public Boolean getHasCard() {
        return mHasCard;
    }

    @NonNull
    public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_payment_failed under root, attaching only when attachToRoot is true, and
        // returns the binding typed through the explicit type argument.
        return ViewDataBinding.<DialogPaymentFailedBinding>inflateInternal(inflater, R.layout.dialog_payment_failed, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated tree is attached nowhere and the caller
        // must add the binding's root view itself.
        return ViewDataBinding.<DialogPaymentFailedBinding>inflateInternal(inflater, R.layout.dialog_payment_failed, null, false, component);
    }

    public static DialogPaymentFailedBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPaymentFailedBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPaymentFailedBinding)bind(component, view, R.layout.dialog_payment_failed);
    }
}
