/*
 * Creates a new HTTP data source on every getDataSource call, using the stored channel name and
 * timeouts from the config; the config is also attached as transfer listener when enabled is true.
 */
package app.core.internal;

import java.util.Objects;

public final class ChannelFactory2 implements DataSourceProvider {
    public final ConfigHolder config;
    public final String channelName;
    public final boolean enabled;

    @Override
    public DataSource getDataSource() {
        final ConfigHolder configHolder = this.config;
        final String channelName = this.channelName;
        final boolean enabled = this.enabled;
        // Throws NullPointerException up front when the config is null.
        Objects.requireNonNull(configHolder);
        CachedMap headers = new CachedMap();
        ConfigHolder listener = null;
        if (true == enabled) {
            listener = configHolder;
        }
        final boolean useCaches = true;
        // Connect timeout is read from config.maxSize and read timeout from config.minSize;
        // caching is on and headers start as a fresh CachedMap.
        final int connectTimeoutMillis = configHolder.config.maxSize;
        final int readTimeOutMillis = configHolder.config.minSize;
        DefaultHttpDataSource defaultHttpDataSource = new DefaultHttpDataSource(channelName, connectTimeoutMillis, readTimeOutMillis, useCaches, headers);
        if (listener != null) {
            defaultHttpDataSource.addTransferListener(listener);
        }
        return defaultHttpDataSource;
    }

    public ChannelFactory2(ConfigHolder config, String channelName, boolean enabled) {
        this.config = config;
        this.channelName = channelName;
        this.enabled = enabled;
    }
}
