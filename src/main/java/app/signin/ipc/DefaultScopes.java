/*
 * Declares one Feature at version 1, plus a one-element array holding it for use as a feature
 * list.
 */
package app.signin.ipc;

import com.google.android.gms.common.Feature;

import app.listeners.StringDecryptor;

public final class DefaultScopes {
    public static final Feature DEFAULT_SCOPE = new Feature(StringDecryptor.decrypt(""), 1L);
    public static final Feature[] DEFAULT_SCOPES = { DEFAULT_SCOPE };
}
