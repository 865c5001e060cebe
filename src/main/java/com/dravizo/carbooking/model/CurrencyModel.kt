/*
 * Plain holder that pairs a currency symbol with its code; both are empty until assigned.
 */
package com.dravizo.carbooking.model

class CurrencyModel {
    var symbol: String = ""
    var code: String = ""

}
