/*
 * Holds shared statics created once when the class loads: a Charset looked up by a decrypted name,
 * a new JsonConverter2 and the JsonStreamConverter singleton.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.charset.Charset;

public final class Defaults4 {
  public static final Charset charset;
  public static final JsonConverter2 store;
  public static final JsonObjectParser sink;

  static {
    // Charset.forName throws for an unknown or illegal name, which here makes class initialization
    // fail.
    charset = Charset.forName(StringDecryptor.decrypt(""));
    store = new JsonConverter2();
    sink = JsonStreamConverter.INSTANCE;
  }
}
