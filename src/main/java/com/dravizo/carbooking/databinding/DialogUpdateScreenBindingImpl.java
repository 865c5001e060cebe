/*
 * Concrete binding for the app-update dialog. It shows the model's release notes in bugFixText and
 * hides the close button when the update is mandatory. setAppUpdateModel stores the model, sets
 * dirty bit 0x1, notifies listeners and requests a rebind; executeBindings then reads the model
 * and updates both views. Only the model reference is watched, so a change to fields of the same
 * model object shows only after another setAppUpdateModel or invalidateAll.
 */
package com.dravizo.carbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.AppUpdateModel;

public class DialogUpdateScreenBindingImpl extends DialogUpdateScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 (root, closeBtn and bugFixText) are located without ids; the four id-mapped
    // views take slots 3 to 6 of the seven.
    sViewsWithIds.put(R.id.mobileImg, 3);
    sViewsWithIds.put(R.id.updateTxt, 4);
    sViewsWithIds.put(R.id.updates, 5);
    sViewsWithIds.put(R.id.update_now_btn, 6);
  }

  public DialogUpdateScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogUpdateScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.bugFixText.setTag(null);
    this.closeBtn.setTag(null);
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so that the first pass fills both views even before a model is set.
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
    // 20 is the model variable's id; other ids return false.
    if (20 == variableId) {
      setAppUpdateModel((com.dravizo.carbooking.model.AppUpdateModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAppUpdateModel(@Nullable AppUpdateModel AppUpdateModel) {
    this.mAppUpdateModel = AppUpdateModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppUpdateModel appUpdateModel = mAppUpdateModel;
    java.lang.Boolean mandatory = null;
    java.lang.String appUpdateModelReleaseNotes = null;
    int booleanViewGoneViewVISIBLEInt0 = 0;
    boolean appUpdateModelMandatory = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model both reads are skipped, so the release notes and mandatory both stay
      // null.
      if (appUpdateModel != null) {
        // read appUpdateModel.mandatory
        mandatory = appUpdateModel.getMandatory();
        // read appUpdateModel.releaseNotes
        appUpdateModelReleaseNotes = appUpdateModel.getReleaseNotes();
      }


      // safeUnbox turns a null mandatory into false.
      appUpdateModelMandatory = androidx.databinding.ViewDataBinding.safeUnbox(mandatory);
      if((dirtyFlags & 0x3L) != 0) {
        if(appUpdateModelMandatory) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read appUpdateModelMandatory ? View.GONE : View.VISIBLE
      booleanViewGoneViewVISIBLEInt0 = ((appUpdateModelMandatory) ? (View.GONE) : (View.VISIBLE));
    }
    // Example: mandatory TRUE gives View.GONE and hides closeBtn, while FALSE, null or a null
    // model gives View.VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model, the release notes passed here are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bugFixText, appUpdateModelReleaseNotes);
      this.closeBtn.setVisibility(booleanViewGoneViewVISIBLEInt0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appUpdateModel
      flag 1 (0x2L): null
      flag 2 (0x4L): appUpdateModel.mandatory ? View.GONE : View.VISIBLE
      flag 3 (0x8L): appUpdateModel.mandatory ? View.GONE : View.VISIBLE
  flag mapping end*/
}
