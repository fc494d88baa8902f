/*
 * Immutable holder of a session pair, a settings payload and a tag. A null tag is replaced by a
 * decrypted default, so the field is never null. getDelegate returns exactly what getDeviceInfo
 * reads from the pair's nested second element.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

public final class ContextHolder {
    public final SessionPair requestContext;
    public final SettingsPayload clientInfo;
    public final String tag;

    public ContextHolder(SessionPair requestContext2, SettingsPayload clientInfo, @Nullable String string) {
        this.requestContext = requestContext2;
        this.clientInfo = clientInfo;
        this.tag = string == null ? StringDecryptor.decrypt("")
                : string;
    }

    public final MessageParser getDeviceInfo() {
        return this.requestContext.second.second;
    }

    public final MessageParser getDelegate() {
        return getDeviceInfo();
    }
}
