/*
 * Immutable holder for a request's type, name, optional extras and enabled flag, plus appId, which
 * the constructor copies from the versionName of the given VersionParcelable.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class RequestInfo {
    public final String type;
    public final String appId;
    public final String name;
    @Nullable
    public final JSONObject extras;
    public final boolean enabled;

    public RequestInfo(String type,
                       VersionParcelable info,
                       String name,
                       @Nullable JSONObject extras,
                       boolean enabled) {
        appId = info.versionName;
        this.extras = extras;
        this.type = type;
        this.name = name;
        this.enabled = enabled;
    }
}
