/*
 * Supplies the security objects the component wires up, keeping the Context and device id it was
 * created with. Most providers are singletons, so each object is made once per component. The two
 * that take a serial number receive the same singleton instance, and the last method only exposes
 * an implementation under its interface type. The key-store provider tries a direct constructor
 * first. If that fails with a security or I/O error, it logs the error and builds a fallback
 * through reflection.
 */
package com.solraria.kaas.core.security.b.e.d;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.solraria.kaas.logging.Plop;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.inject.Singleton;

@Module
public class getEncodedCommand {
  private final Context context;
  private final int deviceId;

  public getEncodedCommand(Context context, int deviceId) {
    this.context = context;
    this.deviceId = deviceId;
  }

  @Provides
  @Singleton
  com.solraria.kaas.core.security.c.d.getId setSharedDeviceId() {
    // The device id given to the module's constructor is fixed for the component's lifetime.
    return new com.solraria.kaas.core.security.c.d.setEncodedCommand(deviceId);
  }

  @Provides
  @Singleton
  com.solraria.kaas.core.security.c.e.EcuCommandPrivate getEncodedCommand() {
    try {
      try {
        // Only a GeneralSecurityException or IOException from this constructor moves on to the
        // fallback. Any other error reaches the outer catch and is rethrown as it is.
        return new com.solraria.kaas.core.security.c.e.setId(context);
      } catch (GeneralSecurityException | IOException e) {
        Plop.e(e);
        // fall back to a reflectively resolved implementation
        try {
          Object[] oArg0 = new Object[]{context};
          // The fallback class must declare a public constructor taking only a Context. Which
          // class is loaded comes from a lookup call whose arguments are computed at run time.
          return (com.solraria.kaas.core.security.c.e.EcuCommandPrivate) ((Class) com.solraria.kaas.core.security.c.e.setSharedDeviceId.setEncodedCommand((char) (View.MeasureSpec.getSize(0) + 30610), 56 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0') + 1))
                  .getDeclaredConstructor(Context.class).newInstance(oArg0);
        } catch (Throwable throwable) {
          // Reflective construction wraps a constructor's own exception, so its cause is thrown
          // instead to surface the real error.
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }
      }
    } catch (Throwable throwable) {
      // Whatever escapes here, including a failure of the fallback itself, propagates unchanged to
      // the first caller that requests this singleton.
      throw rethrow(throwable);
    }
  }

  @Provides
  @Singleton
  com.solraria.kaas.core.security.c.e.setSerialNumber setEncodedCommand() {
    return new com.solraria.kaas.core.security.c.e.setSerialNumber(context);
  }

  @Provides
  @Singleton
  com.solraria.kaas.core.security.core.setSerialNumber EcuCommandPrivate() {
    return new com.solraria.kaas.core.security.core.setSerialNumber();
  }

  @Provides
  @Singleton
  com.solraria.kaas.core.security.c.a.setSharedDeviceId setSharedDeviceId(
          com.solraria.kaas.core.security.core.setSerialNumber serialNumber) {
    return new com.solraria.kaas.core.security.c.a.getSharedDeviceId(serialNumber);
  }

  @Provides
  @Singleton
  com.solraria.kaas.core.security.c.b.setSharedDeviceId EcuCommandPrivate(
          com.solraria.kaas.core.security.core.setSerialNumber serialNumber) {
    return new com.solraria.kaas.core.security.c.b.getEncodedCommand(serialNumber);
  }

  @Provides
  com.solraria.kaas.core.security.c.setSharedDeviceId getEncodedCommand(com.solraria.kaas.core.security.c.getSharedDeviceId impl) {
    return impl;
  }

  // rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
