/*
 * Reads a URI over HTTP as a series of byte-range requests. open sends a first request of at most
 * maxRangeLength bytes and sets the read limits from the start, end and total size parsed from a
 * response header. read serves bytes from one stream that grows as the body of each later range
 * request is appended. It fetches the next range when a read would come within rangeSlack of the
 * current range's end. Every connection goes into a queue so close and failure paths can
 * disconnect them all. Listeners are told of start, progress and completion.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;


import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An HTTP data source.
 */
public final class HttpDataSourceImpl  extends AbstractNotifier implements MapProvider {
    public final String userAgent;
    public final CachedMap defaultRequestProperties;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    /**
     * Holds every connection made by makeRangeRequest, in order; closeConnections disconnects and
     * empties it.
     */
    public final Queue<HttpURLConnection> openConnections;
    public final long maxRangeLength;
    public final long rangeSlack;
    public HttpURLConnection connection;
    public InputStream inputStream;
    public DataSpec dataSpec;
    /**
     * Last byte offset this open may read, inclusive.
     */
    public long rangeEnd;
    /**
     * Last byte offset covered by the requests made so far, inclusive; it grows with each refill.
     */
    public long currentRangeEnd;
    public int responseCode;
    public boolean opened;
    public long bytesRead;

    // Number of bytes to be read from the current stream.
    public long bytesRemaining;

    /**
     * Absolute offset of the first requested byte; bytesRead counts from here.
     */
    public long requestPosition;

    /**
     * @param userAgent  The User-Agent string that should be used.
     * @param listener An optional listener.
     * @param connectTimeoutMillis  The connection timeout, in milliseconds. A timeout of zero is interpreted
     *     as an infinite timeout.
     * @param readTimeoutMillis The read timeout, in milliseconds. A timeout of zero is interpreted as an infinite timeout.
     * @param maxRangeLength when requesting ranges, number of bytes to be read at a time.
     * @param rangeSlack number of bytes that can be read past the current range, if pre-fetched.
     */
    public HttpDataSourceImpl(
            String userAgent,
            TransferCallback listener,
            int connectTimeoutMillis,
            int readTimeoutMillis,
            long maxRangeLength,
            long rangeSlack) {
        super(true);
        Preconditions.checkNotNull(userAgent);
        this.userAgent = userAgent;
        this.defaultRequestProperties = new CachedMap();
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.openConnections = new ArrayDeque<>();
        this.maxRangeLength = maxRangeLength;
        this.rangeSlack = rangeSlack;

        // A null listener is allowed and is not registered.
        if (listener != null) {
            addTransferListener(listener);
        }
    }

    public static final Pattern CONTENT_RANGE_PATTERN =
            Pattern.compile(StringDecryptor.decrypt(""));

    public static final Pattern CONTENT_SIZE_PATTERN =
            Pattern.compile(StringDecryptor.decrypt(""));

    @Override
    @Nullable
    public final Map<String, List<String>> getResponseHeaders() {
        return connection == null ? null : connection.getHeaderFields();
    }

