// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository;

import com.solraria.kaas.core.repository.data.ClientDeviceDataRepository;
import com.solraria.kaas.core.repository.net.RestApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryFactory_MembersInjector implements MembersInjector<RepositoryFactory> {
  private final Provider<ClientDeviceDataRepository> clientDeviceDataRepositoryProvider;

  private final Provider<EcuCommandRepository> ecuCommandRepositoryProvider;

  private final Provider<EcuMessageRepository> ecuMessageRepositoryProvider;

  private final Provider<RtcSyncRepository> rtcSyncRepositoryProvider;

  private final Provider<VirtualKeyRepository> virtualKeyRepositoryProvider;

  private final Provider<RestApi> restApiProvider;

  public RepositoryFactory_MembersInjector(Provider<ClientDeviceDataRepository> clientDeviceDataRepositoryProvider,
      Provider<EcuCommandRepository> ecuCommandRepositoryProvider,
      Provider<EcuMessageRepository> ecuMessageRepositoryProvider,
      Provider<RtcSyncRepository> rtcSyncRepositoryProvider,
      Provider<VirtualKeyRepository> virtualKeyRepositoryProvider,
      Provider<RestApi> restApiProvider) {
    this.clientDeviceDataRepositoryProvider = clientDeviceDataRepositoryProvider;
    this.ecuCommandRepositoryProvider = ecuCommandRepositoryProvider;
    this.ecuMessageRepositoryProvider = ecuMessageRepositoryProvider;
    this.rtcSyncRepositoryProvider = rtcSyncRepositoryProvider;
    this.virtualKeyRepositoryProvider = virtualKeyRepositoryProvider;
    this.restApiProvider = restApiProvider;
  }

  public static MembersInjector<RepositoryFactory> create(Provider<ClientDeviceDataRepository> clientDeviceDataRepositoryProvider,
      Provider<EcuCommandRepository> ecuCommandRepositoryProvider,
      Provider<EcuMessageRepository> ecuMessageRepositoryProvider,
      Provider<RtcSyncRepository> rtcSyncRepositoryProvider,
      Provider<VirtualKeyRepository> virtualKeyRepositoryProvider,
      Provider<RestApi> restApiProvider) {
    return new RepositoryFactory_MembersInjector(clientDeviceDataRepositoryProvider, ecuCommandRepositoryProvider, ecuMessageRepositoryProvider, rtcSyncRepositoryProvider, virtualKeyRepositoryProvider, restApiProvider);
  }

  @Override
  public void injectMembers(RepositoryFactory instance) {
    injectClientDeviceDataRepository(instance, clientDeviceDataRepositoryProvider.get());
    injectEcuCommandRepository(instance, ecuCommandRepositoryProvider.get());
    injectEcuMessageRepository(instance, ecuMessageRepositoryProvider.get());
    injectRtcSyncRepository(instance, rtcSyncRepositoryProvider.get());
    injectVirtualKeyRepository(instance, virtualKeyRepositoryProvider.get());
    injectRestApi(instance, restApiProvider.get());
  }

  public static void injectClientDeviceDataRepository(RepositoryFactory instance, ClientDeviceDataRepository clientDeviceDataRepository) {
    instance.clientDeviceDataRepository = clientDeviceDataRepository;
  }

  public static void injectEcuCommandRepository(RepositoryFactory instance, EcuCommandRepository ecuCommandRepository) {
    instance.ecuCommandRepository = ecuCommandRepository;
  }

  public static void injectEcuMessageRepository(RepositoryFactory instance, EcuMessageRepository ecuMessageRepository) {
    instance.ecuMessageRepository = ecuMessageRepository;
  }

  public static void injectRtcSyncRepository(RepositoryFactory instance, RtcSyncRepository rtcSyncRepository) {
    instance.rtcSyncRepository = rtcSyncRepository;
  }

  public static void injectVirtualKeyRepository(RepositoryFactory instance, VirtualKeyRepository virtualKeyRepository) {
    instance.virtualKeyRepository = virtualKeyRepository;
  }

  public static void injectRestApi(RepositoryFactory instance, RestApi restApi) {
    instance.restApi = restApi;
  }
}
