/*
 * Wires security objects into a target through Dagger. The constructor wraps each module factory
 * in a DoubleCheck provider, so each of those six objects is created at most once per component
 * and then reused. serialNumberProvider is built first because the shared-device and key factories
 * take it as input. The inject method hands five values to the target's static setters. The nested
 * builder must receive the module before it can create the component.
 */
package com.solraria.kaas.core.security.b.e.c;

import com.solraria.kaas.core.security.b.e.d.setId;
import com.solraria.kaas.core.security.c.a.setSharedDeviceId;
import com.solraria.kaas.core.security.c.d.getId;
import com.solraria.kaas.core.security.core.setSerialNumber;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class getEncodedCommand implements setEncodedCommand {
  private Provider<setSharedDeviceId> sharedDeviceProvider;

  private Provider<com.solraria.kaas.core.security.c.b.setSharedDeviceId> keyProvider;

  private Provider<getId> deviceIdProvider;

  private Provider<com.solraria.kaas.core.security.c.e.EcuCommandPrivate> keyStoreProvider;

  private Provider<com.solraria.kaas.core.security.c.e.setSerialNumber> storeProvider;

  private Provider<setSerialNumber> serialNumberProvider;

  private final com.solraria.kaas.core.security.b.e.d.getEncodedCommand securityModule;

  getEncodedCommand(com.solraria.kaas.core.security.b.e.d.getEncodedCommand securityModuleParam, byte unused) {
    this(securityModuleParam);
  }

  private getEncodedCommand(com.solraria.kaas.core.security.b.e.d.getEncodedCommand securityModuleParam) {
    this.securityModule = securityModuleParam;
    // Must stay before the next two assignments, which read this field. Assigning it later would
    // hand those factories a null provider.
    serialNumberProvider = DoubleCheck.provider((Provider) com.solraria.kaas.core.security.b.e.d.getId.EcuCommandPrivate(securityModuleParam));
    // Both this factory and the next get the same DoubleCheck provider, so they share one
    // serial-number instance.
    sharedDeviceProvider = DoubleCheck.provider((Provider) setId.setSharedDeviceId(securityModuleParam, serialNumberProvider));
    keyProvider = DoubleCheck.provider((Provider) com.solraria.kaas.core.security.b.e.d.setEncodedCommand.setSharedDeviceId(securityModuleParam, serialNumberProvider));
    deviceIdProvider = DoubleCheck.provider((Provider) com.solraria.kaas.core.security.b.e.d.setSerialNumber.EcuCommandPrivate(securityModuleParam));
    keyStoreProvider = DoubleCheck.provider((Provider) com.solraria.kaas.core.security.b.e.d.getSharedDeviceId.setEncodedCommand(securityModuleParam));
    storeProvider = DoubleCheck.provider((Provider) com.solraria.kaas.core.security.b.e.d.setSharedDeviceId.setEncodedCommand(securityModuleParam));
  }

  @Override
  public final void getEncodedCommand(com.solraria.kaas.core.security.c.EcuCommandPrivate target) {
    com.solraria.kaas.core.security.c.getEncodedCommand.setEncodedCommand(target, sharedDeviceProvider.get());
    com.solraria.kaas.core.security.c.getEncodedCommand.EcuCommandPrivate(target, keyProvider.get());
    // Unlike the scoped values, this object is built anew on every injection. It combines the
    // current device id, key store and serial number, then passes through a static factory
    // together with the module.
    com.solraria.kaas.core.security.c.getEncodedCommand.setSharedDeviceId(target, com.solraria.kaas.core.security.b.e.d.EcuCommandPrivate.setEncodedCommand(securityModule, new com.solraria.kaas.core.security.c.getSharedDeviceId(deviceIdProvider.get(), keyStoreProvider.get(), serialNumberProvider.get())));
    // Uses the same setter name as the line above but with a serial-number argument, so it
    // resolves to a separate overload. Both calls are needed.
    com.solraria.kaas.core.security.c.getEncodedCommand.setSharedDeviceId(target, serialNumberProvider.get());
    // Also rebuilt on each injection, from the singleton store and key store.
    com.solraria.kaas.core.security.c.getEncodedCommand.getSharedDeviceId(target, com.solraria.kaas.core.security.c.e.getSharedDeviceId.setEncodedCommand(storeProvider.get(), keyStoreProvider.get()));
  }

  public static final class getEncodedCommand_2 {
    private com.solraria.kaas.core.security.b.e.d.getEncodedCommand securityModule;

    getEncodedCommand_2(byte unused) {
      this();
    }

    private getEncodedCommand_2() {
    }

    public final getEncodedCommand_2 EcuCommandPrivate(com.solraria.kaas.core.security.b.e.d.getEncodedCommand security) {
      // Rejects null at once, so a missing module is reported where it is passed rather than at
      // build time.
      this.securityModule = Preconditions.checkNotNull(security);
      return this;
    }

    public final setEncodedCommand EcuCommandPrivate() {
      // Throws if the module setter was never called, because every provider the constructor
      // creates reads from the module.
      Preconditions.checkBuilderRequirement(securityModule,
              com.solraria.kaas.core.security.b.e.d.getEncodedCommand.class);
      return new getEncodedCommand(securityModule, (byte) 0);
    }
  }
}
