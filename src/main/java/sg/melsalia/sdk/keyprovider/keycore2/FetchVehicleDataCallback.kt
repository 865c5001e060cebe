/*
 * Continues a vehicle data fetch once an earlier step reports back. On success it reads every data
 * item from KAAS and passes the answer to LocalVehicleDataHandler, which shares the same Ref
 * holder. On error it skips the local read and asks the core for remote data, passing the error
 * along.
 */
package sg.melsalia.sdk.keyprovider.keycore2

import com.solraria.kaas.library.KAAS
import com.solraria.kaas.library.external.DataItem
import kotlin.jvm.internal.Ref
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.model.SlickVehicle
import sg.melsalia.sdk.model.SlickVehicleData

class FetchVehicleDataCallback(
    private val localVehicleData: Ref.ObjectRef<SlickVehicleData?>,
    private val vehicle: SlickVehicle,
    private val core: KeyCore2,
    private val slickResult: SlickResult<SlickVehicleData>
) : SlickResult<Boolean> {
    override fun onSuccess(success: Boolean) {
        // The Boolean value is not checked; any success starts the local read.
        KAAS.shared.getVehicleData(DataItem.ALL_DATA_SET).rx()
            .subscribe(
                LocalVehicleDataHandler(localVehicleData, vehicle, core, slickResult)::invoke
            )
    }

    override fun onError(slickError: SlickError) {
        core.getRemoteVehicleData(vehicle, slickResult, slickError)
    }
}
