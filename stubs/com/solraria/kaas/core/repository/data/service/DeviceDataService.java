// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository.data.service;

import android.content.Context;

public final class DeviceDataService {
    Context context;
}
