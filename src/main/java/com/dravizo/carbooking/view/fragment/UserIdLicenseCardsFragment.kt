/*
 * Hosts the ID card and license fragments together in PROFILE mode and owns both of their input
 * models. It injects those models into the children, so its own editable, change, error and update
 * calls act on the objects the child screens are bound to.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.EditableInputFragment
import com.dravizo.carbooking.model.UserIdCardInputModel
import com.dravizo.carbooking.model.UserInfoMode
import com.dravizo.carbooking.model.UserLicenseInputModel
import com.dravizo.carbooking.view.base.BaseFragment

class UserIdLicenseCardsFragment : BaseFragment(), EditableInputFragment {
    companion object {
        @JvmStatic
        fun newInstance() = UserIdLicenseCardsFragment()
    }

    private val userIdCardInputModel = UserIdCardInputModel()
    private val userLicenseInputModel = UserLicenseInputModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain containers with the ids idCardFragment and licenseCardFragment
        // for the replace calls to succeed.
        return inflater.inflate(R.layout.fragment_user_id_license_cards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(
                R.id.idCardFragment,
                UserIdCardFragment.newInstance(UserInfoMode.PROFILE).apply {
                    // The assignment runs inside apply, before commit. The child's onCreateView
                    // therefore writes PROFILE into this shared model.
                    userIdCardInputModel = this@UserIdLicenseCardsFragment.userIdCardInputModel
                }
            )
            .commit()

        childFragmentManager.beginTransaction()
            .replace(
                R.id.licenseCardFragment,
                UserLicenseFragment.newInstance(UserInfoMode.PROFILE).apply {
                    userLicenseInputModel = this@UserIdLicenseCardsFragment.userLicenseInputModel
                }
            )
            .commit()
    }

    override fun setEditable(editable: Boolean) {
        userIdCardInputModel.editable = editable
        userLicenseInputModel.editable = editable
    }

    /**
     * The check short-circuits: if the ID card model reports changes, the license model's
     * gotChanges is not called.
     */
    override fun gotChanges() = userIdCardInputModel.gotChanges() || userLicenseInputModel.gotChanges()
    override fun resetGotChanges() {
        userIdCardInputModel.resetGotChanges()
        userLicenseInputModel.resetGotChanges()
    }

    /**
     * The ID card errors come first, then the license errors. The same showError flag is passed to
     * both.
     */
    fun getErrors(showError: Boolean = true) = mutableListOf<String>().apply {
        addAll(userIdCardInputModel.getErrors(showError))
        addAll(userLicenseInputModel.getErrors(showError))
    }

    var isUpdated: Boolean
        get() = userLicenseInputModel.isUpdated || userIdCardInputModel.isUpdated
        set(value) {
            userIdCardInputModel.isUpdated = value
            userLicenseInputModel.isUpdated = value
        }
}
