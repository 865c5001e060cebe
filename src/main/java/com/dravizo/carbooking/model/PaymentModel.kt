/*
 * Payment resource of type "payment" with card, amount and transaction details, and a relationship
 * to its booking.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.R
import com.dravizo.carbooking.model.base.BaseModel
import com.dravizo.carbooking.repository.annotations.Exclude
import com.dravizo.carbooking.utils.ContextUtil

@Type("payment")
class PaymentModel : BaseModel() {

    @JsonProperty
    var status: String? = null
    @JsonProperty
    var bookingId : Int? = null
    @JsonProperty
    var cardId : Int? = null
    /**
     * Unlike InvoiceModel, which keeps amounts as strings, amount is a Double here.
     */
    @JsonProperty
    var amount : Double? = null
    @JsonProperty
    var cardLastFour : String? = null
    @JsonProperty
    var transactionCode : String? = null
    @JsonProperty
    var transactionCompletedAt : String? = null
    @Relationship("booking")
    @Exclude
    var booking : BookingModel? = null

    /**
     * Joins the card_last_four_prefix string resource, a space and cardLastFour, so when
     * cardLastFour is null the result ends with the prefix and a trailing space.
     */
    fun getFormattedLastFour() : String {
        return ContextUtil.getInstance().getString(R.string.card_last_four_prefix) + " " + (cardLastFour ?: "")
    }
}
