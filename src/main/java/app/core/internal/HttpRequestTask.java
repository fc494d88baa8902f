/*
 * Sends one HTTP request described by an HttpResponse2 (URL, extra headers, body and content type)
 * and returns the outcome as a Snapshot. execute opens a connection and lets BrowserUtils
 * configure it, then writes the body if there is one. It follows 3xx redirects through a response
 * header, up to the Flags3.maxRedirects limit, and merges the response headers of every hop into
 * one map. A 2xx response is read as text into the snapshot. Other codes, a missing redirect
 * target, too many redirects, or an empty body without Flags3.failOnEmpty raise
 * ErrorCodeException2, unless Flags3.ignoreErrors turns them into a return. Any IOException is
 * wrapped as ErrorCodeException2.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.BrowserUtils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HttpRequestTask implements RequestHandler {
    public final Context context;
    /**
     * The tag prefixes the info log line and is passed to configureConnection on every hop.
     */
    public final String tag;

    public HttpRequestTask(Context context, String str, ResponseCallback settings) {
        this.context = context;
        this.tag = str;
    }

    @Override
    public final Object handle(Object obj) throws ErrorCodeException2 {
        return execute((HttpResponse2) obj);
    }

    /**
     * httpResponse2.body and headers must not be null, because body.length and entrySet() are read
     * without checks. The header keys and values must be Strings, or the casts fail.
     */
    public final Snapshot execute(HttpResponse2 httpResponse2) throws ErrorCodeException2 {
        String requestUrl = httpResponse2.url;
        // i is the request's statusCode field. It is passed to configureConnection on each hop and
        // is never compared with the response code.
        int i = httpResponse2.statusCode;
        Map map = httpResponse2.headers;
        byte[] body = httpResponse2.body;
        String contentType = httpResponse2.contentType;
        // This is the start time for the elapsed value that every return path stores in expiresAt.
        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();

        try {
            Snapshot snapshot = new Snapshot();
            Logger3.info(StringDecryptor.decrypt("") + this.tag);
            Logger3.debug(StringDecryptor.decrypt("") + requestUrl);
            // i2 counts the redirects followed so far, and url is replaced by each redirect
            // target.
            int i2 = 0;
            URL url = new URL(requestUrl);
            // This map collects response headers across all hops. A key seen on several hops gets
            // the values of each later hop appended to its list.
            HashMap linkedHashMap = new HashMap();
            // Follows redirects until a final response is received
            while (true) {
                // Each hop gets a new connection. The finally block disconnects it before the next
                // hop, a return or a throw.
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                try {
                    AppContainer.INSTANCE.browserUtils.configureConnection(this.context, this.tag, httpURLConnection, i);
                    // Caller headers go through addRequestProperty, so repeated names add values.
                    // The content type below uses setRequestProperty and replaces any same-named
                    // header added here.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    if (!TextUtils.isEmpty(contentType)) {
                        httpURLConnection.setRequestProperty(StringDecryptor.decrypt(""), contentType);
                    }
                    // Fixed-length streaming needs the exact byte count before writing. A
                    // zero-length body skips output entirely, so no request body is sent.
                    if (body.length > 0) {
                        httpURLConnection.setDoOutput(true);
                        httpURLConnection.setFixedLengthStreamingMode(body.length);
                        Closeable closeable = null;
                        try {
                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream());
                            closeable = bufferedOutputStream;
                            bufferedOutputStream.write(body);
                        } catch (Throwable th) {
                            if (closeable != null) {
                                try {
                                    closeable.close();
                                } catch (IOException unused) {
                                }
                            }
                            throw th;
                        }
                        try {
                            // close() flushes the BufferedOutputStream, so the buffered bytes only
                            // reach the connection at this point.
                            closeable.close();
                        } catch (IOException unused) {
                        }
                    }
                    // A fresh BuildChecks logs the request, response code and body for this hop
                    // only.
                    BuildChecks buildChecks = new BuildChecks(null);
                    buildChecks.logRequest(httpURLConnection, body);
                    // getResponseCode sends the request if it has not been sent yet, and blocks
                    // until the status line is read.
                    int responseCode = httpURLConnection.getResponseCode();
                    // HttpURLConnection can report the status line under a null key; HashMap
                    // accepts that key like any other.
                    for (Map.Entry<String, List<String>> entry2 : httpURLConnection.getHeaderFields().entrySet()) {
                        String key = entry2.getKey();
                        List<String> value = entry2.getValue();
                        if (linkedHashMap.containsKey(key)) {
                            ((List) linkedHashMap.get(key)).addAll(value);
                        } else {
                            linkedHashMap.put(key, new ArrayList(value));
                        }
                    }
                    buildChecks.logResponse(httpURLConnection, responseCode);
                    // These fields are overwritten on every hop. After redirects, the snapshot
                    // holds the last hop's code and the headers of all hops. name stays empty
                    // until a body is read.
                    snapshot.count = responseCode;
                    snapshot.extras = linkedHashMap;
                    snapshot.name = "";
                    // There are three outcomes: 2xx reads the body, 3xx redirects, and anything
                    // else, including 1xx, fails with code 1.
                    if (responseCode < 200 || responseCode >= 300) {
                        if (responseCode < 300 || responseCode >= 400) {
                            Logger3.warn(StringDecryptor.decrypt("") + responseCode);
                            throw new ErrorCodeException2(1, StringDecryptor.decrypt("") + responseCode);
                        }
                        // The redirect target is read from a response header. An absent or empty
                        // value fails with code 1 instead of looping.
                        String headerField = httpURLConnection.getHeaderField(StringDecryptor.decrypt(""));
                        if (TextUtils.isEmpty(headerField)) {
                            Logger3.warn(StringDecryptor.decrypt(""));
                            throw new ErrorCodeException2(1, StringDecryptor.decrypt(""));
                        }
                        // The target must be an absolute URL. A relative value makes new URL throw
                        // MalformedURLException, which the outer catch reports as an I/O failure.
                        url = new URL(headerField);
                        int i3 = i2 + 1;
                        // For example, with a limit of 3, the fourth redirect gives i3 = 4 > 3 and
                        // fails. At most 3 redirects are followed.
                        if (i3 > ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.maxRedirects)).intValue()) {
                            Logger3.warn(StringDecryptor.decrypt(""));
                            throw new ErrorCodeException2(1, StringDecryptor.decrypt(""));
                        }
                        i2 = i3;
                    } else {
                        InputStreamReader inputStreamReader = null;
                        String readStream;
                        try {
                            // No charset is given to InputStreamReader, so the body is decoded
                            // with the platform default charset.
                            inputStreamReader = new InputStreamReader(httpURLConnection.getInputStream());
                            BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
                            readStream = BrowserUtils.readStream(inputStreamReader);
                        } catch (Throwable th) {
                            if (inputStreamReader != null) {
                                try {
                                    inputStreamReader.close();
                                } catch (IOException unused) {
                                }
                            }
                            throw th;
                        }
                        try {
                            inputStreamReader.close();
                        } catch (IOException unused) {
                        }
                        buildChecks.logBody(readStream);
                        snapshot.name = readStream;
                        // A non-empty body is returned. An empty body is returned only when
                        // Flags3.failOnEmpty is true; otherwise code 3 is thrown.
                        if (!TextUtils.isEmpty(readStream) || ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.failOnEmpty)).booleanValue()) {
                            // expiresAt holds the elapsed time, not a deadline. For example, a
                            // start of 1000 and an end of 1350 store 350.
                            snapshot.expiresAt = AppContainer.INSTANCE.timeSource.wallTimeMillis() - now;
                            return snapshot;
                        }
                        throw new ErrorCodeException2(3);
                    }
                } catch (ErrorCodeException2 e) {
                    // When Flags3.ignoreErrors is true, codes 1 and 3 from this hop are swallowed.
                    // The snapshot is returned with whatever code, headers and elapsed time it has
                    // so far.
                    if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ignoreErrors)).booleanValue()) {
                        throw e;
                    }
                    snapshot.expiresAt = AppContainer.INSTANCE.timeSource.wallTimeMillis() - now;
                    return snapshot;
                } finally {
                    // This runs on every exit from the hop: the redirect loop-back, both returns
                    // and any throw.
                    httpURLConnection.disconnect();
                }
            }
        } catch (IOException e2) {
            // This catches IOException from anywhere in the loop, including MalformedURLException.
            // The logged text becomes the message of the ErrorCodeException2 that wraps it.
            String valueOf = String.valueOf(e2.getMessage());
            String concat = StringDecryptor.decrypt("").concat(valueOf);
            Logger3.warn(concat);
            throw new ErrorCodeException2(concat, e2);
        }
    }
}
