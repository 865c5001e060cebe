/*
 * Transmission kinds, each paired with its lowercase string form.
 */
package com.dravizo.carbooking.model

enum class TransmissionType(val value: String) {
    AUTOMATIC("automatic"),
    MANUAL("manual")
}
