/*
 * Represents a JSON:API "booking" resource, mapped by Jackson and jsonapi annotations with
 * relationships to payments, defects, invoices, vehicle, depots, promotion and company, and turns
 * its raw fields into localized display strings through ContextUtil string resources and the
 * formatting extensions. Many amount and invoice getters go through getTripInvoice, which selects
 * the first non-cancelled trip invoice, and prefer its values over the booking's own fields.
 * Fields marked JsonIgnore are not filled from the payload; until the app sets them they keep
 * their zero or empty defaults, and currencySymbol prefixes every money string. The status string,
 * compared with BookingStatus texts, decides which timestamps and labels are shown. The companion
 * object supplies a DiffUtil callback for list adapters.
 */
package com.dravizo.carbooking.model

import androidx.recyclerview.widget.DiffUtil
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.base.BaseModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.toString
import com.dravizo.carbooking.utils.formatCurrency
import com.dravizo.carbooking.utils.showDateTime
import com.dravizo.carbooking.utils.getDateTime
import com.dravizo.logger.QILogger
import java.util.Date

@Type("booking")
class BookingModel : BaseModel() {

    @JsonProperty
    var promotionCode: String? = null

    @JsonProperty
    var status: String? = null

    @JsonProperty
    var duration: Int? = 0

    @JsonProperty
    var pricePlanBaseAmount: String? = "0"

    @JsonProperty
    var bookedAt: String? = null

    @JsonProperty
    var acceptedAt: String? = null

    @JsonProperty
    var carDrivenDistance: String? = "0"

    /**
     * The payload key "isPromoValid" is mapped onto this differently named property.
     */
    @JsonProperty("isPromoValid")
    var validPromo: Boolean? = null

    @JsonProperty
    var invalidPromoReason: String? = null

    @JsonProperty
    var expiryTime: Int? = null

    @JsonProperty
    var expireAt: String? = null

    /**
     * Excluded from JSON, so it holds the time this object was constructed unless code assigns it.
     */
    @JsonIgnore
    var lastUpdated: Date = Date()

    /**
     * This and the following JsonIgnore amounts are client-side values, kept as strings so they
     * can pass straight to formatCurrency; they stay at "0" or "0.0" unless assigned.
     */
    @JsonIgnore
    var extraDistance: String = "0"

    @JsonIgnore
    var baseFreeDistance: String = "0"

    @JsonIgnore
    var additionalCostForExtraDistance: String = "0.0"

    @JsonIgnore
    var taxAmount: String = "0.0"

    @JsonIgnore
    var totalAmount: String = "0.0"

    @JsonIgnore
    var durationCost: String = "0.0"

    @JsonIgnore
    var currency: String = "IDR"

    @JsonIgnore
    var nextRetry: String? = null

    @JsonProperty
    var promotionAmount: String? = null

    @JsonProperty
    var promoType: String? = null

    @JsonProperty
    var endAt: String? = ""

    @JsonProperty
    var endFuelLevel: Double? = null

    @JsonProperty
    var startFuelLevel: Double? = null

    @JsonProperty
    var electricVehicleBooking: Boolean? = null

    @JsonProperty
    var unlockedAt: String? = null

    @JsonProperty
    var startDepotId: Int? = null

    @JsonProperty
    var vehicleId: Int? = null

    @JsonProperty
    var engineStatus: Int? = null

    @JsonProperty
    var lockStatus: Int? = null

    @JsonProperty
    var connectionStatus: Int? = null

    @JsonProperty
    var bookingNumber: String? = null

    @Relationship("payments")
    var paymentModels: List<PaymentModel> = listOf()

    @Relationship("defects")
    var defects: List<DefectModel> = listOf()

    @Relationship("invoices")
    var invoices: List<InvoiceModel> = listOf()

    @Relationship("vehicle")
    var carModel: CarModel? = null

    @Relationship("promotion")
    var promotion: PromoCodeModel? = null

    @Relationship("startDepot")
    var startDepotModel: DepotModel? = null

    @Relationship("endDepot")
    var endDepotModel: DepotModel? = null

