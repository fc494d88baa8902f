package app.core.config.channel;

import app.listeners.StringDecryptor;

/**
 * The distribution channels that the home tab tells apart (chart, permission prompt, network item): each is the
 * channel name a build carries in its manifest meta-data (read by {@link app.ads2.DeviceInfo#getMetaDataString()}).
 */
public enum ChannelType {
    DEFAULT(StringDecryptor.decrypt("")),
    FIRST(StringDecryptor.decrypt("")),
    SECOND(StringDecryptor.decrypt("")),
    THIRD(StringDecryptor.decrypt("")),
    FOURTH(StringDecryptor.decrypt("")),
    FIFTH(StringDecryptor.decrypt(""));

    public final String value;

    ChannelType(String value) {
        this.value = value;
    }
}
