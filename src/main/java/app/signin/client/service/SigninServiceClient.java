/*
 * Connection-level client for the sign-in service, created by ClientFactory. It gives the base
 * class the service descriptor, start action, API version and required features. It turns the
 * bound IBinder into the ServiceProxy that InvokeOperation writes to, and adds the options name,
 * when present, to its extra bundle.
 */
package app.signin.client.service;

import api.client.result.ConnectionCallbacks;
import api.client.result.ConnectionFailureCallback;
import app.account.service.ApiScopeKey;
import app.account.service.BaseServiceClient;
import app.account.service.ClientSettings;
import com.google.android.gms.common.Feature;
import app.listeners.StringDecryptor;
import app.signin.ipc.DefaultScopes;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class SigninServiceClient extends BaseServiceClient {

    public final ApiScopeKey options;

    @Override
    public final Bundle getExtraBundle() {
        ApiScopeKey options = this.options;
        // Null options fail here with NullPointerException, although the name inside the options
        // may still be null.
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String name = options.name;
        // Without a name, the bundle is returned empty rather than holding a null entry.
        if (name != null)
            bundle.putString(StringDecryptor.decrypt(""), name);
        return bundle;
    }

    public SigninServiceClient(Context context, Looper looper, ClientSettings clientSettings, ApiScopeKey apiScopeKey, api.client.result.ConnectionCallbacks callbacks, ConnectionFailureCallback failureCallback) {
        super(context, looper, 270, clientSettings, callbacks, failureCallback);
        // Kept for getExtraBundle. The value 270 above is passed unchanged to the base class as
        // the supervisor argument.
        options = apiScopeKey;
    }

    @Override
    public final int getApiVersion() {
        return 203400000;
    }

    @Nullable
    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        ServiceProxy serviceProxy;
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            serviceProxy = null;
        } else {
            // Reuse a local implementation when the binder lives in this process
            IInterface localInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
            serviceProxy = localInterface instanceof ServiceProxy
                    ? (ServiceProxy) localInterface
                    : new ServiceProxy(binder);
        }
        return serviceProxy;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return DefaultScopes.DEFAULT_SCOPES;
    }

    @Override
    public final boolean isServiceVersionSupported() {
        return true;
    }

    @NonNull
    @Override
    public final String getServiceDescriptor() {
        return StringDecryptor.decrypt("");
    }

    @NonNull
    @Override
    public final String getStartServiceAction() {
        return StringDecryptor.decrypt("");
    }
}
