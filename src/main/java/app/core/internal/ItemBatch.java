/*
 * Message holding a repeated list of RequestMessage3 items plus count, header, payload and trailer
 * fields, in the generated-message shape. dynamicMethod serves the schema, new instances, builders
 * and the DEFAULT_INSTANCE registered at class load. addItem appends to the item list.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListenableFuture;

public final class ItemBatch extends GeneratedMessage
    implements
    DynamicMessage {
  private static final ItemBatch DEFAULT_INSTANCE = new ItemBatch();
  private int bitField0;
  private int count_;
  private SettingsMessage18 header_;
  /**
   * Three states: 2 until set, then 0 or 1 through SET_MEMOIZED_IS_INITIALIZED.
   */
  private byte memoizedIsInitialized;
  private ModifiableList items_;
  private ByteString payload_;
  private ByteString trailer_;

  static {
    GeneratedMessage.registerDefaultInstance(ItemBatch.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
      switch (methodToInvoke - 1) {
      case 0: // GET_MEMOIZED_IS_INITIALIZED
        return this.memoizedIsInitialized;

      case 1: // SET_MEMOIZED_IS_INITIALIZED
        // A null argument records 0; any non-null argument records 1.
        this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;

      case 2: // BUILD_MESSAGE_INFO
        Object[] objects = new Object[7];
        objects[0] = StringDecryptor.decrypt("");
        objects[1] = StringDecryptor.decrypt("");
        objects[2] = StringDecryptor.decrypt("");
        // Class object of RequestMessage3, the type that addItem puts into items_.
        objects[3] = app.core.internal.RequestMessage3.class;
        objects[4] = StringDecryptor.decrypt("");
        objects[5] = StringDecryptor.decrypt("");
        objects[6] = StringDecryptor.decrypt("");
        String info = StringDecryptor.decrypt("");
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);

      case 3: // GET_NEW_INSTANCE
        return new ItemBatch();

      case 4: // GET_NEW_BUILDER
        return new ItemBatchBuilder(null);

      case 5: // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;

      default:
        this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  public ItemBatch() {
    this.memoizedIsInitialized = 2;
    // The list starts as the shared empty list and the byte fields as ByteString.EMPTY; addItem
    // replaces the list with a copy on the first add.
    this.items_ = GrowableList.EMPTY_LIST;
    this.payload_ = ByteString.EMPTY;
    this.trailer_ = ByteString.EMPTY;
  }

  public static ItemBatchBuilder newBuilder() {
    return (ItemBatchBuilder) DEFAULT_INSTANCE.newBuilderForType();
  }

  public static ItemBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void addItem(ItemBatch instance, RequestMessage3 value) {
    // A null item throws NullPointerException here. A list that is not yet modifiable is replaced
    // by a mutable copy before the add.
    value.getClass();
    ModifiableList list = instance.items_;
    if (!list.isModifiable()) {
      instance.items_ = GeneratedMessage.mutableCopy(list);
    }
    instance.items_.add(value);
  }
}
