/*
 * Implements Api.Client and ServiceConnection with fixed answers: minimum APK version zero, an
 * empty feature array, no connection token, no required scopes, and no account, sign-in or Play
 * services requirement. The connection methods do no work and end by throwing a
 * NullPointerException through throw null. These are the service callbacks, connect,
 * setTokenAndDisconnect, isConnected, isConnecting and getConnectedDescriptor. getRemoteService
 * and setConnectionListener accept their arguments and do nothing.
 */
package api.client.result;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import shared.util.ParcelUtils;
import app.account.service.AccountAccessor;
import app.account.service.ServiceClient;
import com.google.android.gms.common.Feature;
import api.client.scope.Api;

public final class ClientStub implements Api.Client, ServiceConnection {
    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final void onServiceConnected(@NonNull ComponentName componentName, @NonNull IBinder iBinder) {
        // Throwing null raises a NullPointerException, so any service binding that reaches this
        // callback fails.
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@NonNull ComponentName componentName) {
        throw null;
    }

    @Override
    @WorkerThread
    public final void connect(@NonNull ServiceClient.ResultCallback resultCallback) {
        // The Thread.currentThread() result is discarded, so the call has no effect before the
        // throw.
        Thread.currentThread();
        throw null;
    }

    @Override
    @WorkerThread
    public final void setTokenAndDisconnect(@NonNull String str) {
        Thread.currentThread();
        throw null;
    }

    @Override
    @NonNull
    public final Feature[] getFeatures() {
        // A new zero-length array is allocated on each call.
        return new Feature[0];
    }

    @Override
    @Nullable
    public final String getConnectionToken() {
        return null;
    }

    @Override // api.client.scope.Api.Client
    @NonNull
    public final String getConnectedDescriptor() {
        // If checkNotNull returns normally, the following throw null still ends the method with a
        // NullPointerException.
        ParcelUtils.checkNotNull(null);
        throw null;
    }

    @Override
    @NonNull
    public final Set<Scope> getRequiredScopes() {
        // Collections.emptySet returns an immutable set, so callers cannot add scopes to it.
        return Collections.emptySet();
    }

    /**
     * Empty body: the accessor and scope set are ignored.
     */
    @Override
    public final void getRemoteService(@Nullable AccountAccessor accountAccessor, @Nullable Set<Scope> set) {
    }

    @Override
    @WorkerThread
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    @WorkerThread
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isAccountRequired() {
        return false;
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final boolean isGooglePlayServicesRequired() {
        return false;
    }

    @Override // api.client.scope.Api.Client
    public final void setConnectionListener(@NonNull ServiceClient.Marker marker) {
    }
}
