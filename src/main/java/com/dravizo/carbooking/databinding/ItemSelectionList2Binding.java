/*
 * Declares the view handles and bindable variables of the item_selection_list_2 row, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Callers
 * inflate or bind once, then pass in a ListItemModel and a SingleSelectionListAdapter.ViewHolder
 * through the abstract setters. The concrete subclass implements those setters and records each
 * change for the next rebind. Each getter returns the last value set, so it reads null until its
 * setter has run.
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
import com.dravizo.carbooking.model.ListItemModel;
import com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter;

public abstract class ItemSelectionList2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView itemCheckBox;
    @NonNull
    public final TextView itemTxt;
    @NonNull
    public final View view2;
    /**
     * Row data whose text and selected flag decide what the row shows; change it through setModel
     * so the change is recorded and the views get refreshed.
     */
    @Bindable
    protected ListItemModel mModel;
    /**
     * Receives row taps; it may stay null, and the subclass then ignores taps.
     */
    @Bindable
    protected SingleSelectionListAdapter.ViewHolder mViewHolder;

    protected ItemSelectionList2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemCheckBox,
                                        TextView itemTxt, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCheckBox = itemCheckBox;
        this.itemTxt = itemTxt;
        this.view2 = view2;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater rules, so with false
     * the parent only supplies layout parameters and the caller adds the view.
     */
    public static ItemSelectionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectionList2Binding>inflateInternal(inflater, R.layout.item_selection_list_2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ItemSelectionList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSelectionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectionList2Binding>inflateInternal(inflater, R.layout.item_selection_list_2, null, false, component);
    }

    /**
     * Wraps a row view that already exists instead of inflating a new one, using the default
     * binding component.
     */
    public static ItemSelectionList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectionList2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectionList2Binding) bind(component, view, R.layout.item_selection_list_2);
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
