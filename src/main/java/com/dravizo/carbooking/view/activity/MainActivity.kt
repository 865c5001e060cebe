/*
 * Hosts the app's main screen: a drawer layout around a navigation host that switches between a
 * booking-flow graph and an active-booking graph, depending on the user's current booking. In
 * onCreate the network is checked off the main thread, then the user status is checked on the main
 * thread. The userLogState observer then registers the push token, loads the notification count
 * and fetches the current booking. Each booking emission goes to handleBookingStatus, which asks
 * the current fragment first and otherwise calls navigateFromBookingStatus, which changes graphs
 * through updateScreenNavigation and setGraphToNav. navController exists only after onPostCreate,
 * and currentNavId records the loaded graph, which the drawer handlers read to choose their
 * actions.
 */
package com.dravizo.carbooking.view.activity

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.appbar.AppBarLayout
import com.dravizo.appinfo.logger.AppInfoLogger
import com.dravizo.carbooking.R
import com.dravizo.carbooking.application.MyApplication
import com.dravizo.carbooking.databinding.ActivityMainBinding
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.BookingStatus
import com.dravizo.carbooking.model.NavigationViewInputModel
import com.dravizo.carbooking.model.UserModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.CrashReportManager
import com.dravizo.carbooking.utils.LocaleHelper
import com.dravizo.carbooking.utils.LocationHelperV2
import com.dravizo.carbooking.utils.PermissionsHelper
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.utils.getCurrentFragment
import com.dravizo.carbooking.utils.isLoggedIn
import com.dravizo.carbooking.utils.observeOnce
import com.dravizo.carbooking.view.base.BaseActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.base.ErrorsModel
import com.dravizo.carbooking.view.callbacks.PinCodeSetupCallback
import com.dravizo.carbooking.view.dialog.AlertDialog
import com.dravizo.carbooking.view.fragment.BookingActiveStateFragment
import com.dravizo.carbooking.view.fragment.BookingConfirmationFragment
import com.dravizo.carbooking.view.fragment.DepotMapFragment
import com.dravizo.carbooking.view.fragment.FilterFragment
import com.dravizo.carbooking.view.fragment.LanguagePreferenceFragment
import com.dravizo.carbooking.view.fragment.NotificationDetailsFragment
import com.dravizo.carbooking.view.fragment.NotificationFragment
import com.dravizo.carbooking.view.fragment.SettingsFragment
import com.dravizo.carbooking.viewmodel.BookingViewModel
import com.dravizo.carbooking.viewmodel.NotificationViewModel
import com.dravizo.carbooking.viewmodel.SettingsViewModel
import com.dravizo.carbooking.viewmodel.SlickViewModel
import com.dravizo.carbooking.viewmodel.UserViewModel
import com.dravizo.logger.QILogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.leolin.shortcutbadger.ShortcutBadger
import java.util.Locale

/**
 * Also acts as the PinCodeSetupCallback, and a successful PIN setup pops the navigation back
 * stack.
 */
class MainActivity : BaseActivity(), PinCodeSetupCallback {

    /**
     * Public so other classes can use it; it receives the permission results and the request code
     * 444 activity results forwarded below.
     */
    var locationHelper: LocationHelperV2? = null

    private lateinit var binding: ActivityMainBinding
    private var userModel: UserModel? = null
    private var userVM: UserViewModel? = null
    private var bookingVM: BookingViewModel? = null
    private var settingsVM: SettingsViewModel? = null
    private var notificationVM: NotificationViewModel? = null
    private var slickVM: SlickViewModel? = null
    private var filterDot: TextView? = null
    /**
     * Stays true until the background check in onCreate replaces it. getCurrentBooking passes its
     * negation to getBooking and, when it is false, copies each non-null emission in through
     * updateFromCachedBookingData.
     */
    var isNetworkAvailable: Boolean = true
    /**
     * The one object handed to the drawer binding; updateLayout changes its userModel and
     * re-assigns it to the binding.
     */
    private var navViewInputModel = NavigationViewInputModel()
    /**
     * A single instance, placed into filterFragmentContainer at most once, guarded by
     * isFilterInitiated.
     */
    private val filterFragment = FilterFragment()
    private var navController: NavController? = null
    private var isFilterInitiated = false
    /**
     * Remembered because onCreateOptionsMenu looks up filterDot again on every inflation and has
     * to re-apply the last requested visibility.
     */
    private var showFilterIndicator = false
    /**
     * Resource id of the graph now loaded; -1 matches no graph, so the first setGraphToNav call
     * always loads one. Drawer items that depend on it do nothing when it is neither navigation
     * graph.
     */
    private var currentNavId = -1
    /**
     * View ids inside the navigation view; initiateNavMenu gives each of them a click listener
     * that calls onNavigationItemSelected with that id.
     */
    private val navIds = listOf(
        R.id.navBooking, R.id.navPromotions, R.id.navTripHistory,
        R.id.navInbox, R.id.navHelp, R.id.navSettings, R.id.navLogout
    )
    /**
     * Read each time the options menu is created, to show or hide both the filter and refresh
     * items.
     */
    private var showRightMenu: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so vmFactory is filled before the view models
        // below are built from it.
        MyApplication.component.inject(this)
        super.onCreate(savedInstanceState)
        MyApplication.isAppRunning = true
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets LiveData used in the layout's binding expressions update the views while this
        // activity is started.
        binding.lifecycleOwner = this

