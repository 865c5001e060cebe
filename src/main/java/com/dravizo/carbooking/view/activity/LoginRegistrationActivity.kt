/*
 * Hosts a two-tab pager with login and registration, and reacts when the user view model reports
 * an outcome. It first clears any stored user data, then observes the user LiveData. When a user
 * arrives while the action is LOGIN, it logs a login analytics event, returns RESULT_OK and
 * finishes. A registration success while the action is REGISTER logs a sign-up event, shows a
 * success dialog whose button switches to the login tab, and clears the registration form. Both
 * handlers set action back to null, so a repeated emission is ignored.
 */
package com.dravizo.carbooking.view.activity

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravizo.carbooking.R
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.databinding.ActivityLoginRegistrationBinding
import com.dravizo.carbooking.model.PagerItem
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.hideSoftKeyboard
import com.dravizo.carbooking.view.adapter.LoginRegisterPagerAdapter
import com.dravizo.carbooking.view.base.BaseActivity
import com.dravizo.carbooking.view.dialog.EmailSentSuccessDialog
import com.dravizo.carbooking.view.dialog.SuccessStatus
import com.dravizo.carbooking.view.fragment.LoginFragment
import com.dravizo.carbooking.view.fragment.RegistrationFragment
import com.dravizo.carbooking.viewmodel.UserViewModel
import java.util.Locale

/**
 * Show login registration fragment
 */
class LoginRegistrationActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginRegistrationBinding

    private val pagerItems: MutableList<PagerItem> = ArrayList()
    /**
     * Registration page added to the pager; a restored instance takes its place after recreation.
     */
    private val regFragment = RegistrationFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        MyApplication.getComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val userVM = ViewModelProvider(this, vmFactory)[UserViewModel::class.java]
        // clear previous user data
        userVM.myRepo.clearUserData()
        // Both checks are needed: a user value delivered while no login is pending does nothing.
        userVM.getUser().observe(this) { user ->
            if (user != null && userVM.action == UserViewModel.Action.LOGIN) {
                val param: MutableMap<String, String> = LinkedHashMap()
                param["fcmToken"] =
                    com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("fcmToken", "")
                param["userId"] =
                    com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("userId")
                com.dravizo.carbooking.utils.FBAnalytics.logEvent(
                    FirebaseAnalytics.Event.LOGIN, param
                )

                setResult(Activity.RESULT_OK)
                finish()
                // finish() does not stop this block, so the action is still cleared.
                userVM.action = null;
            }
        }
        userVM.registrationSuccessLiveData.observe(this) { success ->
            if (userVM.action == UserViewModel.Action.REGISTER) {
                val param: MutableMap<String, String> = LinkedHashMap()
                param["fcmToken"] =
                    com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("fcmToken", "")
                param["userId"] =
                    com.dravizo.carbooking.utils.PreferenceHelper.getInstance().getString("userId")
                com.dravizo.carbooking.utils.FBAnalytics.logEvent(
                    FirebaseAnalytics.Event.SIGN_UP,
                    param
                )

                showRegistrationSuccess()

                // The LiveData is reset first. The form is then cleared on the
                // RegistrationFragment the fragment manager actually holds, which falls back to
                // regFragment when none is attached.
                userVM.resetRegistrationSuccessLiveData()
                (supportFragmentManager.fragments.filterIsInstance<RegistrationFragment>().firstOrNull()
                    ?: regFragment).clearFields()
                userVM.action = null
            }
        }

        binding.closeBtn.setOnClickListener { finish() }
        // Tapping the background dismisses the soft keyboard.
        binding.parentLayout.setOnClickListener { hideSoftKeyboard() }

        initPager()
    }

    /**
     * Order matters: login is page 0 and register is page 1, and showRegistrationSuccess depends
     * on index 0 being login. Titles are uppercased with the device's default locale.
     */
    private fun initPager() {
        var name = ContextUtil.getInstance().getString(R.string.login)
        name = name.uppercase(Locale.getDefault())
        var fragment: Fragment = LoginFragment()
        pagerItems.add(PagerItem(name, fragment))

        name = ContextUtil.getInstance().getString(R.string.register)
        name = name.uppercase(Locale.getDefault())
        fragment = regFragment
        pagerItems.add(PagerItem(name, fragment))

        val adapter = LoginRegisterPagerAdapter(supportFragmentManager, pagerItems)
        binding.viewPager.adapter = adapter

        // This binds the tab strip to the pager, so a tab tap and a swipe stay in step.
        binding.slidingTabs.setupWithViewPager(binding.viewPager)
    }

    private fun showRegistrationSuccess() {
        val emailSuccess = EmailSentSuccessDialog()
        emailSuccess.successStatus = SuccessStatus.REGISTRATION
        emailSuccess.successCallBack = object : EmailSentSuccessDialog.SuccessCallBack {
            override fun onSuccess(successDialog: EmailSentSuccessDialog) {
                successDialog.dismiss()
                // Scrolls with animation to the login tab, so the newly registered user can sign
                // in.
                binding.viewPager.setCurrentItem(0, true)
            }
        }
        emailSuccess.show(supportFragmentManager, "registrationSuccess")
    }
}
