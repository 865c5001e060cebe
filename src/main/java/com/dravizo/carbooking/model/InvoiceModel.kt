/*
 * Describes an invoice resource of type "invoice" for JSON:API conversion, with its attributes and
 * its related payments and invoice items.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel

@Type("invoice")
class InvoiceModel : BaseModel() {



    @JsonProperty
    var status: String? = null
    @JsonProperty
    var invoiceNumber: String? = null
    @JsonProperty
    var invoiceType: String? = null
    @JsonProperty
    var failedPaymentAttempt: Int? = null
    @JsonProperty
    var administrativeCharge: String? = null
    @JsonProperty
    var calculateAdministrativeAmountWithoutTax: String? = null
    @JsonProperty
    var updatedAt: String? = null
    @JsonProperty
    var failedPaymentCard: String? = null
    /**
     * Monetary amounts are kept as strings, and tax and total default to "0.0" so they are never
     * null, unlike the other nullable attributes.
     */
    @JsonProperty
    var taxAmount: String = "0.0"
    @JsonProperty
    var totalAmount: String = "0.0"
    @JsonProperty
    var maxPaymentAttempt: Boolean? = null
    /**
     * Defaults to an empty list rather than null when no payments are present.
     */
    @Relationship("payments")
    var payments: List<PaymentModel> = emptyList()

    @Relationship("invoiceItems")
    var items: List<InvoiceItemModel> = emptyList()

    /**
     * Each constant carries the display form of its type, so ADDITIONAL_CHARGE holds "Additional
     * Charge".
     */
    enum class InvoiceType(val value: String) {
        TRIP("Trip"),
        ADDITIONAL_CHARGE("Additional Charge")
    }

    /**
     * The strings here are lowercase snake case, while status itself is a plain String rather than
     * this enum.
     */
    enum class InvoiceStatus(val value: String) {
        DRAFT("draft"),
        UNDER_REVIEW("under_review"),
        PENDING_SETTLEMENT("pending_settlement"),
        SETTLED("settled"),
        MANUALLY_SETTLED("manually_settled"),
        CANCELLED("cancelled")
    }

}
