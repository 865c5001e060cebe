/*
 * Serves as a zero-argument supplier that fetches the shared view model from Koin through the
 * given component callbacks, passing any qualifier and parameter factory unchanged.
 */
package com.dravizo.camera.overlayed.feature.preview

import android.content.ComponentCallbacks

import com.dravizo.camera.overlayed.base.SharedViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ImagePreviewActivityInjectDefault1(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) :
    Function0<SharedViewModel> {
    /**
     * Each call resolves again, but the singleton definition yields one instance.
     */
    override operator fun invoke(): SharedViewModel = callbacks.getKoin().get<SharedViewModel>(
        qualifier, parameters)
}
