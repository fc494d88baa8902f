package app.signin.client.service;

import api.client.scope.Api;
import OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result.ConnectionCallbacks;
import OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result.ConnectionFailureCallback;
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
