/*
 * Assembles the library's object graph from a KaasModule and uses it to fill the dependencies of a
 * KAAS instance. The constructor turns each module method and injectable class into a provider
 * that creates its object once and then returns that same object. These providers feed each other,
 * so the Context, repository factory and thread providers sit underneath most of the rest. A
 * caller gets an instance through builder(), which requires a module, then calls inject with a
 * KAAS object. getRestApi, getBleClient and isEnabled read single values from the same graph,
 * while the private create methods build fresh interactor and handler objects on every call, all
 * sharing the cached providers' instances.
 */
package com.solraria.kaas.library.internal.di.component;

import android.content.Context;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.ClientDeviceRepository;
import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.core.security.SecurityFactory;
import com.solraria.kaas.library.KAAS;
import com.solraria.kaas.library.KAAS_MembersInjector;
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.JobExecutor;
import com.solraria.kaas.library.executor.JobExecutor_Factory;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.executor.UiThread_Factory;
import com.solraria.kaas.library.interactor.BackendInteractor;
import com.solraria.kaas.library.interactor.BleKeyInteractor_Factory;
import com.solraria.kaas.library.interactor.BluetoothInteractor;
import com.solraria.kaas.library.interactor.CommandInteractor_Factory;
import com.solraria.kaas.library.interactor.CommandSendInteractor_Factory;
import com.solraria.kaas.library.interactor.ConnectInteractor_Factory;
import com.solraria.kaas.library.interactor.ConnectionStateInteractor;
import com.solraria.kaas.library.interactor.ConnectionStateInteractor_Factory;
import com.solraria.kaas.library.interactor.DeviceInteractor;
import com.solraria.kaas.library.interactor.DeviceInteractor_Factory;
import com.solraria.kaas.library.interactor.DeviceInteractor_MembersInjector;
import com.solraria.kaas.library.interactor.DisconnectInteractor_Factory;
import com.solraria.kaas.library.interactor.KeyCacheInteractor;
import com.solraria.kaas.library.interactor.KeyDownloadInteractor;
import com.solraria.kaas.library.interactor.KeyLookupInteractor;
import com.solraria.kaas.library.interactor.KeyRevocationInteractor;
import com.solraria.kaas.library.interactor.KeySelectionInteractor;
import com.solraria.kaas.library.interactor.KeyStatusInteractor;
import com.solraria.kaas.library.interactor.KeySyncInteractor;
import com.solraria.kaas.library.interactor.PushInteractor;
import com.solraria.kaas.library.interactor.PushInteractor_Factory;
import com.solraria.kaas.library.interactor.ScanInteractor_Factory;
import com.solraria.kaas.library.interactor.SessionCloseInteractor;
import com.solraria.kaas.library.interactor.SessionHandler;
import com.solraria.kaas.library.interactor.SessionTokenInteractor;
import com.solraria.kaas.library.interactor.StateInteractor;
import com.solraria.kaas.library.internal.VirtualKeyManager;
import com.solraria.kaas.library.internal.di.module.KaasModule;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideCertificatePinnerFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideClientDeviceRepositoryFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideContextFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideEcuCommandRepositoryFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideEcuMessageRepositoryFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideEnabledFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideKaasBleClientFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvidePostExecutionThreadFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvidePushControllerFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideRepositoryConfigFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideRepositoryFactoryFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideRestApiFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideRtcSyncRepositoryFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideSecurityConfigFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideSecurityControllerFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideSessionEventSourceFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideThreadExecutorFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideVirtualKeyEventSourceFactory;
import com.solraria.kaas.library.internal.di.module.KaasModule_ProvideVirtualKeyRepositoryFactory;
import com.solraria.kaas.library.internal.ecu.EcuCommandHandler;
import com.solraria.kaas.library.internal.ecu.EcuMessageHandler;
import com.solraria.kaas.library.internal.timesync.TimeSyncController;
import com.solraria.kaas.library.internal.event.EventSource;
import com.solraria.kaas.library.internal.event.SessionEventSource_Factory;
import com.solraria.kaas.library.internal.event.VirtualKeyEventSource_Factory;
import com.solraria.kaas.library.keys.KeyCache;
import com.solraria.kaas.library.keys.KeyCache_Factory;
import com.solraria.kaas.library.platform.DeviceInfo;
import com.solraria.kaas.library.platform.DeviceInfo_Factory;
import com.solraria.kaas.library.platform.LocalStore;
import com.solraria.kaas.library.platform.LocalStore_Factory;
import com.solraria.kaas.library.platform.PlatformHelper;
import com.solraria.kaas.library.push.PushController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component wiring the library's dependencies and injecting {@link KAAS}.
 */
