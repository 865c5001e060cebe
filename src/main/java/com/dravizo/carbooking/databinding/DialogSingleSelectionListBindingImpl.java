/*
 * Concrete binding for the single-selection list dialog. It maps the six views into typed fields
 * and stores the end-trip checklist callback, but no view expression reads that callback.
 * setVariable and the setter only store the value, and executeBindings just clears the dirty bits,
 * so rebind passes change nothing on screen.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.EndTripCheckListModel;

public class DialogSingleSelectionListBindingImpl extends DialogSingleSelectionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout, which is located without an id; the other five views
    // map by id to slots 1 to 5.
    sViewsWithIds.put(R.id.titleTxt, 1);
    sViewsWithIds.put(R.id.closeBtn, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.okBtn, 5);
  }

  public DialogSingleSelectionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogSingleSelectionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit and requests a rebind, which here only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 57 is the callback variable's id; any other id returns false.
    if (57 == variableId) {
      setEndTripCheckListCallBack((com.dravizo.carbooking.model.EndTripCheckListModel.EndTripCheckListCallBack) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEndTripCheckListCallBack(
      @Nullable EndTripCheckListModel.EndTripCheckListCallBack EndTripCheckListCallBack) {
    // This only stores the value: it sets no dirty bit, calls no notifyPropertyChanged and
    // requests no rebind, since executeBindings reads nothing from this field.
    this.mEndTripCheckListCallBack = EndTripCheckListCallBack;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): endTripCheckListCallBack
      flag 1 (0x2L): null
  flag mapping end*/
}
