/*
 * Collects a user's driving licence details: an expiry date picked in a dialog and three camera
 * photos (front, back and selfie), all written into a UserLicenseInputModel that the layout binds
 * to. newInstance stores the mode in the arguments, and onCreateView copies it into the model
 * before onViewCreated binds it. The activity-scoped UserViewModel feeds the current profile into
 * the model and is asked to update the profile when Next is pressed. Photo capture starts only
 * while the model is editable.
 */
package com.dravizo.carbooking.view.fragment

import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentUserLicenseBinding
import com.dravizo.carbooking.model.UserInfoMode
import com.dravizo.carbooking.model.UserLicenseInputModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.applySpacing
import com.dravizo.carbooking.utils.getDate
import com.dravizo.carbooking.utils.showToast
import com.dravizo.carbooking.utils.toString
import com.dravizo.carbooking.view.activity.DocumentVerificationActivity
import com.dravizo.carbooking.view.base.BaseActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.dialog.DatePickerDialog
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger
import java.io.File
import java.util.Date

class UserLicenseFragment : BaseFragment() {

    private lateinit var rootBinding: FragmentUserLicenseBinding
    /**
     * Starts as a fresh model; the view binding and all listeners write into this same instance.
     */
    var userLicenseInputModel: UserLicenseInputModel = UserLicenseInputModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootBinding = FragmentUserLicenseBinding.inflate(inflater, container, false)
        // If the argument is missing or is not a UserInfoMode, the model keeps its default mode.
        arguments?.getSerializable("mode")?.apply {
            (this as? UserInfoMode)?.also {
                userLicenseInputModel.mode = it
            }
        }
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity means every fragment of the same activity gets the same
        // UserViewModel instance.
        val viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner,
            viewModelFactory as ViewModelProvider.Factory)[UserViewModel::class.java]
        rootBinding.inputModel = userLicenseInputModel
        rootBinding.inputLicenseNumber.applySpacing()
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            userLicenseInputModel.userProfileModel = it
        }
        rootBinding.inputExpiryDate.setOnClickListener {
            DatePickerDialog().apply {
                title = ContextUtil.getInstance().getString(R.string.expiry_date_2)
                setOnDateSetListener { view, year, month, dayOfMonth ->
                    QILogger.d("year=$year, month=$month, day=$dayOfMonth")
                    // The picker's month is zero-based, hence the +1; for example, 5 March 2025
                    // arrives as month=2 and becomes the string "5 3 2025", which is parsed with
                    // "dd MM yyyy" and reformatted with "dd MMM yyyy".
                    val date = "$dayOfMonth ${month + 1} $year".getDate("dd MM yyyy").toString("dd MMM yyyy")
                    userLicenseInputModel.licenseExpiryDate = date
                }
                // The dialog opens on the profile's stored expiry date, and the current time is
                // passed as the minimum date.
                setInitDate(userLicenseInputModel.userProfileModel?.licenseExpiryDate)
                setMinDate(Date().time)
            }.show(activity?.getSupportFragmentManager()!!, "datePicker")
        }
        // Marker type 1: licence front
        rootBinding.licenseFront.setOnClickListener {
            handleImageUpload(1, userLicenseInputModel::setLicenseDoc1)
        }
        // Licence back, with the front's marker type
        rootBinding.licenseBack.setOnClickListener {
            handleImageUpload(1, userLicenseInputModel::setLicenseDoc3)
        }
        // Marker type 2: selfie, taken with the front camera
        rootBinding.licenseSelfie.setOnClickListener {
            handleImageUpload(2, Camera.CameraInfo.CAMERA_FACING_FRONT, userLicenseInputModel::setLicenseDoc2)
        }
        rootBinding.nextButton.setOnClickListener { viewModel.updateUserProfile() }
        (activity as? DocumentVerificationActivity)?.updateHeader()
    }

    /**
     * Does nothing unless the model is editable, the activity is a BaseActivity and its imageUtils
     * is non-null. The callback only ever receives a file that exists; a null or missing file
     * shows an error toast instead.
     */
    private fun handleImageUpload(requestCode: Int, callback: (File) -> Unit ) {
        if (userLicenseInputModel.editable) (activity as? BaseActivity)?.apply {
            imageUtils?.requestImageSelectionFromCamera(requestCode) { file ->
                if (file?.exists() == true)
                    callback.invoke(file)
                else context?.showToast(this@UserLicenseFragment.getString(R.string.selecting_image_error))
            }
        }
    }

    /**
     * Same as the overload above, but also passes the camera facing through to
     * requestImageSelectionFromCamera.
     */
    private fun handleImageUpload(requestCode: Int, cameraFacing: Int, callback: (File) -> Unit ) {
        if (userLicenseInputModel.editable) (activity as? BaseActivity)?.apply {
            imageUtils?.requestImageSelectionFromCamera(requestCode, cameraFacing) { file ->
                if (file?.exists() == true)
                    callback.invoke(file)
                else context?.showToast(this@UserLicenseFragment.getString(R.string.selecting_image_error))
            }
        }
    }


    companion object {

        /**
         * Calling it with no argument gives DOC_VERIFICATION mode, which onCreateView reads back
         * from the "mode" key.
         */
        @JvmStatic
        fun newInstance(mode: UserInfoMode = UserInfoMode.DOC_VERIFICATION) =
            UserLicenseFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("mode", mode)
                }
            }
    }
}
