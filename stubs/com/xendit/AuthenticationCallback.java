// Stand-in for the Xendit Android SDK, which Maven Central does not serve: only the members this
// project calls.
package com.xendit;

import com.xendit.Models.Authentication;
import com.xendit.Models.XenditError;

public abstract class AuthenticationCallback {
  public abstract void onSuccess(Authentication authentication);

  public abstract void onError(XenditError error);
}
