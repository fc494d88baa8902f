/*
 * Message type with a header, settings and an int flags value, built on GeneratedMessage. A single
 * default instance is created and registered when the class loads. dynamicMethod answers the
 * numbered requests of the message runtime with new instances, builders, schema info, the default
 * instance or a lazily built parser. The static setters store a sub-message and set its presence
 * bit in zze, and the getters fall back to the sub-message's default instance when nothing was
 * set.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ConfigMessage8 extends GeneratedMessage
    implements ComponentSupplier {

  // Instance field names are matched by name through the message schema.
  private int zze;
  private int zzf;
  private ConfigMessage zzg;
  private Settings zzh;

  public static ConfigMessage8Builder newBuilder() {
    return (ConfigMessage8Builder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    // The switch works on method - 1, so code 1 lands on case 0 (returns 1) and code 7 lands on
    // case 6, the parser.
    switch (method - 1) {
      case 3:
        return new ConfigMessage8();
      case 4:
        return new ConfigMessage8Builder(null);
      case 2:
        {
          Object[] objects = new Object[] {
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
           StringDecryptor.decrypt(""),
          };
          String info = StringDecryptor.decrypt("");
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Marker25 parser = PARSER;
          if (parser == null) {
            // This is double-checked locking: PARSER is volatile and is checked again under the
            // class lock, so concurrent callers share one parser.
            synchronized (ConfigMessage8.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new StaticInitHolder(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 0:
        {
          return (byte) 1;
        }
      case 1:
        {
          return null;
        }
    }
    return null;
  }

  public int getFlags() {
    return zzf;
  }

  public static ConfigMessage8 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Settings getSettings() {
    return zzh == null ? Settings.getDefaultInstance() : zzh;
  }

  private static final ConfigMessage8 DEFAULT_INSTANCE;
  private static volatile Marker25 PARSER;
  public static ConfigMessage8 parseFrom(
      ByteString data, ExtensionRegistry extensionRegistry)
      {
    return (ConfigMessage8) GeneratedMessage.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public ConfigMessage getHeader() {
    return zzg == null ? ConfigMessage.getDefaultInstance() : zzg;
  }

  static {
    DEFAULT_INSTANCE = new ConfigMessage8();
    registerDefaultInstance(
        ConfigMessage8.class, DEFAULT_INSTANCE);
  }

  public static Marker25
      parser() {
    return (Marker25) DEFAULT_INSTANCE.dispatch(7, null, null);
  }

  public static void setHeader(ConfigMessage8 message, ConfigMessage header) {
    // getClass on a null header throws NullPointerException before the message or its bits change.
    header.getClass();
    message.zzg = header;
    message.zze |= 1;
  }

  public static void setSettings(ConfigMessage8 message, Settings settings) {
    settings.getClass();
    message.zzh = settings;
    message.zze |= 2;
  }
}
