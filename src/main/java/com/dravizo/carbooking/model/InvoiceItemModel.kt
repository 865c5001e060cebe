/*
 * Maps an "invoiceItem" JSON:API resource to an amount and remarks. It formats the amount with
 * currencySymbol, which defaults to "Rp" and is not read from the JSON.
 */
package com.dravizo.carbooking.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.dravizo.carbooking.model.base.BaseModel
import com.dravizo.carbooking.utils.formatCurrency
import kotlin.math.abs

@Type("invoiceItem")
class InvoiceItemModel : BaseModel() {

    @JsonProperty
    var amount: Double? = null
    @JsonProperty
    var remarks: String? = null

    var currencySymbol: String = "Rp"

    /**
     * A negative amount gets a leading "- " before the absolute value is formatted, so -1500.0
     * gives "- Rp " followed by formatCurrency("1500.0"). A null amount gives the fixed text
     * "<symbol> 0,00" built with the current symbol.
     */
    fun getAmountStr() : String {
        return amount?.let {
            val minus = if (amount!! < 0) "- " else ""
            minus + currencySymbol + " " + formatCurrency(abs(amount!!).toString())
        } ?: "$currencySymbol 0,00"
    }

}