    @Relationship("company")
    var company: CompanyModel? = null

    /**
     * Prefixed to every money string below; with the empty default those strings start with a
     * space.
     */
    @JsonIgnore
    var currencySymbol: String = ""

    /**
     * A null duration becomes "0", so getTripDuration always has a parseable value.
     */
    private val bookingDuration: String
        get() {
            return duration?.toString() ?: "0"
        }

    /**
     * Only the first related payment is used; an empty list gives null, so paymentId is null too.
     */
    private val paymentModel: PaymentModel?
        get() {
            return if (paymentModels.isNotEmpty())
                paymentModels[0]
            else
                null
        }

    val paymentId: String?
        get() {
            return this.paymentModel?.id
        }

    /**
     * Formats the distance with one decimal place and appends the localized km unit.
     */
    fun getDrivenDistance(): String {
        return carDrivenDistance.formatCurrency("#,##0.0") + " " + ContextUtil.getInstance()
            .getString(R.string.km)
    }


    /**
     * COMPLETED trips show a range from acceptedAt to endAt unless they ended at a different
     * depot, where only the start is shown. When both fall on the same calendar day (compared as
     * dd-MM-yyyy), the end shows only the time. STARTED shows acceptedAt, and any other status
     * shows bookedAt.
     */
    fun getStartEndTime(): String {
        return if (status == BookingStatus.COMPLETED.text) {
            if (hasDifferentEndDepot()) {
                acceptedAt.showDateTime("dd MMM yyyy hh:mm a")
            } else if (acceptedAt.showDateTime("dd-MM-yyyy") == endAt.showDateTime("dd-MM-yyyy")) {
                acceptedAt.showDateTime("dd MMM yyyy hh:mm a") + " - " + endAt.showDateTime("hh:mm a")
            } else {
                acceptedAt.showDateTime("dd MMM yyyy hh:mm a") + " - " + endAt.showDateTime("dd MMM yyyy hh:mm a")
            }

        } else if (status == BookingStatus.STARTED.text) {
            acceptedAt.showDateTime("dd MMM yyyy hh:mm a")
        } else {
            bookedAt.showDateTime("dd MMM yyyy hh:mm a")
        }
    }

    fun getEndTime(): String {
        return endAt.showDateTime("dd MMM yyyy hh:mm a")
    }

    fun getBaseDistanceStr(): String {
        return String.format(
            ContextUtil.getInstance().getString(R.string.first_base_distance),
            baseFreeDistance.formatCurrency("#,##0.0")
        )
    }

    /**
     * Always formats the literal "0", so the base distance is shown as free whatever the booking
     * data says.
     */
    fun getBaseDistanceCostStr(): String {
        return "$currencySymbol ${"0".formatCurrency()}"
    }

    fun getExtraDistanceStr(): String {
        return String.format(
            ContextUtil.getInstance().getString(R.string.extra_distance),
            extraDistance.formatCurrency("#,##0.0")
        )
    }

    fun getAdditionalCostStr(): String {
        return "$currencySymbol ${additionalCostForExtraDistance.formatCurrency()}"
    }

    /**
     * Empty when there is no active trip invoice or it has no administrative amount.
     */
    fun getAdminChargeCostStr(): String {
        return getTripInvoice()?.calculateAdministrativeAmountWithoutTax?.let {
            "$currencySymbol ${it.formatCurrency()}"
        } ?: ""
    }

