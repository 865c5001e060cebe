/*
 * Drives a vehicle through SlickSDK on behalf of a booking: it opens the SDK session, connects and
 * disconnects, locks and unlocks doors, enables and disables the engine, reads engine state and
 * revokes keys. Results are mirrored into three pieces of LiveData state (connection, lock,
 * engine) that the UI observes. Lock and engine changes all end in updateBookingVehicleStatus,
 * which records the new state and, after a 200 ms delay, sends all three states to the repository
 * for the booking, but only while the vehicle counts as connected. When
 * BuildConfig.REAL_CONNECTION is false, SDK calls are skipped and the success path runs directly,
 * so the same screens work without a vehicle.
 */
package com.dravizo.carbooking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravizo.carbooking.BuildConfig
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.BookingStatus
import com.dravizo.carbooking.model.VehicleStatusUpdateRequestModel
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.utils.ProgressHandler
import com.dravizo.carbooking.utils.default_
import com.dravizo.logger.QILogger
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.melsalia.sdk.SlickSDK
import sg.melsalia.sdk.enums.SlickResult
import sg.melsalia.sdk.extra.EngineState
import sg.melsalia.sdk.model.SlickError
import sg.melsalia.sdk.model.SlickVehicle

/**
 * The repository goes to BaseViewModel and is used later as myRepo for booking status updates;
 * progressHandler shows a progress bar around the session, lock and unlock SDK calls.
 */
