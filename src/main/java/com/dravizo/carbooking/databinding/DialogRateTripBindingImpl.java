/*
 * Implements the rate-trip binding. setIsSubmitEnabled stores the flag, sets bit 0x1 and requests
 * a rebind, and executeBindings then applies the flag to ratingSubmitBtn's enabled state. Views
 * are located once through mapBindings; ratingSubmitBtn is the only child with a binding
 * expression, and the rest are found by id.
 */
package com.dravizo.carbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public class DialogRateTripBindingImpl extends DialogRateTripBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Id-only views take slots 2 to 7; slot 0 is the root and slot 1 is ratingSubmitBtn, the only
    // tagged child.
    sViewsWithIds.put(R.id.textView10, 2);
    sViewsWithIds.put(R.id.imageView2, 3);
    sViewsWithIds.put(R.id.ratingBar, 4);
    sViewsWithIds.put(R.id.editText, 5);
    sViewsWithIds.put(R.id.inputComment, 6);
    sViewsWithIds.put(R.id.ratingCloseBtn, 7);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogRateTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogRateTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. Each view is cast from its slot; for example bindings[1] becomes
    // ratingSubmitBtn.
    super(bindingComponent, root, 0
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (android.widget.RatingBar) bindings[4]
      , (android.widget.ImageButton) bindings[7]
      , (android.widget.Button) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views have their lookup tag reset; the id-only views keep theirs.
    this.ratingSubmitBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidate and is part of the 0x3 mask, so the first pass always
        // sets the button state.
        mDirtyFlags = 0x2L;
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
    // 88 is the id that setIsSubmitEnabled reports. Any other id returns false, and a non-Boolean
    // value throws ClassCastException.
    if (88 == variableId) {
      setIsSubmitEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSubmitEnabled(@Nullable Boolean IsSubmitEnabled) {
    this.mIsSubmitEnabled = IsSubmitEnabled;
    synchronized(this) {
      // Set after the field is written, so the pass sees the new value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed local fields, so nothing is handled here.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a set that arrives during the pass is kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSubmitEnabled = mIsSubmitEnabled;
    boolean isSubmitEnabledBooleanUnboxIsSubmitEnabledViewDataBindingSafeUnboxIsSubmitEnabled = false;

    long jDirty0 = dirtyFlags;
        if ((jDirty0 & 0x3L) != 0) {

            // safeUnbox maps null to false; for example, if the setter is never called, the first
            // pass leaves the button disabled.
            isSubmitEnabledBooleanUnboxIsSubmitEnabledViewDataBindingSafeUnboxIsSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isSubmitEnabled);
        }
        if ((jDirty0 & 0x3L) != 0) {

            this.ratingSubmitBtn.setEnabled(isSubmitEnabledBooleanUnboxIsSubmitEnabledViewDataBindingSafeUnboxIsSubmitEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSubmitEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
