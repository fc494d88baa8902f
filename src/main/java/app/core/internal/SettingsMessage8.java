/*
 * Generated protobuf-style message holding two booleans and an int, each with a presence bit in
 * zzd. The default instance is created and registered when the class loads. The message runtime
 * calls dynamicMethod with a number to get initialization status, schema info, a new message, a
 * builder or that default.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class SettingsMessage8 extends GeneratedMessage implements ComponentSupplier {
  private static final SettingsMessage8 DEFAULT_INSTANCE = new SettingsMessage8();
  private int zzd;
  private boolean zze;
  private boolean zzf;
  private int zzg;

  static {
    GeneratedMessage.registerDefaultInstance(SettingsMessage8.class, DEFAULT_INSTANCE);
  }

  public static SettingsMessage8 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DefaultHandler newBuilder() {
    return (DefaultHandler) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The switch uses method minus one: method 1 returns 1 as a byte, 3 the schema info, 4 a new
    // message, 5 a new builder and 6 the default instance. Any other number, 2 included, returns
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
        SettingsMessage8 defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, StringDecryptor.decrypt(""), objArr);
      case 3:
        return new SettingsMessage8();
      case 4:
        return new DefaultHandler(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static void setDebug(SettingsMessage8 message, boolean value) {
    // Each setter ORs its own bit into zzd before storing the value, so bits 1, 2 and 4 record
    // which fields were set. Example: setEnabled then setLevel leaves zzd at 5.
    message.zzd |= 2;
    message.zzf = value;
  }

  public static void setEnabled(SettingsMessage8 message, boolean value) {
    message.zzd |= 1;
    message.zze = value;
  }

  public static void setLevel(SettingsMessage8 message, int value) {
    message.zzd |= 4;
    message.zzg = value;
  }
}
