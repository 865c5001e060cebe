/*
 * Holds one tariff's values as raw strings and turns them into localized display lines for a price
 * breakdown. Each getter parses or formats a field through shared extension helpers and reads
 * string resources through ContextUtil.getInstance(). The two duration lines choose among three
 * wordings from a minute count and add the currency symbol and formatted price. The two distance
 * lines share one pattern of inclusive label, distance and km unit.
 */
package com.dravizo.carbooking.model

import com.dravizo.carbooking.R
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.formatCurrency
import com.dravizo.carbooking.utils.formatDecimalValues
import com.dravizo.carbooking.utils.parseInt
import com.dravizo.carbooking.view.base.BaseModel

class PriceModel : BaseModel() {
    var id: String = ""
    var base_amount: String = ""
    var base_km: String = ""
    var base_duration_mins: String = ""
    var amount_per_day: String = ""
    var amount_per_week: String = ""
    var cost_per_extra_km: String = ""
    var cost_per_extra_hour: String = ""
    var currency_code: String = ""
    var currency_symbol: String = ""
    var extra_duration_mins: String = ""
    var free_distance_per_extra_duration_km: String = ""


    fun getBasePriceStr(): String {
        val price = base_amount?.formatCurrency()
        val hrs =
            base_duration_mins.parseInt()
        // hrs holds minutes, and the wording follows from them: 90 is not a whole hour, so it
        // reads as first 90 mins; 120 becomes first 2 hrs; 60 uses the single-hour string. Zero
        // also falls to the single-hour string, since 0 % 60 is 0 and 0 is not above 60.
        return ((if (hrs % 60 != 0) String.format(
            ContextUtil.getInstance().getString(R.string.first_x_mins),
            hrs
        ) else {
            if (hrs > 60) String.format(
                ContextUtil.getInstance().getString(R.string.first_x_hrs),
                hrs / 60
            ) else ContextUtil.getInstance().getString(R.string.first_hr)
        }) + " " + currency_symbol + " " + price)
    }

    /**
     * Joins the inclusive label, the formatted base distance and the km unit with spaces.
     */
    fun getBaseKmStr(): String {
        val km =
            base_km?.formatDecimalValues()
        return ContextUtil.getInstance()
            .getString(R.string.inclusive_status) + " " + km + " " + ContextUtil.getInstance()
            .getString(
                R.string.km
            )
    }

    fun getNextDurationPriceStr(): String {
        val price = cost_per_extra_hour?.formatCurrency()
        val hrs =
            extra_duration_mins.parseInt()
        // Same three-way choice as the base line, applied to extra_duration_mins and priced with
        // cost_per_extra_hour.
        return ((if (hrs % 60 != 0) String.format(
            ContextUtil.getInstance().getString(R.string.next_x_mins),
            hrs
        ) else {
            if (hrs > 60) String.format(
                ContextUtil.getInstance().getString(R.string.next_x_hrs),
                hrs / 60
            ) else ContextUtil.getInstance().getString(R.string.next_hour)
        }) + " " + currency_symbol + " " + price)
    }

    fun getFreeDistancePerNextDurationStr(): String {
        val km =
            free_distance_per_extra_duration_km?.formatDecimalValues()
        return ContextUtil.getInstance()
            .getString(R.string.inclusive_status) + " " + km + " " + ContextUtil.getInstance()
            .getString(
                R.string.km
            )
    }

    fun getExtraDistancePriceStr(): String {
        val price = cost_per_extra_km?.formatCurrency()
        val km = ContextUtil.getInstance().getString(R.string.per_km)
        return currency_symbol + " " + price + " " + km
    }
}
