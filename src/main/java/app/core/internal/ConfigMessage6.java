/*
 * Message holding a single int field, created once as a shared default instance and read through
 * several static getters. dynamicMethod answers the numbered requests made by the GeneratedMessage
 * machinery.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage6 extends GeneratedMessage implements DynamicMessage {
  private static final ConfigMessage6 defaultInstance;

  static {
    // The default instance is stored and registered in one step, before any static getter can
    // return it.
    final ConfigMessage6 message = new ConfigMessage6();
    GeneratedMessage.registerDefaultInstance(ConfigMessage6.class, defaultInstance = message);
  }

  public ConfigMessage6() {}

  private int value;

  /**
   * Static setter that writes straight into the given message; the class has no instance setter.
   */
  public static void setValue(ConfigMessage6 message, int value) {
    message.value = value;
  }

  public final int getValue() {
    return value;
  }

  /** KeyCreator5's name for getValue (the IV size of the AES-EAX params). */
  public final int getFormat() {
    return value;
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
    // methodId is 1-based: 1 returns byte 1, 2 returns null, 3 the field layout, 4 a new empty
    // message, 5 a new builder, 6 the default instance; any other id returns null.
    switch (methodId - 1) {
      case 0:
        {
          return Byte.valueOf((byte) 1);
        }

      case 1:
        {
          return null;
        }

      case 2:
        {
          final Object[] lookup = new Object[] {StringDecryptor.decrypt("CRIN")};
          return new MessageInfo(ConfigMessage6.defaultInstance, "", lookup);
        }

      case 3:
        {
          return new ConfigMessage6();
        }

      case 4:
        {
          return new DefaultBuilderImpl(null);
        }

      case 5:
        {
          return ConfigMessage6.defaultInstance;
        }

      default:
        return null;
    }
  }

  /**
   * Asks the default instance for a builder and casts it to DefaultBuilderImpl.
   */
  public static DefaultBuilderImpl newBuilder() {
    final Object instance = defaultInstance.createBuilder();
    return (DefaultBuilderImpl) instance;
  }

  public static ConfigMessage6 getDefault() {
    return defaultInstance;
  }

  public static ConfigMessage6 getDefaultInstance() {
    return defaultInstance;
  }

  public static ConfigMessage6 getInstance() {
    return defaultInstance;
  }
}
