/*
 * Manages one API client's connection on the host handler's thread. It builds the client, and a
 * sign-in client when one is needed, from a GoogleApi. It holds calls in a queue until the client
 * is connected and ready, then runs them. enqueue sends each call to tryExecute, which checks the
 * call's required features against what the client reports. Calls that cannot run yet stay in
 * pendingCalls until flushPendingCalls retries them after handleConnected. Connection callbacks
 * that arrive off the handler's looper are posted back onto it. Timeouts, heartbeats and feature
 * retries are delayed handler messages keyed by clientKey or a ClientKeyPair, so removeMessages
 * can cancel them.
 */
package api.client.result;

import app.error.dialog.ConnectionResult;
import com.google.android.gms.common.Feature;
import api.client.scope.DeprecatedClientBuilder;
import api.client.scope.GoogleApi;
import api.client.scope.LegacyResultCallback;
import api.client.scope.UnsupportedFeatureException;
import api.client.scope.Api.AbstractClientBuilder;
import api.client.scope.Api;
import api.client.scope.Api.ApiOptions;
import app.account.service.ClientSettings;
import app.account.service.ServiceClient;
import app.signin.client.service.SigninServiceClient;
import app.signin.client.InitTask;
import app.ads.parcel.SignInClientImpl;
import tasks.core.TaskCompletionSource;

import support.checks.ParcelUtils;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;

public final class ClientConnectionManager<O extends ApiOptions> implements DeprecatedClientBuilder, LegacyResultCallback {
    /**
     * Set by handleSuspended, and by onConnectionFailed for error code 18. While it is true,
     * onConnectionFailed leaves queued calls waiting for message 9 instead of failing them, and
     * cancelTimeouts removes messages 9 and 11 for this key.
     */
    public boolean timeoutScheduled;
    public final ApiClientManager host;
    /**
     * Calls waiting for a connection or for a missing feature, in arrival order. flushPendingCalls
     * and dispatchFailure drain it.
     */
    public final Queue<ApiCall> pendingCalls;
    public final Set<Placeholder> pendingListeners;
    /**
     * Listener registrations keyed by holder. tryDisconnectIdle refuses to disconnect while this
     * map is non-empty, and releaseAll enqueues a removal for each key.
     */
    public final Map<ListenerHolder<?>, EmptyHolder> apiResults;
    /**
     * One entry per missing feature awaiting a retry. tryExecute finds entries by equality, so a
     * second call missing the same feature reschedules the existing entry instead of adding
     * another.
     */
    public final List<ClientKeyPair> pendingRetries;
    @Nullable
    public ConnectionResult failureResult;
    public int failureCount;
    public final Api.Client apiClient;
    public final ClientKey<O> clientKey;
    public final PendingResultTracker statusTracker;
    /**
     * Passed to the host whenever a failure is reported or resolution is attempted, so the host
     * can tell which client it came from.
     */
    public final int clientId;
    @Nullable
    public final SignInClient signInClient;

