/*
 * Google API client for the App Set ID. getAppSetId first checks that Google Play services is
 * available at a minimum version. If it is, the method submits a request whose remote work is done
 * by RemoteCallAdapter; otherwise it returns a failed task.
 */
package app.platform.services.sdk.impl.updates;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.Feature;

import app.error.dialog.ServiceAvailability;

import api.client.scope.GoogleApi;

import api.client.scope.ApiException;

import api.client.scope.Api;

import api.client.result.ApiMethod;

import app.set.internal.AppSetClient;

import sdk.services.client.core.appset.ResultParcel;

import sdk.services.client.core.appset.AppSetIdClient;

import app.core.internal.Preconditions;
import app.set.internal.ClientFactory;
import app.set.internal.RemoteCallAdapter;

import tasks.core.Task;

import strings.StringResources;

public final class UpdateClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {

    public static final Api.ClientKey<AppSetClient> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<AppSetClient, Api.ApiOptions.NoOptions> CONVERTER = new ClientFactory();
    /**
     * Ties the API's name to the client builder and key, so GoogleApi can build and look up the
     * AppSetClient connection.
     */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>(StringResources.decode(""), CONVERTER, CLIENT_KEY);
    public final ServiceAvailability helper;
    public final Context appContext;

    public UpdateClient(Context context, ServiceAvailability helper) {
        super(context, API, Api.ApiOptions.DEFAULT_OPTIONS, GoogleApi.CallSettings.DEFAULT_SETTINGS);
        appContext = context;
        this.helper = helper;
    }


    @Override
    public final Task<ResultParcel> getAppSetId() {
        // A result of 0 means available, and any other result skips the request.
        if (helper.isGooglePlayServicesAvailable(appContext, 212800000) == 0) {
            ApiMethod.Builder builder = new ApiMethod.Builder<>();
            builder.features = sdk.services.client.core.appset.ServiceApi.features;
            builder.consumer = new RemoteCallAdapter(this);
            // No automatic resolution is attempted, so errors come back through the returned task.
            builder.autoResolve = false;
            builder.featureVersion = 27601;
            return submitRequest(0, builder.build());
        }
        // Status 17 is one of the codes that ErrorMapper sends to its fallback client's
        // getAppSetId instead of failing.
        return Preconditions.forException(new ApiException(new Status(17, null)));
    }
}
