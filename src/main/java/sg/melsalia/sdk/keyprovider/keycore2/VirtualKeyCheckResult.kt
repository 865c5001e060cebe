/*
 * Checks the fetched virtual keys for one whose vehicleId equals the otaExtId of KeyCore2's
 * connectedVehicle. On a match it asks KAAS whether a session is connected, and
 * SessionConnectionCheckCallback reports the answer. Without a match,
 * KeyCore2.handleVirtualKeyExpiry takes over the caller's result.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.KAAS
import com.solraria.kaas.library.external.VirtualKey

import kotlin.jvm.internal.Ref

import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class VirtualKeyCheckResult(
    private val virtualKeyExist: Ref.BooleanRef,
    private val core: KeyCore2,
    private val slickResult: SlickResult<Boolean>
) : SlickResult<List<VirtualKey>> {
    override fun onSuccess(result: List<VirtualKey>) {
        result.forEach {
            if (it.vehicleId == core.connectedVehicle?.otaExtId) {
                virtualKeyExist.element = true
            }
        }
        SDKLogger.d("KC2", "virtualKeyExist=${virtualKeyExist.element}")
        if (!virtualKeyExist.element) {
            core.handleVirtualKeyExpiry(slickResult)
            return
        }
        val sessionConnectionCheckCallback = SessionConnectionCheckCallback(slickResult)
        KAAS.shared.isConnected().rx()
            .subscribe { isConnected, throwable ->
                sessionConnectionCheckCallback.invoke(isConnected, throwable)
            }
    }

    override fun onError(slickError: SlickError) {
        slickResult.onError(slickError)
    }
}
