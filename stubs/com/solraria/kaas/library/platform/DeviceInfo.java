// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.platform;

import android.content.Context;

import com.solraria.kaas.library.preferences.SensitivePreferences;

import java.util.UUID;

import javax.inject.Inject;

/** This phone as the KAAS backend knows it. */
public final class DeviceInfo extends SensitivePreferences {
    @Inject
    public DeviceInfo(Context context) {
        super(context);
    }

    /** A random id made once per installation. */
    public synchronized String getDeviceId() {
        String id = getString(Key.DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(Key.DEVICE_ID.name(), id).apply();
        }
        return id;
    }
}
