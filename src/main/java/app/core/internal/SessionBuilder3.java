/*
 * Collects request and response details for one session and turns them into a ResponseStats once.
 * Setters fill fields from status codes, URLs, parsed settings, request binders and errors. Error
 * details and the method tag are kept only when debugFlag is on. initDefaults captures device
 * region, screen orientation and start time. getHeaders fills any defaults or expiry still
 * missing, then hands this builder to ResponseStats. Every state change locks on this instance, so
 * calls from several threads don't interleave.
 */
package app.core.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.TextUtils;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import ads.webview.client.AppContainer;

import androidx.annotation.Nullable;

import java.util.List;

public final class SessionBuilder3 implements ResponseBuilder2 {

    public final int sessionMode;
    public final Context context;

    public long startTimeMillis = 0;
    /**
     * A value of -1 means no expiry has been stamped yet; getHeaders stamps the current time when
     * it is still negative.
     */
    public long expiryTime = -1;
    public boolean forceRefresh = false;
    public int loadMode = 2;
    /**
     * Stays 2 until initDefaults maps the device configuration to 3 or 4.
     */
    public int screenOrientation = 2;
    public int deviceRegion = 0;
    public String appName = "";
    public String category = "";
    public String deviceId = "";
    public String sourceUrl = "";
    public String errorSummary = "";
    public String errorStack = "";
    public String extraTag = "";
    /**
     * Set by the first getHeaders call; once set, later calls return null.
     */
    public boolean built = false;
    /**
     * Set only by initDefaults; isEmpty reports it.
     */
    public boolean configured = false;

    public SessionBuilder3(Context context, int sessionMode) {
        this.context = context;
        this.sessionMode = sessionMode;
    }

    @Override
    public synchronized ResponseBuilder2 setStatusCode(int statusCode) {
        this.loadMode = statusCode;
        return this;
    }

    @Override
    public synchronized ResponseBuilder2 setUrl(String url) {
        this.sourceUrl = url;
        return this;
    }

    @Override
    public synchronized ResponseBuilder2 setBody(JsonConfig settingsResponse) {
        // An empty title keeps the earlier appName instead of clearing it.
        if (!TextUtils.isEmpty(settingsResponse.second.title)) {
            this.appName = settingsResponse.second.title;
        }
        List<SettingsPayload> entries = settingsResponse.first;
        // Takes the first entry with a non-empty host; an empty list leaves category unchanged.
        for (SettingsPayload entry : entries) {
            if (!TextUtils.isEmpty(entry.host)) {
                this.category = entry.host;
                break;
            }
        }
        return this;
    }

    @Override
    public synchronized ResponseBuilder2 setError(Throwable error) {
        PrefValue flagFilter = Flags3.debugFlag;
        boolean enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(flagFilter);

        // With debugFlag off, errors are not recorded at all.
        if (!enabled) {
            return this;
        }

        this.errorStack = ErrorReporter4.stackTraceOf(error);
        String fullMessage = ErrorReporter4.summaryOf(error);

        StringSplitter lineIterable = StringSplitter.create(new CharDelimiter('\n'));
        Iterable<String> lineSplit = lineIterable.splitLazily(fullMessage);
        // Only the first line of the summary is kept, so "Timeout\nat Foo" becomes "Timeout"; the
        // full trace is in errorStack.
        String firstLine = lineSplit.iterator().next();

        this.errorSummary = firstLine;
        return this;
    }

    @Override
    public ResponseBuilder2 build() {
        // Building only captures defaults; it does not produce ResponseStats, so getHeaders still
        // works afterwards.
        initDefaults();
        return this;
    }

    @Override
    public synchronized boolean isEmpty() {
        // Returns true once initDefaults has run, whatever the other fields hold.
        return this.configured;
    }

    @Override
    public ResponseBuilder2 reset() {
        // Resetting only restamps expiryTime with the current wall time; no other field is
        // cleared.
        return refreshExpiry();
    }

    @Override
    public ResponseBuilder2 setRequest(ParcelableInfo request) {
        synchronized (this) {
            IBinder binder = request.binder;
            // A null binder leaves appName and category as they are; a non-null binder must be an
            // AdResponseData or the cast throws.
            if (binder != null) {
                AdResponseData adData = (AdResponseData) binder;
                String contentType = adData.creativeId;

                if (!TextUtils.isEmpty(contentType)) {
                    this.appName = contentType;
                }

                String method = adData.requestId;
                if (!TextUtils.isEmpty(method)) {
                    this.category = method;
                }
            }
            return this;
        }
    }

    @Override
    public boolean hasContent() {
        // True only once setContentType has stored a non-empty value in deviceId.
        if (!TextUtils.isEmpty(this.deviceId)) {
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public synchronized ResponseStats getHeaders() {
        // Returns null on every call after the first, so only one ResponseStats is ever made from
        // this builder.
        boolean shouldStop = this.built;

        if (shouldStop) {
            return null;
        }
        this.built = true;

        // Defaults captured by an earlier build() are kept rather than taken again, which keeps
        // the original start time.
        if (!this.configured) {
            initDefaults();
        }

        if (this.expiryTime < 0) {
            refreshExpiry();
        }

        return new ResponseStats(this);
    }

    public synchronized SessionBuilder3 initDefaults() {
        AppContainer app = AppContainer.INSTANCE;
        // Region comes from themeProvider's availability check against this builder's context.
        this.deviceRegion = app.themeProvider.checkAvailability(this.context);
        // 4 for landscape, 3 otherwise; stays 2 when no configuration is available
        int orientation = 2;
        Resources resources = this.context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // Android uses 2 for landscape, which is the value tested here.
                int i = configuration.orientation;
                boolean check = i == 2;
                orientation = check ? 4 : 3;
            }
        }

        this.screenOrientation = orientation;
        this.startTimeMillis = app.timeSource.wallTimeMillis();
        this.configured = true;
        return this;
    }

    public synchronized SessionBuilder3 refreshExpiry() {
        this.expiryTime = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        return this;
    }

    @Override
    public ResponseBuilder2 setCacheable(boolean cacheable) {
        synchronized (this) {
            this.forceRefresh = cacheable;
            return this;
        }
    }

    @Override
    public ResponseBuilder2 setMethod(String method) {
        synchronized (this) {
            PrefValue prefValue = Flags3.debugFlag;

            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(prefValue)) {
                // Like setError, the tag is stored only while debugFlag is on.
                this.extraTag = method;
            }

            return this;
        }
    }

    @Override
    public ResponseBuilder2 setContentType(String contentType) {
        synchronized (this) {
            // The content type is stored as deviceId, which is what hasContent checks.
            this.deviceId = contentType;
            return this;
        }
    }

}
