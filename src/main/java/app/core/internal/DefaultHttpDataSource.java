/*
 * Streams a resource over HttpURLConnection. open connects, following redirects by hand when
 * cross-protocol redirects are allowed. It then checks the status code, works out how many bytes
 * remain, wraps the body in a GZIPInputStream when the encoding header matches, and reads past the
 * requested position if the server ignored the range. read then returns bytes capped by
 * contentLength, and close releases the stream and the connection. The fields connection,
 * inputStream, opened, bytesRead and contentLength carry state between these calls, so read only
 * works after a successful open. notifyChanged, notifyStart, notifyProgress and notifyComplete are
 * called at the start of open, once open succeeds, per chunk read or skipped, and on close.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;


import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.zip.GZIPInputStream;

public final class DefaultHttpDataSource extends AbstractNotifier implements MapProvider {

    @Nullable
    public final String userAgent;

    /**
     * Applied to every connection in makeConnection as its connect and read timeouts.
     */
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    /**
     * Applied first in makeConnection, so requestProperties and the DataSpec's own headers
     * override any header with the same name.
     */
    @Nullable
    public final CachedMap defaultRequestProperties;
    /**
     * Headers set on this instance, merged after the defaults and before the per-request headers.
     */
    public final CachedMap requestProperties;

    /**
     * When true, open follows redirects itself through handleRedirect and turns off
     * HttpURLConnection's own redirect following.
     */
    public final boolean allowCrossProtocolRedirects;

    @Nullable
    public DataSpec dataSpec;
    /**
     * Held from a successful connect until closeConnectionQuietly nulls it; getUri and
     * getResponseHeaders read it.
     */
    @Nullable
    public HttpURLConnection connection;
    @Nullable
    public InputStream inputStream;
    /**
     * True from a successful open, including the 416-at-end case, until close; it makes
     * notifyComplete fire once per open.
     */
    public boolean opened;
    public int responseCode;

    /**
     * Bytes handed out by read since open; bytes discarded by skipFully are not counted.
     */
    public long bytesRead;
    /**
     * Bytes expected after any skip, or -1 when unknown; readInternal stops with -1 once bytesRead
     * reaches it.
     */
    public long contentLength;

    @Deprecated
    public DefaultHttpDataSource() {
        // No user agent, 8000 ms connect and read timeouts, no cross-protocol redirects and no
        // default headers.
        this(null, 8000, 8000, false, null);
    }

    public DefaultHttpDataSource(@Nullable String userAgent, int connectTimeoutMillis,
                                 int readTimeoutMillis, boolean allowCrossProtocolRedirects,
                                 @Nullable CachedMap defaultRequestProperties) {
        super(true);
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
        this.requestProperties = new CachedMap();
    }

    @Override
    public Map getResponseHeaders() {
        // Returns an empty map before open or after the connection is released.
        if (connection == null) {
            return java.util.Collections.emptyMap();
        } else {
            return new NullAwareMap(connection.getHeaderFields());
        }
    }

    @Override
    @Nullable
    public Uri getUri() {
        HttpURLConnection connectionVal = connection;
        // Null whenever no connection is held, such as before open or after close.
        return connectionVal == null ? null : Uri.parse(connectionVal.getURL().toString());
    }

    @Override
    public long open(DataSpec dataSpec) throws NetworkException {
        // Counters are reset before anything can throw, so a failed open leaves bytesRead and
        // contentLength at 0.
        this.dataSpec = dataSpec;
        bytesRead = 0;
        contentLength = 0;
        notifyChanged(dataSpec);

        HttpURLConnection connection;
        String responseMessage;
        try {
            URL url = new URL(dataSpec.uri.toString());
            long position = dataSpec.position;
            long length = dataSpec.length;
            // Flag bit 1 on the DataSpec decides the value of the encoding header sent by
            // makeConnection.
            boolean allowGzip = dataSpec.isFlagSet(1);
            if (this.allowCrossProtocolRedirects) {
                // Follow redirects manually.
                int redirectCount = 0;
                // Each pass connects with redirect following off and stops at the first status
                // outside 300-303, 307 and 308; for example 302 then 200 makes two connections and
                // keeps the second.
                while (true) {
                    int attempt = redirectCount + 1;
                    // redirectCount is checked before connecting, so 21 redirects are followed and
                    // the 22nd pass throws with attempt 22 in the message.
                    if (redirectCount > 20) {
                        throw new NetworkException(
                                new NoRouteToHostException(StringDecryptor.decrypt("") + attempt), dataSpec, 2001, 1);
                    }
                    connection = makeConnection(url, 1, null, position, length, allowGzip, false,
                            dataSpec.httpRequestHeaders);
                    int code = connection.getResponseCode();
                    String location = connection.getHeaderField(StringDecryptor.decrypt(""));
                    if (code != 300 && code != 301 && code != 302 && code != 303
                            && code != 307 && code != 308) {
                        break;
                    }
                    // The redirect response's connection is dropped before the next URL is tried,
                    // so only the final connection is kept.
                    connection.disconnect();
                    url = handleRedirect(url, location, dataSpec);
                    redirectCount = attempt;
                }
            } else {
                // Here HttpURLConnection follows redirects itself and one connection is made.
                connection = makeConnection(url, 1, null, position, length, allowGzip, true,
                        dataSpec.httpRequestHeaders);
            }
            this.connection = connection;
            this.responseCode = connection.getResponseCode();
            responseMessage = connection.getResponseMessage();
        } catch (IOException e) {
            // Any IOException while connecting or reading the status releases the connection
            // before it is rethrown as a NetworkException.
            closeConnectionQuietly();
            throw NetworkException.fromIOException(e, dataSpec, 1);
        }

        // Check for a valid response code.
        if (responseCode < 200 || responseCode > 299) {
            // Headers are captured before closeConnectionQuietly runs, so the exception thrown
            // below can still carry them.
            Map<String, List<String>> headers = connection.getHeaderFields();
            if (responseCode == 416) {
                long documentSize = -1;
                String contentRange = connection.getHeaderField(StringDecryptor.decrypt(""));
                // documentSize stays -1 when the header is empty or does not match
                // CONTENT_SIZE_PATTERN; group 1 holds the total size.
                Matcher matcher = (TextUtils.isEmpty(contentRange)) ? null
                        : HttpDataSourceImpl.CONTENT_SIZE_PATTERN.matcher(contentRange);
                if (matcher != null && matcher.matches()) {
                    String contentLengthString = matcher.group(1);
                    Objects.requireNonNull(contentLengthString);
                    documentSize = Long.parseLong(contentLengthString);
                }
                if (dataSpec.position == documentSize) {
                    // A 416 at the end of the document is treated as an empty response.
                    this.opened = true;
                    notifyStart(dataSpec);
                    // contentLength is still 0 from the reset and inputStream stays null, so the
                    // first non-empty read returns -1 without touching the stream.
                    return dataSpec.length != -1 ? dataSpec.length : 0;
                }
            }

            @Nullable InputStream errorStream = connection.getErrorStream();
            byte[] errorResponseBody;
            try {
                // The error body is read best-effort: a failure while reading it gives an empty
                // array instead of replacing the status error.
                errorResponseBody =
                        errorStream != null ? toByteArray(errorStream) : Constants5.EMPTY_BYTES;
            } catch (IOException e) {
                errorResponseBody = Constants5.EMPTY_BYTES;
            }

            closeConnectionQuietly();
            // Only a 416 gets a DataSourceException detail, with code 2008; other statuses pass
            // null.
            @Nullable DataSourceException errorDetail =
                    responseCode == 416 ? new DataSourceException(2008) : null;
            throw new InvalidResponseException(
                    responseCode, responseMessage, errorDetail, headers, dataSpec, errorResponseBody);
        }

        String contentType = connection.getContentType();

        // On a 200 response, skip manually to the requested position.
        long bytesToSkip = responseCode == 200 && dataSpec.position != 0 ? dataSpec.position : 0;

        // Determine the length of the data to be read, after skipping.
        String contentEncoding = connection.getHeaderField(StringDecryptor.decrypt(""));
        // The body counts as compressed when the encoding header equals the decrypted value,
        // ignoring case; its length then comes only from dataSpec.length and may be -1.
        boolean isCompressed = StringDecryptor.decrypt("").equalsIgnoreCase(contentEncoding);
        if (!isCompressed) {
            // A length given by the caller wins over any length or range header.
            if (dataSpec.length != -1) {
                contentLength = dataSpec.length;
            } else {
                String contentLengthHeader = connection.getHeaderField(StringDecryptor.decrypt(""));
                String contentRangeHeader = connection.getHeaderField(StringDecryptor.decrypt(""));
                // This local shadows the field until the result is stored below; -1 means the
                // length is still unknown.
                long contentLength = -1;
                if (!TextUtils.isEmpty(contentLengthHeader)) {
                    try {
                        contentLength = Long.parseLong(contentLengthHeader);
                    } catch (NumberFormatException e) {
                        // An unparseable length header is logged and leaves the length at -1, so
                        // the range header can still supply it.
                        LogUtil.error(StringDecryptor.decrypt(""),
                                UiHelper.appendDecodedString("", new StringBuilder(), contentLengthHeader, ""));
                    }
                }
                if (!TextUtils.isEmpty(contentRangeHeader)) {
                    // Range length is last byte minus first byte plus one, so a range of 100 to
                    // 199 gives 100; if it disagrees with the length header, a warning is logged
                    // and the larger value is kept.
                    Matcher matcher = HttpDataSourceImpl.CONTENT_RANGE_PATTERN.matcher(contentRangeHeader);
                    if (matcher.matches()) {
                        try {
                            String rangeEnd = matcher.group(2);
                            Objects.requireNonNull(rangeEnd);
                            long lastByte = Long.parseLong(rangeEnd);
                            String rangeStart = matcher.group(1);
                            Objects.requireNonNull(rangeStart);
                            long rangeLength = lastByte - Long.parseLong(rangeStart) + 1;
                            if (contentLength < 0) {
                                contentLength = rangeLength;
                            } else if (contentLength != rangeLength) {
                                LogUtil.warn(StringDecryptor.decrypt(""),
                                        StringDecryptor.decrypt("") + contentLengthHeader + StringDecryptor.decrypt("")
                                                + contentRangeHeader + StringDecryptor.decrypt(""));
                                contentLength = Math.max(contentLength, rangeLength);
                            }
                        } catch (NumberFormatException e) {
                            LogUtil.error(StringDecryptor.decrypt(""),
                                    UiHelper.appendDecodedString("", new StringBuilder(), contentRangeHeader, ""));
                        }
                    }
                }
                // The skipped bytes are subtracted; for example a 200 with a length header of 1000
                // and position 300 gives 700, while an unknown length stays -1.
                this.contentLength = contentLength != -1 ? (contentLength - bytesToSkip) : -1;
            }
        } else {
            contentLength = dataSpec.length;
        }

        try {
            // Getting the body stream can fail on its own; the connection is then released and the
            // failure wrapped.
            inputStream = connection.getInputStream();
            if (isCompressed) {
                inputStream = new GZIPInputStream(inputStream);
            }
        } catch (IOException e) {
            closeConnectionQuietly();
            throw new NetworkException(e, dataSpec, 2000, 1);
        }

        // opened is set before the skip, so a later close still calls notifyComplete even if the
        // skip fails.
        opened = true;
        notifyStart(dataSpec);

        try {
            skipFully(bytesToSkip);
        } catch (IOException e) {
            closeConnectionQuietly();
            // NetworkExceptions from skipFully are rethrown unchanged; any other IOException is
            // wrapped with the DataSpec.
            if (e instanceof NetworkException) {
                throw (NetworkException) e;
            } else {
                throw new NetworkException(e, dataSpec, 2000, 1);
            }
        }
        // Returns -1 when neither the caller nor the headers gave a length.
        return contentLength;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws NetworkException {
        try {
            // IOExceptions from the stream are turned into NetworkExceptions carrying the current
            // DataSpec.
            return readInternal(buffer, offset, readLength);
        } catch (IOException e) {
            throw NetworkException.fromIOException(e, dataSpec, 2);
        }
    }

    @Override
    public void close() throws NetworkException {
        // The finally block clears the stream, releases the connection and reports completion even
        // when closing the stream throws.
        try {
            @Nullable InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    throw new NetworkException(e, this.dataSpec, 2000, 3);
                }
            }
        } finally {
            inputStream = null;
            closeConnectionQuietly();
            if (opened) {
                opened = false;
                notifyComplete();
            }
        }
    }

    /**
     * Headers are merged in order: defaults, then requestProperties, then requestParameters, so a
     * later map overrides an earlier one on the same key. Only the range, user agent and encoding
     * headers are added after that.
     */
    public final HttpURLConnection makeConnection(URL url, int httpMethod, @Nullable byte[] httpBody,
                                                  long position, long length, boolean allowGzip,
                                                  boolean followRedirects, Map requestParameters)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        HashMap<String, String> requestHeaders = new HashMap<>();
        if (this.defaultRequestProperties != null) {
            requestHeaders.putAll(this.defaultRequestProperties.getUnmodifiableMap());
        }

        requestHeaders.putAll(requestProperties.getUnmodifiableMap());
        requestHeaders.putAll(requestParameters);

        for (Map.Entry<String, String> property : requestHeaders.entrySet()) {
            connection.setRequestProperty(property.getKey(), property.getValue());
        }

        String rangeRequest;
        // No range header is sent for a whole-resource request (position 0, length -1). Otherwise
        // the end is position + length - 1, so position 100 and length 50 give 149, and length -1
        // leaves the range open-ended.
        if (position == 0 && length == -1) {
            rangeRequest = null;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt(""));
            builder.append(position);
            builder.append(StringDecryptor.decrypt(""));
            if (length != -1) {
                builder.append(position + length - 1);
            }
            rangeRequest = builder.toString();
        }

        if (rangeRequest != null) {
            connection.setRequestProperty(StringDecryptor.decrypt(""), rangeRequest);
        }
        if (userAgent != null) {
            connection.setRequestProperty(StringDecryptor.decrypt(""), userAgent);
        }
        connection.setRequestProperty(
                StringDecryptor.decrypt(""), allowGzip ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));
        // followRedirects is false on the manual redirect path, so open sees each 3xx status
        // itself.
        connection.setInstanceFollowRedirects(followRedirects);
        connection.setDoOutput(false);
        connection.setRequestMethod(StringDecryptor.decrypt(""));

        // connect sends the request; the caller reads the status afterward.
        connection.connect();
        return connection;
    }

    /**
     * Resolves the next URL and rejects a missing location, a malformed URL, a protocol that
     * matches neither accepted name, or a protocol change when cross-protocol redirects are off.
     */
    public final URL handleRedirect(URL originalUrl, @Nullable String location, DataSpec dataSpec)
            throws NetworkException {
        if (location == null) {
            throw new NetworkException(StringDecryptor.decrypt(""), dataSpec, 2001, 1);
        }

        // Form the new url.
        URL url;
        try {
            // The two-argument URL constructor resolves a relative location against the original
            // URL, so a bare path keeps the original protocol and host.
            url = new URL(originalUrl, location);
        } catch (MalformedURLException e) {
            throw new NetworkException(e, dataSpec, 2001, 1);
        }

        // Check that the protocol of the new url is supported.
        String protocol = url.getProtocol();
        if (!StringDecryptor.decrypt("").equals(protocol)
                && !StringDecryptor.decrypt("").equals(protocol)) {
            throw new NetworkException(
                    StringDecryptor.decrypt("").concat(String.valueOf(protocol)), dataSpec, 2001, 1);
        }

        // Check that cross protocol redirects are enabled if the protocol of the new url is different.
        if (!allowCrossProtocolRedirects && !protocol.equals(originalUrl.getProtocol())) {
            throw new NetworkException(
                    StringDecryptor.decrypt("") + originalUrl.getProtocol() + StringDecryptor.decrypt("") + protocol + StringDecryptor.decrypt(""),
                    dataSpec,
                    2001,
                    1);
        }

        return url;
    }

    /**
     * Discards bytesToSkip bytes in chunks of at most 4096, so 10000 bytes take three full reads
     * of 4096, 4096 and 1808. Skipped bytes are reported through notifyProgress but not added to
     * bytesRead.
     */
    private void skipFully(long bytesToSkip) throws IOException {
        if (bytesToSkip == 0) {
            return;
        }
        byte[] skipBuffer = new byte[4096];
        while (bytesToSkip > 0) {
            int readLength = (int) Math.min(bytesToSkip, skipBuffer.length);
            int read = inputStream.read(skipBuffer, 0, readLength);
            // Interruption is checked after each chunk so a long skip can be abandoned between
            // reads.
            if (Thread.currentThread().isInterrupted()) {
                throw new NetworkException(new InterruptedIOException(), dataSpec, 2000, 1);
            }
            if (read == -1) {
                // The stream ending before all bytes are skipped is reported as a
                // NetworkException.
                throw new NetworkException(dataSpec);
            }
            bytesToSkip -= read;
            notifyProgress(read);
        }
    }

    private int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
        // A zero-length request returns 0 before the end-of-data check, even when nothing remains.
        if (readLength == 0) {
            return 0;
        }

        long bytesToRead = this.contentLength;
        // With a known length the request is clamped to what remains: contentLength 700 and
        // bytesRead 650 allow at most 50 bytes, and the next call returns -1 without reading.
        if (bytesToRead != -1) {
            bytesToRead -= this.bytesRead;
            if (bytesToRead == 0) {
                return -1;
            }
            readLength = (int) Math.min(readLength, bytesToRead);
        }

        int read = inputStream.read(buffer, offset, readLength);
        if (read == -1) {
            return -1;
        }

        this.bytesRead += read;
        notifyProgress(read);
        return read;
    }

    /**
     * Reads the stream to its end in 4096-byte chunks and returns everything read.
     */
    private static byte[] toByteArray(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int readLength;
        while ((readLength = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, readLength);
        }
        return bos.toByteArray();
    }

    /**
     * Disconnect failures are logged instead of thrown, and the field is nulled so repeated calls
     * do nothing.
     */
    public final void closeConnectionQuietly() {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception e) {
                LogUtil.errorWithThrowable(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), e);
            }
            connection = null;
        }
    }

}
