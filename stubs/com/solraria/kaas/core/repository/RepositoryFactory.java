// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository;

import android.content.Context;

import com.solraria.kaas.core.repository.data.ClientDeviceDataRepository;
import com.solraria.kaas.core.repository.di.app.component.SharedDeviceComponent;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule;
import com.solraria.kaas.core.repository.net.RestApi;

/** The KAAS backend client and the repositories on it. */
public final class RepositoryFactory {
    ClientDeviceDataRepository clientDeviceDataRepository;
    EcuCommandRepository ecuCommandRepository;
    EcuMessageRepository ecuMessageRepository;
    RtcSyncRepository rtcSyncRepository;
    VirtualKeyRepository virtualKeyRepository;
    RestApi restApi;

    public RepositoryFactory(Config config) {
        SharedDeviceComponent.create(new RepositoryModule(config.context, config.certificatePinner)).inject(this);
    }

    public ClientDeviceRepository getClientDeviceRepository() {
        return clientDeviceDataRepository;
    }

    public EcuCommandRepository getEcuCommandRepository() {
        return ecuCommandRepository;
    }

    public EcuMessageRepository getEcuMessageRepository() {
        return ecuMessageRepository;
    }

    public RtcSyncRepository getRtcSyncRepository() {
        return rtcSyncRepository;
    }

    public VirtualKeyRepository getVirtualKeyRepository() {
        return virtualKeyRepository;
    }

    public RestApi getRestApi() {
        return restApi;
    }

    public static final class Config {
        private final Context context;
        private final CertificatePinner certificatePinner;

        public Config(Context context, CertificatePinner certificatePinner) {
            this.context = context;
            this.certificatePinner = certificatePinner;
        }
    }
}
