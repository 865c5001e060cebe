/*
 * Shows and edits a user's profile through a data-bound UserInfoInputModel, which is filled from
 * the activity-scoped UserViewModel's user LiveData and its city list. The "mode" argument written
 * by newInstance is read in onCreateView, before onViewCreated binds the model and wires the
 * handlers. Each picker dialog writes its choice back into the input model. Password change and
 * the next button call into the view model, and a one-shot observer reports the password result.
 * The EditableInputFragment methods forward to the input model so a host can switch editing on or
 * off and query pending changes.
 */
package com.dravizo.carbooking.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentUserInfoBinding
import com.dravizo.carbooking.model.EditableInputFragment
import com.dravizo.carbooking.model.UserInfoInputModel
import com.dravizo.carbooking.model.UserInfoMode
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.capitalizeWords
import com.dravizo.carbooking.utils.getDate
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.utils.showToast
import com.dravizo.carbooking.utils.toString
import com.dravizo.carbooking.view.activity.AccountDeletionActivity
import com.dravizo.carbooking.view.activity.DocumentVerificationActivity
import com.dravizo.carbooking.view.activity.UserProfileActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.view.dialog.ChangePasswordDialog
import com.dravizo.carbooking.view.dialog.CountryCityPickerDialog
import com.dravizo.carbooking.view.dialog.DatePickerDialog
import com.dravizo.carbooking.view.dialog.SingleSelectionListDialog
import com.dravizo.carbooking.viewmodel.UserViewModel
import java.util.Calendar
import java.util.Locale

