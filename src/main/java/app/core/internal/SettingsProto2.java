/*
 * A message holding an int flags field and a ByteString data field, reached through a
 * generated-message base class. dynamicMethod picks an action from a numeric method code. The
 * default instance is registered in a static block, and the parser is created lazily and shared.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsProto2 extends GeneratedMessage implements DynamicMessage {
  private static volatile Marker25 parser;
  private static final SettingsProto2 DEFAULT_INSTANCE = new SettingsProto2();
  private int flags_;
  private ByteString data_ = ByteString.EMPTY;

  public static ExtraModule newBuilder() {
    return (ExtraModule) DEFAULT_INSTANCE.newBuilderForType();
  }

  public final int getFlags() {
    return flags_;
  }

  public final ByteString getData() {
    return data_;
  }

  public static void setData(SettingsProto2 message, ByteString value) {
    message.data_ = value;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes map as follows: 1 returns byte 1, 3 schema info, 4 a new instance, 5 a new builder, 6
    // the default instance and 7 the parser. Code 2 and all other codes return null.
    int i1 = method - 1;
    if (i1 != 0) {
      if (i1 == 2) {
        Object[] os = new Object[2];
        os[0] = StringDecryptor.decrypt("CRIM");
        os[1] = StringDecryptor.decrypt("CRIP");

        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", os);
      }
      if (i1 == 3) { return new SettingsProto2(); }
      if (i1 == 4) { return new ExtraModule(null); }
      if (i1 == 5) { return DEFAULT_INSTANCE; }
      if (i1 != 6) { return null; }

      // Double-checked locking on the volatile field means only one parser is built, even with
      // concurrent first calls.
      Marker25 localParser = parser;
      if (localParser == null) {
        synchronized (SettingsProto2.class) {
          localParser = parser;
          if (localParser == null) {
            localParser = new StaticInitHolder(DEFAULT_INSTANCE);
            parser = localParser;
          }
        }
      }
      return localParser;
    }
    return (byte) 1;
  }

  public static SettingsProto2 parseFrom(ByteString input, ExtensionRegistry registry) {
    return (SettingsProto2) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, registry);
  }

  static {
    // Registers the default instance when the class loads, before any parsing relies on it.
    GeneratedMessage.registerDefaultInstance(SettingsProto2.class, DEFAULT_INSTANCE);
  }

  public static SettingsProto2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Marker25 parser() {
    // Code 7 becomes index 6 after the shift, which is the lazy parser branch.
    return (Marker25) DEFAULT_INSTANCE.dynamicMethod(7, null, null);
  }
}
