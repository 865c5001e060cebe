/*
 * Binds one item_selection_list row to a ListItemModel in both directions. The model's text and
 * selected flag are pushed into the label and the radio button. When the button's checked state
 * changes, the new value is written back into the model. Taps on the button or on the whole row
 * both go to the ViewHolder's onClicked. Setters collect changes as bits in mDirtyFlags and
 * executeBindings applies them: 0x1 for the model, 0x2 for the view holder, and 0x4 for a full
 * refresh that also attaches the listeners.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.generated.callback.OnClickListener;
import com.dravizo.carbooking.model.ListItemModel;
import com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter;

public class ItemSelectionListBindingImpl extends ItemSelectionListBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view2 is the only view located by id; it fills slot 3, the label slot 1, the radio
        // button slot 2 and the root slot 0.
        sViewsWithIds.put(R.id.view2, 3);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Two click wrappers: source id 2 for the radio button and 1 for the row. Both end in the same
     * ViewHolder call.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to model.selected
            boolean modelSelected = itemCheckBox.isChecked();
            // model
            com.dravizo.carbooking.model.ListItemModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            // Without a model the change is dropped; the button keeps its new state until a later
            // pass sets it from a model.
            if (modelJavaLangObjectNull) {




                model.setSelected(((boolean) (modelSelected)));
            }
        }
    };
    /**
     * Pending-change bits; the constructor's invalidateAll replaces this initial all-ones value
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectionListBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[2]
                , (TextView) bindings[1], (View) bindings[3]);
        this.itemCheckBox.setTag(null);
        this.itemTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Schedules a full refresh so that the first pass attaches both click listeners and the
        // checked-state listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 108 selects the model and 148 the view holder; any other id returns false and changes
        // nothing.
        if (108 == variableId) {
            setModel((com.dravizo.carbooking.model.ListItemModel) variable);
        } else if (148 == variableId) {
            setViewHolder((com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter.ViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ListItemModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Only the model bit is set, so the next pass updates the button and label without
            // reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(@Nullable SingleSelectionListAdapter.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            // The view holder is read only when a tap happens, so this bit triggers a pass that
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together under the lock keeps a change made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelected = false;
        ListItemModel model = mModel;
        java.lang.String modelText = null;
        com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter.ViewHolder viewHolder = mViewHolder;

        // 0x5 is the model bit or the full-refresh bit; for example, after only setModel, 0x1 &
        // 0x5 is nonzero, so the model is read again.
        if (((dirtyFlags & 0x5L) != 0)) {



            // A null model leaves the label text null and the button unchecked.
            if (model != null) {
                // read model.text
                modelText = model.getText();
                // read model.selected
                modelSelected = model.getSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // On the first full pass this runs before the listeners below are attached, so the
            // initial state is not written back. On later passes, a state change reaches the
            // inverse listener, which writes the same value back.
            CompoundButtonBindingAdapter.setChecked(this.itemCheckBox, modelSelected);
            TextViewBindingAdapter.setText(this.itemTxt, modelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemCheckBox.setOnClickListener(mCallback7);
            // The checked-change callback argument is null, so the inverse listener is the only
            // thing told about checked-state changes.
            CompoundButtonBindingAdapter.setListeners(this.itemCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, itemCheckBoxandroidCheckedAttrChanged);
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter.ViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // Both sources make the same call and differ only in their id; if no view holder is set,
        // the tap is ignored.
        switch(sourceId) {
            case 2: {
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {



                    viewHolder.onClicked();
                }
                break;
            }
            case 1: {
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {



                    viewHolder.onClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves no observed-object slots, so no field change is ever reported
        // here.
        return false;
    }
}
