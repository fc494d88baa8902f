package app.core.internal;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/** One analytics event being filled in: its parameters, sent through the {@link ConfigEditor} that began it. */
public final class ConfigTransaction {
    public final ConcurrentHashMap params = new ConcurrentHashMap();
    public final ConfigEditor worker;

    public ConfigTransaction(ConfigEditor worker) {
        this.worker = worker;
    }

    public final ConfigTransaction putParam(String key, @Nullable String value) {
        if (!TextUtils.isEmpty(value)) {
            this.params.put(key, value);
        }
        return this;
    }

    public final ConfigTransaction setDeviceInfo(MessageParser response) {
        return putParam(StringDecryptor.decrypt(""), response.id);
    }

    public final ConfigTransaction setClientInfo(SettingsPayload adConfig) {
        return putParam(StringDecryptor.decrypt(""), adConfig.label);
    }

    public final void send() {
        this.worker.executor.execute(() -> this.worker.config.log(this.params, true));
    }
}
