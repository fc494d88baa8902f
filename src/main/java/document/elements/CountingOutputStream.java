package document.elements;

import java.io.OutputStream;

public class CountingOutputStream extends OutputStream {
  public long bytesWritten = 0;
  public OutputStream target;

  public CountingOutputStream(OutputStream target) {
    this.target = target;
  }

  public long getBytesWritten() {
    return bytesWritten;
  }

  @Override
  public void close() {
    try {
      target.close();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void flush() {
    try {
      target.flush();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void write(byte[] b) {
    try {
      bytesWritten += b.length;
      target.write(b);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void write(int b) {
    try {
      bytesWritten += 1;
      target.write(b);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void write(byte[] b, int off, int len) {
    try {
      bytesWritten += len;
      target.write(b, off, len);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions that the overridden methods do not declare
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
