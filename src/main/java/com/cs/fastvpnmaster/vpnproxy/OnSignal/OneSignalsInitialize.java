package com.cs.fastvpnmaster.vpnproxy.OnSignal;

import android.app.Application;

/**
 * The app's Application; the adapters hand the running instance to Fabric as their Context.
 */
public class OneSignalsInitialize extends Application {
    private static OneSignalsInitialize instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static OneSignalsInitialize getInstance() {
        return instance;
    }
}
