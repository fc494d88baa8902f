/*
 * A message type registered with GeneratedMessage under one shared DEFAULT_INSTANCE. The static
 * helpers change the given instance directly. addValue, setType and setCode append ints to zzf,
 * and setName stores zzg and sets bit 1 in zze. dynamicMethod answers numbered requests with
 * schema info, new instances, builders or the default instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

/**
 * Generated message holding a list of values and three string fields.
 */
public final class SettingsMessage12 extends GeneratedMessage
    implements ComponentSupplier {
  private static final ConfigMarker VALUES_CONVERTER = new ConfigMarkerImpl();
  private static final SettingsMessage12 DEFAULT_INSTANCE = new SettingsMessage12();
  private int zze;
  private IntList zzf = IntArrayList.EMPTY;
  private String zzg = "";
  private String zzh = "";
  private String zzi = "";

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned here;
    // moving this block above that field would register null.
    GeneratedMessage.register(
        SettingsMessage12.class, DEFAULT_INSTANCE);
  }

  public static void addValue(SettingsMessage12 instance, int value) {
    IntList values = instance.zzf;
    // A list that is not mutable is replaced by a mutable copy before the append, so the list it
    // started from is not written.
    if (!((BaseObjectList) values).mutable) {
      instance.zzf = GeneratedMessage.mutableCopy(values);
    }
    ((IntArrayList) instance.zzf).addInt(value);
  }

  /** LogEventSender's and AdPresenter's names for addValue. */
  public static void setType(SettingsMessage12 instance, int value) {
    addValue(instance, value);
  }

  public static void setCode(SettingsMessage12 instance, int value) {
    addValue(instance, value);
  }

  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    // Example: method 1 gives index 0 and returns (byte) 1. Methods 3, 4, 5 and 6 return schema
    // info, a new message, a new builder and the default instance; every other value, such as 2 or
    // 7, returns null.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new SettingsBuilder(null);
        }
        return new SettingsMessage12();
      }
      // Five decoded strings with SupportedValidator.INSTANCE in third place, passed in this order
      // with info to MessageSchemaInfo.
      Object[] objects = new Object[] {
          StringDecryptor.decrypt(""),
          StringDecryptor.decrypt(""),
          SupportedValidator.INSTANCE,
          StringDecryptor.decrypt(""),
          StringDecryptor.decrypt(""),
          StringDecryptor.decrypt(""),
      };
      String info = StringDecryptor.decrypt("");
      return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
    }
    return (byte) 1;
  }

  public static SettingsBuilder newBuilder() {
    return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static SettingsMessage12 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setName(
      SettingsMessage12 instance, java.lang.String name) {
    // getClass() throws NullPointerException for a null name before zze or zzg change.
    name.getClass();
    instance.zze |= 1;
    instance.zzg = name;
  }
}
