/*
 * Opens an HTTP connection to a request's URL and follows redirects itself, up to 20 attempts,
 * keeping the final connection so close can disconnect it. Each hop is reported to a BuildChecks
 * logger on open and on response. A non-HTTP connection, a redirect without the header, a
 * disallowed protocol or too many hops each end with IOException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import androidx.annotation.Nullable;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.Set;

public final class RedirectingConnector extends ClosableResource {
    /**
     * Hold ConstantSupplier2.INSTANCE until openConnection replaces them with suppliers of its
     * arguments.
     */
    public ValueProvider6<Integer> connectTimeout;
    public ValueProvider6<Integer> readTimeout;

    @Nullable
    public TextHolder request;

    @Nullable
    public HttpURLConnection connection;

    public RedirectingConnector() {
        super();
        ConstantSupplier2 connectionTimeOut = ConstantSupplier2.INSTANCE;
        ConstantSupplier2 readTimeOut = ConstantSupplier2.INSTANCE;
        this.connectTimeout = connectionTimeOut;
        this.readTimeout = readTimeOut;
        this.request = null;
    }

    public HttpURLConnection openConnection(TextHolder request, int connectionTimeout, int readTimeout) throws IOException {
        IntSupplier connectTimeoutSupplier = new IntSupplier(connectionTimeout);
        this.connectTimeout = connectTimeoutSupplier;
        this.readTimeout = () -> readTimeout;

        this.request = request;
        this.connectTimeout.get().intValue();
        this.readTimeout.get().intValue();
        TextHolder currentRequest = this.request;
        Objects.requireNonNull(currentRequest);
        Set set = ConnectionDefaults.allowed;
        AppContainer instance = AppContainer.INSTANCE;
        ConnectionOptions connectionOptions = instance.options;
        ParcelHolder instance2 = ParcelHolder.instance;
        PrefValue flagKey = Flags3.connectTimeout;
        FlagReader parcelHelpers = instance2.parcelHelpers;
        // This flag value, not the method's timeout arguments, sets both the connect and the read
        // timeout on every hop.
        int connectionFlag = (Integer) parcelHelpers.get(flagKey);

        // A request text that is not a valid URL throws MalformedURLException, which is an
        // IOException.
        URL redirectUrl = new URL(currentRequest.text);
        int i = 0;
        while (true) {
            i++;
            // The counter is raised before the check, so at most 20 connections are opened and the
            // 21st pass throws.
            if (i <= 20) {
                URLConnection openConnection = redirectUrl.openConnection();
                openConnection.setConnectTimeout(connectionFlag);
                openConnection.setReadTimeout(connectionFlag);
                if (openConnection instanceof HttpURLConnection) {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    BuildChecks logger = new BuildChecks(null);
                    logger.onOpen(httpURLConnection, null);
                    // Automatic redirects are turned off so that each 3xx response comes back here
                    // and its target's protocol can be checked.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    int responseCode = httpURLConnection.getResponseCode();
                    logger.onResponse(httpURLConnection, responseCode);
                    // Any code outside the 3xx range ends the loop, 4xx and 5xx included. For
                    // example, 200 or 404 is returned, while 302 is followed.
                    if (responseCode / 100 != 3) {
                        this.connection = httpURLConnection;
                        return httpURLConnection;
                    }
                    String headerField = httpURLConnection.getHeaderField(StringDecryptor.decrypt(""));
                    if (headerField == null) {
                        throw new IOException(StringDecryptor.decrypt(""));
                    }
                    // Resolving against the current URL lets a relative target such as "/b" keep
                    // the current protocol and host.
                    URL url2 = new URL(redirectUrl, headerField);
                    String protocol = url2.getProtocol();
                    if (protocol == null) {
                        throw new IOException(StringDecryptor.decrypt(""));
                    }
                    // Only the two protocols from StringDecryptor pass, and any other throws with
                    // the protocol appended to the message.
                    if (!protocol.equals(StringDecryptor.decrypt("")) && !protocol.equals(StringDecryptor.decrypt(""))) {
                        throw new IOException(StringDecryptor.decrypt("") + protocol);
                    }
                    Logger3.debug(StringDecryptor.decrypt("") + headerField);
                    // Each redirect hop is disconnected before the next one opens, so only the
                    // returned connection stays open.
                    httpURLConnection.disconnect();
                    redirectUrl = url2;
                } else {
                    throw new IOException(StringDecryptor.decrypt(""));
                }
            } else {
                throw new IOException(StringDecryptor.decrypt(""));
            }
        }
    }

    @Override
    public void close() {
        // Before openConnection has returned a connection, close does nothing.
        if (this.connection != null) {
            this.connection.disconnect();
        }
    }
}
