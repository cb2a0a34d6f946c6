/*
 * Exposes the app's custom JPush message permission name as a constant.
 */
package com.fenlania.sws;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.fenlania.sws.permission.JPUSH_MESSAGE";
  }
}
