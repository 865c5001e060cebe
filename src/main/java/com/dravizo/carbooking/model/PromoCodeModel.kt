/*
 * Maps a JSON:API promotion resource onto fields that Jackson fills, plus three fields Jackson
 * skips, and builds display strings for a promo card. promoType decides how the discount reads: 0
 * as a fixed currency amount, any other value as a percentage. Dates are rendered through the
 * showDateTime helper in a day, month, year pattern, and the localized templates come from
 * ContextUtil's string resources.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.base.BaseModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.formatCurrency
import com.dravizo.carbooking.utils.formatDecimalValues
import com.dravizo.carbooking.utils.showDateTime

@Type("promotion")
class PromoCodeModel : BaseModel() {


    interface PromoCodeCallBack {
        fun onUseClicked(item: PromoCodeModel)
        fun onItemSelect(item: PromoCodeModel)
        fun onBackClicked()
    }

    @JsonProperty
    var code: String? = null

    @JsonProperty
    var descriptionBahasa: String? = null

    @JsonProperty
    var descriptionEn: String? = null

    @JsonProperty
    var currencyCode: String? = null

    @JsonProperty
    var discountAmount: String? = null

    @JsonProperty
    var image: String? = null

    @JsonProperty
    var titleBahasa: String? = null

    @JsonProperty
    var titleEn: String? = null


    @JsonProperty
    var usageCount: Int = 0


    @JsonProperty
    var vehicleGroup: String? = null

    @JsonProperty
    var dayOfWeek: Int = 1

    @JsonProperty
    var maxValue: String? = null

    @JsonProperty
    var promoType: Int = 0

    @JsonProperty
    var effectiveAt: String? = null

    @JsonProperty
    var termsConditions: String? = null

    @JsonProperty
    var termsConditionsBahasa: String? = null


    @JsonProperty
    var expiresAt: String? = null

    /**
     * Left out of the JSON and empty by default, so a fixed-amount discount shows no symbol until
     * something assigns it.
     */
    @JsonIgnore
    var currencySymbol: String = ""

    @JsonIgnore
    var isPromoValid: Boolean = true

    @JsonIgnore
    var invalidPromoReason: String = ""

    fun getDiscountStr(prefix: String): String {
      // Type 0 gives the prefix, currency symbol, formatted amount and off label. Any other value
      // uses the decimal-formatted amount followed by "% " instead, so no currency symbol appears.
      return if (promoType == 0) {
            prefix + currencySymbol + " " + getAmountStr() + " " + ContextUtil.getInstance().getString(
                R.string.off
            )
        } else {
            prefix + discountAmount.formatDecimalValues() + "% " + ContextUtil.getInstance().getString(
                R.string.off
            )
        }
    }

    fun getAmountStr(): String {
        return discountAmount.formatCurrency("#,###.##").toString()
    }

    fun getCodeStr(): String {
        val code = ContextUtil.getInstance().getString(R.string.code)
        return String.format(code, this.code ?: "")
    }

    fun getExpiryStr(): String {
        return String.format(
            ContextUtil.getInstance().getString(R.string.valid_till),
            expiresAt.showDateTime("dd MMM yyyy")
        )
    }

    fun getValidityDateStr(): String {
        // Unlike getExpiryStr, both dates are passed isLocalTime = true, and the template takes
        // the start date first and the end date second.
        var fromStr = effectiveAt.showDateTime("dd MMM yyyy", isLocalTime = true)
        var toStr = expiresAt.showDateTime("dd MMM yyyy", isLocalTime = true)

        return String.format(
            ContextUtil.getInstance().getString(R.string.valid_from),
            fromStr,
            toStr
        )
    }
}
