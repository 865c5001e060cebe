/*
 * Shows the user's profile in two pager tabs, account info and ID/license cards, and lets the user
 * edit and save it through a UserViewModel. The user LiveData observer republishes each emission
 * as a UserProfileModel and, only after a save (action UPDATE_USER), locks both fragments back to
 * read-only and shows a success dialog. Edit unlocks both fragments. Save gathers both fragments'
 * validation errors, shows them, or else updates the profile, first asking for confirmation if
 * documents changed. Closing by button or back asks before discarding unsaved changes, and the
 * result code tells the caller what happened.
 */
package com.dravizo.carbooking.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.dravizo.carbooking.R
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.databinding.ActivityProfileBinding
import com.dravizo.carbooking.model.PagerItem
import com.dravizo.carbooking.model.UserInfoMode
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.model.UserProfileModel
import com.dravizo.carbooking.view.adapter.LoginRegisterPagerAdapter
import com.dravizo.carbooking.view.base.BaseActivity
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.dialog.AlertDialog.ClickListener
import com.dravizo.carbooking.view.fragment.UserIdLicenseCardsFragment
import com.dravizo.carbooking.view.fragment.UserInfoFragment
import com.dravizo.carbooking.viewmodel.UserViewModel

import java.util.Locale

class UserProfileActivity : BaseActivity() {

    private var userVM : UserViewModel? = null
    /**
     * Set once a save succeeds; navigateToHome turns it into RESULT_OK so the caller learns the
     * profile changed.
     */
    private var userUpdated = false
    /**
     * Both fragments are created with the activity and shared by the pager and by the edit, save
     * and close handlers, which call them directly.
     */
    private val infoFragment = UserInfoFragment.newInstance(UserInfoMode.PROFILE)
    private val idLicenseFragment = UserIdLicenseCardsFragment.newInstance()
    private val pagerItems = mutableListOf<PagerItem>()

