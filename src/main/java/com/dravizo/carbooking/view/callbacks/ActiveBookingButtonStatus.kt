/*
 * Reports which action buttons an active booking screen should show, with one boolean for each
 * button.
 */
package com.dravizo.carbooking.view.callbacks

interface ActiveBookingButtonStatus {

    fun showAcceptButton(): Boolean

    fun showCheckDefectButton(): Boolean

    fun showEndButton(): Boolean

    fun showPayNowButton(): Boolean

    fun showCancelButton(): Boolean
}
