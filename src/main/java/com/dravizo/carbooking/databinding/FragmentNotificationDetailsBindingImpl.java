/*
 * Fills the notification details screen from a NotificationModel: a capitalized title, a formatted
 * creation time and the message. The model is not observed, so later changes inside it do not
 * reach the views. Only setModel or invalidateAll marks work, and executeBindings then reads the
 * three values and sets all three texts together.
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
import com.dravizo.carbooking.model.NotificationModel;
import com.dravizo.carbooking.utils.ExtensionsKt;
import com.dravizo.carbooking.utils.UtilsKtKt;

public class FragmentNotificationDetailsBindingImpl extends FragmentNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is reached by id, at slot 4; the constructor's casts put the root
        // layout in slot 0 and the three text views in slots 1 to 3.
        sViewsWithIds.put(R.id.imageView22, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: setModel registers nothing, and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView104.setTag(null);
        this.textView105.setTag(null);
        this.textView106.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is in mask 0x3, so the first pass runs every branch even with no model.
            mDirtyFlags = 0x2L;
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
        if (108 == variableId) {
            setModel((NotificationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable NotificationModel Model) {
        // No observation is registered here: the model is stored and bit 0x1 marked, but changes
        // made inside it later show only after another setModel or invalidateAll.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textView104AndroidStringAndroidTextAttrNull = null;
        com.dravizo.carbooking.model.NotificationModel Model = mModel;
        java.lang.String ModelMessageCreatedTimeTextView105AndroidStringAndroidTextAttrNull = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelTitleTextView104AndroidStringAndroidTextAttrModelTitleTitle = null;
        java.lang.String ModelCreatedTime = null;
        java.lang.String ModelTitle = null;
        boolean modelTitleNull = false;
        java.lang.String UtilsKtShowDateTimeModelCreatedTimeDdMMMYyyyHhMmATrue = null;

        // With a null model all three reads are skipped, so the title and message stay null and
        // showDateTime receives a null time.
        if ((dirtyFlags & 0x3L) != 0) {



            if (Model != null) {
                // read Model.message
                ModelMessageCreatedTimeTextView105AndroidStringAndroidTextAttrNull = Model.getMessage();
                // read Model.title
                ModelTitle = Model.getTitle();
                // read Model.createdTime
                ModelCreatedTime = Model.getCreatedTime();
            }


            // read Model.title != null
            modelTitleNull = (ModelTitle) != (null);
            // read UtilsKt.showDateTime(Model.createdTime, "dd MMM yyyy hh:mm a", true)
            UtilsKtShowDateTimeModelCreatedTimeDdMMMYyyyHhMmATrue = UtilsKtKt.showDateTime(ModelCreatedTime, "dd MMM yyyy hh:mm a", true);
            // Records the title branch on the local copy: 0x8 when a title exists, 0x4 when it is
            // null. The capitalization below runs only under 0x8.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelTitleNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

                // read ExtensionsKt.capitalizeWords(Model.title)
                androidxDatabindingViewDataBindingSafeUnboxModelTitleTextView104AndroidStringAndroidTextAttrModelTitleTitle = ExtensionsKt.capitalizeWords(ModelTitle);
        }

        // Worked case: setModel leaves the copy at 0x1. A non-null title turns it into 0x9, which
        // passes the 0x8 test and capitalizes the title. A null title gives 0x5, which skips
        // capitalizeWords and sets textView104 to null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Model.title != null ? ExtensionsKt.capitalizeWords(Model.title) : Model.title
                textView104AndroidStringAndroidTextAttrNull = modelTitleNull ? androidxDatabindingViewDataBindingSafeUnboxModelTitleTextView104AndroidStringAndroidTextAttrModelTitleTitle : ModelTitle;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Whenever the model or initial bit is dirty, all three texts are set together:
            // textView105 gets the creation time formatted with the pattern dd MMM yyyy hh:mm a,
            // and textView106 gets the message.
            TextViewBindingAdapter.setText(this.textView104, textView104AndroidStringAndroidTextAttrNull);
            TextViewBindingAdapter.setText(this.textView105, UtilsKtShowDateTimeModelCreatedTimeDdMMMYyyyHhMmATrue);
            TextViewBindingAdapter.setText(this.textView106, ModelMessageCreatedTimeTextView105AndroidStringAndroidTextAttrNull);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
        flag 2 (0x4L): Model.title != null ? ExtensionsKt.capitalizeWords(Model.title) : Model.title
        flag 3 (0x8L): Model.title != null ? ExtensionsKt.capitalizeWords(Model.title) : Model.title
    flag mapping end*/
}