    private lateinit var binding : ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields such as vmFactory are set
        // before any later code uses them.
        MyApplication.component.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding. root)

        userVM = ViewModelProvider(this,vmFactory)[UserViewModel::class.java]

        userVM?.getUser(updateFromApi = true)?.observe(this) {
            userVM?.userInfoLiveData?.value = UserProfileModel(it)
            // Only an emission that follows a save has action UPDATE_USER; any other emission just
            // refreshes userInfoLiveData.
            when (userVM?.action) {
                UserViewModel.Action.UPDATE_USER -> {
                    infoFragment.setEditable(false)
                    infoFragment.resetGotChanges()
                    idLicenseFragment.setEditable(false)
                    idLicenseFragment.resetGotChanges()
                    binding.editBtn.visibility = View.VISIBLE
                    binding.saveBtn.visibility = View.GONE
                    showUserProfileUpdateDialog()
                    userUpdated = true
                }
                else -> {}
            }
            // Clearing the action stops a later emission from resetting edit state or showing the
            // success dialog again.
            userVM?.action = null
        }

        binding.closeBtn.setOnClickListener { handleClosing() }

        binding.editBtn.setOnClickListener {
            binding.editBtn.visibility = View.GONE
            binding.saveBtn.visibility = View.VISIBLE
            infoFragment.setEditable(true)
            idLicenseFragment.setEditable(true)
            // Reset at the start of each edit session; Save reads it to decide whether to ask for
            // document confirmation first.
            idLicenseFragment.isUpdated = false
        }

        binding.saveBtn.setOnClickListener {
            // Page to show after the error alert: the first page that has errors
            var currentPage = 0
            // Info errors are inserted at index 0 so they lead the message and win the page.
            // Example: ID errors ["a"] and info errors ["b"] give ["b","a"] and page 0; only ID
            // errors give page 1.
            var errorList = mutableListOf<String?>()

            val idLicError = idLicenseFragment.getErrors()
            if (idLicError.isNotEmpty()) {
                errorList.addAll(idLicError)
                currentPage = 1
            }

            val infoError = infoFragment.getErrors()
            if (infoError.isNotEmpty()) {
                errorList.addAll(0,infoError)
                currentPage = 0
            }

            if (errorList.isNotEmpty()) {
                // Null entries are dropped before joining, one message per line, and the save is
                // abandoned.
                showErrorAlert(errorList.filterNotNull().joinToString("\n"),currentPage = currentPage)
                return@setOnClickListener
            }

            if (idLicenseFragment.isUpdated) {
                showDocumentConfirmationDialog()
            } else {
                userVM?.updateUserProfile()
            }

        }

        initPager()
        onBackPressedDispatcherHandler()
    }

    private fun showErrorAlert(
        errorMsg : String,
        title : String? = null,
        currentPage : Int = 0
    ) {
        showAlertDialog(
            errorMsg,
            title?:getStringRes(R.string.error),
            ClickListener {
                it.dismiss()
                // After dismissal the pager jumps to the tab holding the first listed errors.
                binding.viewPager.currentItem = currentPage
            }
        )
    }

    private fun showDocumentConfirmationDialog() {
        val alertDialog = createAlertDialog(
            getString(R.string.update_message_confirmation),
            getString(R.string.confirmation)
        )
        alertDialog.setButton1(getString(R.string.yes_text), ClickListener {
            it.dismiss()
            userVM?.updateUserProfile()
        })
        alertDialog.setButton2(getString(R.string.no_text), ClickListener { it.dismiss() })
        alertDialog.show(supportFragmentManager,"confirmDocDlg")
    }

    private fun initPager() {
        // Tab order must stay info at 0 and ID cards at 1, matching the currentPage values chosen
        // in the Save handler.
        pagerItems.add(
            PagerItem(getString(R.string.account).uppercase(Locale.getDefault()), infoFragment)
        )
        pagerItems.add(
            PagerItem(getString(R.string.identifications).uppercase(Locale.getDefault()), idLicenseFragment)
        )
        binding.viewPager.adapter = LoginRegisterPagerAdapter(supportFragmentManager, pagerItems)
        binding.slidingTabs.setupWithViewPager(binding.viewPager)
    }

    private fun showConfirmationDialog() {
        val alertDialog = createAlertDialog(
            getString(R.string.leave_discard_confirmation),
            getString(R.string.confirmation)
        )
        alertDialog.setButton1(getString(R.string.leave), ClickListener {
            it.dismiss()
            navigateToHome()
        })
        alertDialog.setButton2(getString(R.string.stay), ClickListener { it.dismiss() })
        alertDialog.show(supportFragmentManager,"infoDlg")
    }

    private fun showUserProfileUpdateDialog() {
        val alertDialog = createAlertDialog(
            getString(R.string.user_profile_update_success),
            getString(R.string.success)
        )
        alertDialog.setButton1 { it.dismiss() }
        alertDialog.show(supportFragmentManager,"successDlg")
    }

    private fun navigateToHome() {
        // RESULT_OK only if at least one save succeeded while this screen was open; otherwise no
        // result is set here.
        if (userUpdated) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun handleUserStatus(status: String) {
        super.handleUserStatus(status)
        // A locked or rejected account ends the screen with RESULT_CANCELED, passing the status
        // string in the "status" extra of this activity's intent.
        if(status == UserModel.Status.LOCKED.value || status == UserModel.Status.REJECTED.value) {
            setResult(RESULT_CANCELED, intent.putExtra("status",status))
            finish()
        }
    }

    private fun onBackPressedDispatcherHandler() {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleClosing()
                }
            })
    }

    private fun handleClosing() {
        // Shared by the close button and back press; unsaved changes in either fragment trigger
        // the leave/stay dialog.
        if (infoFragment.gotChanges() || idLicenseFragment.gotChanges()) showConfirmationDialog()
        else navigateToHome()
    }

    override fun handleError(errorsModel: ErrorsModel): Boolean {
        // Error code "1101" closes the screen with result code 401 and returns true, so the base
        // class does not handle it.
        if (errorsModel.hasErrorCode("1101")) {
            setResult(401)
            finish()
            return true
        }

        return super.handleError(errorsModel)
    }

}
