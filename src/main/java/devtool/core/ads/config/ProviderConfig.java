package devtool.core.ads.config;

import app.callback.config.ActivityRemoteLoader;
import app.listeners.StringDecryptor;

/**
 * The distribution channels the launcher (HomeActivity) picks its ad provider by: each VALUE is a channel name a
 * build carries in its manifest meta-data (read by {@link app.ads2.DeviceInfo#getMetaDataString()}). B and C are the
 * pair the app's other ad code tells apart ({@link ActivityRemoteLoader#PRIMARY} / SECONDARY).
 */
public final class ProviderConfig {
    private ProviderConfig() {
    }

    public static final class ProviderA {
        public static final String VALUE = StringDecryptor.decrypt("");
    }

    public static final class ProviderB {
        public static final String VALUE = ActivityRemoteLoader.PRIMARY.channelName;
    }

    public static final class ProviderC {
        public static final String VALUE = ActivityRemoteLoader.SECONDARY.channelName;
    }

    public static final class ProviderD {
        public static final String VALUE = StringDecryptor.decrypt("");
    }
}
