/*
 * Lazily loads the primary file's contents into memory and hands out copies of them. The first
 * readBytes call reads the file through a stream in chunks, joins the chunks and caches the
 * result, so later calls reuse the cache without touching disk. Only primaryFile is read here; the
 * backing entry, lock file and temp file are just stored.
 */
package app.core.internal;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class FileBytesCache {
    public final ConfigEntry backing;
    public byte[] cachedBytes;
    public final File primaryFile;
    public final File lockFile;
    public final File tempFile;

    public FileBytesCache(@NonNull ConfigEntry configEntry, @NonNull File primaryFile, @NonNull File tempFile, @NonNull File lockFile) {
        this.backing = configEntry;
        this.primaryFile = primaryFile;
        this.lockFile = lockFile;
        this.tempFile = tempFile;
    }

    // Reads the whole file once in growing chunks and returns a copy of the cached contents.
    public final byte[] readBytes() {
        byte[] bytes2 = null;
        // The cache is filled only while it is null, so the file is read at most once after a
        // successful read.
        if (cachedBytes == null) {
            FileInputStream fileInputStream = null;
            try {
                File file = primaryFile;
                fileInputStream = new FileInputStream(file);
                try {
                    ArrayList arrayList = new ArrayList<>();
                    // Chunk sizes double from 256 up to a cap of 8192 (256, 512, 1024, 2048, 4096,
                    // 8192, 8192, ...), so small files need few allocations and large files are
                    // read in bounded pieces.
                    int byteArrayLen = 256;
                    while (true) {
                        byte[] bytes3 = new byte[byteArrayLen];
                        int i = 0;
                        // A single read may return fewer bytes than asked for, so this loop keeps
                        // reading until the chunk is full or the stream ends.
                        while (i < byteArrayLen) {
                            int read = fileInputStream.read(bytes3, i, byteArrayLen - i);
                            if (read == -1) {
                                break;
                            }
                            i += read;
                        }
                        // A chunk with no bytes means the stream ended at or before the start of
                        // this chunk, for example right after a partly filled chunk or on an empty
                        // file; that ends the outer loop and the chunks gathered so far are
                        // joined.
                        ByteString bytes = i != 0 ? ByteString.copyFrom(bytes3, 0, i) : null;
                        if (bytes == null) {
                            bytes2 = ByteString.copyFrom(arrayList).toByteArray();
                            break;
                        } else {
                            arrayList.add(bytes);
                            byteArrayLen = Math.min(byteArrayLen * 2, 8192);
                        }
                    }
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                        }
                    }
                } catch (IOException e2) {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e3) {
                        }
                    }
                } catch (Throwable th) {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e4) {
                        }
                    }
                    throw th;
                }
            } catch (IOException e5) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e6) {
                    }
                }
            } catch (Throwable th2) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e7) {
                    }
                }
                throw th2;
            }
            // This is set even when the read failed and left the local null, so a failed read is
            // tried again on the next call instead of being remembered.
            this.cachedBytes = bytes2;
        }
        if (cachedBytes == null) {
            return null;
        }
        // Returns a copy so callers cannot change the cached array, or null when the file could
        // not be read.
        return Arrays.copyOf(cachedBytes, cachedBytes.length);
    }
}
