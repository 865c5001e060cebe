// Stand-in for the Xendit Android SDK, which Maven Central does not serve: only the members this
// project calls.
package com.xendit.Models;

public class XenditError {
  private final String errorCode;
  private final String errorMessage;

  public XenditError(String errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
