/*
 * Implements a codec for message-set messages that carry only unknown fields and extensions.
 * Unknown fields are reached through UnsafeAccessor, and extensions through AbstractBridge2.
 * hasExtensions is fixed in the constructor by asking the extension schema whether it can handle
 * the default instance. Equality, hashing, copying and sizing are worked out from the
 * unknown-field set. mergeFromStream decodes the wire format one field at a time, sends fields
 * that resolve to a registered extension to the extension schema, stores all other fields as
 * unknown fields, and writes the unknown-field set back to the message in a finally block.
 */
package app.core.internal;

/**
 * Schema for message-set encoded messages: unknown fields plus extensions.
 */
public final class MessageSchema implements MessageCodec {

    public final UnsafeAccessor unknownFieldSetter;
    public final boolean hasExtensions;
    public final TaskSource defaultInstance;
    public final AbstractBridge2 extensionSchema;

    public MessageSchema(
      UnsafeAccessor unknownFieldSetter,
      AbstractBridge2 extensionSchema,
      TaskSource defaultInstance
    ) {
        this.unknownFieldSetter = unknownFieldSetter;
        // This is computed once, and every method that checks hasExtensions relies on this value.
        this.hasExtensions = extensionSchema.canHandle(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
  }

  @Override
  public final Object newInstance() {
      // A GeneratedMessage prototype creates a mutable instance itself. Any other prototype builds
      // a fresh one through its writer.
      TaskSource prototype = defaultInstance;
      if (prototype instanceof GeneratedMessage) {
          return ((GeneratedMessage) prototype).newMutableInstance();
      }
      return ((TaskWriter) prototype.getWriter()).build();
  }

  @Override
  public final boolean equalsFields(Object message, Object other) {

        UnsafeAccessor unsafeAccessor = unknownFieldSetter;
        // The two unknown-field sets are compared with equals, and a mismatch returns false at
        // once.
        if (!unsafeAccessor.getUnknownFields(message).equals(unsafeAccessor.getUnknownFields(other))) {
            return false;
        }
        if (hasExtensions) {
            extensionSchema.wrap(message);
            extensionSchema.wrap(other);
            throw null;
        }

        return true;
  }

  @Override
  public final int hashFields(Object message) {
    int hashCode = unknownFieldSetter.getUnknownFields(message).hashCode();
    if (hasExtensions) {
      extensionSchema.wrap(message);
      throw null;
    }

    return hashCode;
  }

  @Override
  public final void copyFields(Object message, Object other) {

      UnsafeAccessor unsafeAccessor = unknownFieldSetter;
      Class messageClass = SchemaSupport.messageClass;
      // The message's unknown fields are replaced by the result of mergeUnknown, called with the
      // message's own set first and the other message's set second.
      unsafeAccessor.setUnknownFields(message, unsafeAccessor.mergeUnknown(unsafeAccessor.getUnknownFields(message), unsafeAccessor.getUnknownFields(other)));

        if (hasExtensions) {
            extensionSchema.wrap(other);
            throw null;
        }
  }

  @Override
  public final int getSerializedSize(Object message) {
    UnsafeAccessor unsafeAccessor = unknownFieldSetter;
    // The size is the serialized size of the message's unknown-field set.
    int size = unsafeAccessor.getUnknownSerializedSize(unsafeAccessor.getUnknownFields(message));

    if (hasExtensions) {
      extensionSchema.wrap(message);
      throw null;
    }
      return size;
  }

  @Override
  public final void makeImmutable(Object message) {
    // The unknown fields are marked immutable first, and then the extension schema releases the
    // message.
    unknownFieldSetter.markImmutable(message);
    extensionSchema.release(message);
  }

    @Override
    public final boolean isInitialized(Object message) {
      extensionSchema.wrap(message);
      throw null;
  }

  @Override
  public final void writeUnknownFields(Object message, GroupWriter writer) {
      extensionSchema.wrap(message);
      throw null;
  }

  @Override
  public final void mergeFromStream(Object message, InputBuffer reader, ExtensionRegistry extensionRegistry)
      throws PoolException {

    UnsafeAccessor unsafeAccessor = unknownFieldSetter;
    // The mutable unknown-field set is taken once here and stored back in the finally block.
    // Fields parsed before an exception therefore still reach the message.
    Object unknownFields = unsafeAccessor.getMutableUnknownFields(message);
    AbstractBridge2 extensionSchema = this.extensionSchema;
    FieldSet unwrapped = extensionSchema.unwrap(message);
    try {
      // The outer loop reads fields until nextField returns Integer.MAX_VALUE.
      while (reader.nextField() != Integer.MAX_VALUE) {
        int number = reader.tag;
        // 11 is the start-group tag of a message-set item
        if (number != 11) {
          boolean unknown;
          // Wire type 2 means a length-delimited field, and number >>> 3 gives the field number;
          // for example, tag 26 gives field 3 with type 2. If the extension schema resolves that
          // field number, the value is read into the extension set. Otherwise parseField stores it
          // as an unknown field.
          if ((number & 7) == 2) {
            Object messageSet = extensionSchema.readValue(extensionRegistry, defaultInstance, number >>> 3);

            if (messageSet != null) {
              extensionSchema.writeValue(reader, messageSet, extensionRegistry, unwrapped);
              continue;
            }
            unknown = unsafeAccessor.parseField(unknownFields, reader);
          } else {
            // Any other wire type outside an item is skipped. If skipField or parseField returns
            // false, the merge ends at once through the return.
            unknown = reader.skipField();
          }

          if (unknown) {
            continue;
          }
          return;
        }

        // Per-item state: the type id, the extension resolved from it, and the raw payload bytes.
        // The raw bytes are kept when the payload cannot be parsed yet, either because it arrives
        // before the type id or because the type id resolves to no extension.
        int typeId = 0;
        Object messageSet = null;
        ByteString fieldValue = null;

        while (reader.nextField() != Integer.MAX_VALUE) {
          int field = reader.tag;
          // 16: type id, 26: message payload
          if (field == 16) {
            // Tag 16 is field 2 with varint type. The type id is looked up at once, so a later
            // payload can be parsed directly.
            typeId = reader.readUInt32();
            messageSet = extensionSchema.readValue(extensionRegistry, defaultInstance, typeId);
            continue;
          }
          // Tag 26 is field 3, length-delimited. If an extension has already been resolved, the
          // payload is parsed straight into the extension set. Otherwise its bytes are saved for
          // after the item ends.
          if (field == 26) {
            if (messageSet != null) {
              extensionSchema.writeValue(reader, messageSet, extensionRegistry, unwrapped);
              continue;
            }
            fieldValue = reader.readBytes();
            continue;
          }
          // Other fields inside the item are skipped. A false from skipField leaves the loop with
          // the reader still on that tag, which is then checked below.
          if (!reader.skipField()) {
            break;
          }
        }

        // 12 is the end-group tag of a message-set item
        if (reader.tag != 12) {
          // An item that is not closed by tag 12 (field 1, end group) is rejected with a
          // PoolException.
          throw PoolException.newTimeout();
        }
        // Saved payload bytes are handled once the whole item has been read. If a type id received
        // later resolved an extension, writeSpan parses the bytes into it. Otherwise the bytes are
        // stored as unknown data under the type id. An item with no payload leaves nothing behind.
        if (fieldValue != null) {
          if (messageSet != null) {
            extensionSchema.writeSpan(fieldValue, messageSet, extensionRegistry, unwrapped);
            continue;
          }
          unsafeAccessor.putBytes(unknownFields, typeId, fieldValue);
        }
      }
      return;
    } finally {
      unsafeAccessor.restoreUnknownFields(message, unknownFields);
    }
  }

    @Override
    public final void mergeFromBytes(Object message, byte[] buffer, int position, int limit, Envelope env) {
        GeneratedMessage generated = (GeneratedMessage) message;
        // The shared default unknown-field set is swapped for a fresh instance, so that merging
        // into this message does not change the shared default.
        if (generated.unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            generated.unknownFields = UnknownFieldSet.newInstance();
        }
        AbstractRequestBase extendable = (AbstractRequestBase) message;
        throw null;
    }
}
