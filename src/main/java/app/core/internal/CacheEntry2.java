/*
 * Holds one disk cache record: a key, an optional tag string, four long values and a list of
 * StringPair3 headers. It is built from raw values, from a CacheEntry, or by readFrom. readFrom
 * reads a marker int, two strings, four longs, a header count and that many name/value pairs
 * through DiskBasedCache.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;

import app.ui.helper.util.UiHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

@VisibleForTesting
public final class CacheEntry2 {
    public final long ttl;
    public final long serverDate;
    public final long lastModified;
    public final long softTtl;
    public final String etag;
    public final List headers;
    public final String key;
    public long size;

    public CacheEntry2(String key, String etag, long serverDate, long lastModified, long ttl, long softTtl, List headers) {
        this.key = key;
        // An empty tag is stored as null, so absence has a single form.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.headers = headers;
    }

    public CacheEntry2(String key, CacheEntry entry) {
        // Values map by position: contentType to etag, position to serverDate, length to
        // lastModified, durationUs to ttl, timestampUs to softTtl.
        this(key, entry.contentType, entry.position, entry.length, entry.durationUs, entry.timestampUs, headersOf(entry));
    }

    /** Uses the entry's header list, or builds one from its header map when the list is absent. */
    private static List headersOf(CacheEntry entry) {
        List list = entry.entries;
        if (list == null) {
            Map map = entry.metadata;
            list = new ArrayList(map.size());
            for (Map.Entry header : (Set<Map.Entry>) map.entrySet()) {
                list.add(new StringPair3((String) header.getKey(), (String) header.getValue()));
            }
        }
        return list;
    }

    public static CacheEntry2 readFrom(CountingInputStream stream) throws IOException {
        // A wrong leading marker means the stream does not hold a record, and reading stops with
        // IOException.
        if (DiskBasedCache.readInt(stream) != 538247942) {
            throw new IOException();
        }
        String readString = DiskBasedCache.readString(stream);
        String readString2 = DiskBasedCache.readString(stream);
        long readLong = DiskBasedCache.readLong(stream);
        long readLong2 = DiskBasedCache.readLong(stream);
        long readLong3 = DiskBasedCache.readLong(stream);
        long readLong4 = DiskBasedCache.readLong(stream);
        int readInt = DiskBasedCache.readInt(stream);
        if (readInt < 0) {
            throw new IOException(UiHelper.appendDecodedInt("", new StringBuilder(), readInt));
        }
        // A zero count yields an immutable empty list; a negative count has already thrown.
        List emptyList = readInt == 0 ? Collections.emptyList() : new ArrayList();
        for (int i2 = 0; i2 < readInt; i2++) {
            // The name is read before the value because Java evaluates arguments left to right;
            // both are interned, so repeated header strings share one instance.
            emptyList.add(new StringPair3(DiskBasedCache.readString(stream).intern(), DiskBasedCache.readString(stream).intern()));
        }
        return new CacheEntry2(readString, readString2, readLong, readLong2, readLong3, readLong4, emptyList);
    }
}
