package app.core.support;

import app.shared.StoreConfig;
import app.shared.StoreSection;

import android.content.Context;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface PreferenceStoreContract
{
    void addTag(final String p0);

    void clear();

    int getErrorCode();

    @Nullable
    String getInstallReferrer();

    long getLastFetchTime();

    long getLastLaunchTime();

    StoreSection getPreferences();

    StoreConfig getConfig();

    StoreSection getSession();

    long getSessionStartTime();

    int getSchemaVersion();

    JSONObject getSettingsJson();

    String getVersionName();

    String getStampedValue();

    String getSessionId();

    boolean hasSession();

    void init(final Context p0);

    boolean isConsentGiven();

    @Nullable
    String getDeviceToken();

    boolean isInitialized();

    void removeTag(final String p0);

    void runWhenReady(final Runnable p0);

    void putTag(final String p0, final String p1, final boolean p2);

    boolean isDebugMode();

    void setConsentGiven(final boolean p0);

    void setDebugMode(final boolean p0);

    void setDeviceToken(@Nullable final String p0);

    void setErrorCode(final int p0);

    void setInitialized(final boolean p0);

    void setInstallReferrer(final String p0);

    void setLaunchCount(final int p0);

    void setLastLaunchTime(final long p0);

    void setLastFetchTime(final long p0);

    void setPollIntervalSeconds(final int p0);

    void setSessionActive(final boolean p0);

    void setSessionId(@Nullable final String p0);

    void setSessionStartTime(final long p0);

    void setStampedValue(final String p0);
}
