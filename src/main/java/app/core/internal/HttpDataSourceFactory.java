/*
 * Holds HTTP settings and copies them into a new DefaultHttpDataSource on each getDataSource call.
 * Both timeouts start at 8000 ms and can be changed before the call.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class HttpDataSourceFactory implements DataSourceProvider {
    public final CachedMap requestProperties = new CachedMap();
    public int connectTimeoutMs = 8000;
    public int readTimeoutMs = 8000;
    @Nullable
    public TransferCallback transferListener;
    public boolean allowCrossProtocolRedirects;
    @Nullable
    public String userAgent;

    @Override
    public final DefaultHttpDataSource getDataSource() {
        // The request properties map is passed as it is, together with the user agent, timeouts
        // and redirect flag.
        DefaultHttpDataSource dataSource =
                new DefaultHttpDataSource(
                        userAgent,
                        connectTimeoutMs,
                        readTimeoutMs,
                        allowCrossProtocolRedirects,
                        requestProperties);
        TransferCallback transferListener = this.transferListener;
        // When no listener is set, the source is returned without one.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        return dataSource;
    }
}
