package sg.melsalia.sdk.base

import android.app.Application
import sg.melsalia.sdk.extra.SDKConfig

/**
 * Interface for initializing the Slick SDK
 */
interface SlickAppInterface {
    /**
     * Entry point that hands the SDK the Application and its configuration.
     */
    fun initSlickSDK(app: Application, sdkConfig: SDKConfig)
}
