/*
 * Builds analytics requests and hands them to a result callback in response to lifecycle, listener
 * and release events. Every handler first calls createRequest for the shared base fields, then
 * passes the request either to sendRequest or straight to sender.onResult. Error, info and
 * complete events are gated by the enabled flag read in the constructor, start and stop by the
 * cached device-match check, and ready by test mode; release fires when either device match or
 * test mode holds. Only the ready and release paths go through sendRequest, so only they can be
 * diverted to storage in test mode.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.Listener;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public final class AnalyticsReporter implements Lifecycle, Listener, Releasable, Target
{
    /**
     * Null until checkDeviceMatch first resolves it; after that it holds that result, which is
     * written and re-checked inside the synchronized block.
     */
    @Nullable
    public Boolean cachedEnabled;
    public final Context context;
    @NonNull
    public final ResultCallback10 sender;
    public final RegexMatcher repository;
    public final String appId;
    public final boolean isEnabled;
    public final SettingsPayload config;
    public final CacheDbHelper dispatcher;
    public final SessionPair settings;
    
    public AnalyticsReporter(final Context context, final RegexMatcher repository, final SessionPair settings, final SettingsPayload config, final CacheDbHelper dispatcher, @NonNull final ResultCallback10 sender, final String appId) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
        this.config = config;
        this.dispatcher = dispatcher;
        // Read once from the shared parcel helpers map; the unboxing assignment throws
        // NullPointerException if no entry exists for the key, so the value must be present before
        // construction.
        this.isEnabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.enabledKey);
        this.sender = sender;
        this.appId = appId;
    }
    
    /**
     * Starts from the source string and applies the session settings, then adds the config label
     * and app id under decrypted keys. The first exclusion is added only when the list is
     * non-empty, and test mode adds three more entries.
     */
    public final TimingRecorder createRequest(final String s) {
        final TimingRecorder request = TimingRecorder.withSource(s);
        request.applyDetails(this.settings, null);
        request.properties.put(StringDecryptor.decrypt(""), this.config.label);
        request.properties.put(StringDecryptor.decrypt(""), this.appId);
        if (!this.config.exclusions.isEmpty()) {
            request.properties.put(StringDecryptor.decrypt(""), this.config.exclusions.get(0));
        }
        if (this.config.testMode) {
            // The stored value depends on whether the network is connected at the moment the
            // request is built.
            request.properties.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(AppContainer.INSTANCE.sdkInitializer.isNetworkConnected(this.context) ? "" : ""));
            request.properties.put(StringDecryptor.decrypt(""), String.valueOf(AppContainer.INSTANCE.timeSource.wallTimeMillis()));
            request.properties.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
        return request;
    }
    
    // Lazily decides, once per instance, whether the configured pattern matches the package metadata string.
    public final boolean checkDeviceMatch() {
        // Double-checked: the outer test skips the lock once resolved, and the inner test stops a
        // thread that waited on the lock from computing the result again.
        if (this.cachedEnabled == null) {
            synchronized (this) {
                if (this.cachedEnabled == null) {
                    final String flag = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.deviceMatchKey);
                    final BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
                    final Context context = this.context;
                    String packageMetaString = null;
                    try {
                        packageMetaString = BrowserUtils.getPackageMetaString(context);
                    }
                    catch (RemoteException ex) {}
                    boolean cachedEnabled = false;
                    // A missing pattern or missing metadata yields false without any report.
                    if (flag != null && packageMetaString != null) {
                        try {
                            cachedEnabled = Pattern.matches(flag, packageMetaString);
                        }
                        catch (RuntimeException ex2) {
                            final SdkInitializer state = AppContainer.INSTANCE.sdkInitializer;
                            ErrorReporter4.forConfig(state.appContext, state.config).report(ex2, StringDecryptor.decrypt(""));
                        }
                    }
                    // Stored even when false, so the pattern is evaluated at most once per
                    // instance.
                    this.cachedEnabled = cachedEnabled;
                }
            }
        }
        return this.cachedEnabled;
    }
    
    @Override
    public final void onReady() {
        if (!this.config.testMode) {
            return;
        }
        this.sendRequest(this.createRequest(StringDecryptor.decrypt("")));
    }
    
    @Override
    public final void onError(final Sink sink) {
        if (!this.isEnabled) {
            return;
        }
        final TimingRecorder request = this.createRequest(StringDecryptor.decrypt(""));
        request.properties.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // TextUtils.isEmpty covers both null and empty messages, so neither adds an entry.
        if (!TextUtils.isEmpty(sink.getMessage())) {
            request.properties.put(StringDecryptor.decrypt(""), sink.getMessage());
        }
        this.sender.onResult(request);
    }
    
    @Override
    public final void onInfo(final ParcelableInfo parcelableInfo) {
        if (!this.isEnabled) {
            return;
        }
        int level = parcelableInfo.level;
        String title = parcelableInfo.title;
        // When the info's label equals one value and its parent exists with a label other than a
        // second value, the parent's level and title replace the child's.
        if (parcelableInfo.label.equals(StringDecryptor.decrypt("")) && parcelableInfo.parent != null && !parcelableInfo.parent.label.equals(StringDecryptor.decrypt(""))) {
            level = parcelableInfo.parent.level;
            title = parcelableInfo.parent.title;
        }
        // The title chosen above, possibly the parent's, is what the repository is matched
        // against.
        final String firstMatch = this.repository.firstMatch(title);
        final TimingRecorder request = this.createRequest(StringDecryptor.decrypt(""));
        request.properties.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // Negative levels are left out of the request; zero and above are written as text.
        if (level >= 0) {
            request.properties.put(StringDecryptor.decrypt(""), String.valueOf(level));
        }
        // A null match adds no entry.
        if (firstMatch != null) {
            request.properties.put(StringDecryptor.decrypt(""), firstMatch);
        }
        this.sender.onResult(request);
    }
    
    @Override
    public final void onStart() {
        if (!this.checkDeviceMatch()) {
            return;
        }
        this.sender.onResult(this.createRequest(StringDecryptor.decrypt("")));
    }
    
    @Override
    public final void onComplete() {
        if (!this.isEnabled) {
            return;
        }
        final TimingRecorder request = this.createRequest(StringDecryptor.decrypt(""));
        request.properties.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        this.sender.onResult(request);
    }
    
    @Override
    public final void onStop() {
        if (!this.checkDeviceMatch()) {
            return;
        }
        this.sender.onResult(this.createRequest(StringDecryptor.decrypt("")));
    }
    
    @Override
    public final void release() {
        // checkDeviceMatch runs first, so the cached result gets resolved even when test mode
        // alone would be enough.
        if (this.checkDeviceMatch() || this.config.testMode) {
            this.sendRequest(this.createRequest(StringDecryptor.decrypt("")));
        }
    }
    
    // In test mode the request is stored through the database helper instead of being sent.
    public final void sendRequest(final TimingRecorder request) {
        if (this.config.testMode) {
            // The stored entry carries the current wall time, the session id from
            // settings.second.second, the rendered request text and the constant 2; the request
            // itself is not passed to sender.onResult.
            final String description = this.sender.describe(request);
            this.dispatcher.runOnDatabase(new RecordInserter(this.dispatcher, new LogEntry(AppContainer.INSTANCE.timeSource.wallTimeMillis(), this.settings.second.second.id, description, 2)));
            return;
        }
        this.sender.onResult(request);
    }
}
