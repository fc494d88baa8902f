package app.callback.config;

import app.listeners.StringDecryptor;

/**
 * The app's distribution channels: the channel name each build carries in its manifest meta-data
 * (read by {@link app.ads2.DeviceInfo#getMetaDataString()}).
 */
public enum ActivityRemoteLoader {
    PRIMARY(StringDecryptor.decrypt("")),
    SECONDARY(StringDecryptor.decrypt("")),
    GATED_CHANNEL(StringDecryptor.decrypt("")),
    GATED_CHANNEL_ALT(StringDecryptor.decrypt("")),
    NO_NETWORK_TEST_CHANNEL(StringDecryptor.decrypt("")),
    NO_NETWORK_TEST_CHANNEL_ALT(StringDecryptor.decrypt("")),
    LOW_AD_RATE_CHANNEL(StringDecryptor.decrypt("")),
    NO_TRANSACTION_CHANNEL(StringDecryptor.decrypt("")),
    BRAND_CHANNEL(StringDecryptor.decrypt("")),
    BRAND_CHANNEL_ALT(StringDecryptor.decrypt(""));

    public final String channelName;

    ActivityRemoteLoader(String channelName) {
        this.channelName = channelName;
    }
}
