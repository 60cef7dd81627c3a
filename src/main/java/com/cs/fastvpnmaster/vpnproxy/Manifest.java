package com.cs.fastvpnmaster.vpnproxy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Permission name scoped to this package for cloud-to-device messages.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.cs.fastvpnmaster.vpnproxy.permission.C2D_MESSAGE";
  }
}
