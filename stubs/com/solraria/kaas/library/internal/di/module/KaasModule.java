// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.module;

import android.app.Application;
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
import com.solraria.kaas.library.PostExecutionThread;
import com.solraria.kaas.library.executor.JobExecutor;
import com.solraria.kaas.library.executor.ThreadExecutor;
import com.solraria.kaas.library.internal.event.EventSource;
import com.solraria.kaas.library.internal.event.SessionEventSource;
import com.solraria.kaas.library.internal.event.VirtualKeyEventSource;
import com.solraria.kaas.library.push.PushController;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

@Module
public final class KaasModule {
    private final Application application;
    private final PushController pushController;
    private final boolean enableUserAuthentication;

    public KaasModule(Application application, PushController pushController, boolean enableUserAuthentication) {
        this.application = application;
        this.pushController = pushController;
        this.enableUserAuthentication = enableUserAuthentication;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    /**
     * Results are delivered on the worker thread that made them, not on the UI thread: the
     * callers hop to their own thread.
     */
    @Provides
    PostExecutionThread providePostExecutionThread(PostExecutionThread uiThread) {
        return Schedulers::trampoline;
    }

    @Provides
    PushController providePushController() {
        return pushController;
    }

    @Provides
    SecurityFactory.Config provideSecurityConfig() {
        return new SecurityFactory.Config(application);
    }

    @Provides
    SecurityController provideSecurityController(SecurityFactory.Config config) {
        return SecurityFactory.create(config);
    }

    @Provides
    CertificatePinner provideCertificatePinner() {
        return new CertificatePinner();
    }

    @Provides
    RepositoryFactory.Config provideRepositoryConfig(CertificatePinner certificatePinner) {
        return new RepositoryFactory.Config(application, certificatePinner);
    }

    @Provides
    RepositoryFactory provideRepositoryFactory(RepositoryFactory.Config config) {
        return new RepositoryFactory(config);
    }

    @Provides
    RestApi provideRestApi(RepositoryFactory repositoryFactory) {
        return repositoryFactory.getRestApi();
    }

    @Provides
    VirtualKeyRepository provideVirtualKeyRepository(RepositoryFactory repositoryFactory) {
        return repositoryFactory.getVirtualKeyRepository();
    }

    @Provides
    EcuMessageRepository provideEcuMessageRepository(RepositoryFactory repositoryFactory) {
        return repositoryFactory.getEcuMessageRepository();
    }

    @Provides
    EcuCommandRepository provideEcuCommandRepository(RepositoryFactory repositoryFactory) {
        return repositoryFactory.getEcuCommandRepository();
    }

    @Provides
    RtcSyncRepository provideRtcSyncRepository(RepositoryFactory repositoryFactory) {
        return repositoryFactory.getRtcSyncRepository();
    }

    @Provides
    ClientDeviceRepository provideClientDeviceRepository(RepositoryFactory repositoryFactory) {
        return repositoryFactory.getClientDeviceRepository();
    }

    @Provides
    KaasBleClient provideKaasBleClient() {
        return new KaasBleClient(application);
    }

    @Provides
    EventSource provideSessionEventSource(SessionEventSource source) {
        return source;
    }

    @Provides
    EventSource provideVirtualKeyEventSource(VirtualKeyEventSource source) {
        return source;
    }

    @Provides
    boolean provideEnabled() {
        return enableUserAuthentication;
    }
}
