/*
 * Message type with an int field and a long field, the long starting at -1; one default instance
 * is built and registered when the class loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class VersionMessage2 extends GeneratedMessage
    implements ComponentSupplier {

  // Instance field names are matched by name through the message schema.
  private int zzd;
  private long zze = -1L;
  private static final VersionMessage2 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new VersionMessage2();
    registerDefaultInstance(
        VersionMessage2.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    // Codes map through method - 1: code 1 returns 1, 3 returns schema info, 4 a new message, 5 a
    // builder and 6 the default instance; any other code, including 7, returns null.
    switch (method - 1) {
      case 3:
        return new VersionMessage2();
      case 4:
        return new VersionMessage2Builder();
      case 2:
        {
          Object[] objects = new Object[] {
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
          };
          String info = StringDecryptor.decrypt("");
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 5:
        return DEFAULT_INSTANCE;
      case 0:
        {
          return (byte) 1;
        }
    }
    return null;
  }

  public static VersionMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
