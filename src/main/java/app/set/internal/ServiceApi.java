package app.set.internal;

import app.platform.services.base.client.BinderToQxConverter;
import app.platform.services.base.client.Features;
import app.platform.services.base.client.SignInResult;
import com.google.android.gms.common.Feature;
import app.error.dialog.ServiceAvailability;
import app.platform.services.base.common.api.ApiCallException;
import app.platform.services.base.common.api.ApiSpec;
import app.platform.services.base.common.api.RemoteApi;
import OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oO.result.ApiMethod;
import app.platform.services.base.features.util.TaskFactory;
import app.platform.services.base.tasks.PendingTask;

import app.listeners.StringDecryptor;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class ServiceApi extends RemoteApi<ApiSpec.ApiOptions.NoOptions> implements BinderToQxConverter {
    public static final ApiSpec.ClientKey<AppSetClient> CLIENT_KEY = new ApiSpec.ClientKey<>();
    public static final ApiSpec.AbstractClientBuilder<AppSetClient, ApiSpec.ApiOptions.NoOptions> CONVERTER = new ClientFactory();
    public static final ApiSpec<ApiSpec.ApiOptions.NoOptions> API = new ApiSpec<>(StringDecryptor.decrypt(""), CONVERTER, CLIENT_KEY);

    public final Context appContext;
    public final ServiceAvailability availability;

    public ServiceApi(Context context, ServiceAvailability availability) {
        super(context, API, ApiSpec.ApiOptions.NO_OPTIONS, RemoteApi.Settings.DEFAULT_SETTINGS);
        this.appContext = context;
        this.availability = availability;
    }

    @Override
    public final PendingTask<SignInResult> requestSignIn() {
        if (this.availability.isGooglePlayServicesAvailable(this.appContext, 212800000) != 0) {
            Status status = new Status(17, (String) null);
            return TaskFactory.failedTask(new ApiCallException(status));
        }
        
        ApiMethod.Builder builder = new ApiMethod.Builder<>();
        builder.features = new Feature[]{Features.FEATURE};
        builder.remoteCall = new RemoteCallAdapter(this);
        builder.autoResolve = false;
        builder.requestCode = 27601;
        
        return dispatchCall(0, builder.build());
    }
}
