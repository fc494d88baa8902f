/*
 * Client builder that TaskSource registers as STUB_FACTORY, typed for SignInOptionsStub options
 * and SignInClientImpl clients.
 */
package app.signin.client;

import api.client.scope.Api;
import api.client.scope.DeprecatedClientBuilder;
import api.client.scope.LegacyResultCallback;
import app.account.service.ClientSettings;
import app.ads.parcel.SignInClientImpl;

import android.content.Context;
import android.os.Looper;

public final class SignInStubFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildLegacyClient(Context context, Looper looper, ClientSettings clientOptions, Object signInOptionsObj, DeprecatedClientBuilder connectionCallback, LegacyResultCallback connectionFailedCallback) {
        // Passing any options object other than a SignInOptionsStub fails here with
        // ClassCastException.
        SignInOptionsStub signInOptions = (SignInOptionsStub) signInOptionsObj;
        int defaultVersion = SignInClientImpl.DEFAULT_VERSION;
        throw null;
    }
}
