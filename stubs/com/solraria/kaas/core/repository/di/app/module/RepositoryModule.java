// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.module;

import android.content.Context;

import com.solraria.kaas.core.repository.CertificatePinner;
import com.solraria.kaas.core.repository.EcuCommandRepository;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.HttpLogLevel;
import com.solraria.kaas.core.repository.RtcSyncRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.repository.cache.EcuCommandCache;
import com.solraria.kaas.core.repository.cache.EcuCommandStorage;
import com.solraria.kaas.core.repository.cache.EcuMessageCache;
import com.solraria.kaas.core.repository.cache.EcuMessageStorage;
import com.solraria.kaas.core.repository.cache.VirtualKeyCache;
import com.solraria.kaas.core.repository.cache.VirtualKeyStorage;
import com.solraria.kaas.core.repository.cache.database.RepositoryDatabase;
import com.solraria.kaas.core.repository.data.EcuCommandDataRepository;
import com.solraria.kaas.core.repository.data.EcuMessageDataRepository;
import com.solraria.kaas.core.repository.data.RtcSyncDataRepository;
import com.solraria.kaas.core.repository.data.VirtualKeyDataRepository;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.core.repository.net.ServiceFactory;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.List;

@Module
public final class RepositoryModule {
    private final Context context;
    private final CertificatePinner certificatePinner;

    public RepositoryModule(Context context, CertificatePinner certificatePinner) {
        this.context = context;
        this.certificatePinner = certificatePinner;
    }

    @Provides
    Long provideTimeout() {
        return 30L;
    }

    @Provides
    Integer provideRetryCount() {
        return 1;
    }

    @Provides
    List<Throwable> provideErrors() {
        return Collections.emptyList();
    }

    @Provides
    HttpLogLevel provideHttpLogLevel() {
        return HttpLogLevel.NONE;
    }

    @Provides
    CertificatePinner provideCertificatePinner() {
        return certificatePinner;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    RepositoryDatabase provideRepositoryDatabase() {
        return new RepositoryDatabase();
    }

    @Provides
    RestApi provideRestApi(ServiceFactory serviceFactory) {
        return serviceFactory.createRestApi();
    }

    @Provides
    EcuCommandCache provideEcuCommandCache(EcuCommandStorage storage) {
        return storage;
    }

    @Provides
    EcuCommandRepository provideEcuCommandRepository(EcuCommandDataRepository repository) {
        return repository;
    }

    @Provides
    EcuMessageCache provideEcuMessageCache(EcuMessageStorage storage) {
        return storage;
    }

    @Provides
    EcuMessageRepository provideEcuMessageRepository(EcuMessageDataRepository repository) {
        return repository;
    }

    @Provides
    RtcSyncRepository provideRtcSyncRepository(RtcSyncDataRepository repository) {
        return repository;
    }

    @Provides
    VirtualKeyCache provideVirtualKeyCache(VirtualKeyStorage storage) {
        return storage;
    }

    @Provides
    VirtualKeyRepository provideVirtualKeyRepository(VirtualKeyDataRepository repository) {
        return repository;
    }
}
