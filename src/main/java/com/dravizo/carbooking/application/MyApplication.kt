/*
 * Sets up process-wide state at startup. attachBaseContext runs first: it initialises the context
 * and preference helpers and wraps the base context with the chosen locale. onCreate then builds
 * the single Dagger graph, starts Firebase, attaches a process lifecycle logger, and initialises
 * the Slick SDK and QILogger. The application and the graph are published through companion fields
 * so that activities, fragments and services can inject themselves.
 */
package com.dravizo.carbooking.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.dravizo.carbooking.di.AppComponent
import com.dravizo.carbooking.di.AppModule
import com.dravizo.carbooking.di.DaggerAppComponent
import com.dravizo.carbooking.di.RoomModule
import com.dravizo.carbooking.di.ServiceModule
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.LocaleHelper
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.utils.saveLastLocation
import com.dravizo.carbooking.utils.logger.SlickSDKLogger
import com.dravizo.logger.QILogger
import com.dravizo.logger.config.LoggerConfig
import sg.melsalia.sdk.base.SlickAppImpl
import sg.melsalia.sdk.base.SlickAppInterface
import sg.melsalia.sdk.extra.DeviceConfig
import sg.melsalia.sdk.extra.Environment
import sg.melsalia.sdk.extra.LogConfig
import sg.melsalia.sdk.extra.SDKConfig

class MyApplication : Application(), SlickAppInterface {

    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
        private lateinit var appComponent: AppComponent

        var isAppRunning: Boolean = false

        fun getComponent(): AppComponent = appComponent

        /**
         * Gives Java callers a component() accessor; without the rename, this property's getter
         * would clash on the JVM with getComponent().
         */
        @get:JvmName("component")
        val component: AppComponent get() = appComponent
    }

    /**
     * initSlickSDK forwards to this delegate, which does the actual SDK setup.
     */
    private val sdkDelegate = SlickAppImpl()


    override fun onCreate() {
        super.onCreate()
        instance = this
        val application: Application = this
        // Built once per process; every inject call and every @Singleton binding comes from this
        // graph, so it must exist before any screen asks for the component.
        appComponent = DaggerAppComponent
                .builder()
                .appModule(AppModule(application))
                .roomModule(RoomModule(application))
                .serviceModule(ServiceModule())
                .build()
        saveLastLocation(null)
        FirebaseApp.initializeApp(this)
        registerLifecycleEventObserver()
        val slickEnvironment = Environment.valueOf("PRODUCTION")
        initSlickSDK(
            application,
            SDKConfig(
                slickEnvironment,
                DeviceConfig(false, false, false),
                LogConfig(SlickSDKLogger())
            )
        )

        val config = LoggerConfig(this, "ShareCar", true, true, "prod", "Logger", 5)
        QILogger.init(config)
    }

    override fun attachBaseContext(context: Context) {
        ContextUtil.getInstance().init(context)
        PreferenceHelper.getInstance().init(context)

        // Runs before onCreate; the helpers are set up first, and the context returned by
        // LocaleHelper.onAttach becomes the application's base context.
        super.attachBaseContext(LocaleHelper.onAttach(context, LocaleHelper.language))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the stored language after each configuration change.
        LocaleHelper.setLocale(this, LocaleHelper.language)
    }

    private fun registerLifecycleEventObserver() {
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(CustomLifecycleEventObserver())
    }


    override fun initSlickSDK(app: Application, sdkConfig: SDKConfig) {
        sdkDelegate.initSlickSDK(app, sdkConfig)
    }
}
