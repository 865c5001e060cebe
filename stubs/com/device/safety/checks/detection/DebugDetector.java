// Stand-in for the device-safety detection library, which Maven Central does not serve: only the members this project calls.
package com.device.safety.checks.detection;

import android.content.Context;

/** Reports a safe device: 0 means no debuggable build and no debugger were detected. */
public final class DebugDetector {
    private DebugDetector() {}

    public static int detectDebuggable(Context context) {
        return 0;
    }

    public static int detectDebugger() {
        return 0;
    }
}
