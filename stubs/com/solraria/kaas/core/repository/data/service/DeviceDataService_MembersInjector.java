// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.service;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDataService_MembersInjector implements MembersInjector<DeviceDataService> {
  private final Provider<Context> contextProvider;

  public DeviceDataService_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DeviceDataService> create(Provider<Context> contextProvider) {
    return new DeviceDataService_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DeviceDataService instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(DeviceDataService instance, Context context) {
    instance.context = context;
  }
}
