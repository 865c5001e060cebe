/*
 * Keeps one selection row in step with its ListItemModel: the label text, the label color and the
 * check image's visibility all follow the model. A tap anywhere on the row is forwarded to the
 * current ViewHolder. Setters record what changed as bits in mDirtyFlags and ask for a rebind, and
 * executeBindings later takes those bits and updates only the views that depend on them. Bit 0x1
 * stands for the model, 0x2 for the view holder and 0x4 for a full refresh, which the constructor
 * starts with.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.generated.callback.OnClickListener;
import com.dravizo.carbooking.model.ListItemModel;
import com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter;

public class ItemSelectionList2BindingImpl extends ItemSelectionList2Binding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only view2 is found by id; it fills slot 3 of the bindings array, next to the root in
        // slot 0, the label in slot 1 and the check image in slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 3);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback27;
    /**
     * Starts as all ones, but invalidateAll in the constructor replaces it with 0x4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectionList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectionList2BindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (TextView) bindings[1], (View) bindings[3]);
        // Clears the tags that were used to locate these views, now that the views are held in
        // fields.
        this.itemCheckBox.setTag(null);
        this.itemTxt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Marks a full refresh so the first binding pass also installs the click listener.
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
            // Any leftover bit counts as pending, including 0x2 from a view holder change that no
            // view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 108 selects the model and 148 the view holder; any other id leaves the binding
        // unchanged and returns false, so callers can tell the variable does not belong to this
        // layout.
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
            // Sets only the model bit, so the next pass refreshes text, color and check visibility
            // but does not reinstall the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(@Nullable SingleSelectionListAdapter.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            // No view reads the view holder while binding, because the click handler fetches it at
            // tap time, so this bit schedules a pass that changes nothing visible.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets its
            // bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textViewColor = 0;
        int itemCheckBoxandroidVisibilityAndroidVisible = 0;
        boolean modelSelected = false;
        ListItemModel model = mModel;
        java.lang.String modelText = null;
        com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter.ViewHolder viewHolder = mViewHolder;

        // 0x5 means the model bit or the full-refresh bit. After only setModel, dirtyFlags is 0x1,
        // and 0x1 & 0x5 is nonzero, so the views update.
        if (((dirtyFlags & 0x5L) != 0)) {



            // With a null model the defaults stay: null text and selected false, which gives the
            // normal text color and a hidden check image.
            if (model != null) {
                // read model.text
                modelText = model.getText();
                // read model.selected
                modelSelected = model.getSelected();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelSelected) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }


            // selected items use the accent color, others the normal text color
            textViewColor = ((modelSelected) ? (getColorFromResource(itemTxt, R.color.colorAccent)) : (getColorFromResource(itemTxt, R.color.colorTextNormal)));
            // the check mark is only shown for the selected item
            itemCheckBoxandroidVisibilityAndroidVisible = ((modelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemCheckBox.setVisibility(itemCheckBoxandroidVisibilityAndroidVisible);
            TextViewBindingAdapter.setText(this.itemTxt, modelText);
            this.itemTxt.setTextColor(textViewColor);
        }
        // The listener never changes, so it is installed only on a full refresh; after only
        // setModel, 0x1 & 0x4 is zero and this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        com.dravizo.carbooking.view.adapter.SingleSelectionListAdapter.ViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // The view holder is read when the tap happens, so a tap before setViewHolder, or after it
        // was set to null, does nothing.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {

            // viewHolder.onClicked()
            viewHolder.onClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
