/*
 * Client builder that turns ClientSettings into the options Bundle that a SignInClientImpl carries
 * as its extras. It copies the account, adds the session id only when one is set, then writes a
 * fixed set of boolean flags and null strings before constructing the client. The client may later
 * add a package name to this same Bundle in getExtraBundle.
 */
package app.signin.client;

import api.client.scope.Api;
import api.client.scope.DeprecatedClientBuilder;
import api.client.scope.LegacyResultCallback;
import app.account.service.ClientSettings;
import app.ads.parcel.SignInClientImpl;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SignInClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildLegacyClient(Context context, Looper looper, ClientSettings clientOptions, Object signInOptionsObj, DeprecatedClientBuilder connectionCallback, LegacyResultCallback connectionFailedCallback) {
        // The cast throws ClassCastException when the options object is not a
        // DefaultSignInOptions; nothing is read from it afterwards.
        DefaultSignInOptions signInOptions = (DefaultSignInOptions) signInOptionsObj;
        Integer sessionId = clientOptions.sessionId;
        Bundle options = new Bundle();

		options.putParcelable(StringDecryptor.decrypt(""), clientOptions.account);

		// Without a session id the key is left out entirely rather than stored as null.
		if (sessionId != null) {
			options.putInt(StringDecryptor.decrypt(""), sessionId);
		}

		options.putBoolean(StringDecryptor.decrypt(""), false);
		options.putBoolean(StringDecryptor.decrypt(""), false);
		options.putString(StringDecryptor.decrypt(""), null);
		options.putBoolean(StringDecryptor.decrypt(""), true);
		options.putBoolean(StringDecryptor.decrypt(""), false);
		options.putString(StringDecryptor.decrypt(""), null);
		options.putString(StringDecryptor.decrypt(""), null);
		options.putBoolean(StringDecryptor.decrypt(""), false);

        return new SignInClientImpl(context, looper, clientOptions, options, connectionCallback, connectionFailedCallback);
    }
}
