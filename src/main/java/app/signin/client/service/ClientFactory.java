/*
 * Creates a SigninServiceClient by passing every argument straight to its constructor.
 * SigninClient keeps one instance as CLIENT_FACTORY inside its Api definition, which uses it to
 * create clients.
 */
package app.signin.client.service;

import api.client.scope.Api;
import api.client.result.ConnectionCallbacks;
import api.client.result.ConnectionFailureCallback;
import app.account.service.ApiScopeKey;
import app.account.service.ClientSettings;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends Api.AbstractClientBuilder<SigninServiceClient, ApiScopeKey> {

    @Override
    public final SigninServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiScopeKey apiScopeKey, ConnectionCallbacks callbacks, ConnectionFailureCallback failureCallback) {
        return new SigninServiceClient(context, looper, clientSettings, apiScopeKey, callbacks, failureCallback);
    }
}
