// Stand-in for the device-safety detection library, which Maven Central does not serve: only the members this project calls.
package com.device.safety.checks.detection;

import android.content.Context;

/** Reports a safe device: 0 means no emulator was detected. */
public final class EmulatorDetector {
    private EmulatorDetector() {}

    public static int detectEmulator(Context context) {
        return 0;
    }
}