    /**
     * Works in whole minutes and omits zero parts; each unit word is pluralized only above 1.
     * Example: 1500 gives day 1, hour (1500/60)%24 = 1, min 0, so "1 day 1 hour"; 90 gives "1 hour
     * 30 minutes"; 45 and any negative value fall into the last branch as "45 minutes".
     */
    fun getTripDuration(): String {

        val duration = bookingDuration
        return when {
            duration.toInt() > 1439 -> { // 24 hours or more
                val day = duration.toInt() / 1440

                val hour = (duration.toInt() / 60) % 24
                val min = duration.toInt() % 60
                when {
                    hour == 0 && min == 0 -> "$day ${checkDays(day)}"
                    hour == 0 && min > 0 -> "$day ${checkDays(day)} $min ${checkMins(min)}"
                    hour > 0 && min == 0 -> "$day ${checkDays(day)} $hour ${checkHrs(hour)}"
                    else -> "$day ${checkDays(day)} $hour ${checkHrs(hour)} $min ${checkMins(min)}"
                }

            }
            // In this range hour is at least 1, so the hour-zero cases of the day branch are not
            // needed.
            duration.toInt() in 60..1439 -> { // between 1 to 24 hours
                val hour = duration.toInt() / 60
                val min = duration.toInt() % 60

                when {
                    hour > 0 && min == 0 -> "$hour ${checkHrs(hour)}"
                    else -> "$hour ${checkHrs(hour)} $min ${checkMins(min)}"
                }

            }
            else -> { // less than 1 hour
                "$duration ${checkMins(duration.toInt())}"
            }
        }
    }


    fun getDurationCostStr(): String {
        return "$currencySymbol ${durationCost.formatCurrency()}"
    }


    /**
     * The checkDays, checkHrs and checkMins helpers return the singular resource for 0 and 1 and
     * the plural only above 1.
     */
    private fun checkDays(day: Int): String {

        return if (day > 1) {
            ContextUtil.getInstance().getString(R.string.days)
        } else {
            ContextUtil.getInstance().getString(R.string.day)
        }
    }


    private fun checkHrs(hr: Int): String {
        return if (hr > 1) {
            ContextUtil.getInstance().getString(R.string.hours)
        } else {
            ContextUtil.getInstance().getString(R.string.hour)
        }
    }


    private fun checkMins(min: Int): String {
        return if (min > 1) {
            ContextUtil.getInstance().getString(R.string.minutes)
        } else {
            ContextUtil.getInstance().getString(R.string.minute)
        }
    }

    /**
     * A non-null promotionCode is returned as is and the prefix is not applied; otherwise
     * promoType decides. A "flat" type (any case) puts the currency symbol before the amount, any
     * other type shows the bare formatted amount, and a null promoType gives "".
     */
    fun getDiscountStr(prefix: String = ""): String {
        return promotionCode ?: promoType?.let { promoType ->
            if (promoType.equals("flat", ignoreCase = true)) {
                prefix + String.format(
                    ContextUtil.getInstance().getString(R.string.promo_off),
                    "$currencySymbol ${promotionAmount.formatCurrency()}"
                )
            } else {
                prefix + String.format(
                    ContextUtil.getInstance().getString(R.string.promo_off),
                    promotionAmount.formatCurrency()
                )
            }
        } ?: ""
    }

    /**
     * Yields a negative-signed money string, or "" when no promotion amount is set.
     */
    fun getPromoAmountStr(): String {
        return promotionAmount?.let {
            "- $currencySymbol ${promotionAmount.formatCurrency()}"
        } ?: ""
    }

    /**
     * True only for a non-null code that has a non-whitespace character.
     */
    fun hasAppliedPromo(): Boolean {
        return promotionCode != null && promotionCode!!.isNotBlank()
    }

    /**
     * The invoice tax wins; the booking's own taxAmount is used only without an active trip
     * invoice or when its taxAmount is null.
     */
    fun getTaxAmountStr(): String {
        return getTripInvoice()?.taxAmount?.let {
            "$currencySymbol ${it.formatCurrency()}"
        } ?: "$currencySymbol ${taxAmount.formatCurrency()}"
    }

    fun getTotalAmountStr(): String {
        return getTripInvoice()?.totalAmount?.let {
            "$currencySymbol ${it.formatCurrency()}"
        } ?: "$currencySymbol ${totalAmount.formatCurrency()}"
    }

    /**
     * A STARTED booking shows its running totalAmount; every other status shows the plan base
     * amount.
     */
    fun getEstimatedPriceStr(): String {
        return when (status) {
            BookingStatus.STARTED.text -> {
                "$currencySymbol ${totalAmount.formatCurrency()}"
            }
            else -> {
                getBasePlanAmount()
            }
        }
    }

