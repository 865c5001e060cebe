/*
 * Shows the ID card entry screen, binding its input model to the layout and feeding it the profile
 * from the activity-scoped UserViewModel. The mode comes from the fragment arguments, is copied
 * into the model in onCreateView, and defaults to DOC_VERIFICATION. Image taps go through the
 * hosting BaseActivity's camera helper, and a valid file is written into the front or back slot of
 * the model. The editable flag and change tracking of EditableInputFragment are delegated straight
 * to the same model instance.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentUserIdCardBinding
import com.dravizo.carbooking.model.EditableInputFragment
import com.dravizo.carbooking.model.UserIdCardInputModel
import com.dravizo.carbooking.model.UserInfoMode
import com.dravizo.carbooking.utils.AlphaNumericInputFilter
import com.dravizo.carbooking.utils.showToast
import com.dravizo.carbooking.view.activity.DocumentVerificationActivity
import com.dravizo.carbooking.view.base.BaseActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.viewmodel.UserViewModel
import java.io.File

class UserIdCardFragment : BaseFragment(), EditableInputFragment {
    private lateinit var rootBinding: FragmentUserIdCardBinding
    /**
     * This is public and mutable so a parent can put in a shared model. It must be replaced before
     * onCreateView and onViewCreated run, because those copy the mode into the instance and bind
     * it.
     */
    var userIdCardInputModel = UserIdCardInputModel()

    companion object {
        @JvmStatic
        fun newInstance(mode: UserInfoMode = UserInfoMode.DOC_VERIFICATION) = UserIdCardFragment().apply {
            arguments = Bundle().apply {
                putSerializable("mode", mode)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootBinding = FragmentUserIdCardBinding.inflate(inflater, container, false)
        (arguments?.get("mode") as? UserInfoMode)?.let {
            userIdCardInputModel.mode = it
        }

        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity means every fragment asking for UserViewModel in the same
        // activity gets one instance, and so one userInfoLiveData.
        val userViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[UserViewModel::class.java]

        rootBinding
            .apply {
                inputModel = userIdCardInputModel
                // The alphanumeric filter runs first, then input is capped at 20 characters.
                inputIdCardNumber.filters = arrayOf(AlphaNumericInputFilter(), InputFilter.LengthFilter(20))
            }

        userViewModel.apply {
            userInfoLiveData.observe(viewLifecycleOwner) {
                // Each emission replaces the model's profile reference.
                userIdCardInputModel.userProfileModel = it
            }
        }

        rootBinding.nextButton.setOnClickListener {
            userViewModel.updateUserProfile()
        }

        rootBinding.uploaderFront.setOnClickListener {
            handleImageUpload(1, userIdCardInputModel::setIdCardFront)
        }

        rootBinding.uploaderBack.setOnClickListener {
            handleImageUpload(1, userIdCardInputModel::setIdCardBack)
        }

        (activity as? DocumentVerificationActivity)?.updateHeader()
    }

    private fun handleImageUpload(
        requestType: Int,
        onSuccess: (image: File) -> Unit
    ) {
        // When the model is not editable, taps on either uploader do nothing.
        if (userIdCardInputModel.editable) {
            (activity as? BaseActivity)?.imageUtils?.requestImageSelectionFromCamera(
                requestType
            ) { image ->
                if (image == null || !image.exists()) {
                    // A null or nonexistent file only shows the toast and leaves the model's image
                    // untouched.
                    context?.showToast(getString(R.string.selecting_image_error))
                } else {
                    onSuccess(image)
                }
            }
        }
    }

    override fun setEditable(editable: Boolean) {
        userIdCardInputModel.editable = editable
    }

    override fun gotChanges(): Boolean {
        return userIdCardInputModel.gotChanges()
    }

    override fun resetGotChanges() {
        return userIdCardInputModel.resetGotChanges()
    }
}
