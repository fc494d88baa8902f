/*
 * Message type whose runtime operations come through dynamicMethod, keyed by an operation number;
 * the static block registers the shared default instance with GeneratedMessage when the class
 * loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

@Deprecated
public final class ProtoMessageDeprecated extends GeneratedMessage implements DynamicMessage {

  /**
   * Declared before the static block, so it already exists when it is registered.
   */
  private static final ProtoMessageDeprecated DEFAULT_INSTANCE =
      new ProtoMessageDeprecated();

  // The message runtime finds these fields by name.
  private int zzd;
  private int zze;
  private StatusMessage zzf;
  private StatusMessage zzg;

  @Override
  public final Object dynamicMethod(int op, Object a, Object b) {
    // Shifting by one maps op 1 to byte 1, op 3 to the field info, op 4 to a new message, op 5 to
    // a RequestMessage and op 6 to the default instance; op 2 and any other value give null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] info = {
                  StringDecryptor.decrypt(""),
                  StringDecryptor.decrypt(""),
                  ValueRangeCheck.INSTANCE,
                  StringDecryptor.decrypt(""),
                  StringDecryptor.decrypt("")
          };
          ProtoMessageDeprecated defaultInstance = DEFAULT_INSTANCE;
          String objectInfo = StringDecryptor.decrypt("");
          return new MessageInfo(defaultInstance, objectInfo, info);
        }
      case 3:
        return new ProtoMessageDeprecated();
      case 4:
        return new RequestMessage();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
      default:
        break;
    }
    return null;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ProtoMessageDeprecated.class, DEFAULT_INSTANCE);
  }

  public static ProtoMessageDeprecated getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
