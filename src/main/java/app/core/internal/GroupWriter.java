/*
 * Wraps a WireOutputStream and links itself back as that stream's output at construction, so the
 * inner write in writeGroup goes through this same writer.
 */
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
    // Wire types 3 and 4 are protobuf's start-group and end-group markers, so the group's fields
    // sit between two tags carrying the same field number.
    output.writeTag(fieldNumber, 3);
    schema.writeUnknownFields(message, output.output);
    output.writeTag(fieldNumber, 4);
  }

  public final void writeMessage(int fieldNumber, Object value, MessageCodec schema) {
    TaskSource message = (TaskSource) value;
    output.writeMessage(fieldNumber, message, schema);
  }

}