class UserInfoFragment: BaseFragment(), EditableInputFragment {
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootBinding: FragmentUserInfoBinding
    /**
     * Created with the fragment and bound into the layout; it holds the mode, the loaded user, the
     * option lists and the selected positions.
     */
    val userInfoInputModel = UserInfoInputModel()
    /**
     * Assigned only in onViewCreated, so attachChangePasswordObserver and the other handlers rely
     * on the view having been created first.
     */
    lateinit var userVM: UserViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootBinding = FragmentUserInfoBinding.inflate(inflater, container, false)
        // With no arguments, or a "mode" value that is not a UserInfoMode, the model keeps its
        // default mode.
        arguments?.let{ bundle ->
            (bundle.getSerializable("mode") as? UserInfoMode)?.let{
                userInfoInputModel.mode = it
            }
        }
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity as the store owner, so this fragment shares one UserViewModel instance
        // with the activity and any sibling fragment that does the same.
        userVM = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory)
            .get(UserViewModel::class.java)
        rootBinding.inputModel = userInfoInputModel

        // Each emitted user replaces the model's userProfileModel, and the observation ends when
        // the fragment's view is destroyed.
        userVM.userInfoLiveData.observe(viewLifecycleOwner, Observer { user ->
            userInfoInputModel.userProfileModel = user
        })


        // SET_IMAGE
        rootBinding.changePhotoBtn.setOnClickListener {
            (activity as UserProfileActivity).imageUtils.requestImage { imageFile ->
                if(imageFile != null && imageFile.exists()){
                    // Only a non-null file that exists on disk reaches the model; anything else
                    // leads to the error toast.
                    userInfoInputModel.setProfileImage(imageFile)
                } else {
                    // The image callback can arrive after the fragment is detached, and then
                    // context is null and no toast is shown.
                    context?.let {
                        it.showToast(getString(R.string.selecting_image_error))
                    }
                }
            }
        }








        // BIRTHDAY
        rootBinding.inputBirthday.setOnClickListener {
            val datePickerDlg = DatePickerDialog()
            datePickerDlg.title = ContextUtil.getInstance().getString(R.string.birth_date)
            datePickerDlg.setOnDateSetListener { _, year, month, dayOfMonth ->
                val formatStr = "$dayOfMonth ${month + 1} $year"
                // The picker's month is zero-based, so day 5, month 0 and year 1999 become "5 1
                // 1999". That string is parsed with "dd MM yyyy" and then stored as text in the
                // pattern "dd MMM yyyy".
                val date = getDate(formatStr, "dd MM yyyy")
                userInfoInputModel.setBirthDate(date.toString("dd MMM yyyy"))
            }
            datePickerDlg.setInitDate(userInfoInputModel.userProfileModel?.dob)
            val maxDate = Calendar.getInstance()
            // The latest pickable date is today's month and day, 21 years back, so the picker
            // cannot select a birthday less than 21 years ago.
            val minYear = maxDate.get(Calendar.YEAR) - 21
            maxDate.set(minYear, maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH))
            datePickerDlg.setMaxDate(maxDate.timeInMillis)
            datePickerDlg.show(activity?.supportFragmentManager!!, "datePicker")
        }

        rootBinding.deleteAccountBtn.setOnClickListener {
            requireActivity().apply {
                startActivity(Intent(this, AccountDeletionActivity::class.java))
            }
        }


        // GENDER
        rootBinding.inputGender.setOnClickListener {
            SingleSelectionListDialog().apply {
                title = ContextUtil.getInstance().getString(R.string.gender)
                    .lowercase(Locale.ROOT).capitalizeWords()
                items = userInfoInputModel.genderList
                callback = object : SingleSelectionListDialog.Listener {
                    override fun onSelected(position: Int) {
                        userInfoInputModel.setGender(position)
                    }
                }
                // Preselects the gender already stored in the model, so reopening the dialog shows
                // the current choice.
                setInitSelectedPosition(userInfoInputModel.genderListPos)
                // If the fragment has no activity, return@apply leaves the dialog unshown. The
                // same guard is used for the other dialogs.
                show(this@UserInfoFragment.activity?.supportFragmentManager ?: return@apply, "genderSelectionListDlg")
            }
        }


        // WORKING STATE
        rootBinding.inputWorkingState.setOnClickListener {
            SingleSelectionListDialog().apply {
                title = ContextUtil.getInstance().getString(R.string.working_state)
                    .lowercase().capitalizeWords()
                items = userInfoInputModel.workingStateList
                callback = object : SingleSelectionListDialog.Listener {
                    override fun onSelected(position: Int) {
                        userInfoInputModel.setWorkingState(position)
                    }
                }
                // Preselects the stored working state in the same way as the gender picker.
                setInitSelectedPosition(userInfoInputModel.workingStateListPos)
                show(this@UserInfoFragment.activity?.supportFragmentManager ?: return@apply, "workingStateSelectionListDlg")
            }
        }


        // CITY
        userVM.getCities().observeOnce(this, Observer {
            // A null emission is ignored; otherwise the list is stored in the model, which the
            // city picker reads as cityListItems.
            it?.let{
                userInfoInputModel.setCityList(it)
            }
        }, true)

        rootBinding.inputCity.setOnClickListener {
            CountryCityPickerDialog().apply {
                title = ContextUtil.getInstance().getString(R.string.city)
                    .lowercase(Locale.ROOT).capitalizeWords()
                // The items are read when the user clicks, so the dialog gets whatever city list
                // the model holds at that moment.
                items = userInfoInputModel.cityListItems
                callback = object : CountryCityPickerDialog.Listener {
                    override fun onSelected(position: Int) {
                        userInfoInputModel.setCity(position)
                    }
                }
                // The stored city position decides the initial selection in the picker.
                setInitSelectedPosition(userInfoInputModel.cityPosition)
                show(this@UserInfoFragment.activity?.supportFragmentManager ?: return@apply, "citySelectionListDlg")
            }
        }

        rootBinding.changePasswordAnchor.setOnClickListener {
            ChangePasswordDialog().apply {
                callback = object : ChangePasswordDialog.ChangePasswordCallback {
                    override fun onSubmitPassword(
                        dialog: ChangePasswordDialog,
                        currentPassword: String,
                        password: String
                    ) {
                        // The request is sent first, and then a one-shot observer waits for its
                        // status; the password dialog stays open until success is confirmed.
                        userVM.changePassword(currentPassword, password)
                        attachChangePasswordObserver(dialog)
                    }
                }
                show(this@UserInfoFragment.activity?.supportFragmentManager ?: return@apply, "change password dialog")
            }
        }

        rootBinding.nextButton.setOnClickListener{
            (activity as? DocumentVerificationActivity)
                ?.takeIf { it.isMigratedUserApproved() }
                ?.let {
                    // this is a migrated user that is marked as approved
                    userVM.updateUserProfile(userAction = UserViewModel.Action.UPDATE_APPROVED_MIGRATED_USER)
                } ?: run {
                    // Runs for any host other than an approved migrated user in
                    // DocumentVerificationActivity, whose branch instead passes
                    // UPDATE_APPROVED_MIGRATED_USER.
                    userVM.updateUserProfile()
                }
        }

        if(userInfoInputModel.mode == UserInfoMode.PROFILE){
            if(!rootBinding.inputEmail.isEnabled){
                rootBinding.inputEmail.isSelected = true
            }
        }
        (activity as? DocumentVerificationActivity)?.updateHeader()
    }
    internal fun attachChangePasswordObserver(changePasswordDlg: ChangePasswordDialog) {
        // Watches the status only once, tied to the view lifecycle. Only a success status shows an
        // alert; any other status is consumed silently.
        userVM.changePasswordStatusLd.observeOnce(viewLifecycleOwner, Observer {
            it?.let {
                when(it){
                    UserViewModel.ChangePasswordStatus.CHANGE_PASSWORD_SUCCESS -> {
                        showAlertDialog(
                            message = getStringRes(R.string.change_password_success),
                            title = getStringRes(R.string.success),
                            positiveListener = object : AlertDialog.ClickListener {
                                override fun onClick(dialog: AlertDialog) {
                                    dialog.dismiss()
                                    // Both the alert and the password dialog close only after the
                                    // user presses the positive button.
                                    changePasswordDlg.dismiss()
                                }
                            })
                    }
                    else -> { }
                }
                // Resetting after handling keeps the same status from firing again when the next
                // password attempt attaches a new observer.
                userVM.resetChangePasswordStatusLd()
            }
        }, true)
    }

    override fun setEditable(editable: Boolean) {
        // The model holds the editable flag, and the layout reads it through data binding.
        userInfoInputModel.editable = editable
    }

    /**
     * Change tracking lives entirely in the input model; this and resetGotChanges only forward to
     * it.
     */
    override fun gotChanges() = userInfoInputModel.gotChanges()
    override fun resetGotChanges() { userInfoInputModel.resetGotChanges() }

    /**
     * By default errors are also shown on the inputs; pass false to only collect them.
     */
    fun getErrors(showError: Boolean = true) = userInfoInputModel.getErrors(showError)
    companion object {
        @JvmStatic
        fun newInstance(mode: UserInfoMode = UserInfoMode.DOC_VERIFICATION) =
            UserInfoFragment().apply {
                // The "mode" key must match the one read in onCreateView, and a call with no
                // argument produces DOC_VERIFICATION mode.
                arguments = Bundle().apply {
                    putSerializable("mode", mode)
                }
            }
    }
}
