/*
 * Koin start-up callback that loads the app's module list into the application being configured.
 */
package com.dravizo.camera.overlayed.feature.camera

import com.dravizo.camera.overlayed.di.modules

import org.koin.core.KoinApplication

internal object CameraActivityOnCreate1 :
    Function1<KoinApplication, Unit> {
    override operator fun invoke(koinApplication: KoinApplication) {
        koinApplication.modules(modules)
    }
}
