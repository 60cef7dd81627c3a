package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the Fabric SDK's entry point, which no registry here serves. Crash reporting is not
 * rebuilt: with() only takes the kits for the given Context.
 */
public class Fabric {
    public static Fabric with(Context context, Kit... kits) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        return new Fabric();
    }
}
