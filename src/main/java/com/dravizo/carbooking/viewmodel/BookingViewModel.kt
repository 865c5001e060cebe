/*
 * Holds the user-side booking state for the car booking screens and forwards each user action to
 * the repository, handing it the LiveData object that should receive the result. Depot and vehicle
 * choice feed bookVehicle. Pin checks, defect reporting, accepting the car, ending or cancelling
 * the trip all read the booking from currentBookingLD, so it must be loaded first. Filter fields
 * are merged into the depot and vehicle queries, and defects are kept in an in-memory map keyed by
 * zone until prepareDefects turns them into one request. Promo codes and paged trip history keep
 * their own LiveData, and removeBooking clears the booking, defect, checklist and promo state
 * together.
 */
package com.dravizo.carbooking.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dravizo.carbooking.BuildConfig
import com.dravizo.carbooking.model.AcceptBookingRequestModel
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.model.BookingRequestModel
import com.dravizo.carbooking.model.BookingStatus
import com.dravizo.carbooking.model.CancelBookingRequestModel
import com.dravizo.carbooking.model.CarModel
import com.dravizo.carbooking.model.DefectModel
import com.dravizo.carbooking.model.DefectReportModel
import com.dravizo.carbooking.model.DefectRequestModel
import com.dravizo.carbooking.model.DefectRequestModels
import com.dravizo.carbooking.model.DefectTypeModel
import com.dravizo.carbooking.model.DefectZoneModel
import com.dravizo.carbooking.model.DepotModel
import com.dravizo.carbooking.model.EndTripCheckListItemModel
import com.dravizo.carbooking.model.EndTripRequestModel
import com.dravizo.carbooking.model.Option
import com.dravizo.carbooking.model.PaymentRequestModel
import com.dravizo.carbooking.model.PromoCodeModel
import com.dravizo.carbooking.model.SelectParkingSlotModel
import com.dravizo.carbooking.model.TripRatingRequestModel
import com.dravizo.carbooking.model.VehicleStatusUpdateRequestModel
import com.dravizo.carbooking.model.VerifyPinRequestModel
import com.dravizo.carbooking.repository.MyRepository
import com.dravizo.carbooking.repository.datasource.BookingHistoryDataFactory
import com.dravizo.carbooking.utils.default_
import com.dravizo.carbooking.utils.toBase64
import com.dravizo.carbooking.utils.PreferenceHelper
import com.dravizo.carbooking.utils.ProgressHandler
import com.dravizo.carbooking.view.callbacks.LoadStatus
import com.dravizo.logger.QILogger
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.abs

/**
 * ViewModel to handle all Car Booking related stuffs. This view model is user side.
 * It is injected with the repository and a progress handler.
 */

