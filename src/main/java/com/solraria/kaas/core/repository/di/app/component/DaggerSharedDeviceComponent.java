/*
 * Wires the repository layer into one object graph and hands its objects to a RepositoryFactory
 * and a DeviceDataService. The private constructor builds a chain of providers that passes the
 * RepositoryModule's settings through the HTTP client, converter and auth handler into a
 * ServiceFactory. From there it goes to one RestApi, and on through per-feature data stores and
 * data repositories to the repository interfaces. The database, RestApi and most other objects are
 * built lazily on the first get() and then reused for the life of this component instance. Callers
 * create an instance only through Builder, and must set a module before build().
 */
package com.solraria.kaas.core.repository.di.app.component;

import android.content.Context;

import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.RepositoryFactory_MembersInjector;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.cache.EcuCommandCache;
import com.solraria.kaas.core.repository.cache.EcuCommandStorage;
import com.solraria.kaas.core.repository.cache.EcuCommandStorage_Factory;
import com.solraria.kaas.core.repository.cache.EcuMessageCache;
import com.solraria.kaas.core.repository.cache.EcuMessageStorage;
import com.solraria.kaas.core.repository.cache.EcuMessageStorage_Factory;
import com.solraria.kaas.core.repository.cache.VirtualKeyCache;
import com.solraria.kaas.core.repository.cache.VirtualKeyStorage;
import com.solraria.kaas.core.repository.cache.VirtualKeyStorage_Factory;
import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;
import com.solraria.kaas.core.repository.data.ClientDeviceDataRepository;
import com.solraria.kaas.core.repository.data.ClientDeviceDataRepository_Factory;
import com.solraria.kaas.core.repository.data.EcuCommandDataRepository;
import com.solraria.kaas.core.repository.data.EcuCommandDataRepository_Factory;
import com.solraria.kaas.core.repository.data.EcuMessageDataRepository;
import com.solraria.kaas.core.repository.data.EcuMessageDataRepository_Factory;
import com.solraria.kaas.core.repository.data.RtcSyncDataRepository;
import com.solraria.kaas.core.repository.data.RtcSyncDataRepository_Factory;
import com.solraria.kaas.core.repository.data.VirtualKeyDataRepository;
import com.solraria.kaas.core.repository.data.VirtualKeyDataRepository_Factory;
import com.solraria.kaas.core.repository.data.service.DeviceDataService;
import com.solraria.kaas.core.repository.data.service.DeviceDataService_MembersInjector;
import com.solraria.kaas.core.repository.data.source.ClientDeviceDataStore;
import com.solraria.kaas.core.repository.data.source.ClientDeviceDataStore_Factory;
import com.solraria.kaas.core.repository.data.source.EcuCommandDataStore;
import com.solraria.kaas.core.repository.data.source.EcuCommandDataStore_Factory;
import com.solraria.kaas.core.repository.data.source.EcuMessageDataStore;
import com.solraria.kaas.core.repository.data.source.EcuMessageDataStore_Factory;
import com.solraria.kaas.core.repository.data.source.RtcSyncDataStore;
import com.solraria.kaas.core.repository.data.source.RtcSyncDataStore_Factory;
import com.solraria.kaas.core.repository.data.source.VirtualKeyDataStore;
import com.solraria.kaas.core.repository.data.source.VirtualKeyDataStore_Factory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideCertificatePinnerFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideContextFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideEcuCommandCacheFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideEcuCommandRepositoryFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideEcuMessageCacheFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideEcuMessageRepositoryFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideErrorsFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideHttpLogLevelFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideRepositoryDatabaseFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideRestApiFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideRetryCountFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideRtcSyncRepositoryFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideTimeoutFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideVirtualKeyCacheFactory;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule_ProvideVirtualKeyRepositoryFactory;
import com.solraria.kaas.core.repository.entity.mapper.EcuMessageEntityMapper;
import com.solraria.kaas.core.repository.entity.mapper.EcuMessageEntityMapper_Factory;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyEntityMapper;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyEntityMapper_Factory;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyPrivateEntityMapper;
import com.solraria.kaas.core.repository.entity.mapper.VirtualKeyPrivateEntityMapper_Factory;
import com.solraria.kaas.core.repository.mapper.EcuCommandPrivateDataMapper;
import com.solraria.kaas.core.repository.mapper.EcuCommandPrivateDataMapper_Factory;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.ServiceFactory;
import com.solraria.kaas.core.repository.net.ServiceFactory_Factory;
import com.solraria.kaas.core.repository.net.http.ApiClient;
import com.solraria.kaas.core.repository.net.http.ApiClient_Factory;
import com.solraria.kaas.core.repository.net.http.AuthHandler;
import com.solraria.kaas.core.repository.net.http.AuthHandler_Factory;
import com.solraria.kaas.core.repository.net.http.ResponseConverter;
import com.solraria.kaas.core.repository.net.http.ResponseConverter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * One instance of this class is one graph. Objects memoised by DoubleCheck are shared within an
 * instance but never across two built components, so building a second component creates a second
 * RestApi and database handle.
 */
