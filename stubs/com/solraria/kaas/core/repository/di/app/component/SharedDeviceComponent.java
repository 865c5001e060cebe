// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.di.app.component;

import com.solraria.kaas.core.repository.RepositoryFactory;
import com.solraria.kaas.core.repository.data.service.DeviceDataService;
import com.solraria.kaas.core.repository.di.app.module.RepositoryModule;

public interface SharedDeviceComponent {
    void inject(RepositoryFactory repositoryFactory);

    void injectDevice(DeviceDataService service);

    static SharedDeviceComponent create(RepositoryModule module) {
        return new DaggerSharedDeviceComponent.Builder((byte) 0).module(module).build();
    }
}
