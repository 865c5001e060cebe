// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository;

import io.reactivex.Single;

public interface ClientDeviceRepository {
    Single<Boolean> updatePushToken(String pushToken);
}
