/*
 * Shares a charset looked up by name, a zero-length byte array and a ByteBuffer over it, all set
 * once at class load; hashBoolean gives Boolean.hashCode's values 1231 and 1237.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class Bytes {
  public static final Charset CHARSET;
  public static final byte[] EMPTY_BYTES;
  public static final ByteBuffer EMPTY_BUFFER;

  static {
    Charset.forName(StringDecryptor.decrypt(""));
    CHARSET = Charset.forName(StringDecryptor.decrypt(""));
    Charset.forName(StringDecryptor.decrypt(""));
    EMPTY_BYTES = new byte[0];
    EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
  }

  public static int hashBoolean(final boolean b) {
    return b ? 1231 : 1237;
  }
}
