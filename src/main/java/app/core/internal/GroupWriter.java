package app.core.internal;

/**
 * Writes groups, framed by start and end tags, and messages through the wrapped output.
 */
public final class GroupWriter {
  public final WireOutputStream output;

  public GroupWriter(WireOutputStream output) {
    byte[] emptyBytes = Bytes.EMPTY_BYTES;
    this.output = output;
    output.output = this;
  }

  public final void writeGroup(int fieldNumber, Object value, MessageCodec schema) {
    TaskSource message = (TaskSource) value;
    output.writeInt32(fieldNumber, 3);
    schema.writeTo(message, output.output);
    output.writeInt32(fieldNumber, 4);
  }

  public final void writeMessage(int fieldNumber, Object value, MessageCodec schema) {
    TaskSource message = (TaskSource) value;
    output.writeMessage(fieldNumber, message, schema);
  }

}
