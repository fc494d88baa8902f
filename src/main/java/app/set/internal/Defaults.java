/*
 * Holds the constant 0 that parcel markers are compared against.
 */
package app.set.internal;

public final class Defaults {

  public static final int VALUE;


  static {
    Defaults.class.getClassLoader();
    VALUE = 0;
  }
}
