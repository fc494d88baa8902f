package app.core.internal;

import app.listeners.StringDecryptor;

public final class CustomTabsConstants {

  public static final Flag defaultRequest =
      Flag.ofBoolean(StringDecryptor.decrypt(""), false);
}
