/*
 * Keeps one process-wide manager that runs all API client work on a single handler thread.
 * handleMessage dispatches on the message's what code, and each code has its own job: creating or
 * finding one ClientConnectionManager per ClientKey, queuing registered calls, delivering
 * connection failures and timeouts, retrying or failing calls that wait on features, disconnecting
 * idle clients, and batching telemetry requests. The maps, sets and the pending batch are changed
 * from these handler callbacks, so other threads post messages rather than calling the
 * worker-thread methods. The constructor posts message 6 to start background tracking. That
 * tracking, and message 1, set the idle-disconnect delay used for message 12.
 */
package api.client.result;

import app.error.dialog.AvailabilityBase;
import app.error.dialog.ConnectionResult;
import app.error.dialog.ErrorResolver;
import com.google.android.gms.common.Feature;
import app.account.service.ApiScopeKey;
import app.account.service.ClientRequest;
import app.account.service.ConfigManager;
import app.account.service.ConnectionParams;
import app.account.service.ErrorCodeResolver;
import app.account.service.ParcelableMarker;
import app.account.service.ServiceConnectionManager;
import app.account.service.ServiceInfo;
import app.listeners.StringDecryptor;
import app.signin.client.service.SigninClient;
import app.signin.ipc.PendingIntentFlags;
import app.signin.ipc.SafeHandler;
import api.client.scope.GoogleApi;
import api.client.scope.UnsupportedFeatureException;
import app.ui.helper.util.UiHelper;
import app.util.ParcelUtils;

