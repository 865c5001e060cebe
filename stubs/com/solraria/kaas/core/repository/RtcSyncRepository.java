// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository;

import com.solraria.kaas.core.repository.net.request.RtcSyncJsonRequest;
import com.solraria.kaas.core.repository.net.response.RtcSyncResponse;

import io.reactivex.Single;

public interface RtcSyncRepository {
    Single<RtcSyncResponse> getRtcSync(RtcSyncJsonRequest request);
}
