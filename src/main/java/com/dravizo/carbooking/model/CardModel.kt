/*
 * Payment card resource of JSON:API type card. Its getters build display text from the stored last
 * four digits and the expiry, using localized strings from ContextUtil, and CardCallBack lists the
 * actions a listener must handle.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.base.BaseModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.getDate
import com.dravizo.carbooking.utils.toString

@Type("card")
class CardModel : BaseModel() {
    @JsonProperty
    var userId: String? = null

    @JsonProperty
    var cardType: String? = null

    @JsonProperty
    var lastFour: String? = null

    /**
     * A null lastFour leaves just the localized prefix and a trailing space.
     */
    val formattedLastFour: String
        get() = ContextUtil.getInstance().getString(R.string.card_last_four_prefix) + " " +
                (lastFour ?: "")

    @JsonProperty
    var cardHolderName: String? = null

    @JsonProperty
    var expiry: String? = null

    val expiryDate: String
        get() {
            // Reparses expiry with the pattern MMyyyy, reformats it with MM-20yy and prefixes the
            // localized expiry label; a null expiry gives an empty string.
            expiry?.let { expiryString ->
                val date = expiryString.getDate("MMyyyy").toString("MM-20yy")
                return ContextUtil.getInstance().getString(R.string.expiry_date_2) + ": $date"
            }
            return ""
        }

    interface CardCallBack {
        fun onNewPaymentClicked()
        fun onReplaceCardClicked()
        fun onRetryClicked()
        fun onClosedClicked()
        fun onRemoveCardClicked()
    }
}