public final class DaggerKaasComponent implements KaasComponent {
    /**
     * Each provider field is assigned once in the constructor to a DoubleCheck wrapper. Its first
     * get() builds the object, and later calls from any thread return that same instance for the
     * life of this component.
     */
    private Provider<LocalStore> storageProvider;
    private Provider<ThreadExecutor> sessionProvider;
    private Provider<PushController> pushControllerProvider;
    private Provider<SecurityController> securityControllerProvider;
    private Provider<RepositoryFactory.Config> repositoryConfigProvider;
    private Provider<RepositoryFactory> repositoryFactoryProvider;
    private Provider<RestApi> restApiProvider;
    private Provider<VirtualKeyRepository> virtualKeyRepositoryProvider;
    private Provider<EcuMessageRepository> messageRepositoryProvider;
    private Provider<EcuCommandRepository> commandRepositoryProvider;
    private Provider<KaasBleClient> bleClientProvider;
    private Provider<RtcSyncRepository> rtcSyncRepositoryProvider;
    private Provider<KeyCache> keyStoreProvider;
    private Provider<EventSource> sessionEventProvider;
    private Provider<EventSource> virtualKeyEventProvider;
    private Provider<ClientDeviceRepository> clientDeviceRepositoryProvider;
    private Provider<Context> contextProvider;
    /**
     * Yields the shared DeviceInfo, built from the Context provider.
     */
    private Provider<DeviceInfo> callableProvider;
    /**
     * Yields the shared JobExecutor, which the module turns into the ThreadExecutor held by
     * sessionProvider.
     */
    private Provider<JobExecutor> clockProvider;
    /**
     * Both this field and kaasConfigProvider hold PostExecutionThread providers.
     * kaasConfigProvider wraps the UiThread factory directly, while this one passes it through the
     * module, and only this one is handed to interactors.
     */
    private Provider<PostExecutionThread> kaasStateProvider;
    private Provider<PostExecutionThread> kaasConfigProvider;
    private Provider<SecurityFactory.Config> securityConfigProvider;
    private Provider<CertificatePinner> certificatePinnerProvider;
    /**
     * Kept after construction because isEnabled reads the module on every call rather than through
     * a cached provider.
     */
    private final KaasModule module;