        // Each view model is scoped to this activity, so it keeps its state across configuration
        // changes until the activity finishes.
        userVM = ViewModelProvider(this, vmFactory)[UserViewModel::class.java]
        bookingVM = ViewModelProvider(this, vmFactory)[BookingViewModel::class.java]
        slickVM = ViewModelProvider(this, vmFactory)[SlickViewModel::class.java]
        notificationVM = ViewModelProvider(this, vmFactory)[NotificationViewModel::class.java]
        settingsVM = ViewModelProvider(this, vmFactory)[SettingsViewModel::class.java]

        // The network check runs on the IO dispatcher. isNetworkAvailable is written before
        // switching back, so checkUserStatusOnCreate and any later getCurrentBooking see the
        // measured value.
        GlobalScope.launch(Dispatchers.IO) {
            isNetworkAvailable = ContextUtil.getInstance().isNetworkAvailable(true)
            withContext(Dispatchers.Main) {
                checkUserStatusOnCreate()
            }
        }

        locationHelper = LocationHelperV2(this)

        // Routing for every login-state change. checkUserStatus calls updateLayout before it sets
        // LOGGED_IN, so userModel is already fresh when isToShowDocumentVerificationScreens is
        // read here.
        userVM?.userLogState?.observe(this@MainActivity) {
            QILogger.d("getUserLogState=" + it)
            if (it == UserViewModel.UserLogState.LOGGED_IN) {
                userVM?.registerFCMToken()

                fetchNotificationCount()
                // When the showSettings extra is present, settings opens and the booking is still
                // fetched. Otherwise verification, if required, replaces the booking fetch.
                if (!checkIfToShowLanguageSetting()) {
                    if (userModel?.isToShowDocumentVerificationScreens() == true) {
                        // Verification opens 500 ms later with request code 302. The booking is
                        // then fetched in onActivityResult when that request returns, not here.
                        Handler(Looper.getMainLooper()).postDelayed({
                            showDocumentVerification(requestCode = 302)
                        }, 500)
                    } else
                        getCurrentBooking()
                } else
                    getCurrentBooking()
            } else if (it == UserViewModel.UserLogState.LOGGED_OUT) {
                // A logout, whether from the drawer or from forceLogout, finishes here, where the
                // local user, booking and locale data are cleared.
                clearData()
            }
        }

