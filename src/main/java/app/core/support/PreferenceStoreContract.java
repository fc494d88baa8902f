/*
 * Contract for a preference-backed store of SDK state: locale tag, install and fetch times, launch
 * count, session id and start time, tracking, opt-in, debug and diagnostics switches, advertising
 * id, device token, install referrer, error code and an event log. Most values have a getter and a
 * matching setter. initialize takes a Context, and addListener registers a Runnable.
 */
package app.core.support;

import app.core.internal.ConfigResult;
import app.core.internal.ViewScanThread;

import android.content.Context;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface PreferenceStoreContract
{
    void setLocaleTag(final String p0);

    void clearEventLog();

    int getErrorCode();

    /**
     * May return null when no referrer has been stored.
     */
    @Nullable
    String getInstallReferrer();

    long getLastFetchTime();

    long getInstallTime();

    ConfigResult peekStampedValue();

    ViewScanThread getSession();

    ConfigResult getStampedValue();

    long getSessionStartTime();

    int getLaunchCount();

    JSONObject getEventLog();

    String getLocaleTag();

    String getAdvertisingId();

    String getSessionId();

    boolean isDiagnosticsEnabled();

    void initialize(final Context p0);

    boolean isOptedIn();

    /**
     * May return null; setDeviceToken accepts null as well.
     */
    @Nullable
    String getDeviceToken();

    boolean isTrackingEnabled();

    void setAdvertisingId(final String p0);

    void addListener(final Runnable p0);

    void recordEvent(final String p0, final String p1, final boolean p2);

    boolean isDebugMode();

    void setOptedIn(final boolean p0);

    void setDebugMode(final boolean p0);

    void setDeviceToken(@Nullable final String p0);

    void setErrorCode(final int p0);

    void setTrackingEnabled(final boolean p0);

    void setInstallReferrer(final String p0);

    void setLaunchCount(final int p0);

    void setInstallTime(final long p0);

    void setLastFetchTime(final long p0);

    void setPollIntervalSeconds(final int p0);

    void setDiagnosticsEnabled(final boolean p0);

    /**
     * Accepts null.
     */
    void setSessionId(@Nullable final String p0);

    void setSessionStartTime(final long p0);

    void updateStampedValue(final String p0);
}
