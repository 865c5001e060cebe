/*
 * Holds the five text views of the item_trip_history row and the BookingModel that fills them,
 * along with static factories that inflate that layout or wrap a view already inflated from it.
 * setModel is abstract, so rows are always used through a subclass that supplies it. getModel
 * returns whatever was last set, or null before that.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.BookingModel;

public abstract class ItemTripHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookingDist;
    @NonNull
    public final TextView bookingName;
    @NonNull
    public final TextView bookingTime;
    @NonNull
    public final TextView carName;
    @NonNull
    public final TextView textView91;
    /**
     * The booking shown in this row; assign it through setModel so that the views are refreshed.
     */
    @Bindable
    protected BookingModel mModel;

    protected ItemTripHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookingDist,
                                     TextView bookingName, TextView bookingTime, TextView carName, TextView textView91) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingDist = bookingDist;
        this.bookingName = bookingName;
        this.bookingTime = bookingTime;
        this.carName = carName;
        this.textView91 = textView91;
    }

    /**
     * Fills in the default binding component; with attachToRoot false the parent only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a row view that already exists instead of inflating a new one.
     */
    public static ItemTripHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public BookingModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable BookingModel Model);

    /**
     * The deprecated overloads do the actual inflating and binding against
     * R.layout.item_trip_history; the others only add the default component.
     */
    @NonNull
    @Deprecated
    public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTripHistoryBinding>inflateInternal(inflater, R.layout.item_trip_history, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemTripHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTripHistoryBinding) bind(component, view, R.layout.item_trip_history);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy.
     */
    @NonNull
    public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTripHistoryBinding>inflateInternal(inflater, R.layout.item_trip_history, null, false, component);
    }
}
