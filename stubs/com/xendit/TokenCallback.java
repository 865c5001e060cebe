// Stand-in for the Xendit Android SDK, which Maven Central does not serve: only the members this
// project calls.
package com.xendit;

import com.xendit.Models.Token;
import com.xendit.Models.XenditError;

public abstract class TokenCallback {
  public abstract void onSuccess(Token token);

  public abstract void onError(XenditError error);
}
