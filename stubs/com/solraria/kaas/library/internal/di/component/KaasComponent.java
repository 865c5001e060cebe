// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.di.component;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.core.repository.net.RestApi;
import com.solraria.kaas.library.KAAS;

public interface KaasComponent {
    RestApi getRestApi();

    boolean isEnabled();

    KaasBleClient getBleClient();

    void inject(KAAS kaas);
}
