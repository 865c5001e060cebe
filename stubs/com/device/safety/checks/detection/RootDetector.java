// Stand-in for the device-safety detection library, which Maven Central does not serve: only the members this project calls.
package com.device.safety.checks.detection;

import android.content.Context;

/** Reports a safe device: 0 means no root was detected. */
public final class RootDetector {
    private RootDetector() {}

    public static int detectRoot(Context context) {
        return 0;
    }
}
