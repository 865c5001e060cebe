// Stand-in for the Xendit Android SDK, which Maven Central does not serve: not a library member.
// The billing state of the stand-in, kept in memory: whether billing answers paid and the card
// tokens the stand-in issued (with the card number each was made from), which the backend
// stand-in checks before it holds a card. Nothing in main code switches billing to paid: the
// field stays false unless code among the tests sets it by reflection.
package com.xendit;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInBilling {
  private static volatile boolean paid = false;
  private static final Map<String, String> tokens = new ConcurrentHashMap<>();

  private StandInBilling() {
  }

  public static boolean isPaid() {
    return paid;
  }

  /** True when the id is a token this stand-in issued while billing was paid. */
  public static boolean isIssuedToken(String tokenId) {
    return tokenId != null && tokens.containsKey(tokenId);
  }

  /** The last four digits of the card behind an issued token, or null. */
  public static String lastFourOf(String tokenId) {
    String number = tokenId == null ? null : tokens.get(tokenId);
    return number == null ? null : number.substring(number.length() - 4);
  }

  /** The brand of the card behind an issued token (VISA, MASTERCARD, AMEX, JCB) by its number, or null. */
  public static String brandOf(String tokenId) {
    String number = tokenId == null ? null : tokens.get(tokenId);
    if (number == null) {
      return null;
    }
    int two = Integer.parseInt(number.substring(0, 2));
    int four = Integer.parseInt(number.substring(0, 4));
    if (number.startsWith("4")) {
      return "VISA";
    } else if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
      return "MASTERCARD";
    } else if (two == 34 || two == 37) {
      return "AMEX";
    } else if (four >= 3528 && four <= 3589) {
      return "JCB";
    }
    return null;
  }

  static String issueToken(String cardNumber) {
    String id = "tok_" + UUID.randomUUID().toString().replace("-", "");
    tokens.put(id, cardNumber);
    return id;
  }

  static String issueAuthentication() {
    return "auth_" + UUID.randomUUID().toString().replace("-", "");
  }
}