    @WorkerThread
    public ClientConnectionManager(ApiClientManager apiClientManager, GoogleApi googleApi) {
        this.host = apiClientManager;
        this.pendingCalls = new LinkedList();
        this.pendingListeners = new HashSet();
        this.apiResults = new HashMap();
        this.pendingRetries = new ArrayList();
        this.failureResult = null;
        this.failureCount = 0;
        // The client is built on the host handler's looper, so its callbacks can arrive on the
        // same thread that the checkHandlerThread guards require.
        Looper looper = apiClientManager.handler.getLooper();
        ClientSettings settings = googleApi.createSettingsBuilder().build();
        AbstractClientBuilder abstractClientBuilder = googleApi.api.clientBuilder;
        ParcelUtils.checkNotNull(abstractClientBuilder);
        // This manager is passed twice, as both the connection callback and the failure callback,
        // so every client event lands in the handlers below.
        Api.Client client = abstractClientBuilder.buildClient(googleApi.context, looper, settings, googleApi.options, this, this);
        String str = googleApi.attributionTag;
        // The attribution tag is copied only onto ServiceClient implementations; other client
        // types keep no tag.
        if (str != null && (client instanceof ServiceClient)) {
            ((ServiceClient) client).attributionTag = str;
        }
        if (str != null && (client instanceof ClientStub)) {
            Objects.requireNonNull((ClientStub) client);
        }
        this.apiClient = client;
        this.clientKey = googleApi.apiKey;
        this.statusTracker = new PendingResultTracker();
        this.clientId = googleApi.id;
        if (this.apiClient.requiresSignIn()) {
            Context context = apiClientManager.applicationContext;
            Handler handler = apiClientManager.handler;
            // The sign-in client gets its own freshly built settings instead of the instance
            // already given to the main client.
            this.signInClient = new SignInClient(context, handler, googleApi.createSettingsBuilder().build());
        } else {
            this.signInClient = null;
        }
    }

    /**
     * Returns the first required feature that the client lacks, or offers at a lower version. A
     * null result means every requirement is met, which includes a null or empty input. Example:
     * the client reports ("x", 3). A requirement ("x", 4) is returned, ("x", 3) passes, and ("y",
     * 1) is returned because the client does not report it.
     */
    @Nullable
    @WorkerThread
    public final Feature findMissingFeature(@Nullable Feature[] featureInfoArr) {
        if (featureInfoArr != null && featureInfoArr.length != 0) {
            Feature[] availableFeatures = this.apiClient.getFeatures();
            // A null feature list counts as no features, so any non-empty requirement will report
            // a missing feature.
            if (availableFeatures == null) {
                availableFeatures = new Feature[0];
            }
            int length = availableFeatures.length;
            // Builds a name-to-version lookup table. If a name appears twice, the later version
            // overwrites the earlier one.
            Map arrayMap = new ArrayMap(length);
            for (int i = 0; i < length; i++) {
                Feature featureInfo = availableFeatures[i];
                arrayMap.put(featureInfo.getName(), featureInfo.getVersion());
            }
            // The order of the required array decides which missing feature is reported when
            // several are missing.
            for (Feature featureInfo2 : featureInfoArr) {
                Long l = (Long) arrayMap.get(featureInfo2.getName());
                if (l == null || l.longValue() < featureInfo2.getVersion()) {
                    return featureInfo2;
                }
            }
        }
        return null;
    }

    @WorkerThread
    public final void processSignInResult(ConnectionResult connectionResult) {
        Iterator<Placeholder> it = this.pendingListeners.iterator();
        if (it.hasNext()) {
            Placeholder next = it.next();
            if (ParcelUtils.equal(connectionResult, ConnectionResult.SUCCESS)) {
                this.apiClient.getConnectedDescriptor();
            }
            Objects.requireNonNull(next);
            throw null;
        }
        this.pendingListeners.clear();
    }

    @WorkerThread
    public final void failPendingWithStatus(Status status) {
        ParcelUtils.checkHandlerThread(this.host.handler);
        dispatchFailure(status, null, false);
    }

