// Stand-in for the Xendit Android SDK, which Maven Central does not serve: only the members this
// project calls.
package com.xendit.Models;

public class Card {
  private final String creditCardNumber;
  private final String cardExpirationMonth;
  private final String cardExpirationYear;
  private final String creditCardCVN;
  private final CardHolderData cardHolder;

  public Card(String creditCardNumber, String cardExpirationMonth, String cardExpirationYear,
      String creditCardCVN, CardHolderData cardHolder) {
    this.creditCardNumber = creditCardNumber;
    this.cardExpirationMonth = cardExpirationMonth;
    this.cardExpirationYear = cardExpirationYear;
    this.creditCardCVN = creditCardCVN;
    this.cardHolder = cardHolder;
  }

  public String getCreditCardNumber() {
    return creditCardNumber;
  }

  public String getCardExpirationMonth() {
    return cardExpirationMonth;
  }

  public String getCardExpirationYear() {
    return cardExpirationYear;
  }

  public String getCreditCardCVN() {
    return creditCardCVN;
  }

  public String getCardHolderFirstName() {
    return cardHolder == null ? null : cardHolder.getFirstName();
  }

  public String getCardHolderLastName() {
    return cardHolder == null ? null : cardHolder.getLastName();
  }

  public String getCardHolderEmail() {
    return cardHolder == null ? null : cardHolder.getEmail();
  }

  public String getCardHolderPhoneNumber() {
    return cardHolder == null ? null : cardHolder.getPhoneNumber();
  }
}
