package io.fabric.sdk.android;

/**
 * Stand-in for the Fabric SDK's Kit, a module that Fabric.with() registers.
 */
public abstract class Kit {
}
