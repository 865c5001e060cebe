// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.interactor;

import com.solraria.kaas.core.repository.ClientDeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInteractor_MembersInjector implements MembersInjector<DeviceInteractor> {
  private final Provider<ClientDeviceRepository> clientDeviceRepositoryProvider;

  public DeviceInteractor_MembersInjector(Provider<ClientDeviceRepository> clientDeviceRepositoryProvider) {
    this.clientDeviceRepositoryProvider = clientDeviceRepositoryProvider;
  }

  public static MembersInjector<DeviceInteractor> create(Provider<ClientDeviceRepository> clientDeviceRepositoryProvider) {
    return new DeviceInteractor_MembersInjector(clientDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceInteractor instance) {
    injectClientDeviceRepository(instance, clientDeviceRepositoryProvider.get());
  }

  public static void injectClientDeviceRepository(DeviceInteractor instance, ClientDeviceRepository clientDeviceRepository) {
    instance.clientDeviceRepository = clientDeviceRepository;
  }
}
