package app.core.internal;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

public final class RequestContext2 {
    public final SessionPair sessionPair;
    public final SettingsPayload settingsPayload;
    public final String requestId;

    public RequestContext2(SessionPair sessionPair, SettingsPayload settingsPayload, @Nullable String string) {
        this.sessionPair = sessionPair;
        this.settingsPayload = settingsPayload;
        this.requestId = string == null ? StringDecryptor.decrypt("")
                : string;
    }

    public final MessageParser createMessageParser() {
        return this.sessionPair.second.second;
    }
}
