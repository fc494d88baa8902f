/*
 * Defines a lite message with an int bit field and a byte data field, registered with its default
 * instance when the class loads. Builders, parsing and the schema all come through dynamicMethod,
 * which maps method codes to objects.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage17 extends LiteMessage implements
        ComponentSupplier {

    private static volatile Marker25 PARSER;
    private static final SettingsMessage17 DEFAULT_INSTANCE = new SettingsMessage17();
    // Keep these field names: the schema in dynamicMethod refers to fields by name.
    private int zze;
    private ByteData zzf = ByteData.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage17.class,
                DEFAULT_INSTANCE);
    }

    public final int getBitField() {
      return zze;
    }

    public final ByteData getData() {
      return zzf;
    }

    public static void setData(SettingsMessage17 message, ByteData value) {
      message.zzf = value;
    }

    public static DefaultOptionsHolder newBuilder() {
      return (DefaultOptionsHolder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static SettingsMessage17 parseFrom(ByteData data,
        ExtensionRegistry extensionRegistry) {
      return (SettingsMessage17) LiteMessage.parseFromInternal(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method,
        Object arg0, Object arg1) {
      // Codes are shifted by one. Code 1 returns 1 as a byte, code 3 the schema info, code 4 a new
      // message, code 5 a new builder, code 6 the default instance and code 7 the parser; any
      // other code returns null.
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects = new Object[] { StringDecryptor.decrypt("CRIM"), StringDecryptor.decrypt("CRIP") };
          String info =
              "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
        case 3:
          return new SettingsMessage17();
        case 4:
          return new DefaultOptionsHolder(null);
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Double-checked locking on the volatile PARSER creates a single parser that every later
          // caller shares.
          Marker25 p = PARSER;
          if (p == null) {
            synchronized (SettingsMessage17.class) {
              p = PARSER;
              if (p == null) {
                p = PARSER = new StaticInitHolder(DEFAULT_INSTANCE);
              }
            }
          }
          return p;
      }
      return null;
    }

    public static SettingsMessage17 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Marker25 parser() {
      // Asks for code 7, the case that dynamicMethod answers with the lazily created parser.
      return (Marker25) DEFAULT_INSTANCE.dispatchMethod(7, null, null);
    }

  }
