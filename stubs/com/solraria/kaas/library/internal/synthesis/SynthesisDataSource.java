// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.internal.synthesis;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.SynthesisChangedRequest;
import com.solraria.kaas.library.external.SynthesisRequest;
import com.solraria.kaas.library.external.SynthesisResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/** Reads the vehicle data over a connection. */
public interface SynthesisDataSource {
    Single<SynthesisResponse> readSynthesis(KaasBleConnection connection, SynthesisRequest synthesisRequest);

    Single<List<Item>> discoverItems(KaasBleConnection connection);

    Flowable<SynthesisResponse> observeSynthesis(KaasBleConnection connection, SynthesisChangedRequest synthesisChangedOptions);
}
