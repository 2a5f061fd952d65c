/*
 * Holds the app's custom permission name as a constant under Manifest.permission.
 */
package com.syvetra.app;

public final class Manifest {
  public static final class permission {
    /**
     * 推送权限
     */
    public static final String MIPUSH_RECEIVE = "com.syvetra.app.permission.MIPUSH_RECEIVE";
  }
}
