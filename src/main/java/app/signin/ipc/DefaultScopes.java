package app.signin.ipc;

import app.error.dialog.FeatureInfo;

import app.listeners.StringDecryptor;

public final class DefaultScopes {
    public static final FeatureInfo DEFAULT_SCOPE = new FeatureInfo(StringDecryptor.decrypt(""), 1L);
    public static final FeatureInfo[] DEFAULT_SCOPES = { DEFAULT_SCOPE };
}
