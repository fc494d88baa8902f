/*
 * Builds and sends tracking events. createEvent fills a ConfigTransaction with device and client
 * info, the event type, the first exclusion, test-mode fields and, behind a flag, marshalled
 * request details. Each callback then sends that event directly or through dispatch. Info, error
 * and completion events need the analytics flag read at construction, while start and stop need a
 * package-name pattern match cached on first use. In test mode, dispatch stores a database record
 * instead of calling builder.send.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.Listener;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import common.util.ParcelUtils;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public final class EventTracker implements Lifecycle, Listener, Releasable, Target {
    public final Context context;
    public final ConfigEditor builderFactory;
    public final SessionPair configProvider;
    public final SettingsPayload request;
    public final RegexMatcher urlResolver;
    public final CacheDbHelper dispatcher;
    /**
     * Null until isConsentGranted first runs; once set, it is never reassigned.
     */
    @Nullable public Boolean allowed;
    public final boolean enabled;

    public EventTracker(
            Context context,
            RegexMatcher urlResolver,
            ConfigEditor builderFactory,
            SessionPair configProvider,
            SettingsPayload request,
            CacheDbHelper dispatcher) {
        this.context = context;
        this.urlResolver = urlResolver;
        this.builderFactory = builderFactory;
        this.configProvider = configProvider;
        this.request = request;
        this.dispatcher = dispatcher;
        this.enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.ANALYTICS_ENABLED);
    }

    public final ConfigTransaction createEvent(String type) {
        ConfigTransaction builder = builderFactory.beginEdit();
        builder.setDeviceInfo(configProvider.second.second);
        builder.setClientInfo(request);
        builder.params.put(StringDecryptor.decrypt(""), type);
        // Only the first exclusion is recorded, and an empty list adds no entry.
        if (!request.exclusions.isEmpty())
            builder.params.put(StringDecryptor.decrypt(""), (String) request.exclusions.get(0));
        if (request.testMode) {
            Context context = this.context;
            AppContainer appContainer = AppContainer.INSTANCE;
            builder.params.put(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(!appContainer.sdk.isNetworkConnected(context) ? "" : ""));
            builder.params.put(StringDecryptor.decrypt(""), String.valueOf(appContainer.timeSource.wallTimeMillis()));
            builder.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
        boolean parcelCheck = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.PARCEL_CHECK);
        if (parcelCheck) {
            // Any type other than 1 counts as expired, and only then are the mediation id and the
            // encoded, marshalled request attached.
            boolean parcelExpired = RequestTraces.typeOf(configProvider.first.value) != 1;
            builder.params.put(StringDecryptor.decrypt(""), String.valueOf(parcelExpired));
            if (parcelExpired) {
                AdRequestParcel parcel = configProvider.first.value.request;
                builder.putParam(StringDecryptor.decrypt(""), parcel.mediationId);
                builder.putParam(
                        StringDecryptor.decrypt(""), ParcelUtils.encode(ParcelUtils.marshal(parcel)));
            }
        }
        return builder;
    }

    /**
     * In test mode, the params are encoded with the worker's AnalyticsLogger encoder. They are
     * stored as a LogEntry with the current time, the device info id and type 2, inserted via
     * runOnDatabase. Otherwise the builder sends itself.
     */
    public final void dispatch(ConfigTransaction builder) {
        if (request.testMode) {
            AnalyticsLogger logger = builder.worker.config;
            String payload = logger.encoder.encode(builder.params);
            LogEntry eventRecord = new LogEntry(
                    AppContainer.INSTANCE.timeSource.wallTimeMillis(), configProvider.second.second.id, payload, 2);
            dispatcher.runOnDatabase(new RecordInserter(dispatcher, eventRecord));
        } else {
            builder.send();
        }
    }

    /**
     * Uses double-checked lazy initialization under the object's lock. A null pattern, a failed
     * package lookup or an invalid regex all cache false, and an invalid regex is also reported
     * through ErrorReporter4.
     */
    public final boolean isConsentGranted() {
        if (allowed == null) {
            synchronized (this) {
                if (allowed == null) {
                    String consentPattern = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.CONSENT_PATTERN);
                    String packageName = null;
                    try {
                        packageName = BrowserUtils.getPackageMetaString(context);
                    } catch (RemoteException e) {
                        // packageName stays null, so the pattern does not match
                    }
                    boolean matched = false;
                    if (consentPattern != null && packageName != null) {
                        try {
                            // Pattern.matches must match the whole package string, not just a part
                            // of it.
                            matched = Pattern.matches(consentPattern, packageName);
                        } catch (RuntimeException e) {
                            SdkInitializer application = AppContainer.INSTANCE.sdk;
                            ErrorReporter4.create(application.appContext, application.config)
                                    .report(e, StringDecryptor.decrypt(""));
                        }
                    }
                    // Stored even when false, so later calls skip the lookup and the regex.
                    allowed = matched;
                }
            }
        }
        return allowed;
    }

    @Override
    public final void onComplete() {
        if (!enabled) return;
        ConfigTransaction eventBuilder = createEvent(StringDecryptor.decrypt(""));
        eventBuilder.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        eventBuilder.send();
    }

    @Override
    public final void onInfo(ParcelableInfo info) {
        if (!enabled) return;
        ConfigTransaction eventBuilder = createEvent(StringDecryptor.decrypt(""));
        eventBuilder.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // Starts from the info's own level and title. When its label equals one value and the
        // parent's label differs, the parent's level and title are used instead. For example, a
        // child at level -1 with such a parent at level 2 reports 2.
        int referenceType = info.level;
        String reference = info.title;
        if (info.label.equals(StringDecryptor.decrypt(""))
                && info.parent != null
                && !info.parent.label.equals(StringDecryptor.decrypt(""))) {
            referenceType = info.parent.level;
            reference = info.parent.title;
        }
        // Negative levels are left out of the event.
        if (referenceType >= 0) {
            eventBuilder.params.put(StringDecryptor.decrypt(""), String.valueOf(referenceType));
        }
        // The resolver's first match on the chosen title, if any, becomes an extra parameter.
        String slotId = urlResolver.firstMatch(reference);
        if (slotId != null) eventBuilder.params.put(StringDecryptor.decrypt(""), slotId);
        eventBuilder.send();
    }

    @Override
    public final void onError(Sink payload) {
        if (!enabled) return;
        ConfigTransaction eventBuilder = createEvent(StringDecryptor.decrypt(""));
        eventBuilder.params.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // TextUtils.isEmpty treats null and empty alike, so neither adds a message.
        if (!TextUtils.isEmpty(payload.getMessage())) {
            String message = payload.getMessage();
            eventBuilder.params.put(StringDecryptor.decrypt(""), message);
        }
        eventBuilder.send();
    }

    @Override
    public final void onStart() {
        if (!isConsentGranted()) return;
        createEvent(StringDecryptor.decrypt("")).send();
    }

    @Override
    public final void onStop() {
        if (!isConsentGranted()) return;
        createEvent(StringDecryptor.decrypt("")).send();
    }

    @Override
    public final void onReady() {
        // Ready events exist only in test mode, so they always take the database path of dispatch.
        if (!request.testMode) return;
        dispatch(createEvent(StringDecryptor.decrypt("")));
    }

    @Override
    public final void release() {
        // Reported when consent is granted or test mode is on. It goes through dispatch so that
        // test mode stores it instead of sending.
        if (!isConsentGranted() && !request.testMode) return;
        dispatch(createEvent(StringDecryptor.decrypt("")));
    }
}
