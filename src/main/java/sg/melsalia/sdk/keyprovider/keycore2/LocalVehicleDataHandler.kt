/*
 * Consumes the local vehicle data read. A non-null response is parsed into the shared Ref holder.
 * Whatever the holder then contains is delivered to the caller as success. If the holder is still
 * null, the core is asked for remote data and given the throwable.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.external.VehicleDataResponse
import kotlin.jvm.internal.Ref
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.model.SlickVehicleData
import sg.melsalia.sdk.parser.VehicleDataParser
import sg.melsalia.sdk.utils.logger.SDKLogger

internal class LocalVehicleDataHandler(
    private val localVehicleData: Ref.ObjectRef<SlickVehicleData?>,
    private val vehicle: SlickVehicle,
    private val core: KeyCore2,
    private val slickResult: SlickResult<SlickVehicleData>
) : Function2<VehicleDataResponse?, Throwable?, Unit> {
    override fun invoke(vehicleDataResponse: VehicleDataResponse?, throwable: Throwable?) {
        // This logs even on success, where the text is just null.
        SDKLogger.d("KC2", "${throwable?.message}")
        vehicleDataResponse?.let {
            localVehicleData.element =
                VehicleDataParser.parseVehicleDataResponseToSlick(vehicle, it)
            SDKLogger.d("KC2", "localVehicleData=${localVehicleData.element}")
        }

        // This checks the holder, not the response. So a null response still counts as success if
        // a value was already stored in the shared holder.
        localVehicleData.element?.let {
            slickResult.onSuccess(it)
        } ?: run {
            core.getRemoteVehicleData(vehicle, slickResult, throwable)
        }
    }
}
