package app.core.internal;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

public final class ContextHolder {
    public final RequestContext2 requestContext;
    public final ClientInfo clientInfo;
    public final String tag;

    public ContextHolder(RequestContext2 requestContext2, ClientInfo clientInfo, @Nullable String string) {
        this.requestContext = requestContext2;
        this.clientInfo = clientInfo;
        this.tag = string == null ? StringDecryptor.decryptString("")
                : string;
    }

    public final DeviceInfo getDeviceInfo() {
        return this.requestContext.second.deviceInfo;
    }

    public final DeviceInfo getDelegate() {
        return getDeviceInfo();
    }
}
