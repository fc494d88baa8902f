/*
 * Records one set of response statistics into a ClearcutUploader's pending item list, first
 * starting that uploader's periodic schedule if no earlier run has done so. Setup runs at most
 * once per uploader under the class-wide initLock: it reads a tag and a services version code,
 * then schedules the uploader itself on the shared executor with a flag-chosen interval and mode.
 * The record step, under protoLock, builds one message from the stats plus app and device details
 * and appends it to the uploader's store unless the store already holds the flag-set maximum.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import android.os.Build;
import android.os.RemoteException;

import app.error.dialog.ServiceAvailability;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SyncRunnable implements Runnable {
    public final ClearcutUploader uploader;
    public final ResponseStats stats;

    public SyncRunnable(ClearcutUploader clearcutUploader, ResponseStats responseStats) {
        this.uploader = clearcutUploader;
        this.stats = responseStats;
    }

    @Override
    public final void run() {
        int intValue;
        ClearcutUploader clearcutUploader = this.uploader;
        ResponseStats responseStats = this.stats;
        // A null uploader throws here before any lock is taken; a null stats object is allowed and
        // only skips the record step.
        Objects.requireNonNull(clearcutUploader);
        // The static lock makes checking and setting initialized one atomic step, so two runs for
        // the same uploader cannot both schedule it.
        synchronized (ClearcutUploader.initLock) {
            if (!clearcutUploader.initialized) {
                // The flag is set before sampling is checked, so if sampling is off on the first
                // run, setup is never retried on later runs.
                clearcutUploader.initialized = true;
                if (ClearcutUploader.isSamplingEnabled()) {
                    try {
                        // If reading the tag throws RemoteException, the error goes to the SDK's
                        // error reporter, tag keeps its earlier value and setup carries on.
                        clearcutUploader.tag = BrowserUtils.getPackageMetaString(clearcutUploader.appContext);
                    } catch (RemoteException e) {
                        SdkInitializer serviceContext = AppContainer.INSTANCE.sdk;
                        ErrorReporter4.forContext(serviceContext.appContext, serviceContext.config).report(e, StringDecryptor.decrypt(""));
                    }
                    // This version code is later written into each record built here, as the page
                    // size field.
                    clearcutUploader.sequence = ServiceAvailability.getGmsVersionCode(clearcutUploader.appContext);
                    // The same millisecond interval serves as both the first delay and the period;
                    // with 60000 the first run comes a minute after setup.
                    intValue = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.samplingIntervalMs)).intValue();
                    // Fixed delay waits the interval after each run finishes, while fixed rate
                    // spaces run starts by the interval; either way runs of the uploader do not
                    // overlap.
                    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useFixedDelay)).booleanValue()) {
                        AppExecutors.scheduledExecutor.scheduleWithFixedDelay(clearcutUploader, (long) intValue, (long) intValue, TimeUnit.MILLISECONDS);
                    } else {
                        AppExecutors.scheduledExecutor.scheduleAtFixedRate(clearcutUploader, (long) intValue, (long) intValue, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
        // Sampling is checked again because this record step runs on every call, not only the
        // first.
        if (ClearcutUploader.isSamplingEnabled() && responseStats != null) {
            synchronized (ClearcutUploader.protoLock) {
                // The size check and the append share protoLock, so this method cannot push the
                // store past the limit; with a limit of 100 and 100 items pending, these stats are
                // dropped.
                if (((ItemListMessage) clearcutUploader.protoStore.message).getItemsCount() < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.maxPendingItems)).intValue()) {
                    MessageBuilder builder = ConfigMessage13.newBuilder();
                    // Every setter below follows ensureMutable on the same builder; keep that
                    // pairing when adding fields.
                    builder.ensureMutable();
                    // Stats fields map to differently named message fields: attemptCount to mode
                    // value, cached to enabled, durationMillis to start time.
                    ConfigMessage13.setModeValue((ConfigMessage13) builder.message, responseStats.attemptCount);
                    builder.ensureMutable();
                    ConfigMessage13.setEnabled((ConfigMessage13) builder.message, responseStats.cached);
                    builder.ensureMutable();
                    ConfigMessage13.setStartTime((ConfigMessage13) builder.message, responseStats.durationMillis);
                    builder.ensureMutable();
                    ConfigMessage13.markStateReady((ConfigMessage13) builder.message);
                    // The config's version name and the tag read during setup fill the cache key
                    // and user agent fields.
                    String str = clearcutUploader.config.versionName;
                    builder.ensureMutable();
                    ConfigMessage13.setCacheKey((ConfigMessage13) builder.message, str);
                    String str2 = clearcutUploader.tag;
                    builder.ensureMutable();
                    ConfigMessage13.setUserAgent((ConfigMessage13) builder.message, str2);
                    // The OS release string and SDK level fill the page URL and retry count
                    // fields.
                    String str3 = Build.VERSION.RELEASE;
                    builder.ensureMutable();
                    ConfigMessage13.setPageUrl((ConfigMessage13) builder.message, str3);
                    int i3 = Build.VERSION.SDK_INT;
                    builder.ensureMutable();
                    ConfigMessage13.setRetryCount((ConfigMessage13) builder.message, i3);
                    builder.ensureMutable();
                    // Status code, retry count, services version and max attempts fill the state
                    // value, page offset, page size and status value.
                    ConfigMessage13.setStateValue((ConfigMessage13) builder.message, responseStats.statusCode);
                    builder.ensureMutable();
                    ConfigMessage13.setPageOffset((ConfigMessage13) builder.message, responseStats.retryCount);
                    builder.ensureMutable();
                    ConfigMessage13.setPageSizeBytes((ConfigMessage13) builder.message, clearcutUploader.sequence);
                    builder.ensureMutable();
                    ConfigMessage13.setStatusValue((ConfigMessage13) builder.message, responseStats.maxAttempts);
                    String str4 = responseStats.protocol;
                    builder.ensureMutable();
                    ConfigMessage13.setLocaleCode((ConfigMessage13) builder.message, str4);
                    String str5 = responseStats.region;
                    builder.ensureMutable();
                    ConfigMessage13.setRegionCode((ConfigMessage13) builder.message, str5);
                    String str6 = responseStats.method;
                    builder.ensureMutable();
                    ConfigMessage13.setTitleText((ConfigMessage13) builder.message, str6);
                    // The device id comes from the event sink's lookup keyed by the request
                    // method, not from the stats directly.
                    String deviceId = clearcutUploader.eventSink.getVersionName(responseStats.method);
                    builder.ensureMutable();
                    ConfigMessage13.setDeviceId((ConfigMessage13) builder.message, deviceId);
                    // Error message, host, path and user agent fill the footer, session id, app
                    // version and header fields.
                    String str7 = responseStats.errorMessage;
                    builder.ensureMutable();
                    ConfigMessage13.setFooterText((ConfigMessage13) builder.message, str7);
                    String str8 = responseStats.host;
                    builder.ensureMutable();
                    ConfigMessage13.setSessionId((ConfigMessage13) builder.message, str8);
                    String str9 = responseStats.path;
                    builder.ensureMutable();
                    ConfigMessage13.setAppVersion((ConfigMessage13) builder.message, str9);
                    String str10 = responseStats.userAgent;
                    builder.ensureMutable();
                    ConfigMessage13.setHeaderText((ConfigMessage13) builder.message, str10);
                    builder.ensureMutable();
                    // The time the response was received becomes the end time.
                    ConfigMessage13.setEndTime((ConfigMessage13) builder.message, responseStats.receivedAt);
                    // Pending entries are attached only while the includePendingItems flag is on,
                    // and then the whole list goes in at once.
                    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.includePendingItems)).booleanValue()) {
                        List list = clearcutUploader.entries;
                        builder.ensureMutable();
                        ConfigMessage13.addAllItems((ConfigMessage13) builder.message, list);
                    }
                    // The finished record is built, then wrapped in a SettingsMessage, before it
                    // enters the store.
                    MessageBuilder itemBuilder = SettingsMessage.newBuilder();
                    itemBuilder.ensureMutable();
                    SettingsMessage.setSettings((SettingsMessage) itemBuilder.message, (ConfigMessage13) builder.build());
                    // The append happens while protoLock is still held, keeping it together with
                    // the count check above.
                    MessageBuilder store = clearcutUploader.protoStore;
                    store.ensureMutable();
                    ItemListMessage.addItem((ItemListMessage) store.message, (SettingsMessage) itemBuilder.build());
                }
            }
        }
    }
}