class SlickViewModel @Inject constructor(
    myRepo: MyRepository,
    val progressHandler: ProgressHandler
) : BaseViewModel(myRepo) {

    /**
     * Connection state starts as DISCONNECTED and changes only through setVehicleConnectionStatus.
     */
    private val vehicleConnStatus = MutableLiveData<VehicleConnectionStatus>().default_(VehicleConnectionStatus.DISCONNECTED)
    val vehicleConnectionStatusLD: LiveData<VehicleConnectionStatus>
        get() = vehicleConnStatus

    /**
     * Reads the current LiveData value, so because every setter uses postValue, a state set a
     * moment ago may not be visible here yet.
     */
    val vehicleConnectionStatus: VehicleConnectionStatus?
        get() = vehicleConnStatus.value

    fun setVehicleConnectionStatus(state: VehicleConnectionStatus) {
        // postValue lets SDK callbacks on any thread change state; the value reaches observers
        // later on the main thread, and when several posts come before that, only the last is
        // delivered.
        vehicleConnStatus.postValue(state)
    }

    /**
     * Lock state starts as UNKNOWN, which updateBookingVehicleStatus also treats as "leave the
     * lock state unchanged".
     */
    private val mutableVehicleLockStatusLD = MutableLiveData(VehicleLockStatus.UNKNOWN)
    val vehicleLockStatusLD: LiveData<VehicleLockStatus>
        get() = mutableVehicleLockStatusLD

    val vehicleLockStatus: VehicleLockStatus?
        get() = mutableVehicleLockStatusLD.value

    fun setVehicleLockStatus(state: VehicleLockStatus) {
        QILogger.d("state=$state")
        mutableVehicleLockStatusLD.postValue(state)
    }

    /**
     * Puts all three states back to their starting values and closes the SDK session; the state
     * changes are posted, so observers see them slightly later.
     */
    fun reset() {
        setVehicleConnectionStatus(VehicleConnectionStatus.DISCONNECTED)
        setVehicleLockStatus(VehicleLockStatus.UNKNOWN)
        setVehicleEngineStatus(VehicleEngineStatus.UNKNOWN)
        SlickSDK.closeSession()
    }

    /**
     * Engine state is private and exposed nowhere; it is read only when building the backend
     * status request.
     */
    private val vehicleEngineStatusLD = MutableLiveData(VehicleEngineStatus.UNKNOWN)

    private val vehicleEngineStatus: VehicleEngineStatus?
        get() = vehicleEngineStatusLD.value

    private fun setVehicleEngineStatus(state: VehicleEngineStatus) {
        vehicleEngineStatusLD.postValue(state)
    }

    // 1 when the vehicle is connected (or locks are enabled), 0 otherwise
    private val connectionStatusValue: Int
        get() = if (vehicleConnectionStatus == VehicleConnectionStatus.CONNECTED ||
            vehicleConnectionStatus == VehicleConnectionStatus.LOCKS_ENABLED) {
            // For example, CONNECTING or DISCONNECTED gives 0, and a 0 here stops
            // updateBookingVehicleStatus from sending anything.
            1
        } else {
            0
        }

    /**
     * A successful session is only logged and changes no state; on error the progress bar is
     * hidden before the caller's handler runs.
     */
    fun openSession(slickErrorHandler: (SlickError) -> Unit) {
        progressHandler.showProgressBar()

        SlickSDK.openSession(object : SlickResult<Boolean> {

            override fun onSuccess(result: Boolean) {
                progressHandler.hideProgressBar()
                QILogger.d("SDK session success, result=$result")
            }

            override fun onError(slickError: SlickError) {
                progressHandler.hideProgressBar()
                QILogger.e("SDK session failed, slickError=$slickError")
                slickErrorHandler(slickError)
            }
        })
    }

    /**
     * CONNECTING is posted first so observers can show progress; the Boolean returned by
     * slickErrorHandler is ignored, and with a real connection a null vehicle makes no SDK call.
     */
    fun connectToVehicle(vehicle: SlickVehicle?, slickErrorHandler: (SlickError) -> Boolean) {
        setVehicleConnectionStatus(VehicleConnectionStatus.CONNECTING)

        if (BuildConfig.REAL_CONNECTION) {
            if (vehicle != null) {
                SlickSDK.connectToVehicle(vehicle, object : SlickResult<Boolean> {

                    override fun onSuccess(result: Boolean) {
                        QILogger.d("Connect success, result=$result")
                        setVehicleConnectionStatus(VehicleConnectionStatus.CONNECTED)
                    }

                    override fun onError(slickError: SlickError) {
                        QILogger.e("Connect failed, slickError=$slickError")
                        setVehicleConnectionStatus(VehicleConnectionStatus.DISCONNECTED)
                        slickErrorHandler(slickError)
                    }
                })
            }
        } else {
            // Simulated connection: after 500 ms the state becomes CONNECTED; the coroutine is
            // cancelled if the ViewModel is cleared first.
            viewModelScope.launch {
                QILogger.d("Connect success, REAL_CONNECTION=${BuildConfig.REAL_CONNECTION}")
                delay(500L)
                setVehicleConnectionStatus(VehicleConnectionStatus.CONNECTED)
            }
        }

    }

    /**
     * Success and error both end in DISCONNECTED, so after any disconnect attempt the connection
     * state reads as disconnected.
     */
    fun disconnectFromVehicle() {
        if (BuildConfig.REAL_CONNECTION) {
            SlickSDK.disconnectFromVehicle(object : SlickResult<Boolean> {

                override fun onSuccess(result: Boolean) {
                    QILogger.d("Disconnect success, result=$result")
                    setVehicleConnectionStatus(VehicleConnectionStatus.DISCONNECTED)
                }

                override fun onError(slickError: SlickError) {
                    QILogger.e("Disconnect failed, slickError=$slickError")
                    setVehicleConnectionStatus(VehicleConnectionStatus.DISCONNECTED)
                }

            })
        } else {
            QILogger.d("Disconnect success, REAL_CONNECTION=${BuildConfig.REAL_CONNECTION}")
            setVehicleConnectionStatus(VehicleConnectionStatus.DISCONNECTED)
        }

    }

    /**
     * Records UNLOCKED even when the SDK reports result false, then hands the SDK result to
     * successHandler at once; the backend update runs later and reports to no callback.
     */
    private fun updateUnlockStatus(booking: BookingModel?, currentBookingLD: MutableLiveData<BookingModel>?, successHandler: (Boolean) -> Unit, success: Boolean) {
        updateBookingVehicleStatus(
                booking = booking,
                currentBookingLD = currentBookingLD,
                lockStatus = VehicleLockStatus.UNLOCKED
        )

        successHandler.invoke(success)
    }

    fun unlockDoors(booking: BookingModel?, currentBookingLD: MutableLiveData<BookingModel>, successHandler: (Boolean) -> Unit, slickErrorHandler: (SlickError) -> Unit) {
        if (BuildConfig.REAL_CONNECTION) {
            progressHandler.showProgressBar()
            // Compares the booking's status string with the STARTED text; a null booking or status
            // gives false.
            val isBookingStarted = booking?.status == BookingStatus.STARTED.text
            SlickSDK.unlockDoors(isBookingStarted, object : SlickResult<Boolean> {

                override fun onSuccess(result: Boolean) {
                    QILogger.d("Unlock success, result=$result")
                    updateUnlockStatus(
                        booking = booking,
                        currentBookingLD = currentBookingLD,
                        successHandler = successHandler,
                        success = result
                    )
                    // The progress bar is hidden only after updateUnlockStatus returns, so
                    // successHandler runs while progress is still shown.
                    progressHandler.hideProgressBar()
                }

                override fun onError(slickError: SlickError) {
                    QILogger.e("Unlock failed, slickError=$slickError")
                    progressHandler.hideProgressBar()
                    slickErrorHandler.invoke(slickError)
                }
            })
        } else {
            // Simulated unlock shows no progress and reports success as true.
            QILogger.d("Unlock success, REAL_CONNECTION=${BuildConfig.REAL_CONNECTION}")
            updateUnlockStatus(
                    booking = booking,
                    currentBookingLD = currentBookingLD,
                    successHandler = successHandler,
                    success = true
            )
        }
    }

    /**
     * Same as updateUnlockStatus but records LOCKED: lock state is set regardless of success, and
     * successHandler gets the SDK result before the backend update runs.
     */
    private fun updateLockStatus(booking: BookingModel?, currentBookingLD: MutableLiveData<BookingModel>?, successHandler: (Boolean) -> Unit, success: Boolean) {
        updateBookingVehicleStatus(
                booking = booking,
                currentBookingLD = currentBookingLD,
                lockStatus = VehicleLockStatus.LOCKED
        )

        successHandler.invoke(success)
    }

    fun lockDoors(booking: BookingModel?, currentBookingLD: MutableLiveData<BookingModel>, successHandler: (Boolean) -> Unit, slickErrorHandler: (SlickError) -> Unit) {
        if (BuildConfig.REAL_CONNECTION) {
            progressHandler.showProgressBar()
            SlickSDK.lockDoors(object : SlickResult<Boolean> {

                override fun onSuccess(result: Boolean) {
                    QILogger.d("Lock success, result=$result")
                    updateLockStatus(
                            booking = booking,
                            currentBookingLD = currentBookingLD,
                            successHandler = successHandler,
                            success = result
                    )
                    progressHandler.hideProgressBar()
                }

                override fun onError(slickError: SlickError) {
                    QILogger.e("Lock failed, slickError=$slickError")
                    progressHandler.hideProgressBar()
                    slickErrorHandler.invoke(slickError)
                }
            })
        } else {
            QILogger.d("Lock success, REAL_CONNECTION=${BuildConfig.REAL_CONNECTION}")
            updateLockStatus(
                    booking = booking,
                    currentBookingLD = currentBookingLD,
                    successHandler = successHandler,
                    success = true
            )
        }
    }

    /**
     * Unlike the door calls there is no progress bar, and successHandler is not called directly:
     * it runs, always with true, only when the repository completes the status update, so if the
     * vehicle is not connected or the booking has no id it is never called.
     */
    fun enableEngine(booking: BookingModel?, currentBookingLD: MutableLiveData<BookingModel>, successHandler: (Boolean) -> Unit, slickErrorHandler: (SlickError) -> Unit) {
        if (BuildConfig.REAL_CONNECTION) {

            SlickSDK.enableEngine(object : SlickResult<Boolean> {

                override fun onSuccess(result: Boolean) {
                    QILogger.d("Enable engine success, result=$result")
                    updateBookingVehicleStatus(
                        booking = booking,
                        currentBookingLD = currentBookingLD,
                        engineStatus = VehicleEngineStatus.ENABLED,
                        callback = successHandler
                    )
                }

                override fun onError(slickError: SlickError) {
                    QILogger.d("Enable failed, slickError=$slickError")
                    slickErrorHandler.invoke(slickError)
                }
            })
        } else {
            QILogger.d("Enable engine success, REAL_CONNECTION=${BuildConfig.REAL_CONNECTION}")
            updateBookingVehicleStatus(
                booking = booking,
                currentBookingLD = currentBookingLD,
                engineStatus = VehicleEngineStatus.ENABLED,
                callback = successHandler
            )
        }
    }

    /**
     * Mirrors enableEngine with DISABLED, including that successHandler runs only through the
     * repository update.
     */
    fun disableEngine(booking: BookingModel?, currentBookingLD: MutableLiveData<BookingModel>, successHandler: (Boolean) -> Unit, slickErrorHandler: (SlickError) -> Unit) {
        if (BuildConfig.REAL_CONNECTION) {
            SlickSDK.disableEngine(object : SlickResult<Boolean> {
                override fun onSuccess(result: Boolean) {
                    QILogger.d("Disable engine success, result=$result")
                    updateBookingVehicleStatus(
                        booking = booking,
                        currentBookingLD = currentBookingLD,
                        engineStatus = VehicleEngineStatus.DISABLED,
                        callback = successHandler
                    )
                }

                override fun onError(slickError: SlickError) {
                    QILogger.d("Disable engine failed, slickError=$slickError")
                    slickErrorHandler.invoke(slickError)
                }
            })
        } else {
            QILogger.d("Disable engine success, REAL_CONNECTION=${BuildConfig.REAL_CONNECTION}")
            updateBookingVehicleStatus(
                booking = booking,
                currentBookingLD = currentBookingLD,
                engineStatus = VehicleEngineStatus.DISABLED,
                callback = successHandler
            )
        }
    }

    /**
     * UNKNOWN defaults mean "no change": door calls pass only lockStatus and engine calls only
     * engineStatus, so the other recorded state is left as it was.
     */
    private fun updateBookingVehicleStatus(booking: BookingModel?, currentBookingLD: MutableLiveData<BookingModel>?,
                                           lockStatus: VehicleLockStatus = VehicleLockStatus.UNKNOWN,
                                           engineStatus: VehicleEngineStatus = VehicleEngineStatus.UNKNOWN,
                                           callback: ((Boolean) -> Unit)? = null) {
        if (lockStatus != VehicleLockStatus.UNKNOWN) {
            setVehicleLockStatus(lockStatus)
        }
        if (engineStatus != VehicleEngineStatus.UNKNOWN) {
            setVehicleEngineStatus(engineStatus)
        }
        // The delay gives the values just posted above time to reach .value before they are read;
        // reading at once could return the previous lock or engine state.
        viewModelScope.launch {
            delay(200L)
            val model = VehicleStatusUpdateRequestModel()
            model.connectionStatus = connectionStatusValue
            // The elvis operator covers a LiveData value that is still null, sending the UNKNOWN
            // value in that case.
            model.lockStatus = (vehicleLockStatus ?: VehicleLockStatus.UNKNOWN).value
            model.engineStatus = (vehicleEngineStatus ?: VehicleEngineStatus.UNKNOWN).value
            QILogger.d("connectionStatus=${model.connectionStatus}, lockStatus=${model.lockStatus}, engineStatus=${model.engineStatus}")

            // When connectionStatusValue is 0 nothing is sent and the callback is never called.
            if (model.connectionStatus == 1) {
                // Unknown vehicle states fall back to the values stored on the booking
                if (model.lockStatus == VehicleLockStatus.UNKNOWN.value) {
                    // Example: after an unlock, engine state is still UNKNOWN, so the request
                    // carries the booking's stored engineStatus; with a null booking both fall
                    // back to null.
                    model.lockStatus = booking?.lockStatus
                }
                if (model.engineStatus == VehicleEngineStatus.UNKNOWN.value) {
                    model.engineStatus = booking?.engineStatus
                }
                // Without a booking id no request is made; otherwise callback gets true whenever
                // the repository invokes its handler.
                booking?.id?.let { bookingId ->
                    myRepo.updateBookingVehicleStatus(
                        bookingId = bookingId,
                        request = model,
                        currentBookingLD = currentBookingLD,
                        handler = {
                            callback?.invoke(true)
                        })
                }
            }
        }
    }

    /**
     * Calls the SDK without a callback, so there is no result to report; skipped for a null
     * vehicle and when REAL_CONNECTION is false.
     */
    fun revokeKey(vehicle: SlickVehicle?) {
        if (BuildConfig.REAL_CONNECTION) {
            if (vehicle != null) {
                SlickSDK.revokeKey(vehicle)
            }
        }
    }

    /**
     * Hands the SDK's EngineState to the caller without updating the engine LiveData; the
     * simulated path reports EngineState.OFF synchronously, and a null vehicle on a real
     * connection calls neither callback.
     */
    fun getEngineStatus(vehicle: SlickVehicle?, successCallback: (EngineState) -> Unit, slickErrorHandler: (SlickError) -> Boolean) {
        if (BuildConfig.REAL_CONNECTION) {
            if (vehicle != null) {
                SlickSDK.getEngineState(vehicle, object : SlickResult<EngineState> {

                    override fun onSuccess(result: EngineState) {
                        QILogger.d("Get vehicle engine success, state = ${result.state}")
                        successCallback.invoke(result)
                    }

                    override fun onError(slickError: SlickError) {
                        QILogger.e("Get vehicle engine state failed, slickError=$slickError")
                        slickErrorHandler.invoke(slickError)
                    }
                })
            }
        } else {
            QILogger.d("Get vehicle data success, REAL_CONNECTION=${BuildConfig.REAL_CONNECTION}")
            successCallback.invoke(EngineState.OFF)
        }
    }
}
