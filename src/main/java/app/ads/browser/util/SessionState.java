/*
 * Stored session record holding string pairs, start, end and duration times, attempts, retries,
 * status, priority, and active, paused and enabled flags. It also records a version code and
 * exposes toJson and getConfig views.
 */
package app.ads.browser.util;

import app.core.internal.ConfigResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionState {
    void putPair(String key, String value, boolean priority);

    void putString(@NonNull String key, @NonNull String value);

    @Nullable
    String getString(@NonNull String key);

    boolean isActive();

    void reset();

    void setAttempts(int attempts);

    /**
     * Duration is set on its own. Nothing in this interface derives it from the start or end time.
     */
    void setDuration(long duration);

    void setEnabled(boolean enabled);

    void setActive(boolean active);

    ConfigResult getConfig();

    JSONObject toJson();

    int getPriority();

    void setPriority(int priority);

    int getStatus();
    int getRetryCount();

    void setStatus(int status);

    boolean isPaused();

    void setPaused(boolean paused);

    void setRetryCount(int retryCount);

    long getStartTime();

    void setStartTime(long startTime);

    long getEndTime();

    void setEndTime(long endTime);

    long getDuration();

    int getAttempts();

    /** The app version code the stored data was written under (PackageTaskProvider resets the data when it grows). */
    int getVersionCode();

    void setVersionCode(int versionCode);
}