    @Override
    public final long open(DataSpec dataSpec) throws NetworkException {
        this.dataSpec = dataSpec;
        this.bytesRead = 0;

        // Example: position 1000, unknown length (-1) and maxRangeLength 500 give a first request
        // for bytes 1000 to 1499.
        long length = dataSpec.length == -1L ? maxRangeLength : Math.min(maxRangeLength, dataSpec.length);
        long rangeStart = dataSpec.position;
        long rangeEnd = rangeStart + length - 1;
        requestPosition = rangeStart;
        connection = makeRangeRequest(rangeStart, rangeEnd, 1);

        String contentRange = connection.getHeaderField(StringDecryptor.decrypt(""));
        boolean validContentRange = !TextUtils.isEmpty(contentRange);
        // A missing header, a failed pattern match or an unparseable number all fall through to
        // InvalidRangeException below.
        if (validContentRange) {
            Matcher matcher = CONTENT_RANGE_PATTERN.matcher(contentRange);
            if (matcher.find()) {
                try {
                    // Groups 1 to 3 are parsed as the returned start, end and total size.
                    long rangeStartEx = Long.parseLong(matcher.group(1));
                    long rangeEndEx = Long.parseLong(matcher.group(2));
                    long headContentLength = Long.parseLong(matcher.group(3));

                    // With a known length, reading stops after that many bytes; rangeEnd still
                    // covers at least the end the server returned.
                    if (dataSpec.length != -1) {
                        this.bytesRemaining = dataSpec.length;
                        this.rangeEnd = Math.max(rangeEndEx, requestPosition + dataSpec.length - 1);
                    } else {
                        // If dataSpec indicates that we read to the end, we could read up the content length minus position.
                        this.bytesRemaining = headContentLength - requestPosition;
                        this.rangeEnd = headContentLength - 1;
                    }
                    // Refills start after the end the server actually returned, not the end that
                    // was requested.
                    this.currentRangeEnd = rangeEndEx;
                    opened = true;
                    // Return length.
                    notifyStart(dataSpec);
                    return bytesRemaining;
                } catch (NumberFormatException e) {
                    Logger3.error(StringDecryptor.decrypt("") + contentRange + StringDecryptor.decrypt(""));
                }
            }
        }

        throw new InvalidRangeException(contentRange, dataSpec);
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public final void close() throws NetworkException {
        // Closing the stream may throw, but the finally block still drops the stream, disconnects
        // every queued connection and reports completion.
        try {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    throw new NetworkException(e, dataSpec, 2000, 3);
                }
            }
        } finally {
            inputStream = null;

            closeConnections();

            // Only the first close after an open sends a completion notice; later calls skip it.
            if (opened) {
                opened = false;
                notifyComplete();
            }
        }
    }

    // Internal methods.

    /**
     * Create a range request within start and end. Adds the range to inputStream (or concatenate if stream already exists).
     */
    @VisibleForTesting
    public final HttpURLConnection makeRangeRequest(long start, long end, int rangeRequestType) throws NetworkException {
        // Create a new connection to track the range.
        String url = dataSpec.uri.toString();
        HttpURLConnection currConnection;
        try {
            currConnection = (HttpURLConnection) new URL(url).openConnection();
            // Keeping these calls before conn.connect() otherwise the settings are ignored.
            currConnection.setConnectTimeout(connectTimeoutMillis);
            currConnection.setReadTimeout(readTimeoutMillis);
            // Defaults are set first, so the range, user-agent and other fixed headers set
            // afterwards replace any default with the same key.
            Map<String, String> requestParameters = defaultRequestProperties.getUnmodifiableMap();
            for (Map.Entry<String, String> entry : requestParameters.entrySet()) {
                currConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            String rangeHeader = StringDecryptor.decrypt("") + start + StringDecryptor.decrypt("") + end;
            currConnection.setRequestProperty(StringDecryptor.decrypt(""), rangeHeader);

            currConnection.setRequestProperty(StringDecryptor.decrypt(""), userAgent);
            currConnection.setRequestProperty(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            currConnection.setRequestMethod(StringDecryptor.decrypt(""));
            currConnection.connect();
            // The connection is queued only after a successful connect; later failures in this
            // call disconnect it through closeConnections.
            openConnections.add(currConnection);
        } catch (IOException e) {
            // rangeRequestType, 1 from open and 2 from read, is passed into every exception thrown
            // here.
            throw new NetworkException(StringDecryptor.decrypt("") + url, e, dataSpec, 2000, rangeRequestType);
        }

        String redirectUrl = dataSpec.uri.toString();
        try {
            responseCode = currConnection.getResponseCode();
        } catch (IOException e) {
            // Disconnects every queued connection, including earlier ranges of this open, not only
            // the current one.
            closeConnections();
            throw new NetworkException(StringDecryptor.decrypt("") + redirectUrl, e, dataSpec, 2000, rangeRequestType);
        }

        // Check for a valid response code.
        if (responseCode < 200 || responseCode > 299) {
            currConnection.getHeaderFields();

            closeConnections();
            throw new HttpStatusException(responseCode, dataSpec, rangeRequestType);
        }

        try {
            InputStream newStream = currConnection.getInputStream();
            // The first range becomes the stream and each later range is appended, so reads drain
            // the ranges in request order.
            if (inputStream == null) {
                inputStream = newStream;
            } else {
                inputStream = new SequenceInputStream(inputStream, newStream);
            }
        } catch (IOException e) {
            closeConnections();
            throw new NetworkException(e, dataSpec, 2000, rangeRequestType);
        }

        // Return the connection on success.
        return currConnection;
    }

    public final void closeConnections() {
        // Disconnect failures are logged and skipped, so every queued connection is still removed.
        while (!openConnections.isEmpty()) {
            HttpURLConnection conn = openConnections.remove();
            try {
                conn.disconnect();
            } catch (Exception e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }

        // Also clears connection, so getUri and getResponseHeaders return null afterwards.
        connection = null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int read) throws NetworkException {
        try {
            // A zero-length request returns 0 before the end-of-data check.
            if (read == 0) {
                return 0;
            } else if (bytesRemaining - bytesRead == 0) {
                return -1;
            }

            // Example: requestPosition 1000, bytesRead 400, read 200, rangeSlack 50 and
            // currentRangeEnd 1499 give 1650, which is past 1500, so a refill is due if rangeEnd
            // lies beyond 1499.
            if (requestPosition + bytesRead + (long)read + rangeSlack > currentRangeEnd + 1) {
                if (currentRangeEnd < rangeEnd) {
                    long nextRangeStart = currentRangeEnd + 1;
                    // Continuing the example with maxRangeLength 500 and rangeEnd 4999: max(1949,
                    // 1699) is 1949, so bytes 1500 to 1949 are requested. A read larger than a
                    // range stretches the refill to cover it, and rangeEnd caps both.
                    long refillRangeEnd = Math.min(rangeEnd, Math.max(nextRangeStart + maxRangeLength - rangeSlack - 1, nextRangeStart + read - 1));
                    makeRangeRequest(nextRangeStart, refillRangeEnd, 2);
                    currentRangeEnd = refillRangeEnd;
                }
            }

            // Caps the read at what the requested ranges hold; in the example, 1950 minus 1400
            // leaves 550, so all 200 bytes may be read.
            read = (int) Math.min((long)read, currentRangeEnd + 1 - requestPosition - bytesRead);
            read = inputStream.read(buffer, offset, read);
            // End of stream before bytesRemaining is used up is treated as an error, not as end of
            // data.
            if (read == -1) {
                throw new EOFException();
            }

            bytesRead += (long) read;
            notifyProgress(read);
            return read;
        } catch (IOException e) {
            // IOExceptions from reading surface as a NetworkException with type 2.
            throw new NetworkException(e, dataSpec, 2000, 2);
        }
    }
}
