/*
 * Turns card details into a Xendit multiple-use token, then asks for an authentication of that
 * token and reports both ids to the caller. Control passes through two nested asynchronous
 * callbacks. A successful token starts createAuthentication, and only a successful authentication
 * calls result.onSuccess with a Payment built from the token id and the authentication id. A
 * failure at either stage calls result.onFailure with a null payment and the SDK's error message.
 */
package com.dravizo.carbooking.repository.service

import android.util.Log
import com.dravizo.logger.QILogger
import com.xendit.AuthenticationCallback
import com.xendit.Models.Authentication
import com.xendit.Models.Card
import com.xendit.Models.CardHolderData
import com.xendit.Models.Token
import com.xendit.Models.XenditError
import com.xendit.TokenCallback
import com.xendit.Xendit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XenditService @Inject constructor(private val xendit: Xendit) : PaymentService {

    /**
     * Returns at once; the outcome reaches the caller later, through result.
     */
    override fun createTokenWith(cardInfo: CardInfo, result: PaymentService.Result) {
        val cardHolderData = CardHolderData(
                cardInfo.cardHolderFirstName,
                cardInfo.cardHolderLastName,
                cardInfo.cardHolderEmail,
                cardInfo.cardHolderPhoneNumber
        )
        val card = Card(
                cardInfo.cardNumber,
                cardInfo.cardExpiryMonth,
                cardInfo.cardExpiryYear,
                cardInfo.cardCVV,
                cardHolderData
        )
        // Card number and CVV are deliberately left out of the log
        QILogger.d("Card info: " +
                "cardExpiryMonth -> ${card.cardExpirationMonth} " +
                "cardExpiryYear -> ${card.cardExpirationYear} " +
                "cardHolderFirstName -> ${card.cardHolderFirstName} " +
                "cardHolderLastName -> ${card.cardHolderLastName} " +
                "cardHolderEmail -> ${card.cardHolderEmail} " +
                "cardHolderPhoneNumber -> ${card.cardHolderPhoneNumber}")
        xendit.createMultipleUseToken(card, object : TokenCallback() {
            override fun onSuccess(token: Token?) {
                // A null token ends the chain here, so result gets no call.
                token?.let {
                    val paymentResult = result
                    QILogger.d("Token ID: ${it.id}")
                    // The inner callbacks capture the token as it and the caller's result as
                    // paymentResult, so the final Payment can pair both ids.
                    xendit.createAuthentication(it.id, 0, object : AuthenticationCallback() {
                        override fun onSuccess(authentication: Authentication) {
                            QILogger.d("Authentication ID: ${authentication.id}")
                            paymentResult.onSuccess(Pair(Payment(it.id, authentication.id), "Authentication Successful"))
                        }

                        override fun onError(xenditError: XenditError) {
                            QILogger.d("Authentication Error")
                            Log.i("XenditError", xenditError.errorMessage)
                            // A failed authentication reports a pair with no Payment, only the
                            // SDK's message.
                            paymentResult.onFailure(Pair(null, xenditError.errorMessage))
                        }
                    })
                }
            }

            override fun onError(error: XenditError?) {
                QILogger.d("Token error: message -> ${error?.errorMessage} " +
                        "code -> ${error?.errorCode}")
                // If the error or its message is null, result gets no call.
                error?.errorMessage?.let {
                    result.onFailure(Pair(null, it))
                }
            }
        })
    }
}
