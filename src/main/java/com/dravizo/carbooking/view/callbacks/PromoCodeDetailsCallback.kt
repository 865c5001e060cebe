/*
 * Receives taps on an applied promo code and on its remove control.
 */
package com.dravizo.carbooking.view.callbacks

interface PromoCodeDetailsCallback {

    fun onClickPromoCode()

    fun onClickRemovePromoCode()
}
