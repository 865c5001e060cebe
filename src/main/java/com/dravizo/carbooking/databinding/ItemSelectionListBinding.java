/*
 * Declares the view handles and bindable variables of the item_selection_list row, plus static
 * factories that inflate that layout or attach to a view already inflated from it. The check
 * control here is a RadioButton. The model and the view holder are handed in through abstract
 * setters, which the subclass implements so that each change is recorded for the next rebind. The
 * getters return whatever was last set, or null before that.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.ListItemModel;
import com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter;

public abstract class ItemSelectionListBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton itemCheckBox;
    @NonNull
    public final TextView itemTxt;
    @NonNull
    public final View view2;
    /**
     * Row data providing the label text and the selected flag; assign it through setModel so the
     * change is tracked.
     */
    @Bindable
    protected ListItemModel mModel;
    /**
     * Target of taps on the row and on the radio button; it may be null, and taps are then
     * ignored.
     */
    @Bindable
    protected SingleSelectionListAdapter.ViewHolder mViewHolder;

    protected ItemSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton itemCheckBox,
                                       TextView itemTxt, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCheckBox = itemCheckBox;
        this.itemTxt = itemTxt;
        this.view2 = view2;
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    public static ItemSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectionListBinding>inflateInternal(inflater, R.layout.item_selection_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy.
     */
    @NonNull
    public static ItemSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectionListBinding>inflateInternal(inflater, R.layout.item_selection_list, null, false, component);
    }

    /**
     * Wraps an existing row view rather than inflating a new one, using the default binding
     * component.
     */
    public static ItemSelectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectionListBinding) bind(component, view, R.layout.item_selection_list);
    }

    public ListItemModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable ListItemModel Model);

    public SingleSelectionListAdapter.ViewHolder getViewHolder() {
        return mViewHolder;
    }

    public abstract void setViewHolder(@Nullable SingleSelectionListAdapter.ViewHolder ViewHolder);
}
