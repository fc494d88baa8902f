/*
 * Serves file bytes to the digest code through SeekableSource by delegating to a RandomAccessFile
 * opened in a fixed mode.
 */
package com.ss.android.filehash;

import app.listeners.StringDecryptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Adapts a seekable file to the {@link SeekableSource} input abstraction.
 */
public class RandomAccessSource implements SeekableSource {
    private final RandomAccessFile file;

    public RandomAccessSource(final File file) throws FileNotFoundException {
        this.file = new RandomAccessFile(file, StringDecryptor.decrypt(""));
    }

    @Override
    public int read(final byte[] data, final int off, final int len) throws IOException {
        // Returns -1 at end of file, which updateDigest treats as an error.
        return this.file.read(data, off, len);
    }

    @Override
    public long length() throws IOException {
        return this.file.length();
    }

    @Override
    public void seek(final long pos, final long len) throws IOException {
        // Moves the file pointer to pos, and the reads that follow continue from there.
        this.file.seek(pos);
    }

    @Override
    public void close() throws IOException {
        this.file.close();
    }
}
