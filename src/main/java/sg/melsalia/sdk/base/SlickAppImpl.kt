/*
 * Stores the given application and SDK configuration, then starts the SDK in two ordered steps on
 * the static SlickSDK object: Koin setup first, then initialize with the same application and
 * config.
 */
package sg.melsalia.sdk.base

import android.app.Application
import android.util.Log
import sg.melsalia.sdk.SlickSDK
import sg.melsalia.sdk.extra.SDKConfig

/**
 * Base implementation of SlickAppInterface; open for subclassing.
 */
open class SlickAppImpl : SlickAppInterface {
    private var application: Application? = null
    private var sdkConfig: SDKConfig? = null

    override fun initSlickSDK(app: Application, sdkConfig: SDKConfig) {
        Log.d("SlickAppImpl", "Initializing Slick SDK...app=$app, sdkConfig=$sdkConfig")
        this.application = app
        this.sdkConfig = sdkConfig

        // Initialize Slick SDK if application is present
        application?.let {
            SlickSDK.initKoin(it)
            SlickSDK.initialize(it, sdkConfig)
        }
    }
}
