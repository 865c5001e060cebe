/*
 * Binds the PIN-code dialog: it shows the model's entered code in an EditText and sends keypad
 * clicks to a swappable callback. The constructor pulls sixteen views from the bindings array and
 * builds twelve click listeners, each tied to a source id from 1 to 12. invalidateAll and the
 * setters set bits in mDirtyFlags and request a rebind. The model is also registered in observer
 * slot 0, so its change events reach onFieldChange and mark bits. executeBindings copies and
 * clears the bits under the lock, attaches the listeners on a full pass and refreshes the text
 * when the model or its code changed. Clicks reach _internalCallbackOnClick, which reads the
 * current callback and skips the call when it is null.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentPincodeBindingImpl extends DialogFragmentPincodeBinding implements com.dravizo.carbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image and the label lack a tag, so they are located by id. The buttons and the
        // code field are found by tag, and the constructor then clears those tags.
        sViewsWithIds.put(com.dravizo.carbooking.R.id.imageView13, 14);
        sViewsWithIds.put(com.dravizo.carbooking.R.id.textView67, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener wraps a source id equal to its suffix minus 29, for example mCallback39 gives
     * id 10 and mCallback30 gives id 1.
     */
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback39;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback37;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback35;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback33;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback30;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback40;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback38;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback36;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback34;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback32;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback41;
    @Nullable
    private final com.dravizo.carbooking.generated.callback.OnClickListener mCallback31;

    public DialogFragmentPincodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 is the root, 1 to 12 are buttons, 13 is the code field, 14 the image and 15
        // the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPincodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed model that setPinCodeModel registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.button10.setTag(null);
        this.button11.setTag(null);
        this.button13.setTag(null);
        this.button14.setTag(null);
        this.button15.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        this.button9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 10);
        mCallback37 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 8);
        mCallback35 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 11);
        mCallback38 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 9);
        mCallback36 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 12);
        mCallback31 = new com.dravizo.carbooking.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, so the pass it schedules never attaches null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for the first pass, because the 0xd text mask includes it
                // and the listener block tests it directly.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the callback and 7 is the model. Anything else returns false.
        if (6 == variableId) {
            setPinCodeCallBack((com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack) variable);
        }
        else if (7 == variableId) {
            setPinCodeModel((com.dravizo.carbooking.model.PinCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinCodeCallBack(@Nullable com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack PinCodeCallBack) {
        this.mPinCodeCallBack = PinCodeCallBack;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so swapping the callback triggers a
            // rebind that updates no view. Clicks pick up the new callback by reading the field
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPinCodeModel(@Nullable com.dravizo.carbooking.model.PinCodeModel PinCodeModel) {
        // Moves the slot 0 observer from the previous model to this one, so change events from a
        // replaced model no longer mark this binding dirty. A null model just removes the
        // observer.
        updateRegistration(0, PinCodeModel);
        this.mPinCodeModel = PinCodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and it always holds a PinCodeModel.
        switch (localFieldId) {
            case 0 :
                return onChangePinCodeModel((com.dravizo.carbooking.model.PinCodeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinCodeModel(com.dravizo.carbooking.model.PinCodeModel PinCodeModel, int fieldId) {
        // Field id 0 is a change of the whole object and re-marks the model bit. Id 37 marks 0x4.
        // Any other id returns false and leaves the flags alone, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen in one locked step, so a change event arriving mid-pass
        // sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
        java.lang.String pinCodeModelCodeEntered = null;
        com.dravizo.carbooking.model.PinCodeModel pinCodeModel = mPinCodeModel;

        // 0xd is 0x1, 0x4 and 0x8 together. For example, a model event with field id 37 sets 0x4,
        // and 0x4 & 0xd is not zero, so the code is read again, while a callback swap sets only
        // 0x2 and is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no model the text stays null, and the code field is cleared on the next
                // text bind.
                if (pinCodeModel != null) {
                    // read pinCodeModel.codeEntered
                    pinCodeModelCodeEntered = pinCodeModel.getCodeEntered();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Buttons 3 to 9 get source ids 1 to 7, buttons 10 and 11 get 8 and 9, and buttons 13,
            // 14 and 15 get 10, 11 and 12.
            this.button10.setOnClickListener(mCallback37);
            this.button11.setOnClickListener(mCallback38);
            this.button13.setOnClickListener(mCallback39);
            this.button14.setOnClickListener(mCallback40);
            this.button15.setOnClickListener(mCallback41);
            this.button3.setOnClickListener(mCallback30);
            this.button4.setOnClickListener(mCallback31);
            this.button5.setOnClickListener(mCallback32);
            this.button6.setOnClickListener(mCallback33);
            this.button7.setOnClickListener(mCallback34);
            this.button8.setOnClickListener(mCallback35);
            this.button9.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so the text is written only when
            // pinCodeModelCodeEntered was read on this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, pinCodeModelCodeEntered);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from button3 and sends "1". Each digit case reads mPinCodeCallBack fresh
            // and does nothing when it is null.
            case 1: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "1");
                }
                break;
            }
            // Id 2 comes from button4 and sends "2".
            case 2: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "2");
                }
                break;
            }
            // Id 3 comes from button5 and sends "3".
            case 3: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "3");
                }
                break;
            }
            // Id 4 comes from button6 and sends "4".
            case 4: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "4");
                }
                break;
            }
            // Id 5 comes from button7 through mCallback34 and sends "6".
            case 5: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "6");
                }
                break;
            }
            // Id 6 comes from button8 through mCallback35 and sends "5".
            case 6: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "5");
                }
                break;
            }
            // Id 7 comes from button9 and sends "7".
            case 7: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "7");
                }
                break;
            }
            // Id 8 comes from button10 through mCallback37 and sends "9".
            case 8: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "9");
                }
                break;
            }
            // Id 9 comes from button11 through mCallback38 and sends "8".
            case 9: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "8");
                }
                break;
            }
            // Id 10 comes from button13 and sends "0".
            case 10: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNull = false;
                boolean pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = false;



                pinCodeCallBackNumberInputClickedJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNull) {





                    pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString = true;
                }
                if (pinCodeCallBackNumberInputClickedJavaLangObjectNullJavaLangStringJavaLangString) {
                    pinCodeCallBack.numberInputClicked(callbackArg_0, "0");
                }
                break;
            }
            // Id 11 comes from button14 and calls cancelClicked instead of passing a digit.
            case 11: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                // pinCodeCallBack != null
                boolean pinCodeCallBackJavaLangObjectNull = false;



                pinCodeCallBackJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackJavaLangObjectNull) {


                    pinCodeCallBack.cancelClicked(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from button15 and calls deleteClicked with the clicked view.
            case 12: {
                // pinCodeCallBack
                com.dravizo.carbooking.model.PinCodeModel.PinCodeCallBack pinCodeCallBack = mPinCodeCallBack;
                // pinCodeCallBack != null
                boolean pinCodeCallBackJavaLangObjectNull = false;



                pinCodeCallBackJavaLangObjectNull = (pinCodeCallBack) != (null);
                if (pinCodeCallBackJavaLangObjectNull) {


                    pinCodeCallBack.deleteClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinCodeModel
        flag 1 (0x2L): pinCodeCallBack
        flag 2 (0x4L): pinCodeModel.codeEntered
        flag 3 (0x8L): null
    flag mapping end*/
}