import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiClientManager implements Handler.Callback {

    public static final Status clientDisconnectedStatus;
    /**
     * Status code 4 given to a sign-in client's registration whose index no longer matches
     * generation.
     */
    @NonNull
    public static final Status interruptedStatus;
    /**
     * Monitor that guards the lazy creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    @Nullable
    public static ApiClientManager instance;
    /**
     * Compared with Registration.index for clients that need sign-in; a registration carrying a
     * different value is failed instead of queued.
     */
    public final AtomicInteger generation = new AtomicInteger(0);
    public final AtomicInteger sequenceGenerator = new AtomicInteger(1);
    /**
     * One manager per client key. Entries are added by getOrCreateClient and removed by message
     * 10.
     */
    public final Map<ClientKey<?>, ClientConnectionManager<?>> clientsByKey = new ConcurrentHashMap<>(5, 0.75f, 1);
    public final Handler handler;
    public final Context applicationContext;
    public final ErrorResolver apiAvailability;
    public final ErrorCodeResolver connectionHelper;
    /**
     * Keys of clients that need sign-in, recorded when they are looked up; message 10 drops and
     * releases their managers, then empties the set.
     */
    public final Set<ClientKey<?>> keysToClear = new ArraySet<>();
    /**
     * At most one telemetry batch being filled. It is sent and cleared by dispatchPendingBatch
     * when message 17 fires or the batch must be flushed early.
     */
    @Nullable
    public ClientRequest pendingRequestBatch;
    /**
     * Created lazily on first use and then reused for every telemetry send.
     */
    @Nullable
    public ParcelableMarker retryHelper;
    @Nullable
    public ErrorDialogFragment connectionPolicy = null;
    public final Set<ClientKey<?>> keysPending = new ArraySet<>();
    /**
     * Delay before the idle-disconnect check (message 12) runs for a client: 10000 ms by default,
     * 300000 ms after message 1 with false or when background detection reports false at startup.
     */
    public long reconnectDelayMillis = 10000L;
    public volatile boolean running = true;
    /**
     * While true, isCallAllowed returns false; only message 19 sets it back to false.
     */
    public boolean isDisabled = false;

    static {
        // Both shared statuses use status code 4.
        interruptedStatus = new Status(4, StringDecryptor.decrypt(""));
        clientDisconnectedStatus = new Status(4, StringDecryptor.decrypt(""));
    }

    public ApiClientManager(Context context, Looper looper, ErrorResolver errorResolver) {
        applicationContext = context;
        // The handler uses this object as its callback, so handleMessage runs on the given
        // looper's thread.
        handler = new SafeHandler(looper, this);
        apiAvailability = errorResolver;
        connectionHelper = new ErrorCodeResolver(errorResolver);
        PackageManager packageManager = context.getPackageManager();
        // The platform check is computed once per process and cached in ParcelUtils; it is true
        // only when the platform is eligible and the package manager reports the system feature.
        if (ParcelUtils.sCachedResult == null) {
            ParcelUtils.sCachedResult = ParcelUtils.isPlatformEligible() && packageManager.hasSystemFeature(StringDecryptor.decrypt(""));
        }
        if (ParcelUtils.sCachedResult) {
            running = false;
        }
        // Background-detector registration is posted rather than run inline, so it happens on the
        // handler thread like every other state change.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Builds a status with code 17 that carries the connection result's pending intent, so the
     * receiver of the failure can still start resolution. The StringBuilder size is only a
     * capacity hint for the client name plus the result text.
     */
    public static Status buildErrorStatus(ClientKey<?> key, ConnectionResult result) {
        String name = key.client.name;
        String valueOf = String.valueOf(result);
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 63 + valueOf.length());
        String text = UiHelper.buildDecodedTwoStrings("", sb, name, "", valueOf);
        return new Status(17, text, result.pendingIntent);
    }

    @NonNull
    public static ApiClientManager getInstance(@NonNull Context context) {
        ApiClientManager apiClientManager;
        synchronized (lock) {
            if (instance == null) {
                Looper looper = ServiceConnectionManager.getHandlerThread().getLooper();
                instance = new ApiClientManager(context.getApplicationContext(), looper, ErrorResolver.INSTANCE2);
            }
            apiClientManager = instance;
        }
        return apiClientManager;
    }

    @WorkerThread
    public final boolean isCallAllowed() {
        ConnectionParams connectionParams;
        if (isDisabled || ((connectionParams = ConfigManager.getInstance().config) != null && !connectionParams.enabled)) {
            return false;
        }
        int i = connectionHelper.codeCache.get(203400000, -1);
        return i == -1 || i == 0;
    }

    /**
     * Returns true only when a resolution notification was shown. Instant apps never get one. The
     * result's own pending intent is used when it has a resolution; otherwise the resolver is
     * asked for one, and a null answer means no notification. The intent is wrapped in a
     * GoogleApiActivity intent that receives i.
     */
    public final boolean tryStartResolution(ConnectionResult connectionResult, int i) {
        ErrorResolver errorResolver = apiAvailability;
        Context context = applicationContext;
        if (ParcelUtils.isInstantApp(context)) {
            return false;
        }
        PendingIntent errorResolutionPendingIntent = connectionResult.hasResolution() ? connectionResult.pendingIntent : errorResolver.getErrorResolutionPendingIntent(context, connectionResult.errorCode, 0, null);
        if (errorResolutionPendingIntent == null) {
            return false;
        }
        errorResolver.showErrorNotification(context, connectionResult.errorCode, null, PendingIntent.getActivity(context, 0, GoogleApiActivity.zaa(context, errorResolutionPendingIntent, i, true), PendingIntentFlags.PENDING_INTENT_FLAGS | PendingIntent.FLAG_UPDATE_CURRENT));
        return true;
    }

    @WorkerThread
    public final ClientConnectionManager<?> getOrCreateClient(GoogleApi<?> googleApi) {
        ClientKey<?> clientKey = googleApi.apiKey;
        ClientConnectionManager<?> orCreate = this.clientsByKey.get(clientKey);
        if (orCreate == null) {
            orCreate = new ClientConnectionManager<>(this, googleApi);
            this.clientsByKey.put(clientKey, orCreate);
        }
        if (orCreate.requiresSignIn()) {
            this.keysToClear.add(clientKey);
        }
        orCreate.connect();
        return orCreate;
    }

    @WorkerThread
    public final void dispatchPendingBatch() {
        ClientRequest clientRequest = this.pendingRequestBatch;
        if (clientRequest != null) {
            if (clientRequest.version > 0 || isCallAllowed()) {
                if (this.retryHelper == null) {
                    this.retryHelper = new SigninClient(this.applicationContext, ApiScopeKey.DEFAULT);
                }
                ((SigninClient) this.retryHelper).callFeature(clientRequest);
            }
            this.pendingRequestBatch = null;
        }
    }

    @Override
    @WorkerThread
    public final boolean handleMessage(@NonNull Message message) {
        int i = message.what;
        // 300000 ms is the long idle delay used when message 1 carries false.
        long j = 300000;
        switch (i) {
            case 1:
                // Reschedule the idle check for every known client with the new delay
                this.reconnectDelayMillis = ((Boolean) message.obj).booleanValue() ? 10000L : j;
                // Pending idle checks are cancelled first, so each client ends up with exactly one
                // check at the new delay.
                this.handler.removeMessages(12);
                for (ClientKey<?> key : this.clientsByKey.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, key), this.reconnectDelayMillis);
                }
                return true;
            case 2:
                Objects.requireNonNull((Placeholder) message.obj);
                throw null;
            case 3:
                // Forgets each client's stored failure and reconnects it.
                for (ClientConnectionManager<?> manager : this.clientsByKey.values()) {
                    manager.clearFailureResult();
                    manager.connect();
                }
                return true;
            case 4:
            case 8:
            case 13:
                // A call registration. The manager is created if the key is new. Clients that
                // don't need sign-in always queue the call, while sign-in clients queue it only
                // when the registration index equals the current generation; otherwise the call
                // fails and all of that manager's work is released.
                Registration registration = (Registration) message.obj;
                ClientConnectionManager<?> manager2 = this.clientsByKey.get(registration.api.apiKey);
                if (manager2 == null) {
                    manager2 = getOrCreateClient(registration.api);
                }
                if (!manager2.requiresSignIn() || this.generation.get() == registration.index) {
                    manager2.enqueue(registration.holder);
                } else {
                    registration.holder.setFailure(interruptedStatus);
                    manager2.releaseAll();
                }
                return true;
            case 5:
                // arg1 holds the clientId of the failing manager, found by a linear search over
                // all managers.
                int i2 = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult) message.obj;
                Iterator<ClientConnectionManager<?>> it = this.clientsByKey.values().iterator();
                ClientConnectionManager<?> manager3 = null;
                while (it.hasNext()) {
                    ClientConnectionManager<?> next = it.next();
                    if (next.clientId == i2) {
                        manager3 = next;
                        break;
                    }
                }
                if (manager3 != null) {
                    // Error code 13 gets a status built from the error string and the result's
                    // message, without a pending intent. Every other code goes through
                    // buildErrorStatus, which keeps the pending intent. Both use status code 17
                    // and must be delivered on the handler thread.
                    if (connectionResult.errorCode == 13) {
                        ErrorResolver errorResolver = this.apiAvailability;
                        int i3 = connectionResult.errorCode;
                        Objects.requireNonNull(errorResolver);
                        int sdkVersion = AvailabilityBase.SDK_VERSION;
                        String errorString = ConnectionResult.getErrorString(i3);
                        String str = connectionResult.message;
                        StringBuilder sb = new StringBuilder(String.valueOf(errorString).length() + 69 + String.valueOf(str).length());
                        String text = UiHelper.buildDecodedTwoStrings("", sb, errorString, "", str);
                        Status status = new Status(17, text);
                        ParcelUtils.checkHandlerThread(manager3.host.handler);
                        manager3.dispatchFailure(status, null, false);
                    } else {
                        Status status = buildErrorStatus(manager3.clientKey, connectionResult);
                        ParcelUtils.checkHandlerThread(manager3.host.handler);
                        manager3.dispatchFailure(status, null, false);
                    }
                } else {
                    // No manager has this clientId; the failure is logged with a fresh exception
                    // to capture the stack instead of being delivered.
                    StringBuilder sb2 = new StringBuilder(76);
                    sb2.append(StringDecryptor.decrypt(""));
                    sb2.append(i2);
                    sb2.append(StringDecryptor.decrypt(""));
                    Log.wtf(StringDecryptor.decrypt(""), sb2.toString(), new Exception());
                }
                return true;
            case 6:
                // Background tracking is set up only when the application context is an
                // Application. If the current state read returns false, the idle delay starts at
                // 300000 ms.
                if (this.applicationContext.getApplicationContext() instanceof Application) {
                    Application application = (Application) this.applicationContext.getApplicationContext();
                    BackgroundDetector.initialize(application);
                    BackgroundDetector.getInstance().addListener(new StateNotifierAdapter(this));
                    if (!BackgroundDetector.getInstance().readCurrentStateIfPossible(true)) {
                        this.reconnectDelayMillis = 300000L;
                    }
                }
                return true;
            case 7:
                getOrCreateClient((GoogleApi) message.obj);
                return true;
            case 9:
                // Reconnects only a manager that has a timeout scheduled.
                if (this.clientsByKey.containsKey(message.obj)) {
                    ClientConnectionManager<?> manager5 = this.clientsByKey.get(message.obj);
                    ParcelUtils.checkHandlerThread(manager5.host.handler);
                    if (manager5.timeoutScheduled) {
                        manager5.connect();
                    }
                }
                return true;
            case 10:
                // Releases the managers of every key in keysToClear, skipping keys that are
                // already gone, then empties the set.
                Iterator<ClientKey<?>> it2 = this.keysToClear.iterator();
                while (it2.hasNext()) {
                    ClientConnectionManager<?> remove = this.clientsByKey.remove(it2.next());
                    if (remove != null) {
                        remove.releaseAll();
                    }
                }
                this.keysToClear.clear();
                return true;
            case 11:
                // Connection timeout. It acts only while a timeout is still scheduled: it cancels
                // the timeouts, fails with status 21 when isAvailable returns 18 and with 22
                // otherwise, then disconnects the client.
                if (this.clientsByKey.containsKey(message.obj)) {
                    ClientConnectionManager<?> manager6 = this.clientsByKey.get(message.obj);
                    ParcelUtils.checkHandlerThread(manager6.host.handler);
                    if (manager6.timeoutScheduled) {
                        manager6.cancelTimeouts();
                        Status status;
                        if (manager6.host.apiAvailability.isAvailable(manager6.host.applicationContext) == 18) {
                            status = new Status(21, StringDecryptor.decrypt(""));
                        } else {
                            status = new Status(22, StringDecryptor.decrypt(""));
                        }
                        ParcelUtils.checkHandlerThread(manager6.host.handler);
                        manager6.dispatchFailure(status, null, false);
                        manager6.apiClient.setTokenAndDisconnect(StringDecryptor.decrypt(""));
                    }
                }
                return true;
            case 12:
                if (this.clientsByKey.containsKey(message.obj)) {
                    // Idle check scheduled by message 1; tryDisconnectIdle is passed true here.
                    this.clientsByKey.get(message.obj).tryDisconnectIdle(true);
                }
                return true;
            case 14:
                Objects.requireNonNull((ClientConstants) message.obj);
                if (this.clientsByKey.containsKey(null)) {
                    this.clientsByKey.get(null).tryDisconnectIdle(false);
                    throw null;
                }
                throw null;
            case 15:
                // Retry for a key/feature pair. It does nothing if the pair was already removed or
                // a timeout is scheduled. It flushes queued calls when the client is connected and
                // reconnects it otherwise.
                ClientKeyPair clientKeyPair = (ClientKeyPair) message.obj;
                if (this.clientsByKey.containsKey(clientKeyPair.clientKey)) {
                    ClientConnectionManager<?> manager7 = this.clientsByKey.get(clientKeyPair.clientKey);
                    if (manager7.pendingRetries.contains(clientKeyPair) && !manager7.timeoutScheduled) {
                        if (manager7.apiClient.isConnected()) {
                            manager7.flushPendingCalls();
                        } else {
                            manager7.connect();
                        }
                    }
                }
                return true;
            case 16:
                ClientKeyPair clientKeyPair2 = (ClientKeyPair) message.obj;
                if (this.clientsByKey.containsKey(clientKeyPair2.clientKey)) {
                    ClientConnectionManager<?> manager8 = this.clientsByKey.get(clientKeyPair2.clientKey);
                    // Acts only if the pair was still pending. Its queued retry (15) and failure
                    // (16) messages are cancelled, so neither runs later for this pair.
                    if (manager8.pendingRetries.remove(clientKeyPair2)) {
                        manager8.host.handler.removeMessages(15, clientKeyPair2);
                        manager8.host.handler.removeMessages(16, clientKeyPair2);
                        Feature featureInfo = clientKeyPair2.options;
                        // Fail every pending call that needs the unsupported feature
                        ArrayList arrayList = new ArrayList(manager8.pendingCalls.size());
                        for (ApiCall next2 : manager8.pendingCalls) {
                            if (next2 instanceof SimpleApiCall) {
                                Feature[] requiredFeatures = ((SimpleApiCall) next2).getRequiredFeatures(manager8);
                                if (requiredFeatures != null && ParcelUtils.containsFeature(requiredFeatures, featureInfo)) {
                                    arrayList.add(next2);
                                }
                            }
                        }
                        int size = arrayList.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            ApiCall apiCall = (ApiCall) arrayList.get(i4);
                            manager8.pendingCalls.remove(apiCall);
                            apiCall.fail(new UnsupportedFeatureException(featureInfo));
                        }
                    }
                }
                return true;
            case 17:
                dispatchPendingBatch();
                return true;
            case 18:
                TelemetryEvent telemetryEvent = (TelemetryEvent) message.obj;
                // A zero delay sends a one-item request at once and leaves any pending batch
                // untouched.
                if (telemetryEvent.delay == 0) {
                    Object creator = ClientRequest.CREATOR;
                    ClientRequest clientRequest = new ClientRequest(telemetryEvent.version, Arrays.asList(telemetryEvent.serviceInfo));
                    if (this.retryHelper == null) {
                        this.retryHelper = new SigninClient(this.applicationContext, ApiScopeKey.DEFAULT);
                    }
                    ((SigninClient) this.retryHelper).callFeature(clientRequest);
                } else {
                    // Batch events with the same version until the batch is full or the delay expires
                    ClientRequest clientRequest2 = this.pendingRequestBatch;
                    if (clientRequest2 != null) {
                        List<ServiceInfo> list = clientRequest2.items;
                        // A version change or a full batch flushes the old batch first. This
                        // leaves pendingRequestBatch null, so the block below starts a new batch
                        // with this event. For example, a version-1 batch holding 3 items with
                        // maxCount 3 is sent, and the fourth event starts a new batch of 1.
                        if (clientRequest2.version != telemetryEvent.version || (list != null && list.size() >= telemetryEvent.maxCount)) {
                            this.handler.removeMessages(17);
                            dispatchPendingBatch();
                        } else {
                            ClientRequest clientRequest3 = this.pendingRequestBatch;
                            ServiceInfo serviceInfo = telemetryEvent.serviceInfo;
                            if (clientRequest3.items == null) {
                                clientRequest3.items = new ArrayList();
                            }
                            // Appending does not restart the timer; the batch is still sent when
                            // the first event's message 17 fires.
                            clientRequest3.items.add(serviceInfo);
                        }
                    }
                    // Only a new batch schedules message 17, after this event's delay.
                    if (this.pendingRequestBatch == null) {
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add(telemetryEvent.serviceInfo);
                        Object creator = ClientRequest.CREATOR;
                        this.pendingRequestBatch = new ClientRequest(telemetryEvent.version, arrayList2);
                        Handler handler2 = this.handler;
                        handler2.sendMessageDelayed(handler2.obtainMessage(17), telemetryEvent.delay);
                    }
                }
                return true;
            case 19:
                this.isDisabled = false;
                return true;
            default:
                // Unknown codes are logged and reported as unhandled by returning false.
                StringBuilder sb5 = new StringBuilder(31);
                sb5.append(StringDecryptor.decrypt(""));
                sb5.append(i);
                Log.w(StringDecryptor.decrypt(""), sb5.toString());
                return false;
        }
    }

    /**
     * When no resolution notification can be shown, the failure is posted as message 5 with i as
     * the clientId, so it is delivered to the matching manager on the handler thread.
     */
    public final void handleResolutionFailure(@NonNull ConnectionResult connectionResult, int i) {
        if (!tryStartResolution(connectionResult, i)) {
            Handler handler2 = this.handler;
            handler2.sendMessage(handler2.obtainMessage(5, i, 0, connectionResult));
        }
    }
}
