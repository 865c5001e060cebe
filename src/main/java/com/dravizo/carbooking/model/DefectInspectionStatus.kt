/*
 * Lists the four outcomes of checking a defect, with critical and non-critical failures kept
 * apart.
 */
package com.dravizo.carbooking.model

enum class DefectInspectionStatus {
    NOT_CHECKED,
    CHECKED_OK,
    CHECKED_NOT_OK_CRITICAL,
    CHECKED_NOT_OK_NON_CRITICAL
}