    private fun getBasePlanAmount(): String {
        return pricePlanBaseAmount?.let {
            "$currencySymbol ${it.toString().formatCurrency()}"
        } ?: ""
    }

    /**
     * Falls back to the resource id when bookingNumber is null.
     */
    fun getBookingIdStr(): String {
        return String.format(
            ContextUtil.getInstance().getString(R.string.booking_id_title),
            bookingNumber?.let { it } ?: id)
    }

    /**
     * The parentheses are always emitted, so missing depot and parking lot give " ()".
     */
    fun getStartDepotNameAddressParkingLot(): String {
        return "${startDepotModel?.getNameAddress() ?: ""} (${carModel?.parkingLot?.name ?: ""})"
    }

    /**
     * Returns the qualifying payment and the invoice's failed card label; either may be null, for
     * instance when there is no active trip invoice.
     */
    fun getTripInvoicePayment(): Pair<PaymentModel?, String?> {

        var paymentModel: PaymentModel? = null
        var failedPaymentCard: String? = null

        this.getTripInvoice().let {

            // Scans every payment without stopping, so the last ON_HOLD or PAID entry wins.
            it?.payments?.forEach { payment ->
                if (payment.status == PaymentStatus.ON_HOLD.value ||
                    payment.status == PaymentStatus.PAID.value
                ) {
                    paymentModel = payment
                }
            }
            failedPaymentCard = it?.failedPaymentCard
        }

        return Pair(paymentModel, failedPaymentCard)
    }

    /**
     * With no trip invoice the result is just the localized prefix.
     */
    fun getTripInvoiceNumber(): String {
        var invoiceNumberPrefix = ContextUtil.getInstance().getString(R.string.invoice_number)
        return invoiceNumberPrefix + (getTripInvoice()?.invoiceNumber ?: "")
    }

    /**
     * Unknown or null invoice status maps to an empty string.
     */
    fun getTripInvoiceStatus(): String {
        return when (getTripInvoice()?.status) {
            InvoiceModel.InvoiceStatus.DRAFT.value -> ContextUtil.getInstance().getString(R.string.draft)
            InvoiceModel.InvoiceStatus.UNDER_REVIEW.value -> ContextUtil.getInstance().getString(R.string.under_review)
            InvoiceModel.InvoiceStatus.PENDING_SETTLEMENT.value -> ContextUtil.getInstance().getString(R.string.pending_settlement)
            InvoiceModel.InvoiceStatus.SETTLED.value -> ContextUtil.getInstance().getString(R.string.settled)
            InvoiceModel.InvoiceStatus.MANUALLY_SETTLED.value -> ContextUtil.getInstance().getString(R.string.manually_settled)
            else -> ""
        }
    }

    fun getTripInvoiceLastUpdateTime(): String {
        return getTripInvoice()?.updatedAt.showDateTime("dd MMM yyyy hh:mm a")
    }

    /**
     * Returns the first TRIP invoice that is not CANCELLED, in list order; later matches are
     * ignored.
     */
    fun getTripInvoice(): InvoiceModel? {
        invoices.forEach {
            if (it.invoiceType == InvoiceModel.InvoiceType.TRIP.value &&
                it.status != InvoiceModel.InvoiceStatus.CANCELLED.value
            ) {
                return it
            }
        }
        return null
    }

    /**
     * Integer division truncates, so 900 seconds gives "15" and 59 gives "0"; a null expiryTime
     * returns "15".
     */
    val expiryTimeMinStr: String
        get() {
            return expiryTime?.let {
                "${(it / 60)}"
            } ?: "15"
        }

    /**
     * Expiry needs a parseable expireAt; a null expireAt or an unparseable value never counts as
     * expired.
     */
    val isExpired: Boolean
        get() {
            // This reformatted bookedAt only feeds the debug log below.
            val bookedAt = bookedAt.showDateTime("yyyy-MM-dd HH:mm:ss.SSS")
            val expiredDate = expireAt.getDateTime()?.toDate()
            val currentTime = Date()

            QILogger.d("bookedAt=$bookedAt, expiredDate=${expiredDate?.toString("yyyy-MM-dd HH:mm:ss.SSS")}, currentTime=${currentTime.toString("yyyy-MM-dd HH:mm:ss.SSS")}")

            // STARTED and COMPLETED bookings are never reported expired, even past expireAt.
            return expiredDate != null && status != BookingStatus.STARTED.text && status != BookingStatus.COMPLETED.text && currentTime.after(
                expiredDate
            )
        }

