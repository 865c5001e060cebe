/*
 * Numeric ids for settings entries. No entry has value 2, so LANGUAGE and ABOUT differ from their
 * ordinals.
 */
package com.dravizo.carbooking.model

enum class SettingsOption(val value: Int) {
    PIN(0),
    PAYMENT(1),
    LANGUAGE(3),
    ABOUT(4)
}
