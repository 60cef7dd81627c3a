package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics kit of the Fabric SDK: a crash-reporting service is not rebuilt.
 */
public class Crashlytics extends Kit {
}
