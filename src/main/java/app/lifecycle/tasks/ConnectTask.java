/*
 * Loads the remote session service for the client and then starts tracking on it, using a
 * SessionInfo built from the local and remote module versions. performCall is where the
 * client.service field read by the other tasks gets assigned. If loading yields null, it logs a
 * warning and stops without starting tracking. Any exception in the sequence is caught and passed
 * to the client's logException instead of being thrown.
 */
package app.lifecycle.tasks;

import com.google.android.gms.dynamic.ObjectWrapper;
import support.util.ParcelUtils;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ConnectTask extends RemoteTask {
    public final MeasurementClient client;
    public final Context context;
    public final Bundle extras;
    public final String moduleName;
    public final String packageName;

    public ConnectTask(MeasurementClient measurementClient, String str, String str2, Context context, Bundle bundle) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.packageName = str;
        this.moduleName = str2;
        this.context = context;
        this.extras = bundle;
    }

    @Override
    public final void performCall() {
        try {
            String str;
            String str2;
            String str3;
            // The identifiers are only passed on when the check on both strings holds
            if (MeasurementClient.isMissingDependency(this.packageName, this.moduleName)) {
                str2 = this.client.tag;
                str3 = this.packageName;
                str = this.moduleName;
            } else {
                str = null;
                str2 = null;
                str3 = null;
            }
            ParcelUtils.checkNotNull(this.context);
            // The result is stored on the client before the null check, so a failed load leaves
            // client.service null for later tasks.
            this.client.service = this.client.loadRemoteService(this.context);
            if (this.client.service == null) {
                Log.w(this.client.tag, StringDecryptor.decrypt(""));
                return;
            }
            int firstVersion = DynamiteModule.getLocalVersion(this.context, StringDecryptor.decrypt(""));
            int secondVersion = DynamiteModule.getRemoteVersion(this.context, StringDecryptor.decrypt(""));
            // The larger of the two versions is sent. For example, local 3 and remote 5 give 5,
            // and the flag that follows is false because it is true only when the local version is
            // newer.
            int max = Math.max(firstVersion, secondVersion);
            SessionInfo sessionInfo = new SessionInfo(61000L, max, secondVersion < firstVersion, str2, str3, str, this.extras, Preconditions.fromContext(this.context));
            SessionService sessionService = this.client.service;
            ParcelUtils.checkNotNull(sessionService);
            Context context = this.context;
            sessionService.startTracking(ObjectWrapper.wrap(context), sessionInfo, this.startTime);
        } catch (Exception e) {
            this.client.logException(e, true, false);
        }
    }
}
