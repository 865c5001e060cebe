/*
 * Reacts to a permission request result by asking the system to enable Bluetooth or by connecting
 * to the vehicle.
 */
package com.dravizo.carbooking.view.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.dravizo.carbooking.utils.RequestPermissionResult
import com.dravizo.logger.QILogger

internal class BluetoothPermissionResultHandler(
	private val enableBluetooth: Boolean,
	private val fragment: BookingActiveStateFragment,
) :
	(RequestPermissionResult) -> Unit
{
	override fun invoke(result: RequestPermissionResult)
	{
		QILogger.d("isForwardedToSettings=${result.isForwardedToSettings}")

		// If the user was forwarded to settings, neither Bluetooth enabling nor the vehicle
		// connection starts.
		if (!result.isForwardedToSettings)
		{
			if (enableBluetooth)
			{
				fragment.activityResultBle.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
			} else
			{
				fragment.connectToVehicle()
			}
		}
	}
}
