/*
 * Builds the settings screen as a list whose items depend on the current user's type, with a
 * version label underneath. onViewCreated takes activity-scoped UserViewModel and BookingViewModel
 * instances and observes the user, refreshed from the API. Each non-null user is published as
 * profile info, fills the adapter and attaches it to the list. Taps return through itemSelected,
 * which navigates by settings id. Opening the language screen is gated on login.
 */
package com.dravizo.carbooking.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.aboutlibraries.LibsBuilder
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentSettingsBinding
import com.dravizo.carbooking.model.SettingsItemModel
import com.dravizo.carbooking.model.SettingsOption
import com.dravizo.carbooking.model.UserProfileModel
import com.dravizo.carbooking.utils.isLoggedIn
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.adapter.SettingsListAdapter
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel

class SettingsFragment: BaseFragment(), SettingsItemModel.SettingsItemCallBack {
    /**
     * Nullable binding, so every access below goes through safe calls.
     */
    private var rootBinding: FragmentSettingsBinding? = null
    private lateinit var userVM: UserViewModel
    private lateinit var bookingVM: BookingViewModel
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        return rootBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userVM = ViewModelProvider(requireActivity(), viewModelFactory).get(UserViewModel::class.java)
        bookingVM = ViewModelProvider(requireActivity(), viewModelFactory).get(BookingViewModel::class.java)
        val adapter = SettingsListAdapter(this)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        val devider = ResourcesCompat.getDrawable(resources, R.drawable.item_devider, resources.newTheme())
        if (devider != null) {
            dividerItemDecoration.setDrawable(devider)
        }
        rootBinding?.settingsList?.addItemDecoration(dividerItemDecoration)
        rootBinding?.settingsList?.layoutManager = LinearLayoutManager(activity)
        val version = resources.getString(R.string.version_text)
        rootBinding?.textVersion?.text = String.format(version + " 2.5.2(48)")
        // Null emissions are skipped, so the list stays without an adapter until a user arrives.
        userVM.getUser(updateFromApi = true).observe(viewLifecycleOwner, Observer { user ->
            user?.let {
                userVM.userInfoLiveData.value = UserProfileModel(user)
                adapter.update(userVM.getSettingsList(user.userType))
                rootBinding?.settingsList?.adapter = adapter
                if (userVM.action == UserViewModel.Action.RECREATED) {
                    // The flag is cleared before navigating so that later user emissions do not
                    // open the language screen again.
                    userVM.action = null
                    openLanguageFragment()
                }
            }
        })

    }

    /**
     * Ids that match no option are ignored.
     */
    override fun itemSelected(v: View, item: SettingsItemModel) {
        when(item.settingsId) {
            SettingsOption.PIN.value ->
                navigate(R.id.action_settingsFragment_to_registerPinCodeFragment2)
            SettingsOption.PAYMENT.value ->
                userVM.getCardInfo().observeOnce(viewLifecycleOwner, Observer { it?.let{
                    navigate(R.id.action_settingsFragment_to_paymentOptionFragment, bundleOf("canRemoveCC" to (bookingVM.bookingModel == null)))
                } ?: navigate(R.id.action_settingsFragment_to_paymentOptionFragment)
                })
            SettingsOption.LANGUAGE.value ->
                openLanguageFragment()
            SettingsOption.ABOUT.value -> {
                // Opens the third-party open-source licenses screen and passes the app's string
                // resource fields for the library to read its metadata from.
                LibsBuilder()
                    .withFields(R.string::class.java.fields)
                    .withAboutIconShown(false)
                    .withAboutVersionShown(false)
                    .withActivityTitle(getString(R.string.open_src_licenses))
                    .withLicenseShown(true)
                    .withLicenseDialog(true)
                    .start(requireActivity())
            }
        }
    }

    /**
     * Logged-out users get MainActivity's access error dialog instead, and if the host is not a
     * MainActivity nothing happens.
     */
    private fun openLanguageFragment(id: Int = R.id.action_settingsFragment_to_languagePreferenceFragment) {
        if (isLoggedIn()) {
            navigate(id)
        } else {
            (activity as? MainActivity)?.showAccessErrorDialog()
        }
    }
}
