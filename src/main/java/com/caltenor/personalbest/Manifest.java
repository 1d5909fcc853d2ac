/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant string.
 */
package com.caltenor.personalbest;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.caltenor.personalbest.permission.C2D_MESSAGE";
  }
}
