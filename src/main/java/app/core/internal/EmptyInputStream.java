/*
 * Input stream with no data: every read() returns -1, end of stream.
 */
package app.core.internal;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
  public EmptyInputStream() {
  }

  @Override
  public final int read() {
    return -1;
  }
}
