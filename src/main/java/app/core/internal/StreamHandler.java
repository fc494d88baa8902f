/*
 * Takes a listener, writes timed frames from a ByteBuffer, and reports a name.
 */
package app.core.internal;

import java.nio.ByteBuffer;

public interface StreamHandler {
  void setListener(TagInterface tagInterface);

  void writeFrame(ByteBufferReader2 byteBufferReader2, ByteBuffer byteBuffer, long time,
      Marker4 marker4);

  String getName();
}
