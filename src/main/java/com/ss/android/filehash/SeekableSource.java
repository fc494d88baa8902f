package com.ss.android.filehash;

import java.io.IOException;

/** A readable input whose position can be moved, so a digest can sample blocks of it. */
public interface SeekableSource {
    int read(byte[] data, int off, int len) throws IOException;

    long length() throws IOException;

    void seek(long pos, long len) throws IOException;

    void close() throws IOException;
}
