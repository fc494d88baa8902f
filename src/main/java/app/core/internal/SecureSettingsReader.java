/*
 * Recovery mapper that ignores the incoming Throwable and returns a SecureSettingsResult holding
 * one Settings.Secure string read through the context holder's content resolver, along with a new
 * Token.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.Objects;

public final class SecureSettingsReader implements JsonMapper {
    public final ContextHolder provider;

    public SecureSettingsReader(ContextHolder provider) {
        this.provider = provider;
    }

    @Override
    public Object apply(Object throwable) {
        ContextHolder contextHolder = this.provider;
        Throwable throwable2 = (Throwable) throwable;
        Objects.requireNonNull(contextHolder);
        AdSizeUtil adSizeUtil = AppContainer.INSTANCE.adSizeUtil;
        ContentResolver contentResolver = contextHolder.context.getContentResolver();
        // Without a content resolver the setting is null instead of the read failing.
        String secureSetting = contentResolver == null ? null
                : Settings.Secure.getString(contentResolver, StringDecryptor.decrypt(""));
        return new SecureSettingsResult(null, secureSetting, new Token());
    }
}
