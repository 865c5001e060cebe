// Stand-in for the Xendit Android SDK, which Maven Central does not serve: only the members this
// project calls. Billing stand-in: every card token and authentication is declined unless a test
// switched StandInBilling to paid.
package com.xendit;

import android.app.Activity;
import android.content.Context;

import com.xendit.Models.Authentication;
import com.xendit.Models.Card;
import com.xendit.Models.Token;
import com.xendit.Models.XenditError;

import java.util.Calendar;

public class Xendit {
  public Xendit(Context context, String publishableKey, Activity activity) {
  }

  public void createMultipleUseToken(Card card, TokenCallback callback) {
    if (!StandInBilling.isPaid()) {
      callback.onError(new XenditError("CARD_DECLINED", "The card was declined"));
      return;
    }
    // A card number has no spaces; a card field may show it with them.
    String number = card.getCreditCardNumber() == null ? null : card.getCreditCardNumber().replace(" ", "");
    String invalid = validate(card, number);
    if (invalid != null) {
      callback.onError(new XenditError("VALIDATION_ERROR", invalid));
      return;
    }
    // The token is made locally and the callback runs before the method returns; the SDK gets
    // tokens from Xendit's servers.
    callback.onSuccess(new Token(StandInBilling.issueToken(number)));
  }

  public void createAuthentication(String tokenId, int amount, AuthenticationCallback callback) {
    if (!StandInBilling.isPaid()) {
      callback.onError(new XenditError("AUTHENTICATION_FAILED", "The card authentication was declined"));
      return;
    }
    if (!StandInBilling.isIssuedToken(tokenId)) {
      callback.onError(new XenditError("TOKEN_NOT_FOUND_ERROR", "Token not found"));
      return;
    }
    callback.onSuccess(new Authentication(StandInBilling.issueAuthentication()));
  }

  private static String validate(Card card, String number) {
    if (number == null || !number.matches("\\d{12,19}") || !luhn(number)) {
      return "Card number is invalid";
    }
    int month;
    int year;
    try {
      month = Integer.parseInt(card.getCardExpirationMonth());
      year = Integer.parseInt(card.getCardExpirationYear());
    } catch (NumberFormatException e) {
      return "Card expiration date is invalid";
    }
    Calendar now = Calendar.getInstance();
    int thisYear = now.get(Calendar.YEAR);
    int thisMonth = now.get(Calendar.MONTH) + 1;
    if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
      return "Card expiration date is invalid";
    }
    String cvn = card.getCreditCardCVN();
    if (cvn == null || !cvn.matches("\\d{3,4}")) {
      return "Card CVN is invalid";
    }
    return null;
  }

  private static boolean luhn(String number) {
    int sum = 0;
    boolean twice = false;
    for (int i = number.length() - 1; i >= 0; i--) {
      int d = number.charAt(i) - '0';
      if (twice) {
        d *= 2;
        if (d > 9) {
          d -= 9;
        }
      }
      sum += d;
      twice = !twice;
    }
    return sum % 10 == 0;
  }
}
