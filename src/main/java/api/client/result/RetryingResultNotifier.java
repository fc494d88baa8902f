/*
 * Waits for a task to finish and, when the manager allows calls and any global connection params
 * are enabled, builds a ServiceInfo record of the outcome. The record is wrapped in a
 * TelemetryEvent and posted to the manager's handler. The client is looked up by key in the
 * manager's map, and only a ServiceClient is reported. findConfig checks whether the resolved
 * service's config covers this apiId; its answer can drop the report or override the timing flag
 * and the level.
 */
package api.client.result;

import helpers.checks.ParcelUtils;
import app.error.dialog.ConnectionResult;
import api.client.scope.ApiException;
import app.account.service.ConfigManager;
import app.account.service.ConnectionParams;
import app.account.service.ParcelConfig;
import app.account.service.ResponseData;
import app.account.service.ServiceClient;
import app.account.service.ServiceInfo;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Status;

import tasks.core.OnCompleteListener;
import tasks.core.Task;

public final class RetryingResultNotifier<T> implements OnCompleteListener<T> {
    public final int apiId;
    public final ApiClientManager manager;
    public final ClientKey<?> clientKey;
    public final long delayMillis;
    public final long startElapsedMillis;

    @Nullable
    public static ParcelConfig findConfig(ClientConnectionManager<?> clientConnectionManager, ServiceClient<?> serviceClient, int i) {
        ParcelConfig parcelConfig;
        ResponseData responseData = serviceClient.resolvedService;
        if (responseData == null) {
            parcelConfig = null;
        } else {
            parcelConfig = responseData.resolution;
        }
        if (!(parcelConfig == null || !parcelConfig.enabled)) {
            int[] iArr = parcelConfig.scopeIds;
            if (iArr == null) {
                iArr = parcelConfig.extraIds;
                if (iArr != null && ParcelUtils.contains(iArr, i)) {
                    return null;
                }
            } else if (!ParcelUtils.contains(iArr, i)) {
                return null;
            }
            if (clientConnectionManager.failureCount < parcelConfig.version) {
                return parcelConfig;
            }
        }
        return null;
    }

    @Override
    @WorkerThread
    public final void onComplete(@NonNull Task<T> task) {
        // Nothing is reported when calls are disallowed or when params exist but are disabled;
        // absent params still allow a report.
        if (!this.manager.isCallAllowed()) {
            return;
        }
        ConnectionParams connectionParams = ConfigManager.getInstance().config;
        if (connectionParams != null && !connectionParams.enabled) {
            return;
        }
        ApiClientManager apiClientManager = this.manager;
        ClientKey<?> clientKey = this.clientKey;
        ClientConnectionManager clientConnectionManager2 = (ClientConnectionManager) apiClientManager.clientsByKey.get(clientKey);
        // Without a registered client that is a ServiceClient, nothing is sent.
        if (clientConnectionManager2 != null && (clientConnectionManager2.apiClient instanceof ServiceClient)) {
            ServiceClient serviceClient = (ServiceClient) clientConnectionManager2.apiClient;
            boolean z = true;
            int i = 0;
            // Timing is reported only for a positive delay, and only if the params are ready or a
            // matching config allows it.
            boolean z2 = this.delayMillis > 0;
            int i5 = serviceClient.apiLevel;
            int i9;
            int i6;
            int i8;
            if (connectionParams != null) {
                z2 &= connectionParams.ready;
                i6 = connectionParams.priority;
                i8 = connectionParams.level;
                i9 = connectionParams.type;
                boolean z3 = serviceClient.resolvedService != null;
                if (z3 && !serviceClient.isConnecting()) {
                    // No matching config for this call means nothing is reported.
                    ParcelConfig findConfig = findConfig(clientConnectionManager2, serviceClient, this.apiId);
                    if (findConfig != null) {
                        // With a config, timing stays on only when the config is secure and the
                        // delay is positive, and the ready flag is ignored; the config's version
                        // replaces the params level.
                        if (!findConfig.secure || this.delayMillis <= 0) {
                            z = false;
                        }
                        z2 = z;
                        i8 = findConfig.version;
                    } else {
                        return;
                    }
                }
            } else {
                // Without params the defaults are type 0, priority 5000 and level 100, and the
                // timing flag rests on the delay alone.
                i9 = 0;
                i6 = 5000;
                i8 = 100;
            }
            apiClientManager = this.manager;
            int i2;
            // Status code is 0 on success, 100 on cancellation and 101 on a failure that is not an
            // ApiException. The error code stays 0 on success and is -1 unless an ApiException
            // status carries a ConnectionResult.
            if (task.isSuccessful()) {
                i2 = 0;
            } else if (task.isCanceled()) {
                i = -1;
                i2 = 100;
            } else {
                Exception e = task.getException();
                if (e instanceof ApiException) {
                    Status status = ((ApiException) e).status;
                    i2 = status.getStatusCode();
                    com.google.android.gms.common.ConnectionResult connectionResult = status.getConnectionResult();
                    if (connectionResult != null) {
                        i = connectionResult.getErrorCode();
                    } else {
                        i = -1;
                    }
                } else {
                    i2 = 101;
                    i = -1;
                }
            }
            long j;
            long currentTimeMillis;
            int i4;
            // Example: a start at 1000 ms and a current elapsedRealtime of 1350 ms report 350.
            // With timing off, delay and wall time are 0 and elapsed is -1.
            if (z2) {
                j = this.delayMillis;
                currentTimeMillis = System.currentTimeMillis();
                i4 = (int) (SystemClock.elapsedRealtime() - this.startElapsedMillis);
            } else {
                j = 0;
                currentTimeMillis = 0;
                i4 = -1;
            }
            // Arguments in order: api id, status code, error code, delay, wall time, two nulls,
            // the client's api level and elapsed time.
            ServiceInfo serviceInfo = new ServiceInfo(this.apiId, i2, i, j, currentTimeMillis, null, null, i5, i4);
            Handler handler = apiClientManager.handler;
            // Sent as message 18, with the params type, the priority widened to long and the level
            // packed into the event.
            handler.sendMessage(handler.obtainMessage(18, new TelemetryEvent(serviceInfo, i9, (long) i6, i8)));
        }
    }

    /**
     * j is the delay, and j2 is the elapsedRealtime start that the elapsed time is measured from.
     */
    public RetryingResultNotifier(ApiClientManager apiClientManager, int i, ClientKey<?> clientKey, long j, long j2) {
        this.manager = apiClientManager;
        this.apiId = i;
        this.clientKey = clientKey;
        this.delayMillis = j;
        this.startElapsedMillis = j2;
    }
}
