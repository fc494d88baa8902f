/*
 * Keeps cache entries on disk with one file per key, plus an in-memory index of entry headers and
 * a running byte total. initialize rebuilds the index by reading each file's header. get reads a
 * file back, checks the stored key and builds a CacheEntry from the indexed metadata and the file
 * body. put writes a header and then the body, and evicts least recently used files once the total
 * reaches maxSize. Numbers are stored little-endian and strings as length-prefixed bytes. get,
 * put, remove and initialize are synchronized on the instance; putEntry and getFileForKey are not.
 */
package app.core.internal;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import app.listeners.StringDecryptor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DiskBasedCache implements Marker11 {

    /**
     * Asked for the cache directory each time a file path is built.
     */
    public final CacheDirProvider fileSupplier;

    // Access-ordered, so iteration starts with the least recently used entry.
    public final Map entries;

    /**
     * Sum of the size fields of all indexed entries, in bytes. putEntry, remove, eviction and
     * get's key-mismatch branch keep it up to date.
     */
    public long totalSize;

    /**
     * Byte limit: reaching it in put starts eviction, and a body over 90% of it is skipped when it
     * would not fit.
     */
    public final int maxSize;

    public DiskBasedCache(CacheDirProvider fileSupplier) {
        this.entries = new LinkedHashMap<>(16, 0.75f, true);
        this.totalSize = 0;
        this.fileSupplier = fileSupplier;
        // 5 MiB, which is 5,242,880 bytes.
        this.maxSize = (5 * 1024 * 1024);
    }

    public DiskBasedCache(File rootDirectory) {
        this.entries = new LinkedHashMap<>(16, 0.75f, true);
        this.totalSize = 0;
        this.fileSupplier = new FileSource(rootDirectory);
        // 20 MiB, which is 20,971,520 bytes.
        this.maxSize = (20 * 1024 * 1024);
    }

    /**
     * Returns null when the key is not indexed, when the file holds a different key, or when
     * reading fails. In the last case remove deletes both the file and the index entry.
     */
    public final synchronized CacheEntry get(String key) {
        // On this access-ordered map the lookup itself marks the entry as most recently used.
        CacheEntry2 entry = (CacheEntry2) this.entries.get(key);
        if (entry == null) {
            return null;
        }
        File file = getFileForKey(key);
        try {
            // The stream is bounded by the file length, so the bytes left after the header can be
            // worked out below.
            CountingInputStream stream = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)), file.length());
            try {
                CacheEntry2 cacheEntry2 = CacheEntry2.readFrom(stream);
                // File names are built from hash codes, so different keys can share a file; a
                // mismatch drops only the index entry and its size.
                if (!TextUtils.equals(key, cacheEntry2.key)) {
                    Logger2.debug(StringDecryptor.decrypt(""), file.getAbsolutePath(), key, cacheEntry2.key);
                    CacheEntry2 removed = (CacheEntry2) this.entries.remove(key);
                    if (removed != null) {
                        this.totalSize -= removed.size;
                    }
                    return null;
                }
                // The body is whatever follows the header. Example: a 1,000-byte file with a
                // 120-byte header yields 880 body bytes.
                byte[] data = streamToBytes(stream, stream.limit - stream.count);
                CacheEntry cacheEntry = new CacheEntry();
                cacheEntry.bytes = data;
                // Metadata comes from the in-memory index entry; the file supplies only the key
                // check and the body.
                cacheEntry.contentType = entry.etag;
                cacheEntry.position = entry.serverDate;
                cacheEntry.length = entry.lastModified;
                cacheEntry.durationUs = entry.ttl;
                cacheEntry.timestampUs = entry.softTtl;
                List<StringPair3> list = entry.headers;
                // Header lookups ignore case, and a repeated name keeps its last value.
                TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                Iterator<StringPair3> iterator = list.iterator();
                while (iterator.hasNext()) {
                    StringPair3 next = iterator.next();
                    treeMap.put(next.name, next.value);
                }
                cacheEntry.metadata = treeMap;
                // The full header list is exposed read-only, keeping duplicates and their order.
                cacheEntry.entries = Collections.unmodifiableList(entry.headers);
                return cacheEntry;
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            Object[] args = {file.getAbsolutePath(), e.toString()};
            Logger2.debug(StringDecryptor.decrypt(""), args);
            remove(key);
            return null;
        }
    }

    @VisibleForTesting
    public static byte[] streamToBytes(CountingInputStream in, long length) throws IOException {
        byte[] bytes;
        int intLength;
        long available = in.limit - in.count;
        if (length >= 0 && length <= available && (intLength = (int) length) == length) {
            bytes = new byte[intLength];
            // readFully throws EOFException if the stream ends early.
            new DataInputStream(in).readFully(bytes);
            return bytes;
        }
        throw new IOException(StringDecryptor.decrypt("") + length + StringDecryptor.decrypt("") + available);
    }

    /**
     * Writes the header and then the body to the file named for the key, records the file size in
     * the index, and evicts when the total reaches maxSize. On an I/O error the partial file is
     * deleted.
     */
    public final synchronized void put(String key, CacheEntry entry) {
        long realSize = this.totalSize;
        int bytesSize = entry.bytes.length;
        int limit = this.maxSize;
        // Example with a 5,242,880-byte limit, whose 90% is about 4,718,592: a 4,800,000-byte body
        // is skipped only if it would push the total past the limit. A 1 MB body is always written
        // and eviction makes room afterwards.
        if (realSize + bytesSize > limit && bytesSize > limit * 0.9f) {
            return;
        }
        File file = getFileForKey(key);
        try {
            BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
            CacheEntry2 cacheEntry2 = new CacheEntry2(key, entry);
            try {
                // Cache file format magic number.
                writeInt(fos, 538247942);
                writeString(fos, key);
                String etag = cacheEntry2.etag;
                // writeString cannot take null, so a missing etag is stored as an empty string.
                writeString(fos, etag == null ? "" : etag);
                writeLong(fos, cacheEntry2.serverDate);
                writeLong(fos, cacheEntry2.lastModified);
                writeLong(fos, cacheEntry2.ttl);
                writeLong(fos, cacheEntry2.softTtl);
                List<StringPair3> list = cacheEntry2.headers;
                // A null header list is written as a count of zero.
                if (list != null) {
                    writeInt(fos, list.size());
                    for (StringPair3 stringPair3 : list) {
                        writeString(fos, stringPair3.name);
                        writeString(fos, stringPair3.value);
                    }
                } else {
                    writeInt(fos, 0);
                }
                fos.flush();
            } catch (IOException e) {
                Logger2.debug(StringDecryptor.decrypt(""), e.toString());
                fos.close();
                Logger2.debug(StringDecryptor.decrypt(""), file.getAbsolutePath());
                // The header stream is closed before rethrowing, so the outer handler can delete
                // the partial file.
                throw new IOException();
            }
            // The body follows the header with no length prefix; get takes its length from the
            // file size.
            fos.write(entry.bytes);
            fos.close();
            // The size counts header and body together, so totalSize tracks the bytes actually on
            // disk.
            cacheEntry2.size = file.length();
            putEntry(key, cacheEntry2);
            if (this.totalSize >= this.maxSize) {
                if (Logger2.VERBOSE_ENABLED) {
                    Logger2.verbose(StringDecryptor.decrypt(""));
                }
                long sizeBefore = this.totalSize;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Evict least recently used entries until the size drops below 90% of the limit.
                Iterator it = this.entries.entrySet().iterator();
                int prunedCount = 0;
                while (it.hasNext()) {
                    CacheEntry2 evicted = (CacheEntry2) ((Map.Entry) it.next()).getValue();
                    if (getFileForKey(evicted.key).delete()) {
                        this.totalSize -= evicted.size;
                    } else {
                        String s = StringDecryptor.decrypt("");
                        Object[] args = new Object[2];
                        String evictedKey = evicted.key;
                        args[0] = evictedKey;
                        args[1] = getFilenameForKey(evictedKey);
                        Logger2.debug(s, args);
                    }
                    it.remove();
                    prunedCount++;
                    // With a 5,242,880-byte limit, eviction stops once the total is below
                    // 4,718,592 bytes.
                    if (this.totalSize < this.maxSize * 0.9f) {
                        break;
                    }
                }
                if (Logger2.VERBOSE_ENABLED) {
                    // Logs the number of entries evicted, the change in total size (negative after
                    // eviction) and the elapsed milliseconds.
                    Logger2.verbose(StringDecryptor.decrypt(""), Integer.valueOf(prunedCount), Long.valueOf(this.totalSize - sizeBefore), Long.valueOf(SystemClock.elapsedRealtime() - elapsedRealtime));
                }
            }
        } catch (IOException e) {
            if (!file.delete()) {
                Object[] args = {file.getAbsolutePath()};
                Logger2.debug(StringDecryptor.decrypt(""), args);
            }
            // If the cache directory itself is gone, the index is cleared and initialize recreates
            // the directory.
            if (!this.fileSupplier.getCacheDir().exists()) {
                Object[] noArgs = new Object[0];
                Logger2.debug(StringDecryptor.decrypt(""), noArgs);
                this.entries.clear();
                this.totalSize = 0L;
                initialize();
            }
        }
    }

    /**
     * Deletes the file whether or not the key is indexed, then drops the index entry and its size.
     * A failed delete is only logged.
     */
    public final synchronized void remove(String key) {
        boolean deleted = getFileForKey(key).delete();
        CacheEntry2 removed = (CacheEntry2) this.entries.remove(key);
        if (removed != null) {
            this.totalSize -= removed.size;
        }
        if (!deleted) {
            Object[] args = {key, getFilenameForKey(key)};
            Logger2.debug(StringDecryptor.decrypt(""), args);
        }
    }

    /**
     * A missing directory is created and left empty. Otherwise the header of every file is read
     * into the index, with the whole file length as the entry size. Files whose header cannot be
     * read are deleted.
     */
    public final synchronized void initialize() {
        File cacheDir = this.fileSupplier.getCacheDir();
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                Object[] args = {cacheDir.getAbsolutePath()};
                Logger2.error(StringDecryptor.decrypt(""), args);
                return;
            }
            return;
        }
        // listFiles returns null when the path is not a readable directory; the index then stays
        // as it is.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    long length = file.length();
                    CountingInputStream stream = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)), length);
                    try {
                        // Only the header is read here; the body is read later by get.
                        CacheEntry2 entry = CacheEntry2.readFrom(stream);
                        entry.size = length;
                        putEntry(entry.key, entry);
                    } finally {
                        stream.close();
                    }
                } catch (IOException e) {
                    file.delete();
                }
            }
        }
    }

    public final File getFileForKey(String key) {
        CacheDirProvider cacheDirProvider = this.fileSupplier;
        File cacheDir = cacheDirProvider.getCacheDir();
        File file = new File(cacheDir, getFilenameForKey(key));
        return file;
    }

    // Builds the file name from the hash codes of both halves of the key.
    public static final String getFilenameForKey(String key) {
        int max = key.length();
        // Example: for "abcde" the halves are "ab" and "cde"; the name is their two decimal hash
        // codes joined together, so it may contain minus signs.
        int firstHalfLength = max / 2;
        String localFilename = String.valueOf(String.valueOf(key.substring(0, firstHalfLength).hashCode()));
        String secondHalf = String.valueOf(key.substring(firstHalfLength).hashCode());
        return String.valueOf(localFilename).concat(String.valueOf(secondHalf));
    }

    /**
     * A new key adds its size to the total; a replaced key adds the difference. Example: a total
     * of 1,000 with an old size of 400 and a new size of 700 becomes 1,300.
     */
    public final void putEntry(String key, CacheEntry2 entry) {
        if (!this.entries.containsKey(key)) {
            this.totalSize += entry.size;
            this.entries.put(key, entry);
            return;
        }
        CacheEntry2 oldEntry = (CacheEntry2) this.entries.get(key);
        this.totalSize = (this.totalSize + entry.size) - oldEntry.size;
        this.entries.put(key, entry);
    }

    /**
     * The byte length is written as an eight-byte long, which readString reads back before the
     * bytes.
     */
    public static void writeString(OutputStream os, String s) throws IOException {
        byte[] b = s.getBytes(StringDecryptor.decrypt(""));
        writeLong(os, b.length);
        os.write(b, 0, b.length);
    }

    /**
     * Turns end of stream into EOFException, so truncated files fail instead of returning -1 as
     * data.
     */
    public static int read(InputStream is) throws IOException {
        int b = is.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    /**
     * Little-endian. Example: the bytes 06 05 04 03 read as 0x03040506.
     */
    public static int readInt(InputStream is) throws IOException {
        return read(is) | (read(is) << 8) | (read(is) << 16) | (read(is) << 24);
    }

    /**
     * Writes the low byte first, matching readInt.
     */
    public static void writeInt(OutputStream os, int n) throws IOException {
        os.write((n >> 0) & 255);
        os.write((n >> 8) & 255);
        os.write((n >> 16) & 255);
        os.write((n >> 24) & 255);
    }

    /**
     * Low byte first; each cast keeps only the low eight bits of the shifted value.
     */
    public static void writeLong(OutputStream os, long n) throws IOException {
        os.write((byte) (n >>> 0));
        os.write((byte) (n >>> 8));
        os.write((byte) (n >>> 16));
        os.write((byte) (n >>> 24));
        os.write((byte) (n >>> 32));
        os.write((byte) (n >>> 40));
        os.write((byte) (n >>> 48));
        os.write((byte) (n >>> 56));
    }

    public static long readLong(InputStream is) throws IOException {
        // Masking with 255L widens each byte to long before the shift, so the shifts of 32 and
        // more keep their bits.
        return (read(is) & 255L) | ((read(is) & 255L) << 8) | ((read(is) & 255L) << 16) | ((read(is) & 255L) << 24)
                | ((read(is) & 255L) << 32) | ((read(is) & 255L) << 40) | ((read(is) & 255L) << 48)
                | ((read(is) & 255L) << 56);
    }

    public static String readString(CountingInputStream countingInputStream) throws IOException {
        // The length prefix is checked by streamToBytes before the bytes are decoded.
        return new String(streamToBytes(countingInputStream, readLong(countingInputStream)), StringDecryptor.decrypt(""));
    }
}
