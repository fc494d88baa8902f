/*
 * Adapts UnknownFieldSet to UnsafeAccessor's generic unknown-field operations, so message code can
 * store, merge, size and write fields it does not recognize. Each put method packs the field
 * number and a protobuf wire type into one tag, with the number shifted left three bits. The get
 * and set methods reach the set through GeneratedMessage.unknownFields. A set stays mutable while
 * being filled and is frozen by freezeUnknown or markImmutable. The shared DEFAULT_INSTANCE stands
 * for no unknown fields and is replaced rather than written into.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSetSchema extends UnsafeAccessor {
  @Override
  public final void putVarint64(Object fields, int tag, long value) {
    UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
    Long longValue = value;
    fieldSet.addField(tag << 3, longValue);
  }

  @Override
  public final void putFixed32(Object fields, int tag, int value) {
    UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
    Integer intValue = value;
    fieldSet.addField(tag << 3 | 5, intValue);
  }

  @Override
  public final void putFixed64(Object fields, int tag, long value) {
    UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
    Long longValue = value;
    fieldSet.addField(tag << 3 | 1, longValue);
  }

  @Override
  public final void putBytes(Object fields, int tag, ByteString value) {
    UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
    fieldSet.addField(tag << 3 | 2, value);
  }

  @Override
  public final void putGroup(Object fields, int tag, Object value) {
    // Wire type 3, start group: field 5 gets tag 43.
    UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
    fieldSet.addField(tag << 3 | 3, value);
  }

  @Override
  public final Object newUnknownFields() {
    return UnknownFieldSet.newInstance();
  }

  @Override
  public final int getSerializedSize(Object fields) {
    return ((UnknownFieldSet) fields).getSerializedSize();
  }

  // Size of all fields written as message-set items; memoized, -1 means not yet computed.
  @Override
  public final int getUnknownSerializedSize(Object fields) {
    UnknownFieldSet fieldSet = (UnknownFieldSet) fields;
    int size = fieldSet.memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      // Each entry counts two item tags, the type-id tag plus the field number as a varint, and
      // the message tag plus a length prefix plus the bytes. Example: field 5 with a 3-byte value
      // gives parts 2, 2 and 5 (1+1+3), which go to UiHelper.sumOfFour with the running size.
      for (int index = 0; index < fieldSet.count; index++) {
        int fieldNumber = fieldSet.tags[index] >>> 3;
        // Every stored value must be a ByteString here; an entry added by putVarint64 or
        // putFixed32 would fail the cast.
        ByteString value = (ByteString) fieldSet.values[index];
        int itemTagSize = WireOutputStream.computeUInt32SizeNoTag(8);
        int typeIdTagSize = WireOutputStream.computeUInt32SizeNoTag(16);
        int typeIdSize = WireOutputStream.computeUInt32SizeNoTag(fieldNumber) + typeIdTagSize;
        int messageTagSize = WireOutputStream.computeUInt32SizeNoTag(24);
        int valueSize = value.size();
        size = UiHelper.sumOfFour(
            itemTagSize + itemTagSize,
            typeIdSize,
            WireOutputStream.computeUInt32SizeNoTag(valueSize) + valueSize + messageTagSize,
            size);
      }
      fieldSet.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final Object mergeUnknown(Object target, Object source) {
    // A source with no fields changes nothing, so the target is returned as is.
    if (UnknownFieldSet.DEFAULT_INSTANCE.equals(source)) {
      return target;
    }
    // A target equal to the shared default must not be modified. Instead, a new mutable set is
    // built from copies of both arrays, target entries first. For example, target count 0 and
    // source count 3 give a fresh set of 3.
    if (UnknownFieldSet.DEFAULT_INSTANCE.equals(target)) {
      UnknownFieldSet sourceField = (UnknownFieldSet) source;
      UnknownFieldSet targetField = (UnknownFieldSet) target;
      int newCount = targetField.count + sourceField.count;
      int[] tags = Arrays.copyOf(targetField.tags, newCount);
      System.arraycopy(sourceField.tags, 0, tags, targetField.count, sourceField.count);
      Object[] values = Arrays.copyOf(targetField.values, newCount);
      System.arraycopy(sourceField.values, 0, values, targetField.count, sourceField.count);
      return new UnknownFieldSet(newCount, tags, values, true);
    }
    // Otherwise the source entries are appended in place after the target's own, which requires a
    // mutable target.
    UnknownFieldSet targetField = (UnknownFieldSet) target;
    UnknownFieldSet sourceField = (UnknownFieldSet) source;
    Objects.requireNonNull(targetField);
    if (sourceField.equals(UnknownFieldSet.DEFAULT_INSTANCE)) {
      return targetField;
    }
    // A frozen target cannot grow, so merging into it throws.
    if (!targetField.mutable) {
      throw new UnsupportedOperationException();
    }
    int newCount = targetField.count + sourceField.count;
    targetField.ensureCapacity(newCount);
    System.arraycopy(sourceField.tags, 0, targetField.tags, targetField.count, sourceField.count);
    System.arraycopy(
        sourceField.values, 0, targetField.values, targetField.count, sourceField.count);
    targetField.count = newCount;
    return targetField;
  }

  @Override
  public final Object getMutableUnknownFields(Object message) {
    GeneratedMessage generatedMessage = (GeneratedMessage) message;
    UnknownFieldSet fields = generatedMessage.unknownFields;
    if (fields == UnknownFieldSet.DEFAULT_INSTANCE) {
      fields = UnknownFieldSet.newInstance();
      generatedMessage.unknownFields = fields;
    }
    return fields;
  }

  @Override
  public final Object getUnknownFields(Object message) {
    GeneratedMessage generatedMessage = (GeneratedMessage) message;
    return generatedMessage.unknownFields;
  }

  @Override
  public final Object freezeUnknown(Object messageFields) {
    UnknownFieldSet fields = (UnknownFieldSet) messageFields;
    if (fields.mutable) {
      fields.mutable = false;
    }
    return messageFields;
  }

  @Override
  public final void markImmutable(Object message) {
    UnknownFieldSet fields = ((GeneratedMessage) message).unknownFields;
    if (fields.mutable) {
      fields.mutable = false;
    }
  }

  @Override
  public final void setUnknownFields(Object message, Object fields) {
    GeneratedMessage baseBuilder = (GeneratedMessage) message;
    baseBuilder.unknownFields = (UnknownFieldSet) fields;
  }

  @Override
  public final void restoreUnknownFields(Object message, Object fields) {
    GeneratedMessage baseBuilder = (GeneratedMessage) message;
    baseBuilder.unknownFields = (UnknownFieldSet) fields;
  }

  @Override
  public final void writeUnknown(Object fields, GroupWriter writer) {
    ((UnknownFieldSet) fields).writeTo(writer);
  }

  @Override
  public final boolean skipField(InputBuffer input) {
    return false;
  }
}
