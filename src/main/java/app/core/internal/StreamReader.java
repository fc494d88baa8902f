package app.core.internal;

import java.io.IOException;

public interface StreamReader {

    int read(byte[] buffer, int offset, int length) throws IOException;
}
