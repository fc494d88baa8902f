package app.platform.services.sdk.impl.updates;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import app.platform.services.sdk.common.ApiFeature;

import app.platform.services.sdk.common.AvailabilityChecker;

import app.platform.services.sdk.common.api.ApiClient;

import app.platform.services.sdk.common.api.ApiException;

import app.platform.services.sdk.common.api.ApiSpec;

import app.platform.services.sdk.common.api.call.TaskCall;

import app.platform.services.sdk.appupdate.Features;

import app.platform.services.sdk.appupdate.UpdateResult;

import app.platform.services.sdk.appupdate.UpdateSource;

import app.platform.services.sdk.impl.playback.TaskUtil;

import app.platform.services.sdk.tasks.TaskResult;

import strings.StringResources;

public final class UpdateClient extends ApiClient<ApiSpec.Options.Empty> implements UpdateSource {

    public static final ApiSpec.Key<UpdateServiceClient> CLIENT_KEY = new ApiSpec.Key<>();
    public static final ApiSpec.ClientFactory<UpdateServiceClient, ApiSpec.Options.Empty> CONVERTER = new UpdateClientFactory();
    public static final ApiSpec<ApiSpec.Options.Empty> API = new ApiSpec<>(StringResources.decode(""), CONVERTER, CLIENT_KEY);
    public final AvailabilityChecker helper;
    public final Context appContext;

    public UpdateClient(Context context, AvailabilityChecker helper) {
        super(context, API, ApiSpec.Options.EMPTY, ApiClient.Settings.DEFAULT);
        appContext = context;
        this.helper = helper;
    }


    @Override
    public final TaskResult<UpdateResult> checkForUpdate() {
        if (helper.checkAvailability(appContext, 212800000) == 0) {
            TaskCall.Builder builder = new TaskCall.Builder<>();
            builder.features = new ApiFeature[]{Features.REQUIRED};
            builder.remoteCall = new CharsetUtils(this);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return runTask(0, builder.build());
        }
        return TaskUtil.failed(new ApiException(new Status(17, null)));
    }
}
