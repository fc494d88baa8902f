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
        Objects.requireNonNull(clearcutUploader);
        synchronized (ClearcutUploader.initLock) {
            if (!clearcutUploader.initialized) {
                clearcutUploader.initialized = true;
                if (ClearcutUploader.isSamplingEnabled()) {
                    try {
                        clearcutUploader.tag = BrowserUtils.getPackageMetaString(clearcutUploader.appContext);
                    } catch (RemoteException e) {
                        SdkInitializer serviceContext = AppContainer.INSTANCE.sdk;
                        ErrorReporter4.forContext(serviceContext.appContext, serviceContext.config).report(e, StringDecryptor.decrypt(""));
                    }
                    clearcutUploader.sequence = ServiceAvailability.getGmsVersionCode(clearcutUploader.appContext);
                    intValue = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.samplingIntervalMs)).intValue();
                    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.useFixedDelay)).booleanValue()) {
                        AppExecutors.scheduledExecutor.scheduleWithFixedDelay(clearcutUploader, (long) intValue, (long) intValue, TimeUnit.MILLISECONDS);
                    } else {
                        AppExecutors.scheduledExecutor.scheduleAtFixedRate(clearcutUploader, (long) intValue, (long) intValue, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
        if (ClearcutUploader.isSamplingEnabled() && responseStats != null) {
            synchronized (ClearcutUploader.protoLock) {
                if (((ItemListMessage) clearcutUploader.protoStore.message).getItemsCount() < ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.maxPendingItems)).intValue()) {
                    MessageBuilder builder = ConfigMessage.newBuilder();
                    builder.ensureMutable();
                    ConfigMessage.setModeValue((ConfigMessage) builder.message, responseStats.attemptCount);
                    builder.ensureMutable();
                    ConfigMessage.setEnabled((ConfigMessage) builder.message, responseStats.cached);
                    builder.ensureMutable();
                    ConfigMessage.setStartTime((ConfigMessage) builder.message, responseStats.durationMillis);
                    builder.ensureMutable();
                    ConfigMessage.markStateReady((ConfigMessage) builder.message);
                    String str = clearcutUploader.config.versionName;
                    builder.ensureMutable();
                    ConfigMessage.setCacheKey((ConfigMessage) builder.message, str);
                    String str2 = clearcutUploader.tag;
                    builder.ensureMutable();
                    ConfigMessage.setUserAgent((ConfigMessage) builder.message, str2);
                    String str3 = Build.VERSION.RELEASE;
                    builder.ensureMutable();
                    ConfigMessage.setPageUrl((ConfigMessage) builder.message, str3);
                    int i3 = Build.VERSION.SDK_INT;
                    builder.ensureMutable();
                    ConfigMessage.setRetryCount((ConfigMessage) builder.message, i3);
                    builder.ensureMutable();
                    ConfigMessage.setStateValue((ConfigMessage) builder.message, responseStats.statusCode);
                    builder.ensureMutable();
                    ConfigMessage.setPageOffset((ConfigMessage) builder.message, responseStats.retryCount);
                    builder.ensureMutable();
                    ConfigMessage.setPageSizeBytes((ConfigMessage) builder.message, clearcutUploader.sequence);
                    builder.ensureMutable();
                    ConfigMessage.setStatusValue((ConfigMessage) builder.message, responseStats.maxAttempts);
                    String str4 = responseStats.protocol;
                    builder.ensureMutable();
                    ConfigMessage.setLocaleCode((ConfigMessage) builder.message, str4);
                    String str5 = responseStats.region;
                    builder.ensureMutable();
                    ConfigMessage.setRegionCode((ConfigMessage) builder.message, str5);
                    String str6 = responseStats.method;
                    builder.ensureMutable();
                    ConfigMessage.setTitleText((ConfigMessage) builder.message, str6);
                    String deviceId = clearcutUploader.eventSink.getVersionName(responseStats.method);
                    builder.ensureMutable();
                    ConfigMessage.setDeviceId((ConfigMessage) builder.message, deviceId);
                    String str7 = responseStats.errorMessage;
                    builder.ensureMutable();
                    ConfigMessage.setFooterText((ConfigMessage) builder.message, str7);
                    String str8 = responseStats.host;
                    builder.ensureMutable();
                    ConfigMessage.setSessionId((ConfigMessage) builder.message, str8);
                    String str9 = responseStats.path;
                    builder.ensureMutable();
                    ConfigMessage.setAppVersion((ConfigMessage) builder.message, str9);
                    String str10 = responseStats.userAgent;
                    builder.ensureMutable();
                    ConfigMessage.setHeaderText((ConfigMessage) builder.message, str10);
                    builder.ensureMutable();
                    ConfigMessage.setEndTime((ConfigMessage) builder.message, responseStats.receivedAt);
                    if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.includePendingItems)).booleanValue()) {
                        List list = clearcutUploader.entries;
                        builder.ensureMutable();
                        ConfigMessage.addAllItems((ConfigMessage) builder.message, list);
                    }
                    MessageBuilder itemBuilder = SettingsMessage.newBuilder();
                    itemBuilder.ensureMutable();
                    SettingsMessage.setSettings((SettingsMessage) itemBuilder.message, (ConfigMessage) builder.build());
                    MessageBuilder store = clearcutUploader.protoStore;
                    store.ensureMutable();
                    ItemListMessage.addItem((ItemListMessage) store.message, (SettingsMessage) itemBuilder.build());
                }
            }
        }
    }
}
