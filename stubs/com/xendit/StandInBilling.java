// Stand-in for the Xendit Android SDK, which Maven Central does not serve: not a library member.
// The billing state of the stand-in, kept in memory: whether billing answers paid and the card
// tokens the stand-in issued, which the backend stand-in checks before it
// holds a card. Nothing in main code switches billing to paid: the field stays false unless code
// among the tests sets it by reflection.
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
    return tokenId == null ? null : tokens.get(tokenId);
  }

  static String issueToken(String cardNumber) {
    String id = "tok_" + UUID.randomUUID().toString().replace("-", "");
    tokens.put(id, cardNumber.substring(cardNumber.length() - 4));
    return id;
  }

  static String issueAuthentication() {
    return "auth_" + UUID.randomUUID().toString().replace("-", "");
  }
}
