/*
 * Booking states, each paired with the lowercase text value it stands for.
 */
package com.dravizo.carbooking.model

enum class BookingStatus(val text: String) {
    RESERVED("reserved"),
    DEFECT_CHECKING("defect_checking"),
    STARTED("started"),
    COMPLETED("completed"),
    REJECTED("rejected"),
    DEFECTIVE("defective"),
    EXPIRED("expired"),

}
