/*
 * Looks up SharedViewModel in the Koin container reachable from the given component callbacks
 * whenever it is invoked, forwarding the optional qualifier and parameter supplier.
 */
package com.dravizo.camera.overlayed.feature.camera

import android.content.ComponentCallbacks

import com.dravizo.camera.overlayed.base.SharedViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CameraActivityInjectDefault1(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) :
    Function0<SharedViewModel> {
    /**
     * Because the definition is a single, repeated calls return the same view model.
     */
    override operator fun invoke(): SharedViewModel = callbacks.getKoin().get<SharedViewModel>(
        qualifier, parameters)
}
