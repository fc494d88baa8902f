/*
 * Message with name, timestamp and enabled setters, each setting its own bit in bitField0: name 1,
 * timestamp 2, enabled 4. dynamicMethod returns the eight-entry schema, new instances, builders
 * and the DEFAULT_INSTANCE registered when the class loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ItemDetails extends GeneratedMessage
    implements
    DynamicMessage {
  private static final ItemDetails DEFAULT_INSTANCE = new ItemDetails();
  private int bitField0;
  private int code_;
  private String description_;
  private boolean enabled_;
  private String label_;
  private String name_;
  private long timestamp_;

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch (methodToInvoke - 1) {
      case 0: // GET_MEMOIZED_IS_INITIALIZED
        // Always reported as initialized; case 1 stores nothing, and the method then returns null
        // after the switch.
        return Byte.valueOf((byte) 1);

      case 1: // SET_MEMOIZED_IS_INITIALIZED
        break;

      case 2: // BUILD_MESSAGE_INFO
        Object[] objects = new Object[8];
        objects[0] = StringDecryptor.decrypt("");
        objects[1] = StringDecryptor.decrypt("");
        objects[2] = StringDecryptor.decrypt("");
        objects[3] = StringDecryptor.decrypt("");
        objects[4] = StringDecryptor.decrypt("");
        objects[5] = DefaultValues.INSTANCE;
        objects[6] = StringDecryptor.decrypt("");
        objects[7] = StringDecryptor.decrypt("");
        String info = StringDecryptor.decrypt("");
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);

      case 3: // GET_NEW_INSTANCE
        return new ItemDetails();

      case 4: // GET_NEW_BUILDER
        return new ItemDetailsBuilder(null);

      case 5: // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
    return null;
  }

  public ItemDetails() {
    // The string fields start empty rather than null; code_, timestamp_ and enabled_ keep Java's
    // zero defaults.
    this.name_ = "";
    this.label_ = "";
    this.description_ = "";
  }

  public static ItemDetailsBuilder newBuilder() {
    return (ItemDetailsBuilder) DEFAULT_INSTANCE.newBuilderForType();
  }

  public static ItemDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setTimestamp(ItemDetails instance, long value) {
    instance.bitField0 |= 2;
    instance.timestamp_ = value;
  }

  public static void setName(ItemDetails instance, String value) {
    instance.bitField0 |= 1;
    // Stored as given, with no null check.
    instance.name_ = value;
  }

  public static void setEnabled(ItemDetails instance, boolean value) {
    instance.bitField0 |= 4;
    instance.enabled_ = value;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ItemDetails.class, DEFAULT_INSTANCE);
  }
}
