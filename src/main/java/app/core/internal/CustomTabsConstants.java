package app.core.internal;

import app.listeners.StringDecryptor;

public final class CustomTabsConstants {

  /**
   * Boolean preference named by a decrypted string, defaulting to false.
   */
  public static final PrefValue defaultRequest =
      PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
}