    fun getTripInvoiceItems(): List<InvoiceItemModel>? {
        return getTripInvoice()?.items
    }

    fun getStatusDisplay(): String {
        return when {
            (status == BookingStatus.RESERVED.text || status == BookingStatus.DEFECT_CHECKING.text) -> ContextUtil.getInstance()
                .getString(R.string.booked)
            status == BookingStatus.STARTED.text -> ContextUtil.getInstance()
                .getString(R.string.in_progress)
            status == BookingStatus.COMPLETED.text -> ContextUtil.getInstance()
                .getString(R.string.completed)
            status == BookingStatus.REJECTED.text -> ContextUtil.getInstance()
                .getString(R.string.cancelled)
            status == BookingStatus.DEFECTIVE.text -> ContextUtil.getInstance()
                .getString(R.string.car_defective)
            else -> ""
        }
    }

    fun isCarDefective(): Boolean {
        return status == BookingStatus.DEFECTIVE.text
    }

    /**
     * The inner return exits the function directly; with no end depot the result is false. Two
     * null ids compare equal, giving false.
     */
    fun hasDifferentEndDepot(): Boolean {
        return endDepotModel?.let {
            return startDepotModel?.id != endDepotModel?.id
        } ?: false
    }

    /**
     * True for null, empty or whitespace-only reasons.
     */
    fun hasNoInvalidPromoReason(): Boolean {
        return invalidPromoReason == null || invalidPromoReason!!.isBlank()
    }

    /**
     * A null critical flag counts as not critical; the first critical defect ends the scan.
     */
    fun hasCriticalDefect(): Boolean {
        if (defects.isNotEmpty()) {
            defects.forEach {
                if (it.critical == true) {
                    return true
                }
            }
        }
        return false
    }

    fun hasNotReportedDefects(): Boolean {
        return defects.isEmpty()
    }

    /**
     * Any item on the active trip invoice counts as an adjustment; no invoice or no items gives
     * false.
     */
    fun gotAdjustments(): Boolean {
        return getTripInvoiceItems()?.isNotEmpty() ?: false
    }

    /**
     * The battery resource is used only when electricVehicleBooking is exactly true; null selects
     * the fuel text.
     */
    fun getFuelLevelUsage(): String {

        // A missing level is rendered as "?" instead of a number.
        val startFuelLevel = startFuelLevel?.toString().formatCurrency("#,##0.0", "?")
        val endFuelLevel = endFuelLevel?.toString().formatCurrency("#,##0.0", "?")

        val fuelLevelUsage: String
        fuelLevelUsage = if (electricVehicleBooking == true) {
            String.format(
                ContextUtil.getInstance().getString(R.string.battery_level_usage),
                startFuelLevel,
                endFuelLevel
            )

        } else {
            String.format(
                ContextUtil.getInstance().getString(R.string.fuel_level_usage),
                startFuelLevel,
                endFuelLevel
            )

        }

        QILogger.d(" Electric Vehicle -> $electricVehicleBooking, Fuel Level -> $fuelLevelUsage")
        return fuelLevelUsage
    }


    companion object {


        /**
         * A new callback object is created on each call.
         */
        fun diffUtilCallback(): DiffUtil.ItemCallback<BookingModel> {
            return object : DiffUtil.ItemCallback<BookingModel>() {
                override fun areItemsTheSame(oldItem: BookingModel, newItem: BookingModel): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: BookingModel, newItem: BookingModel): Boolean {
                    // Only id and status are compared, so changes to any other field do not
                    // trigger a rebind.
                    return oldItem.id == newItem.id && oldItem.status == newItem.status
                }
            }
        }

    }

}