        // A null count is ignored. Otherwise the count goes to the drawer binding and, where the
        // launcher supports badges, onto the app icon.
        userVM?.getNotificationCount()?.observe(this@MainActivity) {
            if (it != null) {
                binding.notificationCount = it.toString()
                binding.notifyPropertyChanged(116)
                // Flushes the binding at once rather than waiting for the next frame.
                binding.executePendingBindings()
                if (ShortcutBadger.isBadgeCounterSupported(this)) {
                    ShortcutBadger.applyCount(this, it)
                }
            }
        }
        imageUtils.clearImages()
        // Handles the intent that started the activity; intents that arrive later come through
        // onNewIntent.
        handleNotification()
    }

    private fun fetchNotificationCount() {
        notificationVM?.fetchNotificationCount()
    }


    /**
     * setIntent is needed because handleNotification reads intent, which would otherwise still
     * return the first launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        QILogger.d("intent=" + intent)
        setIntent(intent)
        handleNotification()
    }

    /**
     * Returns true for the cases it has dealt with and false for everything else. The error codes
     * are checked before the endpoint, so code 1101 or 2007 wins even on get_current_booking.
     */
    override fun handleError(errorsModel: ErrorsModel): Boolean {
        QILogger.d("errorResponseCode=" + errorsModel.errorResponseCode + ", endPointUrl=" + errorsModel.endPointUrl)
        when {
            errorsModel.hasErrorCode("1101") -> {
                showAccessErrorDialog()
                return true
            }

            errorsModel.hasErrorCode("2007") -> {
                bookingVM?.removeBooking()
                return true
            }

            errorsModel.isEndPointIn("get_current_booking") -> {
                // For get_current_booking, only responses 404 and 402 are handled; any other
                // response code falls through to false.
                if (errorsModel.errorResponseCode == 404) {
                    bookingVM?.removeBooking()
                    return true
                }
                if (errorsModel.errorResponseCode == 402) {
                    // The id is used only if it is a String. For example, a numeric id of 42 or a
                    // missing id gives "", and that empty id is passed on to the dialog and to the
                    // trip details request.
                    val bookingId = errorsModel.getData("id").takeIf { it is String } as? String ?: ""
                    showPaymentRequiredDialog(bookingId) {
                        showTripDetails(bookingId)
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * The base handling always runs first. Only LOCKED and REJECTED get more here, and the order
     * matters: the graph is reset to the depot map, the data is cleared, and login opens with
     * request code 300.
     */
    override fun handleUserStatus(status: String) {
        super.handleUserStatus(status)
        when (status) {
            UserModel.Status.LOCKED.value, UserModel.Status.REJECTED.value -> {
                updateScreenNavigation(R.navigation.navigation_booking_flow)
                navigate(R.id.depot_map_fragment)
                clearData()
                showLogin()
            }
        }
    }

    /**
     * Handles two intent payloads, a notification_id or a logRequestData bundle, and returns true
     * when either one was found. The details are fetched and the routing depends on the fragment
     * shown when they arrive.
     */
    private fun handleNotification(): Boolean {
        settingsVM?.clearNotificationIntent()
        QILogger.d("intent.extras=" + intent.extras)
        val notificationId: String? = intent.getStringExtra("notification_id")
        if (notificationId != null) {
            QILogger.d("notificationId=" + notificationId)
            notificationVM?.getNotificationDetails(notificationId)?.observeOnce(this@MainActivity, { notificationModel ->
                if (notificationModel != null) {
                    QILogger.d("notificationTitle=" + notificationModel.title)
                    notificationVM?.selectNotification(notificationModel)
                    val currentFragment: Fragment? = getCurrentFragment()
                    QILogger.d("currentFragment=" + currentFragment)
                    // An open details screen is updated in place, and an open list navigates
                    // straight to the details. Any other screen first gets the graph that matches
                    // the booking and then opens the inbox.
                    if (currentFragment is NotificationDetailsFragment) {
                        currentFragment.updateDetails(notificationModel)
                        intent.removeExtra("notification_id")
                    } else if (currentFragment is NotificationFragment) {
                        navigate(R.id.action_notificationFragment_to_notificationDetailsFragment)
                        intent.removeExtra("notification_id")
                    } else {
                        val bookingStatus = bookingVM?.bookingModel?.status
                        if (this@MainActivity.hasActiveBooking(bookingStatus)) {
                            updateScreenNavigation(R.navigation.navigation_active_booking)
                            navigate(R.id.active_booking_fragment)
                        } else {
                            updateScreenNavigation(R.navigation.navigation_booking_flow)
                            navigate(R.id.depot_map_fragment)
                        }
                        // Goes through the drawer handler, so its login check and its graph-based
                        // action choice both apply before the details action runs.
                        onNavigationItemSelected(R.id.navInbox)
                        navigate(R.id.action_notificationFragment_to_notificationDetailsFragment)
                        intent.removeExtra("notification_id")
                    }
                }
            }, true)

            // Removed right after the observer is registered, so another call to
            // handleNotification with the same intent does not fetch the details again.
            intent.removeExtra("notification_id")
            return true
        } else {
            // Used only when there is no notification_id. The bundle goes to QILogger and is then
            // removed from the intent so it is handled once.
            val bundle = intent.extras?.getBundle("logRequestData")
            if (bundle != null) {
                val handled = QILogger.processLogRequest(bundle, this, null, true)
                QILogger.d("handled=" + handled)
                intent.removeExtra("logRequestData")
                return true
            }
        }
        return false
    }

    fun checkUserStatus(fromCache: Boolean = false, showLoader: Boolean = false) {
        QILogger.d("fromCache=" + fromCache)
        // Returns without any request when the stored userId is empty.
        if (PreferenceHelper.getInstance().getString("userId") == "") {
            return
        }
        userVM?.getUser(fromCache = fromCache, showLoader = showLoader)
            ?.observeOnce(this@MainActivity, { userModel ->
                QILogger.d("New user values: $userModel")
                // The language that the current locale gives is compared with the user's stored
                // language to decide whether the activity has to be recreated.
                val locale = LocaleHelper.checkLocale(this)
                val lanIndex = LocaleHelper.getLanguageIndex(locale)
                QILogger.d("locale=" + locale + ", lan=" + lanIndex)
                if (userModel != null) {
                    updateLayout(userModel)

                    var setState = true
                    // Only a non-empty, valid language that differs from the current one triggers
                    // this. The activity is recreated and LOGGED_IN is not set here, because the
                    // new instance runs the status check again.
                    if (userModel.language?.isNotEmpty() == true && lanIndex != userModel.language && LocaleHelper.isLanguageValid(userModel.language ?: "")) {
                        LocaleHelper.setLocale(this, userModel.language ?: LocaleHelper.getLanguage())
                        recreateActivity()
                        setState = false
                    }
                    QILogger.d("updateUserState=" + setState)
                    if (setState)
                        userVM?.setUserLogState(UserViewModel.UserLogState.LOGGED_IN)
                    // Runs whether or not the activity is being recreated.
                    saveAppInfo(userModel.id)
                }
            }, true)
    }

    private fun saveAppInfo(id: String?) {
        // Nothing is saved without a user id. The token falls back to "" when no fcmToken is
        // stored.
        if (id != null) {
            AppInfoLogger.setContext(this).saveAppInfo(
                mapOf(
                    "environment" to "prod",
                    "userId" to id,
                    "fcmToken" to PreferenceHelper.getInstance().getString("fcmToken", "")
                )
            )
        }
    }

    /**
     * Passing null clears the stored user, which also disables the header's profile link. The
     * binding sees the change one second later, through a Handler bound to the calling thread's
     * looper.
     */
    private fun updateLayout(userModel: UserModel?) {
        QILogger.d("userModel=" + userModel)
        this.userModel = userModel

        navViewInputModel.userModel = userModel
        val handler = Handler()
        handler.postDelayed({
            binding.navViewMainModel = this.navViewInputModel
        }, 1000)
    }

    /*
        Opens the settings screen when the intent carries the showSettings extra
     */
    private fun checkIfToShowLanguageSetting(): Boolean {
        // The extra is removed before returning true, so a later LOGGED_IN emission does not open
        // settings again. Callers also fetch the booking after it returns.
        val intent = intent
        var showLanguageSettings = false
        if (intent != null) {
            if (intent.getBooleanExtra("showSettings", false)) {
                intent.removeExtra("showSettings")
                userVM?.action = UserViewModel.Action.RECREATED
                onNavigationItemSelected(R.id.navSettings)
                showLanguageSettings = true
            }
        }
        QILogger.d("showLanguageSettings=" + showLanguageSettings)
        return showLanguageSettings
    }


    private fun handleBookingStatus(bookingModel: BookingModel?) {
        // Crash-report keys record the booking id and status, or "" for each when there is no
        // booking.
        CrashReportManager.getInstance().setKey("currentBookingId", bookingModel?.id ?: "")
        CrashReportManager.getInstance().setKey("bookingStatus", bookingModel?.status ?: "")
        val currentFragment: Fragment? = getCurrentFragment()
        // A BaseFragment that returns true takes over, and no navigation happens for this status.
        if (currentFragment is BaseFragment) {
            if (currentFragment.handleBookingStatus(bookingModel)) {
                QILogger.d("$currentFragment has handled this booking status!!!")
                return
            }
        }
        navigateFromBookingStatus(bookingModel?.status, currentFragment)
    }

    /**
     * A null status shows the depot map unless it is already shown. RESERVED shows the
     * confirmation screen unless it is already the current destination, so a repeated status does
     * not navigate again. Any status not listed here changes nothing.
     */
    fun navigateFromBookingStatus(bookingStatus: String?, currentFragment: Fragment?) {
        QILogger.d("bookingStatus=$bookingStatus, currentFragment=$currentFragment, currentDestination=${navController?.currentDestination}")
        if (bookingStatus == null) {
            if (currentFragment !is DepotMapFragment) {
                updateScreenNavigation(R.navigation.navigation_booking_flow)
                navigate(R.id.depot_map_fragment)
            }
        } else if (bookingStatus == BookingStatus.RESERVED.text) {
            updateScreenNavigation(R.navigation.navigation_booking_flow)
            if (navController?.currentDestination?.id != R.id.booking_confirmation_fragment) {
                navigate(R.id.booking_confirmation_fragment)
            }
        } else if (hasActiveBooking(bookingStatus)) {
            if (currentFragment is BookingConfirmationFragment) {
                // The confirmation screen's PIN dialog is hidden before the graph changes. Loading
                // the active-booking graph shows its start destination, and no navigate call
                // follows.
                currentFragment.hidePinCodeDialog()
            }
            updateScreenNavigation(R.navigation.navigation_active_booking)
        } else if (bookingStatus == BookingStatus.COMPLETED.text) {
            // A completed booking is only removed here; no screen change follows in this method.
            bookingVM?.removeBooking()
        }
    }

    override fun onPinCodeSetupSuccess() {
        popBackStack()
    }

    private fun hasActiveBooking(bookingStatus: String?): Boolean {
        // Only these three statuses count as active, so null, RESERVED and COMPLETED all return
        // false.
        return bookingStatus == BookingStatus.DEFECT_CHECKING.text
                || bookingStatus == BookingStatus.STARTED.text
                || bookingStatus == BookingStatus.DEFECTIVE.text
    }

    /*
        method to inflate filter fragment once
     */
    private fun inflateFilterFragment() {
        if (isFilterInitiated) return
        // commit is asynchronous, so the flag is set straight away, which also stops a second call
        // from adding the fragment again before the commit runs.
        supportFragmentManager.beginTransaction()
            .replace(R.id.filterFragmentContainer, filterFragment)
            .commit()
        isFilterInitiated = true
    }

    /*
        Switches between the booking flow and active booking nav graphs
     */
    private fun updateScreenNavigation(navId: Int, withFilter: Boolean = true) {
        // Every call in this file uses the default withFilter, so the first call always places the
        // filter fragment.
        setGraphToNav(navId)
        if (withFilter) {
            inflateFilterFragment()
        }
    }

    /*
        Sets the nav graph only when it differs from the current one
     */
    private fun setGraphToNav(navId: Int, startDestinationArgs: Bundle? = null) {
        // setGraph resets the back stack to the new start destination, so skipping an unchanged id
        // keeps the screens already open.
        if (currentNavId != navId) {
            currentNavId = navId
            try {
                navController?.setGraph(navId, startDestinationArgs)
                // Runs again after each graph change so that the toolbar's up or drawer icon
                // follows the new graph's start destination.
                navController?.let { NavigationUI.setupActionBarWithNavController(this, it, binding.drawerLayout) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs on every call, even when the graph is unchanged: all dialogs are dismissed and the
        // action bar is shown again.
        dismissAllDialogs(supportFragmentManager)
        showActionBar()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // navController stays null until this runs, so earlier navigate calls and graph changes do
        // nothing.
        setupNavigation()
    }

    private fun setupNavigation() {
        val toolbar: Toolbar = binding.toolbar
        setupActionBar(toolbar)
        navController = Navigation.findNavController(this, R.id.navHostFragment)
        // Loads the booking-flow graph first, which also sets currentNavId and places the filter
        // fragment.
        updateScreenNavigation(R.navigation.navigation_booking_flow)
        initiateNavMenu()
    }

    private fun initiateNavMenu() {
        navIds.forEach { navId ->
            binding.navigationView.findViewById<View>(navId).setOnClickListener {
                onNavigationItemSelected(navId)
            }
        }

        // The profile screen opens, with request code 301, only when a user model is stored.
        binding.headerView.setOnClickListener {
            if (userModel != null) {
                closeDrawer()
                this@MainActivity.startActivityForResult(Intent(this@MainActivity, UserProfileActivity::class.java), 301)
            }
        }

        // Clears all local data before opening login with request code 300.
        binding.loginRegBtn.setOnClickListener {
            closeDrawer()
            clearData()
            showLogin()
        }

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                // Runs when either drawer closes, but the filter state is set only while the end
                // drawer is not open.
                if (!binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    bookingVM?.setFilterState(true)
                }
            }

            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Passing the drawer layout lets up on a top-level destination open the drawer instead of
        // going back.
        return navController?.let { NavigationUI.navigateUp(it, binding.drawerLayout) } ?: false
    }

    override fun onBackPressed() {
        val currentFragment = getCurrentFragment()
        QILogger.d("currentFragment=" + currentFragment)
        // When either drawer is open, back closes both drawers and does nothing else.
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START) && !binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            // On the depot map and active booking screens, back asks for confirmation before
            // finishing the activity instead of leaving through the back stack.
            if (currentFragment is DepotMapFragment || currentFragment is BookingActiveStateFragment) {
                showAlertDialog(
                    getString(R.string.exit_app),
                    getString(R.string.confirmation),
                    object : AlertDialog.ClickListener {
                        override fun onClick(dialog: AlertDialog) {
                            dialog.dismiss()
                            finish()
                        }
                    },
                    getString(R.string.yes).uppercase(Locale.getDefault()), getString(R.string.no).uppercase(Locale.getDefault()),
                    MainActivityOnBackPressedListener2()
                )
                return
            }
            super.onBackPressed()
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handledSelection = true
        when (item.itemId) {
            android.R.id.home -> {
                // The confirmation fragment gets the first chance at the home button; only when it
                // does not handle it does the default up handling run.
                val currentFragment = getCurrentFragment()
                if (currentFragment is BookingConfirmationFragment) {
                    val handled = currentFragment.handleBackPressed()
                    if (!handled)
                        handledSelection = super.onOptionsItemSelected(item)
                } else
                    handledSelection = super.onOptionsItemSelected(item)
            }

            // The filter item opens the end drawer; its state is set again when that drawer
            // closes.
            R.id.action_filter -> {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }

            R.id.action_refresh -> {
                refreshDepots()
            }

            else -> handledSelection = super.onOptionsItemSelected(item)
        }
        return handledSelection
    }

    /**
     * Booking, help and logout work without login. Every other item shows the access error and
     * closes the drawer when the user is not logged in. Each path ends with the start drawer
     * closed and returns true.
     */
    private fun onNavigationItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.navBooking -> {
                handleBookingStatus(bookingVM?.bookingModel)
            }

            R.id.navHelp -> {
                // Help, inbox, settings and trip history each pick the action that starts from the
                // loaded graph's start destination.
                if (currentNavId == R.navigation.navigation_booking_flow)
                    navigate(R.id.action_depot_map_fragment_to_navigation_help)
                else if (currentNavId == R.navigation.navigation_active_booking)
                    navigate(R.id.action_active_booking_fragment_to_navigation_help)
            }

            R.id.navLogout -> {
                handleLogout()
            }

            else -> {
                if (isNotLoggedInShowAccessError()) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    return true
                }
                when (itemId) {
                    R.id.navInbox -> {
                        if (currentNavId == R.navigation.navigation_booking_flow)
                            navigate(R.id.action_depot_map_fragment_to_navigation_inbox)
                        else if (currentNavId == R.navigation.navigation_active_booking)
                            navigate(R.id.action_active_booking_fragment_to_navigation_inbox)
                    }

                    R.id.navPromotions -> {
                        switchToPromoNav()
                    }

                    R.id.navSettings -> {
                        if (currentNavId == R.navigation.navigation_booking_flow)
                            navigate(R.id.action_depot_map_fragment_to_navigation_settings)
                        else if (currentNavId == R.navigation.navigation_active_booking)
                            navigate(R.id.action_active_booking_fragment_to_navigation_settings)
                    }

                    R.id.navTripHistory -> {
                        if (currentNavId == R.navigation.navigation_booking_flow)
                            navigate(R.id.action_depot_map_fragment_to_navigation_trip_history)
                        else if (currentNavId == R.navigation.navigation_active_booking)
                            navigate(R.id.action_active_booking_fragment_to_navigation_trip_history)
                    }
                }
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    private fun switchToPromoNav() {
        if (currentNavId == R.navigation.navigation_booking_flow) {
            val bundle = Bundle()
            // Both graphs pass the same showMsgWhenUsed flag; only the action id differs.
            bundle.putBoolean("showMsgWhenUsed", true)
            navigate(R.id.action_depot_map_fragment_to_navigation_promotion, bundle)
        } else if (currentNavId == R.navigation.navigation_active_booking) {
            val bundle = Bundle()
            bundle.putBoolean("showMsgWhenUsed", true)
            navigate(R.id.action_active_booking_fragment_to_navigation_promotion, bundle)
        }
    }

    private fun handleLogout() {
        // While any booking is held in bookingVM, logout is refused with an information dialog.
        if (bookingVM?.bookingModel != null) {
            showAlertDialog(
                getString(R.string.cant_logout_active_booking),
                getString(R.string.information),
                MainActivityHandleLogoutListener1(),
                getString(R.string.ok).uppercase(Locale.getDefault())
            )
        } else {
            showAlertDialog(
                getString(R.string.do_you_want_to_logout), getString(R.string.confirmation),
                object : AlertDialog.ClickListener {
                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        logout()
                    }
                }, getString(R.string.yes).uppercase(Locale.getDefault()), getString(R.string.no).uppercase(Locale.getDefault()),
                MainActivityHandleLogoutListener3()
            )
        }
    }

    fun logout() {
        // Local data is cleared in the userLogState observer when LOGGED_OUT arrives, not here.
        userVM?.logout()
    }

    fun forceLogout() {
        // Uses a single OK button, so the dialog can only lead to logout.
        showAlertDialog(
            getStringRes(R.string.session_invalid_login_again), getStringRes(R.string.error),
            object : AlertDialog.ClickListener {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    logout()
                }
            }, getStringRes(R.string.ok)
        )
    }

    fun closeDrawer(position: Int = GravityCompat.START) {
        binding.drawerLayout.closeDrawer(position)
    }

    fun lockDrawer(needLock: Boolean) {
        // Locks or unlocks both drawers together.
        if (needLock) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The super call runs first, then the result is forwarded to the location helper.
        locationHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun hideActionBar() {
        binding.appBarLayout.visibility = View.GONE
    }

    fun showActionBar() {
        binding.appBarLayout.visibility = View.VISIBLE
    }

    private fun setupActionBar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        centerToolbarTitle(toolbar)
    }

    /*
        Centers the toolbar title view and reserves space on the right for the menu
     */
    private fun centerToolbarTitle(toolbar: Toolbar, isMenuShowing: Boolean = true) {
        var headerText: TextView? = null
        // The title TextView is found by its text. When nothing matches, for example when the
        // title is empty or not yet laid out, the toolbar is left unchanged.
        val possibleViews = ArrayList<View>(1)
        toolbar.findViewsWithText(possibleViews, toolbar.title, View.FIND_VIEWS_WITH_TEXT)
        if (possibleViews.isNotEmpty()) {
            headerText = possibleViews[0] as TextView
            headerText.gravity = Gravity.CENTER
            headerText.setSingleLine()
            headerText.ellipsize= TextUtils.TruncateAt.END
            val layoutParams = headerText.layoutParams as Toolbar.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // With the menu hidden, the right margin is the dp_48 size. With the menu shown, it is
            // dp_8 and the toolbar also gets dp_8 right padding.
            var margin = resources.getDimensionPixelSize(R.dimen.dp_48)
            if (isMenuShowing) {
                margin = resources.getDimensionPixelSize(R.dimen.dp_8)
                toolbar.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dp_8), 0)
            }
            layoutParams.setMargins(0, 0, margin, 0)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            toolbar.requestLayout()
        }
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        val item = menu.findItem(R.id.action_filter)
        item.isVisible = showRightMenu
        menu.findItem(R.id.action_refresh).isVisible = showRightMenu
        // A custom action view does not forward its clicks to onOptionsItemSelected by itself, so
        // its click is routed there by hand.
        item?.let {
            val actionView = it.actionView
            if (actionView != null) {
                filterDot = actionView.findViewById(R.id.filterDot)
                actionView.setOnClickListener {
                    onOptionsItemSelected(item)
                }
            }
        }
        // filterDot is a new view after every inflation, so the stored indicator state is applied
        // again.
        showFilterIndicator(showFilterIndicator)
        return true
    }

    fun getShowRightMenu(): Boolean {
        return showRightMenu
    }

    fun setShowRightMenu(showRightMenu: Boolean) {
        // Unlike setMenuVisibility, this does not invalidate the menu, so it takes effect the next
        // time the menu is created.
        this.showRightMenu = showRightMenu
    }

    fun setMenuVisibility(isVisible: Boolean) {
        // The menu is rebuilt and the title re-centred, with the margin chosen by the new
        // visibility.
        showRightMenu = isVisible
        invalidateOptionsMenu()
        centerToolbarTitle(binding.toolbar, isVisible)
    }

    fun showFilterIndicator(show: Boolean = true) {
        // The state is stored even while filterDot is still null, and onCreateOptionsMenu applies
        // it once the menu exists.
        showFilterIndicator = show
        filterDot?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun resetBookingFlow() {
        updateScreenNavigation(R.navigation.navigation_booking_flow)
    }

    fun updateTitle(title: String) {
        binding.toolbar.title = title
    }


    /**
     * 300 is the login result: on success the notification permission is requested and the user
     * reloaded from cache. 301 is the profile result: OK reloads the user, a returned status is
     * applied. 302 is the verification result: the user and booking are reloaded whatever the
     * result code, and any returned status is applied. A 401 result from any other request shows
     * the access error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        QILogger.d("requestCode=$requestCode, resultCode=$resultCode")
        // Request code 444 is always forwarded to the location helper, whatever the result.
        if (requestCode == 444) {
            locationHelper?.onActivityResult(requestCode, resultCode)
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            requestNotificationPermission()
            checkUserStatus(true)
        } else if (requestCode == 301 && (resultCode == RESULT_OK || data != null)) {
            if (resultCode == RESULT_OK)
                userVM?.getUser()?.observeOnce(this@MainActivity, { userModel ->
                    updateLayout(userModel)
                })
            else if (data != null) {
                val status = data.extras?.getString("status")
                status?.let {
                    handleUserStatus(it)
                }
            }
        } else if (requestCode == 302) {
            userVM?.getUser()?.observeOnce(this@MainActivity, { userModel ->
                updateLayout(userModel)
            })
            getCurrentBooking()
            if (data != null) {
                val status = data.extras?.getString("status")
                status?.let {
                    handleUserStatus(it)
                }
            }
        } else if (resultCode == 401) {
            showAccessErrorDialog()
        }
    }

    fun requestNotificationPermission() {
        // Does nothing below Android 13 or when the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(this@MainActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            PermissionsHelper().let {
                QILogger.d("isRequesting=" + it.isRequesting)
                if (it.isRequesting) return
                it.requestPermissions(this@MainActivity, listOf(Manifest.permission.POST_NOTIFICATIONS)) {
                    QILogger.d("isForwardedToSettings=" + it.isForwardedToSettings)
                    // A new request after a delay runs in lifecycleScope, only when the request
                    // was denied and the user was sent to settings.
                    if (!it.allGranted && it.isForwardedToSettings) {
                        lifecycleScope.launch {
                            requestNotificationPermissionAfterDelay()
                        }
                    }
                }
            }
        }
    }

    private fun getCurrentBooking() {
        QILogger.d("isNetworkAvailable=" + isNetworkAvailable)
        bookingVM?.let {
            // Observed with observe, not observeOnce, so every later booking emission is routed
            // too, until clearData removes the booking observers.
            it.getBooking(!isNetworkAvailable)?.observe(this@MainActivity) {
                if (!isNetworkAvailable && it != null) {
                    bookingVM?.updateFromCachedBookingData(it)
                }
                val currentFragment = getCurrentFragment()
                QILogger.d("handleBooking in currentFragment=" + currentFragment + ", bookingVM=" + bookingVM?.bookingModel)
                // Booking routing is skipped while the settings or language screens are shown, so
                // the app does not navigate away from them.
                if (currentFragment !is SettingsFragment && currentFragment !is LanguagePreferenceFragment)
                    handleBookingStatus(it)
            }
        }
    }

    fun popBackStack() {
        navController?.popBackStack()
    }

    private fun showLogin() {
        // Request code 300 is used; a successful result requests the notification permission and
        // reloads the user from cache.
        this@MainActivity.startActivityForResult(Intent(this@MainActivity, LoginRegistrationActivity::class.java), 300)
    }

    fun showDocumentVerification(action: UserViewModel.Action = UserViewModel.Action.SHOW_ALL_SCREENS, requestCode: Int = 302) {
        val intent = Intent(this@MainActivity, DocumentVerificationActivity::class.java)
        intent.putExtra("action", action)
        this@MainActivity.startActivityForResult(intent, requestCode)
    }

    fun isNotLoggedInShowAccessError(handleBookingStatus: Boolean = true): Boolean {
        // Returns true, after clearing data and showing the access dialog, when the user is not
        // logged in.
        if (!isLoggedIn()) {
            showAccessErrorDialog(handleBookingStatus)
            return true
        }
        return false
    }

    fun showAccessErrorDialog(handleBookingStatus: Boolean = true) {
        // Data is cleared before the dialog appears. With handleBookingStatus true, this also
        // routes to the depot map as if there were no booking.
        clearData(handleBookingStatus)
        showAlertDialog(
            getString(R.string.login_to_continue), getString(R.string.access_error),
            object : AlertDialog.ClickListener {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    showLogin()
                }
            }, getString(R.string.login).uppercase(Locale.getDefault()), getString(R.string.close).uppercase(Locale.getDefault()),
            MainActivityShowAccessErrorDialogListener2()
        )
    }

    fun showPaymentRequiredDialog(bookingId: String, callback: () -> Unit) {
        // bookingId is only logged here; the callback is handed to the dialog's listener.
        QILogger.d("bookingId=" + bookingId)
        showAlertDialog(
            getStringRes(R.string.pay_unsettled_amount),
            getStringRes(R.string.payment_required),
            MainActivityShowPaymentRequiredDialogListener1(callback),
            getStringRes(R.string.view_trip_details)
        )
    }

    fun showTripDetails(bookingId: String, navId: Int = R.id.action_depot_map_fragment_to_trip_details_fragment) {
        QILogger.d("bookingId=" + bookingId)
        // Navigation happens only when the trip details arrive non-null. The default action starts
        // from the depot map.
        bookingVM?.getTripDetails(bookingId)?.observeOnce(this@MainActivity, {
            it?.let {
                navigate(navId)
            }
        }, true)
    }

    fun showTripHistory() {
        // Always uses the depot-map action, whichever graph is loaded.
        navigate(R.id.action_depot_map_fragment_to_navigation_trip_history)
    }

    fun refreshDepots() {
        val fragment = getCurrentFragment()
        // Does nothing unless the depot map is the current fragment.
        if (fragment is DepotMapFragment) {
            fragment.fetchDepots(true)
        }
    }

    fun navigate(navId: Int, bundle: Bundle? = null) {
        // Does nothing while navController is null, which is the case until onPostCreate has run.
        navController?.let {
            super.navigate(it, navId, bundle)
        }
    }

    private fun dismissAllDialogs(manager: FragmentManager) {
        // Walks each fragment and its child fragments depth first. Dismissing with state loss
        // allowed also works after the activity's state has been saved.
        for (fragment in manager.fragments) {
            if (fragment is DialogFragment) {
                fragment.dismissAllowingStateLoss()
            }
            dismissAllDialogs(fragment.childFragmentManager)
        }
    }

    private fun clearData(handleBookingStatus: Boolean = true) {
        QILogger.d("handleBookingStatus=" + handleBookingStatus)
        // Order matters here. Booking observers are removed so the observer from getCurrentBooking
        // stops routing, and then a null booking sends the user to the depot map.
        userVM?.clearUserData()
        bookingVM?.removeBooking()
        bookingVM?.currentBookingLD?.removeObservers(this)

        slickVM?.reset()
        updateLayout(null)
        if (handleBookingStatus) {
            handleBookingStatus(null)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Also cancels every notification this app has posted and clears the stored locale.
        notificationManager.cancelAll()
        LocaleHelper.clearLocalePreference()
        clearLocale()
    }

    fun getAppBar(): AppBarLayout {
        return binding.appBarLayout
    }

    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // From Android 13 the receiver is registered as not exported, so only broadcasts
                // from this app reach it. Any registration error is printed and ignored.
                registerReceiver(pushNotificationReceiver, IntentFilter("PUSH_NOTIFICATION_RECEIVED"), Context.RECEIVER_NOT_EXPORTED)
            else registerReceiver(pushNotificationReceiver, IntentFilter("PUSH_NOTIFICATION_RECEIVED"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // Unregistering throws when the receiver was never registered, so the error is caught
            // and only printed.
            unregisterReceiver(pushNotificationReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    private val pushNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            QILogger.d("intent.action=" + intent?.action)
            if (intent != null) {
                // Get extra data included in the Intent
                val notificationCode = intent.getStringExtra("notificationCode")
                if (notificationCode != null) {
                    val currentFragment: Fragment? = getCurrentFragment()
                    QILogger.d("notificationCode=" + notificationCode + ", currentFragment=" + currentFragment)
                    // Only codes 2004 and 2005 are acted on, and only by refreshing the booking
                    // while the active booking screen is shown; every other code is ignored.
                    when (notificationCode) {
                        "2004", "2005" -> {
                            if (currentFragment is BookingActiveStateFragment) {
                                currentFragment.refreshBooking()
                            }
                        }
                    }
                }
            }
        }
    }
}