class BookingViewModel @Inject constructor(
    myRepo: MyRepository,
    val progressHandler: ProgressHandler
) : BaseViewModel(myRepo) {
    /**
     * Taken from the repository once at construction; fetchDepots returns nothing, so observers of
     * getDepots see depots only through this LiveData.
     */
    private val listDepotLD: LiveData<List<DepotModel>> = myRepo.getDepotListLD()
    /**
     * Handed to the repository by getVehicles and read by index in getVehicleDetails;
     * resetVehicleList clears it.
     */
    private val listVehiclesLD = MutableLiveData<List<CarModel>>()
    val currentBookingLD = MutableLiveData<BookingModel>()

    /**
     * Only written by setFilterState; the queries themselves use the three string fields below,
     * not this flag.
     */
    private val filterDataCheck: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)
    /**
     * An unset filter is still sent: getFilterParams puts all three keys on every call, so an
     * empty string goes out rather than the key being left out.
     */
    private var filterVehicleType = ""
    private var filterTransmission = ""
    private var filterLicensePlate = ""

    /* defect data observer */
    val defectReportData =
        MutableLiveData<MutableMap<DefectZoneModel, MutableList<DefectReportModel>>>()
            .default_(mutableMapOf())


    /**
     * Handed to the repository by getDefectTypeList, which returns this same object for the caller
     * to observe.
     */
    private val defectTypeListLD = MutableLiveData<List<DefectTypeModel>?>().default_(null)
    private val defectZonesLD = MutableLiveData<List<DefectZoneModel>?>().default_(null)
    /**
     * Handed to the repository by submitDefects and set back to null by removeBooking and
     * resetDefectReportData.
     */
    val defectDataLD = MutableLiveData<List<DefectModel>?>().default_(null)


    /**
     * Held for the screens to read and write; nothing in this class reads it.
     */
    var action: BookingAction? = null
    /**
     * Compared with depot coordinates in selectedDepotModel, so it must hold the exact latitude
     * and longitude of a listed depot to select it.
     */
    var selectedDepot: Location? = null

    fun getDepots(): LiveData<List<DepotModel>> {
        return listDepotLD
    }

    /**
     * The location map is copied first and the filter params added after, so a location entry
     * under a filter key such as vehicle_type is overwritten by the current filter value.
     */
    fun fetchDepots(locInfoMap: Map<String, Any>, showLoader: Boolean = true) {
        val finalParam = mutableMapOf<String, Any>()
        finalParam.putAll(locInfoMap)
        finalParam.putAll(getFilterParams())
        getMyRepo().getDepotList(finalParam, showLoader)
    }

    /**
     * Returns the first depot in list order whose parsed lat and lng equal selectedDepot exactly.
     * With no selectedDepot, a depot whose lat and lng are both null still matches, because null
     * equals null.
     */
    fun selectedDepotModel(): DepotModel? {
        listDepotLD.value?.forEach {
            if (it.lat?.toDouble() == selectedDepot?.latitude && it.lng?.toDouble() == selectedDepot?.longitude) {
                return it
            }
        }
        /* no depot matches the selected location, so fall back to the start depot of the booking */
        return getBookingModel()?.startDepotModel
    }


    fun getSelectedVehicleLiveData(): MutableLiveData<CarModel> {
        return getMyRepo().getSelectedVehicle()
    }

    /**
     * An index outside 0 until the list size, or a missing list, still calls the repository, with
     * null depot and vehicle ids.
     */
    fun getVehicleDetails(index: Int) {
        var selectedModel: CarModel? = null
        listVehiclesLD.value?.let { list ->
            if (index > -1 && index < list.size) {
                selectedModel = list[index]
            }
        }

        getMyRepo().getVehicleDetails(
            selectedModel?.currentDepotId,
            selectedModel?.id
        )
    }

    fun getSelectedVehicle(): CarModel? {
        return getSelectedVehicleLiveData().value
    }

    fun resetVehicleList() {
        listVehiclesLD.value = null
    }

    fun resetSelectedVehicle() {
        getMyRepo().resetSelectedVehicleData()
    }

    fun getVehicleListLiveData(): LiveData<List<CarModel>> {
        return listVehiclesLD
    }

    /**
     * Uses selectedDepotModel, so with no matching depot the booking's start depot id is sent, or
     * null when no booking is loaded.
     */
    fun getVehicles() {
        getMyRepo().getVehicles(selectedDepotModel()?.id, getFilterParams(), listVehiclesLD)
    }

    private fun setCurrentBooking(booking: BookingModel) {
        currentBookingLD.value = booking
    }

    fun getBookingModel(): BookingModel? {
        return currentBookingLD.value
    }

    /**
     * The JVM getter name bookingModel keeps this property from clashing with the getBookingModel
     * function above.
     */
    @get:JvmName("bookingModel")
    val bookingModel: BookingModel? get() = getBookingModel()

    /**
     * With fromCache the cached lookup is returned directly and the code below is skipped.
     * Otherwise it asks for the current booking or refreshes the one already held, and returns
     * currentBookingLD either way. A promo passed back by the cache or current-booking path is
     * applied through useAppliedPromo.
     */
    fun getBooking(
        fromCache: Boolean = true,
        updateFromApi: Boolean = false,
        isCurrentBooking: Boolean = true
    ): LiveData<BookingModel> {
        QILogger.d(
            "fromCache=$fromCache, updateFromApi=$updateFromApi," +
                    " isCurrentBooking=$isCurrentBooking, currentBookingLD=$currentBookingLD"
        )
        // For the current booking the id is read from preferences under the userId key; otherwise
        // it is the id of the booking already held, which is null when none is loaded.
        val bookingID = if (isCurrentBooking)
            PreferenceHelper.getInstance().getString("userId")
        else
            getBookingModel()?.id

        if (fromCache) return getMyRepo().getCachedBooking(
            bookingID,
            updateFromApi,
            currentBookingLD,
            isCurrentBooking
        ) {
            // A null promo leaves the promo state as it is.
            it?.let { promo -> useAppliedPromo(promo) }
        }

        if (isCurrentBooking)
            getMyRepo().getCurrentBooking(bookingID, currentBookingLD) {
                it?.let { promo ->
                    useAppliedPromo(promo)
                }
            }
        else
            getMyRepo().getUpdatedBookingDetails(getBookingModel()?.id,currentBookingLD)

        return currentBookingLD
    }

    fun getUpdatedBooking(bookingId: String,callback: (() -> Unit)? =null) {
        getMyRepo().getUpdatedBookingDetails(bookingId, currentBookingLD, callback = callback)
    }

    /**
     * Sets both the observed selection and usedPromo, so a later removeUsedPromoCode asks the
     * repository to remove this promo unless it is marked invalid.
     */
    private fun useAppliedPromo(appliedPromo: PromoCodeModel) {
        selectedPromo.value = appliedPromo
        usedPromo = appliedPromo
    }

    /**
     * Keeps the selected vehicle in step with the booking's car; a null carModel is passed on as
     * is.
     */
    fun updateFromCachedBookingData(booking: BookingModel) {
        setCurrentBooking(booking)
        getMyRepo().setSelectedVehicle(booking.carModel)
    }

    /**
     * Set by useAppliedPromo and the usePromoCode callback, cleared by resetSelectedPromo;
     * removeUsedPromoCode reads it to choose between local and server removal.
     */
    var usedPromo: PromoCodeModel? = null

    /**
     * Fields are filled only when a vehicle and a depot are found; companyId is assigned inside
     * the depot block, so with no depot it is not set even when userCompanyId is given.
     */
    fun bookVehicle(userCompanyId: Int?) {
        val bookingModel = BookingRequestModel()
        getSelectedVehicle()?.run { bookingModel.vehicleId = this.id }
        selectedDepotModel()?.run {
            bookingModel.companyId = userCompanyId
            bookingModel.depotId = id
            bookingModel.startDepotId = id
        }
        getMyRepo().bookVehicle(bookingModel, currentBookingLD)
    }

    /**
     * The booking id is read at call time and is null when no booking is loaded; currentBookingLD
     * is handed to the repository for the result.
     */
    fun verifyPin(pinCode: String, failPayment: Boolean = false) {
        VerifyPinRequestModel().apply {
            this.pinCode = pinCode
            this.bookingId = getBookingModel()?.id
            this.failPayment = failPayment
        }.run {
            getMyRepo().verifyPin(this, currentBookingLD)
        }
    }

    /**
     * Does nothing without a loaded booking. The booking's start depot is sent as the end depot,
     * and a null location gives null lat and lng.
     */
    fun endTrip(location: Location?) {
        getBookingModel()?.let { bookingDetail ->
            val endTripReqModel = EndTripRequestModel().apply {
                checkLocation = BuildConfig.REAL_CONNECTION
                endDepotId = bookingDetail.startDepotId.toString()
                endParkingLotId = bookingDetail.carModel?.parkingLotId
                paymentId = bookingDetail.paymentId
                lat = location?.latitude
                lng = location?.longitude
            }
            getMyRepo().endTrip(bookingDetail.id, endTripReqModel, currentBookingLD)
        }
    }

    /**
     * The defect map is replaced with a new empty map here, unlike resetDefectReportData, which
     * keeps the zone keys; the repository drops its own copy last.
     */
    fun removeBooking() {
        currentBookingLD.value = null
        defectReportData.value = mutableMapOf()
        defectDataLD.value = null
        checkListVM.value = arrayListOf()
        resetSelectedPromo()
        getMyRepo().removeBooking()
    }

    /**
     * Nothing is sent when no booking is loaded.
     */
    fun submitRating(rating: Int, comment: String) {
        getBookingModel()?.let {
            getMyRepo().submitRating(it.id, TripRatingRequestModel().apply {
                value = rating
                this.comment = comment
            })
        }
    }


    fun getFilterState(): LiveData<Boolean> {
        return filterDataCheck
    }

    fun setFilterState(changeState: Boolean) {
        filterDataCheck.value = changeState
    }

    /**
     * Starts a repository fetch and returns the repository's filter LiveData at once, so the list
     * arrives later through that LiveData.
     */
    fun getFilterData(): LiveData<List<Option>> {
        getMyRepo().getFilterData()
        return getMyRepo().getFilterListLD()
    }

    /**
     * Builds a new map on each call, so fetchDepots can add to it without touching the stored
     * filter fields.
     */
    private fun getFilterParams(): MutableMap<String, Any> {
        val filterParams = mutableMapOf<String, Any>()
        filterParams["vehicle_type"] = filterVehicleType
        filterParams["transmission_type"] = filterTransmission
        filterParams["odd_even_indicator"] = filterLicensePlate
        return filterParams
    }

    /**
     * Keeps the values here for later queries and also pushes the same map to the repository.
     */
    fun setFilter(vehicleType: String, transmission: String, licensePlate: String) {
        filterVehicleType = vehicleType
        filterTransmission = transmission
        filterLicensePlate = licensePlate
        getMyRepo().setFilterParams(getFilterParams())
    }

    /**
     * Throws a NullPointerException if the zone was never added by createDefectReportModel, since
     * the lookup is forced non-null.
     */
    fun getDefectsByZone(defectZoneModel: DefectZoneModel): List<DefectReportModel> {
        return defectReportData.value!![defectZoneModel]!!
    }

    /**
     * True only when at least one zone holds a defect; zones with empty lists do not count. For
     * example, zones front with no defects and rear with one give true.
     */
    fun isDefectReported(): Boolean {
        var isDefectReported = false
        if (defectReportData.value!!.keys.isNotEmpty()) {
            isDefectReported = defectReportData.value?.keys?.any {
                defectReportData.value!![it]!!.isNotEmpty()
            } == true
        }
        return isDefectReported
    }

    /**
     * Adds an empty list for each zone not yet in the map and keeps existing lists, so calling it
     * again does not drop defects already entered.
     */
    fun createDefectReportModel(defectZoneModels: MutableList<DefectZoneModel>) {
        val value = defectReportData.value!!
        defectZoneModels.forEach { v ->
            if (value.keys.contains(v).not()) {
                value[v] = mutableListOf()
            }
        }
        // The map is changed in place, so value shows the change at once; postValue only schedules
        // the observer notification on the main thread.
        defectReportData.postValue(value)
    }

    /**
     * A defect for a zone not in the map is dropped; the map is still posted.
     */
    private fun addDefectToList(defectZoneModel: DefectZoneModel, defectReportModel: DefectReportModel) {
        val value = defectReportData.value!!
        if (value.containsKey(defectZoneModel)) {
            value[defectZoneModel]?.add(defectReportModel)
        }
        defectReportData.postValue(value)
    }

    /**
     * Replaces the defect with the same uniqueId at its old position, keeping list order:
     * replacing the second of three defects removes index 1 and inserts the new model at index 1.
     * With no match the list is unchanged.
     */
    private fun editDefect(
        defectReportModel: DefectReportModel,
        defectZoneModel: DefectZoneModel
    ) {
        val value = defectReportData.value!!
        if (value.containsKey(defectZoneModel)) {
            val defectList = value[defectZoneModel]
            val defectIndex =
                defectList?.indexOfFirst { it.uniqueId == defectReportModel.uniqueId }
                    ?: -1
            if (defectIndex != -1) {
                value[defectZoneModel]?.removeAt(defectIndex)
                value[defectZoneModel]?.add(defectIndex, defectReportModel)
            }
        }
        defectReportData.postValue(value)
    }

    fun getDefectTypeList(): MutableLiveData<List<DefectTypeModel>?> {
        getMyRepo().getDefectTypeList(defectTypeListLD)
        return defectTypeListLD
    }

    fun getDefectZones(): LiveData<List<DefectZoneModel>?> {
        getMyRepo().getDefectZones(defectZonesLD)
        return defectZonesLD
    }

    fun resetDefectZones() {
        defectZonesLD.value = null
    }

    fun addDefect(
        defectReportModel: DefectReportModel,
        defectZoneModel: DefectZoneModel,
        isEdit: Boolean
    ) {
        if (isEdit) {
            editDefect(defectReportModel, defectZoneModel)
        } else {
            addDefectToList(defectZoneModel, defectReportModel)
        }
    }

    /**
     * Removes only the first defect in that zone with a matching uniqueId; a missing zone or id
     * leaves the map unchanged, though it is still posted.
     */
    fun removeDefect(
        defectReportModel: DefectReportModel,
        defectZoneModel: DefectZoneModel
    ) {
        val value = defectReportData.value!!
        if (value.containsKey(defectZoneModel)) {
            val defectList = value[defectZoneModel]
            val defectIndex =
                defectList?.indexOfFirst { it.uniqueId == defectReportModel.uniqueId }
                    ?: -1
            if (defectIndex != -1) {
                value[defectZoneModel]?.removeAt(defectIndex)
            }
        }
        defectReportData.postValue(value)
    }

    /**
     * Empties each zone's list but keeps the keys; setting value notifies observers at once rather
     * than posting.
     */
    fun resetDefectReportData() {
        defectDataLD.value = null
        val dataMap = defectReportData.value!!
        dataMap.keys.forEach {
            dataMap[it]?.clear()
        }
        defectReportData.value = dataMap
    }

    /**
     * Flattens the zone map into one request per defect, each tied to the loaded booking and its
     * car. The booking id, car id and each defect's type are forced non-null, so a booking must be
     * loaded and every defect typed. Image files missing from the device are skipped; the rest go
     * through toBase64 on the calling thread between the progress show and hide calls.
     */
    fun prepareDefects(): DefectRequestModels {
        QILogger.d("Start preparing defects")
        val defConList = DefectRequestModels()
        val bookingId = getBookingModel()?.id!!
        defectReportData.value?.let { map ->
            progressHandler.showProgressBar()
            map.keys.forEach { defectZone ->
                val defectZoneList = map[defectZone]!!
                defectZoneList.forEach {
                    val defectRequestModel = DefectRequestModel(
                        vehicleId = getBookingModel()?.carModel?.id!!,
                        defectZoneId = defectZone.id,
                        defectTypeId = it.defectType!!.id,
                        defectDescription = it.defectDescription ?: "",
                        bookingId = bookingId
                    )


                    /* taking image, if it exists in the device */
                    it.defectImages.forEach { f: File ->
                        if (f.exists()) {
                            defectRequestModel.images.add(toBase64(f))
                        }
                    }
                    defConList.defectList.add(defectRequestModel)
                }
            }
            progressHandler.hideProgressBar()
        }
        QILogger.d("Done preparing defects...defect.size=${defConList.defectList.size}")
        return defConList
    }

    /**
     * The booking id is forced non-null, so a booking must be loaded; defectDataLD and
     * currentBookingLD are handed to the repository and callback is passed through.
     */
    fun submitDefects(defectReportRequestModels: DefectRequestModels,callback: () -> Unit) {
        QILogger.d("Submit defects")
        getMyRepo().submitDefects(
            defectReportRequestModels, defectDataLD,
            getBookingModel()?.id!!, currentBookingLD,callback
        )
    }

    /* Area of the triangle formed by (x1, y1), (x2, y2) and (x3, y3) */
    private fun area(x1: Int, y1: Int, x2: Int, y2: Int, x3: Int, y3: Int): Float {
        // Half the absolute shoelace sum: for (0,0), (4,0), (0,3) the sum is
        // 0*(0-3)+4*(3-0)+0*(0-0)=12, area 6. In checkPointForZone the square
        // (0,0),(4,0),(4,4),(0,4) has area 16; P(2,2) gives four triangles of 4, total 16, inside;
        // P(5,2) gives 4+2+4+10=20, outside. Edge points count as inside. The products are Int, so
        // very large coordinates wrap around before the division.
        return abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0).toFloat()
    }

    /* A function to check whether point P(x, y) lies inside the quadrilateral formed by A(x1, y1), B(x2, y2), C(x3, y3) and D(x4, y4) */
    public fun checkPointForZone(
        x1: Int,
        y1: Int,
        x2: Int,
        y2: Int,
        x3: Int,
        y3: Int,
        x4: Int,
        y4: Int,
        x: Int,
        y: Int
    ): Boolean {
        /* Calculate area of quadrilateral ABCD as triangles ABC and ADC */
        val A: Float = area(x1, y1, x2, y2, x3, y3) + area(x1, y1, x4, y4, x3, y3)

        /* Calculate area of triangle PAB */
        val A1: Float = area(x, y, x1, y1, x2, y2)

        /* Calculate area of triangle PBC */
        val A2: Float = area(x, y, x2, y2, x3, y3)

        /* Calculate area of triangle PCD */
        val A3: Float = area(x, y, x3, y3, x4, y4)

        /* Calculate area of triangle PAD */
        val A4: Float = area(x, y, x1, y1, x4, y4)

        /* P is inside when the sum of A1, A2, A3 and A4 does not exceed A */
        return A >= A1 + A2 + A3 + A4
    }

    /**
     * Does nothing without a loaded booking; only the payment id goes in the request, and
     * completion is passed on to the repository.
     */
    fun acceptCar(completion: (() -> Unit)? = null) {
        getBookingModel()?.let { booking ->
            val acceptBookingRequestModel = AcceptBookingRequestModel().apply {
                paymentId = booking.paymentId
            }
            getMyRepo().acceptVehicle(
                booking.id,
                acceptBookingRequestModel,
                currentBookingLD, completion
            )
        }
    }

    /**
     * Like endTrip, sends the start depot as the end depot; the door-lock check follows
     * REAL_CONNECTION, as the location check does in endTrip.
     */
    fun cancelBooking() {
        getBookingModel()?.let { booking ->
            val cancelReq = CancelBookingRequestModel().apply {
                this.endDepotId = booking.startDepotId.toString()
                this.paymentId = booking.paymentId
                checkDoorLock = BuildConfig.REAL_CONNECTION
            }
            getMyRepo().cancelBooking(
                booking.id, cancelReq, currentBookingLD
            )
        }
    }

    /**
     * Values for the action field; this class does not branch on them.
     */
    enum class BookingAction {
        SELECT_PROMO, USE_PROMO, ACCEPT_CAR,
        MAKE_PAYMENT, CHECK_CURRENT_BOOKING,
        END_TRIP
    }

    /*==================Promo Code start================== */
    private val selectedPromo = MutableLiveData<PromoCodeModel>()

    /**
     * Returns the LiveData without a fetch, unlike getSelectedPromo, which asks the repository for
     * the user's used promo first.
     */
    fun getSelectedPromoLD(): LiveData<PromoCodeModel> {
        return selectedPromo
    }

    fun getSelectedPromo(): LiveData<PromoCodeModel> {
        getMyRepo().getUsedPromoCode(
            PreferenceHelper.getInstance().getString("userId", ""),
            selectedPromo
        )
        return selectedPromo
    }

    /**
     * Also clears promoUsageInfo, so usage text for the old promo goes with it.
     */
    fun resetSelectedPromo() {
        selectedPromo.value = null
        usedPromo = null
        promoUsageInfo.value = null
    }

    /*==================End Promo Code================== */


    var promoCodeList: MutableLiveData<List<PromoCodeModel>> = MutableLiveData()
    fun resetPromoList() {
        promoCodeList.value = null
    }


    fun setPromoUsageInfo(info: String) {
        promoUsageInfo.value = info
    }
    fun getPromoUsageInfo(): LiveData<String> {
        return promoUsageInfo
    }

    /**
     * Declared after its accessors; they only run after construction, so this order causes no
     * uninitialised access.
     */
    private val promoUsageInfo: MutableLiveData<String> = MutableLiveData()

    /**
     * The car is the selected vehicle, else the booking's car. With isFilter false only company_id
     * is sent; otherwise missing car fields go out as empty strings, so a car with no detail sends
     * vehicle_type as an empty value.
     */
    fun getPromoCodeListData(companyId: Int, isFilter: Boolean = true): MutableLiveData<List<PromoCodeModel>> {
        QILogger.d("companyId=$companyId, isFilter=$isFilter")

        var bookedCar = getSelectedVehicle()

        if (bookedCar == null) {
            bookedCar = getBookingModel()?.carModel
        }

        val param = HashMap<String, Any>()
        /* company_id comes from the user, the remaining filters come from the car */

        param["company_id"] = companyId

        if (isFilter) {
            param["odd_even_indicator"] = bookedCar?.oddEvenIndicator ?: ""
            param["vehicle_type"] = bookedCar?.detail?.vehicleType ?: ""
            param["depot_id"] = bookedCar?.currentDepotId ?: ""
        }

        getMyRepo().getPromoCodeList(param, promoCodeList)

        return promoCodeList
    }

    /**
     * Stores the choice first because usePromoCode reads it from selectedPromo.
     */
    fun setSelectedPromo(promo: PromoCodeModel) {
        selectedPromo.value = promo
        usePromoCode()
    }

    fun usePromoCode() {
        val bookingStatus = getBookingModel()?.status
        QILogger.d("status=$bookingStatus, usedPromo=${selectedPromo.value?.id}")
        // Only reserved, defect-checking and started bookings apply the promo now; for any other
        // status, including no booking, the selection is kept but not sent.
        if (bookingStatus == BookingStatus.RESERVED.text
            || bookingStatus == BookingStatus.DEFECT_CHECKING.text
            || bookingStatus == BookingStatus.STARTED.text
        ) {
            selectedPromo.value?.let {
                // The callback replaces both fields with the promo the repository passes back.
                getMyRepo().usePromoCode(it.id, getBookingModel()?.id) {
                    usedPromo = it
                    selectedPromo.value = it
                }
            }
        }
    }

    fun removeUsedPromoCode() {
        QILogger.d("usedPromo.isPromoValid=${usedPromo?.isPromoValid}, usedPromoId=${selectedPromo.value?.id}")
        // A missing or invalid promo is cleared locally only; a valid one stays until the
        // repository's removal callback runs.
        if (usedPromo == null || usedPromo?.isPromoValid == false) {
            resetSelectedPromo()
        } else {
            getMyRepo().removePromoCode(usedPromo?.id) {
                resetSelectedPromo()
            }
        }
    }

    fun checkVoucherCodeValid(code: String, callback: (PromoCodeModel?) -> Unit) {
        getMyRepo().checkVoucherCode(code, callback)
    }

    /**
     * Builds a new model on each call; parkingSlot keeps its default with no booking and becomes
     * an empty string when the car has no parking lot name.
     */
    fun getParkingSlot(): SelectParkingSlotModel {
        val endTrip = SelectParkingSlotModel()
        getBookingModel()?.let { bookingDetail ->
            endTrip.parkingSlot = bookingDetail.carModel?.parkingLotName ?: ""
        }

        return endTrip
    }

    /**
     * Shared by getCheckList, resetCheckList and removeBooking.
     */
    private val checkListVM = MutableLiveData<List<EndTripCheckListItemModel>?>().default_(null)
    fun getCheckList(): MutableLiveData<List<EndTripCheckListItemModel>?> {
        getMyRepo().getEndTripCheckList(checkListVM)
        return checkListVM
    }

    /*=====================Trip History Start===============*/
    private var hisInterface: LoadStatus? = null
    /**
     * Built once and reused until resetTripHistory sets it back to null.
     */
    private var tripHistoryLD: LiveData<PagedList<BookingModel>>? = null
    /**
     * Five fetch threads for paged loads; shut down in onCleared, after which new tasks are
     * rejected.
     */
    private val fixedThreadPool: ExecutorService = Executors.newFixedThreadPool(5)

    /**
     * setTripHistoryLoadListener must be called first: without a listener nothing is built and the
     * forced non-null return throws.
     */
    fun fetchTripHistory(): LiveData<PagedList<BookingModel>> {
        if (tripHistoryLD == null) {
            hisInterface?.let {
                val dataSrc = BookingHistoryDataFactory(getMyRepo(), it)
                // Placeholders off; the first load asks for 20 items and later pages for 15 each.
                val pagedConfig = PagedList.Config.Builder().setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(20).setPageSize(15)
                    .build()
                tripHistoryLD = LivePagedListBuilder(dataSrc, pagedConfig)
                    .setFetchExecutor(fixedThreadPool)
                    .setBoundaryCallback(object : PagedList.BoundaryCallback<BookingModel>() {
                        // Runs when the first load returns no items, marking the history as empty.
                        override fun onZeroItemsLoaded() {
                            super.onZeroItemsLoaded()
                            hasTripItems.value = false
                        }

                        // Marks the history as present once the first item is loaded.
                        override fun onItemAtFrontLoaded(itemAtFront: BookingModel) {
                            super.onItemAtFrontLoaded(itemAtFront)
                            hasTripItems.value = true
                        }
                    })
                    .build()
            }
        }
        return tripHistoryLD!!
    }

    fun setTripHistoryLoadListener(listener: LoadStatus) {
        hisInterface = listener
    }

    /**
     * The next fetchTripHistory call builds a new paged list, with a new data source on the
     * same thread pool.
     */
    fun resetTripHistory() {
        tripHistoryLD = null
    }

    override fun onCleared() {
        super.onCleared()
        fixedThreadPool.shutdown()
    }

    /**
     * Written by the boundary callbacks and by setHasTripItems, whose default argument false marks
     * the history as empty.
     */
    private val hasTripItems: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(true)
    fun getHasTripItemsLD(): LiveData<Boolean> {
        return hasTripItems
    }

    fun setHasTripItems(got: Boolean = false) {
        hasTripItems.value = got
    }
    /*=====================Trip History End===============*/

    val tripDetailsBookingLD = MutableLiveData<BookingModel>()

    /**
     * Uses a LiveData apart from currentBookingLD, so viewing a past trip does not replace the
     * current booking.
     */
    fun getTripDetails(bookingId: String): MutableLiveData<BookingModel> {
        getMyRepo().getBookingTripDetails(bookingId, tripDetailsBookingLD)
        return tripDetailsBookingLD
    }


    /**
     * The result is handed tripDetailsBookingLD, the past-trip LiveData, not currentBookingLD.
     */
    fun makePayment(booking: BookingModel) {
        getMyRepo().makePayment(booking.id, PaymentRequestModel().apply { paymentId = booking.paymentId }, tripDetailsBookingLD)
    }

    /**
     * Same repository call as getTripDetails but with the loaded booking's id, which is null when
     * none is loaded, and currentBookingLD.
     */
    fun getCurrentTripDetails() {
        getMyRepo().getBookingTripDetails(getBookingModel()?.id, currentBookingLD)
    }

    /**
     * Clears only the past-trip details; the current booking stays.
     */
    fun unSelectBooking() {
        tripDetailsBookingLD.value = null
    }

    fun resetCheckList() {
        checkListVM.value = null
    }

    fun updateBookingVehicleStatus(
        bookingId: String,
        request: VehicleStatusUpdateRequestModel,
        callback: (() -> Unit)? = null
    ) {
        // currentBookingLD is handed over for the result while bookingId is passed separately;
        // callback is optional and passed through.
        getMyRepo().updateBookingVehicleStatus(bookingId, request, currentBookingLD,callback)
    }
}