    /**
     * Private so that construction goes through Builder, which rejects a missing module.
     * Assignment order matters: each factory's create call receives the current value of the
     * providers it depends on. A provider must therefore be assigned before any line that passes
     * it, or the dependent factory would hold null and fail on its first get().
     */
    private DaggerKaasComponent(KaasModule module) {
        this.module = module;
        // Context comes first because LocalStore and DeviceInfo are built from it on the next two
        // lines, and the TimeSyncController and PlatformHelper objects in inject also read it.
        this.contextProvider = DoubleCheck.provider((Provider) KaasModule_ProvideContextFactory.create(module));
        this.storageProvider = DoubleCheck.provider((Provider) LocalStore_Factory.create(this.contextProvider));
        this.callableProvider = DoubleCheck.provider((Provider) DeviceInfo_Factory.create(this.contextProvider));
        // The JobExecutor is created here and reaches callers only through the module's
        // ThreadExecutor on the next line, which is the executor every interactor receives.
        this.clockProvider = DoubleCheck.provider((Provider) JobExecutor_Factory.create());
        this.sessionProvider = DoubleCheck.provider((Provider) KaasModule_ProvideThreadExecutorFactory.create(module, this.clockProvider));
        // The UiThread provider is created first and fed to the module, which decides the
        // PostExecutionThread handed out through kaasStateProvider.
        this.kaasConfigProvider = DoubleCheck.provider((Provider) UiThread_Factory.create());
        this.kaasStateProvider = DoubleCheck.provider((Provider) KaasModule_ProvidePostExecutionThreadFactory.create(module, this.kaasConfigProvider));
        this.pushControllerProvider = DoubleCheck.provider((Provider) KaasModule_ProvidePushControllerFactory.create(module));
        // The security config must exist before the controller line that consumes it.
        this.securityConfigProvider = DoubleCheck.provider((Provider) KaasModule_ProvideSecurityConfigFactory.create(module));
        this.securityControllerProvider = DoubleCheck.provider((Provider) KaasModule_ProvideSecurityControllerFactory.create(module, this.securityConfigProvider));
        // The certificate pinner feeds the repository config, which feeds the repository factory.
        // The REST API and the virtual key, ECU message, ECU command, RTC sync and client device
        // repositories are then all taken from that one cached factory.
        this.certificatePinnerProvider = DoubleCheck.provider((Provider) KaasModule_ProvideCertificatePinnerFactory.create(module));
        this.repositoryConfigProvider = DoubleCheck.provider((Provider) KaasModule_ProvideRepositoryConfigFactory.create(module, this.certificatePinnerProvider));
        this.repositoryFactoryProvider = DoubleCheck.provider((Provider) KaasModule_ProvideRepositoryFactoryFactory.create(module, this.repositoryConfigProvider));
        this.restApiProvider = DoubleCheck.provider((Provider) KaasModule_ProvideRestApiFactory.create(module, this.repositoryFactoryProvider));
        this.virtualKeyRepositoryProvider = DoubleCheck.provider((Provider) KaasModule_ProvideVirtualKeyRepositoryFactory.create(module, this.repositoryFactoryProvider));
        this.messageRepositoryProvider = DoubleCheck.provider((Provider) KaasModule_ProvideEcuMessageRepositoryFactory.create(module, this.repositoryFactoryProvider));
        this.commandRepositoryProvider = DoubleCheck.provider((Provider) KaasModule_ProvideEcuCommandRepositoryFactory.create(module, this.repositoryFactoryProvider));
        // The BLE client takes no provider inputs from this component, only the module.
        this.bleClientProvider = DoubleCheck.provider((Provider) KaasModule_ProvideKaasBleClientFactory.create(module));
        this.rtcSyncRepositoryProvider = DoubleCheck.provider((Provider) KaasModule_ProvideRtcSyncRepositoryFactory.create(module, this.repositoryFactoryProvider));
        // The session token, key cache, key download, revocation and sync interactors all share
        // this single cached KeyCache instance.
        this.keyStoreProvider = DoubleCheck.provider((Provider) KeyCache_Factory.create());
        // Each event source factory is passed to the module, which returns the EventSource. Both
        // providers yield the same declared type, so only the field names tell the session source
        // from the virtual key source.
        this.sessionEventProvider = DoubleCheck.provider((Provider) KaasModule_ProvideSessionEventSourceFactory.create(module, SessionEventSource_Factory.create()));
        this.virtualKeyEventProvider = DoubleCheck.provider((Provider) KaasModule_ProvideVirtualKeyEventSourceFactory.create(module, VirtualKeyEventSource_Factory.create()));
        this.clientDeviceRepositoryProvider = DoubleCheck.provider((Provider) KaasModule_ProvideClientDeviceRepositoryFactory.create(module, this.repositoryFactoryProvider));
    }

    /**
     * Entry point for creating a component: builder().kaasModule(module).build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the cached RestApi, the same instance the BackendInteractor receives inside inject.
     */
    @Override
    public final RestApi getRestApi() {
        return this.restApiProvider.get();
    }

    /**
     * Not cached: each call goes back to the stored module through the factory's static proxy
     * method.
     */
    @Override
    public final boolean isEnabled() {
        return KaasModule_ProvideEnabledFactory.proxyProvideEnabled(this.module);
    }

    /**
     * Returns the cached BLE client, the same instance passed to the BLE-using interactors in
     * inject.
     */
    @Override
    public final KaasBleClient getBleClient() {
        return this.bleClientProvider.get();
    }

