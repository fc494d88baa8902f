/*
 * Entry point for sending sign-in requests. The static key, factory and Api tie this client to
 * SigninServiceClient. callFeature wraps each request in an InvokeOperation and submits it through
 * GoogleApi.
 */
package app.signin.client.service;

import api.client.scope.Api;
import api.client.scope.GoogleApi;
import api.client.result.ApiMethod;
import app.account.service.ApiScopeKey;
import app.account.service.ClientRequest;
import app.account.service.ParcelableMarker;
import com.google.android.gms.common.Feature;
import app.listeners.StringDecryptor;
import app.signin.ipc.DefaultScopes;
import tasks.core.Task;

import android.content.Context;

public final class SigninClient extends GoogleApi<ApiScopeKey> implements ParcelableMarker {

    public static final Api.ClientKey<SigninServiceClient> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<SigninServiceClient, ApiScopeKey> CLIENT_FACTORY = new ClientFactory();
    public static final Api<ApiScopeKey> API = new Api<>(StringDecryptor.decrypt(""), CLIENT_FACTORY, CLIENT_KEY);

    public final Task<Void> callFeature(ClientRequest feature) {
        ApiMethod.Builder builder = new ApiMethod.Builder<>();
        // Declares DEFAULT_SCOPE as the feature the connected service must offer for this call.
        builder.features = new Feature[]{DefaultScopes.DEFAULT_SCOPE};
        builder.autoResolve = false;
        builder.consumer = new InvokeOperation(feature);
        // The returned task completes with a null result once InvokeOperation has sent the
        // request.
        return submitRequest(2, builder.build());
    }

    public SigninClient(Context context, ApiScopeKey apiScopeKey) {
        super(context, API, apiScopeKey, GoogleApi.CallSettings.DEFAULT_SETTINGS);
    }
}
