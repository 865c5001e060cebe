// Stand-in for the Xendit Android SDK, which Maven Central does not serve: only the members this
// project calls.
package com.xendit.Models;

public class Token {
  private final String id;

  public Token(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
