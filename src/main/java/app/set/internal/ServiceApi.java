/*
 * GoogleApi-based app set ID client. The static API, client key and ClientFactory describe the
 * remote service. getAppSetId either fails fast when the availability check rejects the device or
 * submits a remote call built around RemoteCallAdapter.
 */
package app.set.internal;

import api.client.scope.Api;
import api.client.scope.ApiException;
import api.client.scope.GoogleApi;
import app.core.internal.Preconditions;
import sdk.services.client.core.appset.AppSetIdClient;
import sdk.services.client.core.appset.ResultParcel;
import com.google.android.gms.common.Feature;
import app.error.dialog.ServiceAvailability;
import api.client.result.ApiMethod;
import tasks.core.Task;

import app.listeners.StringDecryptor;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class ServiceApi extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    public static final Api.ClientKey<AppSetClient> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<AppSetClient, Api.ApiOptions.NoOptions> CONVERTER = new ClientFactory();
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>(StringDecryptor.decrypt(""), CONVERTER, CLIENT_KEY);

    public final Context appContext;
    public final ServiceAvailability availability;

    public ServiceApi(Context context, ServiceAvailability availability) {
        super(context, API, Api.ApiOptions.DEFAULT_OPTIONS, GoogleApi.CallSettings.DEFAULT_SETTINGS);
        this.appContext = context;
        this.availability = availability;
    }

    @Override
    public final Task<ResultParcel> getAppSetId() {
        // Any nonzero result from the availability check, called with 212800000 as its version
        // argument, returns an already-failed task with status code 17 and makes no remote call.
        if (this.availability.isGooglePlayServicesAvailable(this.appContext, 212800000) != 0) {
            Status status = new Status(17, (String) null);
            return Preconditions.forException(new ApiException(status));
        }
        
        ApiMethod.Builder builder = new ApiMethod.Builder<>();
        // The required features come from the sdk ServiceApi class, not from this class of the
        // same name.
        builder.features = sdk.services.client.core.appset.ServiceApi.features;
        builder.consumer = new RemoteCallAdapter(this);
        builder.autoResolve = false;
        builder.featureVersion = 27601;
        
        // submitRequest hands the built method to the GoogleApi base class; its consumer is the
        // RemoteCallAdapter that wraps this instance.
        return submitRequest(0, builder.build());
    }
}
