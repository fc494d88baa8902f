package app.core.internal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Replacement for Volley's NetworkResponse, renamed into this package by the app's build: status, body and headers of one HTTP answer. */
public final class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.notModified = notModified;
    }

    /** The same response, given its headers also as the list of name/value pairs {@link #normalize} builds from the map. */
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<Map.Entry<String, String>> allHeaders, boolean notModified) {
        this(statusCode, data, headers, notModified);
    }

    /** The headers of the map as a list of name/value pairs. */
    public static List<Map.Entry<String, String>> normalize(Map<String, String> headers) {
        return new ArrayList<>(headers.entrySet());
    }

    /**
     * The cache entry for a response: kept until its Cache-Control max-age (or its Expires date) has passed;
     * null when the response says it must not be stored or reused.
     */
    public static CacheEntry toCacheEntry(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = parseDate(headers.get("Date"));
        long expiry = 0;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                String directive = token.trim().toLowerCase(Locale.US);
                if (directive.equals("no-cache") || directive.equals("no-store")) {
                    return null;
                }
                if (directive.startsWith("max-age=")) {
                    try {
                        expiry = now + Long.parseLong(directive.substring(8)) * 1000;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        } else {
            long expires = parseDate(headers.get("Expires"));
            if (serverDate > 0 && expires >= serverDate) {
                expiry = now + (expires - serverDate);
            }
        }
        CacheEntry entry = new CacheEntry();
        entry.bytes = response.data;
        entry.contentType = headers.get("ETag");
        entry.position = serverDate;
        entry.length = parseDate(headers.get("Last-Modified"));
        entry.durationUs = expiry;
        entry.timestampUs = expiry;
        entry.metadata = headers;
        entry.entries = null;
        return entry;
    }

    /** An HTTP date in milliseconds, 0 when absent or unreadable. */
    private static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
