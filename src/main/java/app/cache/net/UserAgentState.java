/*
 * Lazily creates one shared instance that holds a user agent string, null until it is set.
 */
package app.cache.net;

import android.annotation.TargetApi;

/**
 * Singleton holder for a user agent string.
 */
@TargetApi(17)
public final class UserAgentState {
    public static UserAgentState instance = null;
    public String userAgent = null;

    public static UserAgentState getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new UserAgentState();
        }

        return instance;
    }
}