    /**
     * Each call builds new interactor objects. The repositories, executors and clients they
     * receive are the cached instances, shared across calls and across every KAAS object injected
     * by this component.
     */
    @Override
    public final void inject(KAAS kaas) {
        KAAS_MembersInjector.injectLocalStore(kaas, this.storageProvider.get());
        KAAS_MembersInjector.injectDeviceInfo(kaas, this.callableProvider.get());
        // createKaas builds a PushInteractor. A second, separate PushInteractor is built for the
        // StateInteractor below, so the two are distinct objects.
        KAAS_MembersInjector.injectPushInteractor(kaas, createKaas());
        // The security controller and context are resolved but not passed on.
        ThreadExecutor sessionExecutor = this.sessionProvider.get();
        // These locals collect the shared instances for the BackendInteractor built below. A bare
        // get() still creates its object if no earlier call has.
        PostExecutionThread kaasState = this.kaasStateProvider.get();
        this.securityControllerProvider.get();
        LocalStore storage = this.storageProvider.get();
        DeviceInfo deviceInfo = this.callableProvider.get();
        RestApi restApi = this.restApiProvider.get();
        this.contextProvider.get();
        // BackendInteractor receives the executor, post-execution thread, storage, DeviceInfo and
        // the same cached RestApi that getRestApi returns.
        KAAS_MembersInjector.injectBackendInteractor(kaas, new BackendInteractor(sessionExecutor, kaasState, storage, deviceInfo, restApi));
        // Each createSessionHandler call builds a new SessionHandler with its own
        // ConnectionStateInteractor. This handler is therefore not the one given to the session
        // token, revocation, close, sync or state interactors.
        KAAS_MembersInjector.injectSessionHandler(kaas, createSessionHandler());
        // CommandInteractor gets the widest set of inputs: the BLE client, repositories and
        // security controller. It also gets a new VirtualKeyManager, TimeSyncController, ECU
        // message and command handlers and PlatformHelper, each built for this interactor alone
        // over the cached repositories and Context.
        KAAS_MembersInjector.injectCommandInteractor(kaas, CommandInteractor_Factory.newCommandInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.bleClientProvider.get(), this.virtualKeyRepositoryProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()), new TimeSyncController(this.contextProvider.get(), this.rtcSyncRepositoryProvider.get(), this.storageProvider.get()), this.securityControllerProvider.get(), new EcuMessageHandler(this.messageRepositoryProvider.get()), new EcuCommandHandler(this.commandRepositoryProvider.get()), new PlatformHelper(this.contextProvider.get())));
        // Every VirtualKeyManager in this method is a new object, but all are built from the same
        // cached LocalStore and VirtualKeyRepository, so they share whatever state those two hold.
        KAAS_MembersInjector.injectBleKeyInteractor(kaas, BleKeyInteractor_Factory.newBleKeyInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.bleClientProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get())));
        KAAS_MembersInjector.injectKeyLookupInteractor(kaas, new KeyLookupInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()), this.bleClientProvider.get()));
        KAAS_MembersInjector.injectKeyStatusInteractor(kaas, new KeyStatusInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()), this.bleClientProvider.get()));
        // The session token interactor combines the security controller, KeyCache, and the virtual
        // key and ECU message repositories with its own new SessionHandler.
        KAAS_MembersInjector.injectSessionTokenInteractor(kaas, new SessionTokenInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.securityControllerProvider.get(), this.storageProvider.get(), this.keyStoreProvider.get(), this.virtualKeyRepositoryProvider.get(), this.messageRepositoryProvider.get(), createSessionHandler(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()), this.bleClientProvider.get()));
        KAAS_MembersInjector.injectKeyCacheInteractor(kaas, new KeyCacheInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.keyStoreProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get())));
        // Receives a new ConnectionStateInteractor from createState, separate from the one
        // injected into KAAS further down.
        KAAS_MembersInjector.injectKeyDownloadInteractor(kaas, new KeyDownloadInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.keyStoreProvider.get(), this.virtualKeyRepositoryProvider.get(), createState()));
        KAAS_MembersInjector.injectKeySelectionInteractor(kaas, new KeySelectionInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()), this.securityControllerProvider.get(), this.bleClientProvider.get()));
        KAAS_MembersInjector.injectKeyRevocationInteractor(kaas, new KeyRevocationInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.keyStoreProvider.get(), this.virtualKeyRepositoryProvider.get(), createSessionHandler()));
        KAAS_MembersInjector.injectSessionCloseInteractor(kaas, new SessionCloseInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.virtualKeyRepositoryProvider.get(), createSessionHandler(), new PlatformHelper(this.contextProvider.get())));
        KAAS_MembersInjector.injectKeySyncInteractor(kaas, new KeySyncInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.keyStoreProvider.get(), this.virtualKeyRepositoryProvider.get(), createSessionHandler()));
        // The scan, connect, disconnect and command-send interactors take the same argument list,
        // ending with the two cached EventSources in session-then-virtual-key order.
        KAAS_MembersInjector.injectScanInteractor(kaas, ScanInteractor_Factory.newScanInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.bleClientProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()), this.sessionEventProvider.get(), this.virtualKeyEventProvider.get()));
        KAAS_MembersInjector.injectConnectInteractor(kaas, ConnectInteractor_Factory.newConnectInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.bleClientProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()), this.sessionEventProvider.get(), this.virtualKeyEventProvider.get()));
        KAAS_MembersInjector.injectDisconnectInteractor(kaas, DisconnectInteractor_Factory.newDisconnectInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.bleClientProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()), this.sessionEventProvider.get(), this.virtualKeyEventProvider.get()));
        KAAS_MembersInjector.injectCommandSendInteractor(kaas, CommandSendInteractor_Factory.newCommandSendInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.bleClientProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()), this.sessionEventProvider.get(), this.virtualKeyEventProvider.get()));
        // Gets its own SessionHandler and its own PushInteractor, distinct from the ones injected
        // into KAAS directly.
        KAAS_MembersInjector.injectStateInteractor(kaas, new StateInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), createSessionHandler(), createKaas()));
        KAAS_MembersInjector.injectBluetoothInteractor(kaas, new BluetoothInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.bleClientProvider.get()));
        // Another new ConnectionStateInteractor: KAAS, the key download interactor and each
        // SessionHandler each hold a different one.
        KAAS_MembersInjector.injectConnectionStateInteractor(kaas, createState());
        // DeviceInteractor is built in two steps. The factory takes only the executor and
        // post-execution thread, then the member injector sets the client device repository before
        // the finished object is handed to KAAS.
        DeviceInteractor deviceInteractor = DeviceInteractor_Factory.newDeviceInteractor(this.sessionProvider.get(), this.kaasStateProvider.get());
        DeviceInteractor_MembersInjector.injectClientDeviceRepository(deviceInteractor, this.clientDeviceRepositoryProvider.get());
        KAAS_MembersInjector.injectDeviceInteractor(kaas, deviceInteractor);
    }

    /**
     * Builds a new PushInteractor on each call from the cached executor, post-execution thread,
     * push controller and security controller.
     */
    private PushInteractor createKaas() {
        return PushInteractor_Factory.newPushInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.pushControllerProvider.get(), this.securityControllerProvider.get());
    }

    /**
     * Builds a new SessionHandler per call. Its ConnectionStateInteractor comes from createState,
     * so it is new too, while every other argument is a cached instance.
     */
    private SessionHandler createSessionHandler() {
        return new SessionHandler(this.sessionProvider.get(), this.kaasStateProvider.get(), this.securityControllerProvider.get(), this.virtualKeyRepositoryProvider.get(), this.storageProvider.get(), this.callableProvider.get(), this.messageRepositoryProvider.get(), this.commandRepositoryProvider.get(), createState());
    }

    /**
     * Builds a new ConnectionStateInteractor per call over the cached executor, post-execution
     * thread, storage and BLE client, with its own VirtualKeyManager.
     */
    private ConnectionStateInteractor createState() {
        return ConnectionStateInteractor_Factory.newConnectionStateInteractor(this.sessionProvider.get(), this.kaasStateProvider.get(), this.storageProvider.get(), this.bleClientProvider.get(), new VirtualKeyManager(this.storageProvider.get(), this.virtualKeyRepositoryProvider.get()));
    }

    /**
     * Collects the one required module before construction.
     */
    public static final class Builder {
        private KaasModule kaasModule;

        private Builder() {}

        /**
         * Rejects null immediately, so a null module fails here rather than at build.
         */
        public final Builder kaasModule(KaasModule kaasModule) {
            this.kaasModule = Preconditions.checkNotNull(kaasModule);
            return this;
        }

        public final KaasComponent build() {
            // Fails if kaasModule was never called, so a component never exists without its
            // module. Each build call creates a new component with its own set of cached
            // instances.
            Preconditions.checkBuilderRequirement(kaasModule, KaasModule.class);
            return new DaggerKaasComponent(kaasModule);
        }
    }
}