    @WorkerThread
    public final void dispatchFailure(@Nullable Status status, @Nullable Exception exc, boolean z) {
        ParcelUtils.checkHandlerThread(this.host.handler);
        // exactly one of status and exception must be given
        if ((status == null) == (exc == null)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        // Removal goes through the iterator so the queue can shrink safely during the traversal.
        Iterator<ApiCall> it = this.pendingCalls.iterator();
        while (it.hasNext()) {
            ApiCall apiCall = it.next();
            if (z && apiCall.statusCode != 2) {
                continue;
            }
            if (status != null) {
                apiCall.setFailure(status);
            } else {
                apiCall.fail(exc);
            }
            it.remove();
        }
    }

    @WorkerThread
    public final void handleSuspended(int i) {
        clearFailureResult();
        this.timeoutScheduled = true;
        PendingResultTracker pendingResultTracker = this.statusTracker;
        String connectionToken = this.apiClient.getConnectionToken();
        Objects.requireNonNull(pendingResultTracker);
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
        // Only causes 1 and 3 add their own text to the message; any other value adds nothing.
        if (i == 1) {
            sb.append(StringDecryptor.decrypt(""));
        } else if (i == 3) {
            sb.append(StringDecryptor.decrypt(""));
        }
        // The token is appended only when the client supplies one.
        if (connectionToken != null) {
            sb.append(StringDecryptor.decrypt(""));
            sb.append(connectionToken);
        }
        pendingResultTracker.cancelAll(true, new Status(20, sb.toString()));
        Handler handler = this.host.handler;
        Message obtain = Message.obtain(handler, 9, this.clientKey);
        Objects.requireNonNull(this.host);
        handler.sendMessageDelayed(obtain, 5000L);
        Handler handler2 = this.host.handler;
        Message obtain2 = Message.obtain(handler2, 11, this.clientKey);
        Objects.requireNonNull(this.host);
        handler2.sendMessageDelayed(obtain2, 120000L);
        // Clears the cached error codes so the next connect() asks for availability again instead
        // of reusing an old answer.
        this.host.connectionHelper.codeCache.clear();
        Iterator<EmptyHolder> it = this.apiResults.values().iterator();
        if (it.hasNext()) {
            Objects.requireNonNull(it.next());
            throw null;
        }
    }

    /**
     * Removes any pending message 12 for this key before posting a new one, so at most one is
     * outstanding. The delay restarts from now, using host.reconnectDelayMillis.
     */
    public final void scheduleHeartbeat() {
        this.host.handler.removeMessages(12, this.clientKey);
        Handler handler = this.host.handler;
        handler.sendMessageDelayed(handler.obtainMessage(12, this.clientKey), this.host.reconnectDelayMillis);
    }

    @WorkerThread
    public final void cancelTimeouts() {
        if (this.timeoutScheduled) {
            this.host.handler.removeMessages(11, this.clientKey);
            this.host.handler.removeMessages(9, this.clientKey);
            this.timeoutScheduled = false;
        }
    }

    @WorkerThread
    public final boolean tryExecute(ApiCall apiCall) {
        if (!(apiCall instanceof SimpleApiCall)) {
            runCall(apiCall);
            return true;
        }
        SimpleApiCall simpleApiCall = (SimpleApiCall) apiCall;
        Feature findMissingFeature = this.findMissingFeature(simpleApiCall.getRequiredFeatures(this));
        if (findMissingFeature == null) {
            runCall(apiCall);
            return true;
        }
        // The warning names the client class, the missing feature and its required version. The
        // builder capacity is only an initial size hint.
        String name = this.apiClient.getClass().getName();
        String str = findMissingFeature.getName();
        long version = findMissingFeature.getVersion();
        StringBuilder sb = new StringBuilder(name.length() + 77 + String.valueOf(str).length());
        sb.append(name);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(str);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(version);
        sb.append(StringDecryptor.decrypt(""));
        Log.w(StringDecryptor.decrypt(""), sb.toString());
        // A call waits only when the host is running and the call says it requires its features.
        // Otherwise it fails at once.
        if (this.host.running && simpleApiCall.requiresFeatures(this)) {
            ClientKeyPair clientKeyPair = new ClientKeyPair(this.clientKey, findMissingFeature);
            int indexOf = this.pendingRetries.indexOf(clientKeyPair);
            // For a retry that already exists, only its 5000 ms message 15 is restarted; its
            // 120000 ms message 16 keeps its original deadline.
            if (indexOf >= 0) {
                ClientKeyPair clientKeyPair2 = this.pendingRetries.get(indexOf);
                this.host.handler.removeMessages(15, clientKeyPair2);
                Handler handler = this.host.handler;
                Message obtain = Message.obtain(handler, 15, clientKeyPair2);
                Objects.requireNonNull(this.host);
                handler.sendMessageDelayed(obtain, 5000L);
            } else {
                // On the first miss, the entry is recorded and both messages are posted. A
                // ConnectionResult with code 2 is then offered to the connection policy, and to
                // host resolution if the policy declines.
                this.pendingRetries.add(clientKeyPair);
                Handler handler2 = this.host.handler;
                Message obtain2 = Message.obtain(handler2, 15, clientKeyPair);
                Objects.requireNonNull(this.host);
                handler2.sendMessageDelayed(obtain2, 5000L);
                Handler handler3 = this.host.handler;
                Message obtain3 = Message.obtain(handler3, 16, clientKeyPair);
                Objects.requireNonNull(this.host);
                handler3.sendMessageDelayed(obtain3, 120000L);
                ConnectionResult connectionResult = new ConnectionResult(2, null);
                if (!tryReportResult(connectionResult)) {
                    this.host.tryStartResolution(connectionResult, this.clientId);
                }
            }
            return false;
        }
        simpleApiCall.fail(new UnsupportedFeatureException(findMissingFeature));
        return true;
    }

    @WorkerThread
    public final boolean tryReportResult(@NonNull ConnectionResult connectionResult) {
        synchronized (ApiClientManager.lock) {
            if (this.host.connectionPolicy != null && this.host.keysPending.contains(this.clientKey)) {
                ErrorDialogCallback errorDialogCallback = this.host.connectionPolicy;
                int i = this.clientId;
                Objects.requireNonNull(errorDialogCallback);
                ConnectionResultWrapper connectionResultWrapper = new ConnectionResultWrapper(connectionResult, i);
                if (errorDialogCallback.pendingResult.compareAndSet(null, connectionResultWrapper)) {
                    errorDialogCallback.handler.post(new ResolutionRunnable(errorDialogCallback, connectionResultWrapper));
                }
                return true;
            }
            return false;
        }
    }

    @WorkerThread
    public final void clearFailureResult() {
        ParcelUtils.checkHandlerThread(this.host.handler);
        this.failureResult = null;
    }

    @WorkerThread
    public final boolean tryDisconnectIdle(boolean z) {
        ParcelUtils.checkHandlerThread(this.host.handler);
        if (!this.apiClient.isConnected() || this.apiResults.size() != 0) {
            return false;
        }
        PendingResultTracker pendingResultTracker = this.statusTracker;
        // The inner expression is true when either tracker collection still has entries.
        if (!((pendingResultTracker.basePendingResults.isEmpty() && pendingResultTracker.taskCompletionSources.isEmpty()) ? false : true)) {
            this.apiClient.setTokenAndDisconnect(StringDecryptor.decrypt(""));
            return true;
        }
        if (z) {
            scheduleHeartbeat();
            return false;
        }
        return false;
    }

    @WorkerThread
    public final void connect() {
        ParcelUtils.checkHandlerThread(this.host.handler);
        if (this.apiClient.isConnected() || this.apiClient.isConnecting()) {
            return;
        }
        try {
            ApiClientManager apiClientManager = this.host;
            int checkAvailability = apiClientManager.connectionHelper.resolveErrorCode(apiClientManager.applicationContext, this.apiClient);
            if (checkAvailability != 0) {
                ConnectionResult connectionResult = new ConnectionResult(checkAvailability, null);
                String str = StringDecryptor.decrypt("");
                String name = this.apiClient.getClass().getName();
                String connectionResult2 = connectionResult.toString();
                StringBuilder sb = new StringBuilder(name.length() + 35 + connectionResult2.length());
                sb.append(StringDecryptor.decrypt(""));
                sb.append(name);
                sb.append(StringDecryptor.decrypt(""));
                sb.append(connectionResult2);
                Log.w(str, sb.toString());
                onConnectionFailed(connectionResult, null);
                return;
            }
        } catch (IllegalStateException e2) {
            onConnectionFailed(new ConnectionResult(10), e2);
            return;
        }
        Api.Client client = this.apiClient;
        ResultDispatcher resultDispatcher = new ResultDispatcher(this.host, client, this.clientKey);
        if (client.requiresSignIn()) {
            SignInClient signInClient = this.signInClient;
            ParcelUtils.checkNotNull(signInClient);
            InitTask signInClientCallbacks = signInClient.clientCallbacks;
            // Any earlier sign-in client is disconnected before it is replaced, so at most one
            // stays live.
            if (signInClientCallbacks != null) {
                ((ServiceClient) signInClientCallbacks).disconnect();
            }
            // The session id comes from the identity hash of this SignInClient instance.
            signInClient.settings.sessionId = System.identityHashCode(signInClient);
            AbstractClientBuilder abstractClientBuilder = signInClient.clientBuilder;
            Context context = signInClient.context;
            Looper looper = signInClient.handler.getLooper();
            ClientSettings clientSettings = signInClient.settings;
            signInClient.clientCallbacks = (InitTask) abstractClientBuilder.buildClient(context, looper, clientSettings, clientSettings.options, signInClient, signInClient);
            signInClient.workerCallback = resultDispatcher;
            Set<Scope> set = signInClient.scopes;
            // With no scopes, a FailureNotifier is posted instead of connecting the sign-in
            // client.
            if (set == null || set.isEmpty()) {
                signInClient.handler.post(new FailureNotifier(signInClient));
            } else {
                ServiceClient serviceClient = (SignInClientImpl) signInClient.clientCallbacks;
                serviceClient.connect();
            }
        }
        // The main client connects whether or not the sign-in branch ran.
        try {
            this.apiClient.connect(resultDispatcher);
        } catch (SecurityException e) {
            onConnectionFailed(new ConnectionResult(10), e);
        }
    }

    @WorkerThread
    public final void enqueue(ApiCall apiCall) {
        ParcelUtils.checkHandlerThread(this.host.handler);
        if (this.apiClient.isConnected()) {
            if (tryExecute(apiCall)) {
                scheduleHeartbeat();
                return;
            } else {
                this.pendingCalls.add(apiCall);
                return;
            }
        }
        this.pendingCalls.add(apiCall);
        ConnectionResult connectionResult = this.failureResult;
        if (connectionResult != null && connectionResult.hasResolution()) {
            onConnectionFailed(this.failureResult, null);
        } else {
            connect();
        }
    }

    @WorkerThread
    public final void releaseAll() {
        ParcelUtils.checkHandlerThread(this.host.handler);
        Status status = ApiClientManager.interruptedStatus;
        failPendingWithStatus(status);
        PendingResultTracker pendingResultTracker = this.statusTracker;
        Objects.requireNonNull(pendingResultTracker);
        pendingResultTracker.cancelAll(false, status);
        for (ListenerHolder listenerHolder : this.apiResults.keySet().toArray(new ListenerHolder[0])) {
            enqueue(new RemoveListenerCall(listenerHolder, new TaskCompletionSource()));
        }
        processSignInResult(new ConnectionResult(4));
        if (this.apiClient.isConnected()) {
            this.apiClient.setConnectionListener(new ClientHolder(this));
        }
    }

    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult, @Nullable Exception exc) {
        ParcelUtils.checkHandlerThread(this.host.handler);
        SignInClient signInClient = this.signInClient;
        if (signInClient != null) {
            InitTask signInClientCallbacks = signInClient.clientCallbacks;
            if (signInClientCallbacks != null) {
                ((ServiceClient) signInClientCallbacks).disconnect();
            }
        }
        clearFailureResult();
        this.host.connectionHelper.codeCache.clear();
        processSignInResult(connectionResult);
        // For a SigninServiceClient with any code but 24, the host is marked disabled and message
        // 19 is posted after 300000 ms.
        if ((this.apiClient instanceof SigninServiceClient) && connectionResult.errorCode != 24) {
            ApiClientManager apiClientManager = this.host;
            apiClientManager.isDisabled = true;
            Handler handler = apiClientManager.handler;
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }
        if (connectionResult.errorCode == 4) {
            failPendingWithStatus(ApiClientManager.clientDisconnectedStatus);
        } else if (this.pendingCalls.isEmpty()) {
            this.failureResult = connectionResult;
        } else if (exc != null) {
            ParcelUtils.checkHandlerThread(this.host.handler);
            dispatchFailure(null, exc, false);
        } else if (!this.host.running) {
            Status buildErrorStatus = ApiClientManager.buildErrorStatus(this.clientKey, connectionResult);
            ParcelUtils.checkHandlerThread(this.host.handler);
            dispatchFailure(buildErrorStatus, null, false);
        } else {
            // Only calls with statusCode 2 fail here. Any calls still queued go to the policy,
            // then to host resolution, before a final decision.
            dispatchFailure(ApiClientManager.buildErrorStatus(this.clientKey, connectionResult), null, true);
            if (this.pendingCalls.isEmpty()) {
            } else if (tryReportResult(connectionResult)) {
            } else {
                if (!this.host.tryStartResolution(connectionResult, this.clientId)) {
                    // Code 18 forces the timeout path, so queued calls wait for message 9 instead
                    // of failing now.
                    if (connectionResult.errorCode == 18) {
                        this.timeoutScheduled = true;
                    }
                    if (!this.timeoutScheduled) {
                        Status buildErrorStatus2 = ApiClientManager.buildErrorStatus(this.clientKey, connectionResult);
                        ParcelUtils.checkHandlerThread(this.host.handler);
                        dispatchFailure(buildErrorStatus2, null, false);
                        return;
                    }
                    Handler handler2 = this.host.handler;
                    Message obtain = Message.obtain(handler2, 9, this.clientKey);
                    Objects.requireNonNull(this.host);
                    handler2.sendMessageDelayed(obtain, 5000L);
                }
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        if (Looper.myLooper() == this.host.handler.getLooper()) {
            handleSuspended(i);
        } else {
            this.host.handler.post(new DeliverResultTask(this, i));
        }
    }

    public final boolean requiresSignIn() {
        return this.apiClient.requiresSignIn();
    }

    @WorkerThread
    public final void runCall(ApiCall apiCall) {
        apiCall.setFinished(this.statusTracker, requiresSignIn());
        try {
            apiCall.execute(this);
        } catch (DeadObjectException unused) {
            onConnectionSuspended(1);
            this.apiClient.setTokenAndDisconnect(StringDecryptor.decrypt(""));
        }
    }

    @WorkerThread
    public final void handleConnected() {
        clearFailureResult();
        processSignInResult(ConnectionResult.SUCCESS);
        cancelTimeouts();
        Iterator<EmptyHolder> it = this.apiResults.values().iterator();
        if (!it.hasNext()) {
            flushPendingCalls();
            scheduleHeartbeat();
        } else {
            Objects.requireNonNull(it.next());
            throw null;
        }
    }

    @WorkerThread
    public final void flushPendingCalls() {
        ArrayList arrayList = new ArrayList(this.pendingCalls);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ApiCall apiCall = (ApiCall) arrayList.get(i);
            if (!this.apiClient.isConnected()) {
                return;
            }
            if (tryExecute(apiCall)) {
                this.pendingCalls.remove(apiCall);
            }
        }
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        if (Looper.myLooper() == this.host.handler.getLooper()) {
            handleConnected();
        } else {
            this.host.handler.post(new CompleteRunnable(this));
        }
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        onConnectionFailed(connectionResult, null);
    }
}