public final class DaggerSharedDeviceComponent implements SharedDeviceComponent {
  /**
   * Kept only for injectDevice, which reads the context from the module directly. Every other use
   * of the module goes through the providers made in the constructor.
   */
  private final RepositoryModule module;

  private Provider<ApiClient> apiClientProvider;

  private Provider<ResponseConverter> converterProvider;

  private Provider<EcuMessageEntityMapper> deviceProvider;

  private Provider<AuthHandler> authProvider;

  /**
   * These six settings providers are not wrapped in DoubleCheck. Each get() on them asks the
   * module again instead of reusing a first result, so ServiceFactory sees whatever the module
   * returns when it is built.
   */
  private Provider<Long> timeoutProvider;

  private Provider<Integer> retryProvider;

  private Provider<List<Throwable>> errorsProvider;

  private Provider<HttpLogLevel> logLevelProvider;

  private Provider<CertificatePinner> certificatePinnerProvider;

  private Provider<Context> contextProvider;

  private Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * A single memoised RestApi shared by all five data stores: client device, ECU command, ECU
   * message, RTC sync and virtual key. Any change to how it is built affects all of them at once.
   */
  private Provider<RestApi> restApiProvider;

  private Provider<ClientDeviceDataStore> virtualKeyPrivateProvider;

  private Provider<ClientDeviceDataRepository> clientDeviceDataProvider;

  private Provider<EcuCommandStorage> databaseFactoryProvider;

  private Provider<EcuCommandCache> cacheProvider;

  private Provider<EcuCommandPrivateDataMapper> mapperProvider;

  private Provider<EcuCommandDataStore> idProvider;

  private Provider<EcuCommandDataRepository> ecuCommandDataProvider;

  private Provider<EcuCommandRepository> ecuCommandRepositoryProvider;

  private Provider<EcuMessageStorage> cacheProvider2;

  private Provider<EcuMessageCache> intervalStartProvider;

  private Provider<EcuMessageDataStore> validityStartProvider;

  private Provider<EcuMessageDataRepository> ecuMessageDataProvider;

  private Provider<EcuMessageRepository> ecuMessageRepositoryProvider;

  private Provider<RtcSyncDataStore> versionProvider;

  private Provider<RtcSyncDataRepository> rtcSyncDataProvider;

  private Provider<RtcSyncRepository> rtcSyncRepositoryProvider;

  private Provider<VirtualKeyDataStore> actionsProvider;

  private Provider<VirtualKeyEntityMapper> entityProvider3;

  private Provider<VirtualKeyPrivateEntityMapper> entityProvider;

  private Provider<VirtualKeyDataRepository> signatureProvider;

  private Provider<VirtualKeyRepository> virtualKeyRepositoryProvider;

  private Provider<VirtualKeyCache> actionsCacheProvider;

  private Provider<VirtualKeyStorage> publicKeyCacheProvider;

  /**
   * Declared last but assigned before the three storage providers that read it. That order in the
   * constructor, not field order, is what matters.
   */
  private Provider<RepositoryDatabase> databaseProvider;

  // Package-private entry point used by the builder.
  DaggerSharedDeviceComponent(RepositoryModule moduleParam, byte b) {
    // The byte argument is ignored. It only gives the builder a non-private signature to call
    // while the real constructor stays private.
    this(moduleParam);
  }

  /**
   * Assignment order is a hard rule here. Each create call captures the provider fields passed to
   * it at that moment, so using a field before its assignment would hand the factory null and fail
   * only later, on get().
   */
  private DaggerSharedDeviceComponent(RepositoryModule moduleParam) {

    this.module = moduleParam;

    // DoubleCheck.provider makes the wrapped factory run at most once. Later get() calls return
    // the same instance, with locking so concurrent first calls also share one instance.
    apiClientProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    ApiClient_Factory.create());

    converterProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    ResponseConverter_Factory.create());

    deviceProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) EcuMessageEntityMapper_Factory.create());

    // Needs converterProvider and deviceProvider already set. The same memoised mapper instance is
    // also given to EcuMessageDataRepository further down.
    authProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    AuthHandler_Factory.create(
                        converterProvider, deviceProvider));

    // Each settings provider keeps moduleParam, so the values are read from the module lazily and
    // not at construction.
    timeoutProvider = (Provider) RepositoryModule_ProvideTimeoutFactory.create(moduleParam);

    retryProvider = (Provider) RepositoryModule_ProvideRetryCountFactory.create(moduleParam);

    errorsProvider = (Provider) RepositoryModule_ProvideErrorsFactory.create(moduleParam);

    logLevelProvider = (Provider) RepositoryModule_ProvideHttpLogLevelFactory.create(moduleParam);

    certificatePinnerProvider = (Provider) RepositoryModule_ProvideCertificatePinnerFactory.create(moduleParam);

    contextProvider = (Provider) RepositoryModule_ProvideContextFactory.create(moduleParam);

    // Takes nine providers, all assigned above. Nothing is built yet: the client, converter, auth
    // handler and settings are fetched only when serviceFactoryProvider.get() first runs, normally
    // via restApiProvider.
    serviceFactoryProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    ServiceFactory_Factory.create(
                        apiClientProvider,
                        converterProvider,
                        authProvider,
                        timeoutProvider,
                        retryProvider,
                        errorsProvider,
                        logLevelProvider,
                        certificatePinnerProvider,
                        contextProvider));

    // The module decides how to turn the ServiceFactory into a RestApi. Memoising it here is what
    // makes every data store below share one RestApi.
    restApiProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) RepositoryModule_ProvideRestApiFactory.create(moduleParam, serviceFactoryProvider));

    // First consumer of restApiProvider. Calling clientDeviceDataProvider.get() builds this store,
    // then the RestApi, then the whole HTTP chain, in that nested order.
    virtualKeyPrivateProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    ClientDeviceDataStore_Factory.create(
                        restApiProvider));

    clientDeviceDataProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    ClientDeviceDataRepository_Factory.create(
                        virtualKeyPrivateProvider));

    // Must precede the ECU command, ECU message and virtual key storages, which all capture this
    // provider. All three then share one database object.
    databaseProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) RepositoryModule_ProvideRepositoryDatabaseFactory.create(moduleParam));

    // Wraps the shared database for ECU commands. The module then turns it into the
    // EcuCommandCache used by the data store.
    databaseFactoryProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    EcuCommandStorage_Factory.create(databaseProvider));

    cacheProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) RepositoryModule_ProvideEcuCommandCacheFactory.create(moduleParam, databaseFactoryProvider));

    mapperProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    EcuCommandPrivateDataMapper_Factory.create());

    // The ECU command store combines three sources: the remote RestApi, the database-backed cache
    // and the private-data mapper. Its get() builds all three.
    idProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) EcuCommandDataStore_Factory.create(restApiProvider, cacheProvider, mapperProvider));

    ecuCommandDataProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    EcuCommandDataRepository_Factory.create(
                        idProvider));

    ecuCommandRepositoryProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) RepositoryModule_ProvideEcuCommandRepositoryFactory.create(moduleParam, ecuCommandDataProvider));

    // Second storage over the same memoised database instance, here for ECU messages.
    cacheProvider2 =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    EcuMessageStorage_Factory.create(databaseProvider));

    intervalStartProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) RepositoryModule_ProvideEcuMessageCacheFactory.create(moduleParam, cacheProvider2));

    // Argument order here is cache first, then RestApi. This is the reverse of the ECU command
    // store, so the two factories' parameter lists differ.
    validityStartProvider =
        (Provider) DoubleCheck.provider((Provider) EcuMessageDataStore_Factory.create(intervalStartProvider, restApiProvider));

    // Reuses deviceProvider, the EcuMessageEntityMapper already given to AuthHandler. The same
    // mapper instance serves both the auth path and message mapping.
    ecuMessageDataProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    EcuMessageDataRepository_Factory.create(
                        validityStartProvider, deviceProvider));

    ecuMessageRepositoryProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) RepositoryModule_ProvideEcuMessageRepositoryFactory.create(moduleParam, ecuMessageDataProvider));

    // RTC sync has no cache layer: its store depends only on the shared RestApi.
    versionProvider = (Provider) DoubleCheck.provider((Provider) RtcSyncDataStore_Factory.create(restApiProvider));

    rtcSyncDataProvider = (Provider) DoubleCheck.provider((Provider) RtcSyncDataRepository_Factory.create(versionProvider));

    rtcSyncRepositoryProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) RepositoryModule_ProvideRtcSyncRepositoryFactory.create(moduleParam, rtcSyncDataProvider));

    // Must precede actionsCacheProvider, which captures it. This is the third and last storage
    // over the shared database.
    publicKeyCacheProvider =
        (Provider) DoubleCheck.provider((Provider) VirtualKeyStorage_Factory.create(databaseProvider));

    actionsCacheProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) RepositoryModule_ProvideVirtualKeyCacheFactory.create(moduleParam, publicKeyCacheProvider));

    // Like the message store, this takes cache first, then the RestApi.
    actionsProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) VirtualKeyDataStore_Factory.create(actionsCacheProvider, restApiProvider));

    entityProvider3 = (Provider) DoubleCheck.provider((Provider) VirtualKeyEntityMapper_Factory.create());

    entityProvider = (Provider) DoubleCheck.provider((Provider) VirtualKeyPrivateEntityMapper_Factory.create());

    // Combines the store with two separate memoised mappers. One maps public virtual key entities
    // and the other maps private ones.
    signatureProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider) VirtualKeyDataRepository_Factory.create(actionsProvider, entityProvider3, entityProvider));

    // Last link of the chain. Its first get() builds every virtual key object above it, plus the
    // RestApi and database if no earlier get() has built them.
    virtualKeyRepositoryProvider =
        (Provider)
            DoubleCheck.provider(
                (Provider)
                    RepositoryModule_ProvideVirtualKeyRepositoryFactory.create(
                        moduleParam, signatureProvider));
  }

  /**
   * Fills six members of the given RepositoryFactory. The first call builds most of the graph;
   * later calls, on this or another RepositoryFactory, get the same memoised instances.
   */
  @Override
  public void inject(RepositoryFactory repoFactory) {
    // Each get() is called right before its injector, so the order of these lines sets which
    // objects are built first. Here the client device chain, and with it the RestApi, comes first.
    RepositoryFactory_MembersInjector.injectClientDeviceDataRepository(repoFactory, clientDeviceDataProvider.get());
    RepositoryFactory_MembersInjector.injectEcuCommandRepository(repoFactory, ecuCommandRepositoryProvider.get());
    RepositoryFactory_MembersInjector.injectEcuMessageRepository(repoFactory, ecuMessageRepositoryProvider.get());
    RepositoryFactory_MembersInjector.injectRtcSyncRepository(repoFactory, rtcSyncRepositoryProvider.get());
    RepositoryFactory_MembersInjector.injectVirtualKeyRepository(repoFactory, virtualKeyRepositoryProvider.get());
    // The RestApi handed over directly is the same instance the five data stores hold, because
    // restApiProvider is memoised.
    RepositoryFactory_MembersInjector.injectRestApi(repoFactory, restApiProvider.get());
  }

  /**
   * Only the context is set on the service. None of the repository graph is touched, so calling
   * this alone builds no network or database objects.
   */
  @Override
  public void injectDevice(
      DeviceDataService service) {
    // Goes to the module through the factory's static method on each call rather than through
    // contextProvider, so no provider state is involved.
    DeviceDataService_MembersInjector.injectContext(
        service, RepositoryModule_ProvideContextFactory.provideContext(module));
  }

  /**
   * The only way to create a component from outside this class. A module must be supplied before
   * build().
   */
  public static final class Builder {
    private RepositoryModule module;

    /**
     * The byte is ignored. This constructor lets code outside the class create a builder while the
     * no-argument constructor stays private.
     */
    Builder(byte b) {
      this();
    }

    private Builder() {}

    public Builder module(RepositoryModule sendCommand) {
      // Rejects null at once with NullPointerException, so a bad module is reported here rather
      // than later inside build().
      this.module = Preconditions.checkNotNull(sendCommand);
      return this;
    }

    /**
     * May be called more than once on the same builder. Each call returns a new component with its
     * own separate set of memoised objects, sharing only the module.
     */
    public SharedDeviceComponent build() {
      // Throws IllegalStateException naming RepositoryModule if module(...) was never called.
      // Without this check, the providers would capture a null module and fail only on their first
      // get().
      Preconditions.checkBuilderRequirement(module, RepositoryModule.class);
      // Passes the placeholder byte to reach the package-private constructor, which forwards only
      // the module to the private one.
      return new DaggerSharedDeviceComponent(module, (byte) 0);
    }
  }
}
