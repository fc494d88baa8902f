/*
 * Holds 21 shared PrefValue constants. Each one comes from PrefValue.ofString, with a name from
 * StringDecryptor.decrypt and the literal "" as the second argument. All are static finals, so
 * every decrypt call runs once, when the class is initialized. Any exception thrown there surfaces
 * as ExceptionInInitializerError on first use of Descriptors, and the class then stays unusable
 * for the rest of the process.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class Descriptors {
  /**
   * Static fields are initialized in declaration order, so descriptor1's decrypt call runs first
   * and descriptor21's runs last.
   */
  public static final PrefValue descriptor1 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor2 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor3 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor4 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor5 =
      PrefValue.ofString(StringDecryptor.decrypt(""),"");

  public static final PrefValue descriptor6 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor7 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor8 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor9 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor10 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor11 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor12 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor13 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor14 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor15 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor16 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor17 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor18 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor19 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  public static final PrefValue descriptor20 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");

  /**
   * The constants differ only in their decoded names. Callers must use the field itself, because
   * nothing in this class links a number to a meaning.
   */
  public static final PrefValue descriptor21 =
      PrefValue.ofString(StringDecryptor.decrypt(""), "");
}
