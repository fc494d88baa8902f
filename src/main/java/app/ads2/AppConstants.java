/*
 * Defines a zero default; loading the class runs StringDecryptor.decrypt twice and ignores the
 * results.
 */
package app.ads2;

import app.listeners.StringDecryptor;

public class AppConstants {
  public static final int DEFAULT_VALUE = 0;

  static {
    StringDecryptor.decrypt("");
    StringDecryptor.decrypt("");
  }
}
