/*
 * Fills the trip details binding's view fields from the inflated hierarchy and keeps four things
 * in step with the bindable values: the displayed company name, the failed card text, the
 * payment-failed block's visibility and the next retry text. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and rewrites only the views whose inputs changed. invalidateAll sets the bit that
 * makes every view be rewritten. No observable values are registered, so changes inside the model
 * objects only appear after a setter or invalidateAll runs again.
 */
package com.dravizo.carbooking.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;
import com.dravizo.carbooking.model.BookingModel;
import com.dravizo.carbooking.model.UserModel;

public class FragmentTripDetailsBindingImpl extends FragmentTripDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has only an id its slot in the bindings array. Slots 0 to 4 are not
        // in this table; they hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.textView49, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.alert, 8);
        sViewsWithIds.put(R.id.noCardRegisteredTxt, 9);
        sViewsWithIds.put(R.id.payNewBtn, 10);
        sViewsWithIds.put(R.id.retryBtn, 11);
        sViewsWithIds.put(R.id.imageView1, 12);
        sViewsWithIds.put(R.id.priceBlockDiv, 13);
        sViewsWithIds.put(R.id.detailsFragmentContainer, 14);
    }

    public FragmentTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers slots 0 through 14, one for each view passed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding watches no observable values, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.mapbox.maps.MapView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.companyNameTxt.setTag(null);
        this.failedPaymentLastFour.setTag(null);
        this.nextRetryTxt.setTag(null);
        this.paymentFailedBlock.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root with this binding so that bind() on the same view can find it.
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x10. That bit is in every mask
                // executeBindings tests (0x14, 0x1a and 0x11), so one pass rewrites all three view
                // groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed leave variableSet false, which tells the caller this layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (114 == variableId) {
            setNextRetry((android.text.Spanned) variable);
        }
        else if (145 == variableId) {
            setUserModel((com.dravizo.carbooking.model.UserModel) variable);
        }
        else if (60 == variableId) {
            setFailedCard((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setBookingModel((com.dravizo.carbooking.model.BookingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextRetry(@Nullable Spanned NextRetry) {
        // notifyPropertyChanged tells listeners on this binding about the new value. requestRebind
        // schedules executeBindings, which reads the field stored just above.
        this.mNextRetry = NextRetry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setUserModel(@Nullable UserModel UserModel) {
        // Bit 0x2 is only in mask 0x1a, so a new user model only recomputes the company name.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setFailedCard(@Nullable String FailedCard) {
        // Bit 0x4 is in mask 0x14, which rewrites both the failed card text and the payment-failed
        // block's visibility.
        this.mFailedCard = FailedCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setBookingModel(@Nullable BookingModel BookingModel) {
        // Bit 0x8 is also in mask 0x1a, so a new booking recomputes the company name from both
        // models.
        this.mBookingModel = BookingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind here; only the setters and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed inside the lock. A setter called during this pass then
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        android.text.Spanned localNextRetry = mNextRetry;
        com.dravizo.carbooking.model.UserModel localUserModel = mUserModel;
        java.lang.String localFailedCard = mFailedCard;
        com.dravizo.carbooking.model.BookingModel localBookingModel = mBookingModel;
        int paymentFailedBlockVisibility = 0;

        java.lang.String userModelCurrentCompanyName = null;
        boolean bookingModelCompanyNameNull = false;
        java.lang.String companyNameText = null;
        com.dravizo.carbooking.model.CompanyModel bookingModelCompany = null;
        java.lang.String bookingModelCompanyName = null;

        // Example: after setFailedCard("1234") the flags hold 0x4, and 0x4 & 0x14 is nonzero.
        // failedCardNull is false, so the visibility becomes 0 (VISIBLE). With a null card it
        // becomes 8 (GONE).
        if ((dirtyFlags & 0x14L) != 0) {

                    // read failedCard == null
                    boolean failedCardNull = ((localFailedCard) == (null));
                // This repeats the outer test, so it is always true here. Bits 0x40 and 0x20
                // record which branch was taken, and nothing later in this method reads them.
                if((dirtyFlags & 0x14L) != 0) {
                    if(failedCardNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read failedCard == null ? View.GONE : View.VISIBLE
                    paymentFailedBlockVisibility = ((failedCardNull) ? (8) : (0));
        }
        // Walks booking, then company, then name, with a null check at each step. A null booking
        // or a null company leaves the name null, so the display falls back to the user model.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (localBookingModel != null) {
                    // read bookingModel.company
                    bookingModelCompany = localBookingModel.getCompany();
                }
                if (bookingModelCompany != null) {
                    // read bookingModel.company.name
                    bookingModelCompanyName = bookingModelCompany.getName();
                }

                    // read bookingModel.company.name == null
                    bookingModelCompanyNameNull = ((bookingModelCompanyName) == (null));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(bookingModelCompanyNameNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

            // Bit 0x100 is set only when the booking's company name is null, so the user model is
            // read only when its value will be shown. Example: if the booking's company name is
            // null and the user's current company name is set, the user's name is shown; if both
            // are null, the text is set to null.
            if ((dirtyFlags & 0x100L) != 0) {

                    if (localUserModel != null) {
                        // read userModel.currentCompanyName
                        userModelCurrentCompanyName = (localUserModel).getCurrentCompanyName();
                    }
            }

        // Prefers the booking's company name and falls back to the user model's current company
        // name.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read bookingModel.company.name == null ? userModel.currentCompanyName : bookingModel.company.name
                companyNameText =
                        ((bookingModelCompanyNameNull) ? (userModelCurrentCompanyName) : (bookingModelCompanyName));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameTxt, companyNameText);
        }
        // The card text is always written from the raw failedCard value, including null when the
        // block is hidden.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedPaymentLastFour, localFailedCard);
            this.paymentFailedBlock.setVisibility(paymentFailedBlockVisibility);
        }
        // Mask 0x11 is met by a new next-retry value (0x1) or by a full invalidate (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextRetryTxt, localNextRetry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextRetry
        flag 1 (0x2L): userModel
        flag 2 (0x4L): failedCard
        flag 3 (0x8L): bookingModel
        flag 4 (0x10L): null
        flag 5 (0x20L): failedCard == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): failedCard == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): bookingModel.company.name == null ? userModel.currentCompanyName : bookingModel.company.name
        flag 8 (0x100L): bookingModel.company.name == null ? userModel.currentCompanyName : bookingModel.company.name
    flag mapping end*/
}
