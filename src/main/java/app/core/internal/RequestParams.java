/*
 * Builds request parameters by copying the task's params into a ConcurrentHashMap. If the
 * FLAG_ENABLED flag from ParcelHolder is set, it adds entries chosen by the action type that
 * RequestTraces derives from settings. Type 1 adds one fixed entry and stops. Other types add a
 * type-specific entry and a common entry, then optionally the referrer, the session id for type 2,
 * and the request agent and normalized device value when they are non-empty.
 */
package app.core.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import ads.banner.internal.ParcelHolder;
import common.util.ParcelUtils;
import text.codec.DecryptStrSw;

@Deprecated
public final class RequestParams {
    public final TimingTracker2 endpoint;
    public final String sessionId;
    public final SessionRequest settings;
    public final ConcurrentHashMap params;
    public final String referrer;

    public RequestParams(LegacyAdTask task,
                         TimingTracker2 endpoint,
                         SessionRequest settings,
                         String sessionId,
                         String referrer) {
        Objects.requireNonNull(task);
        // A copy, so later changes to task.params do not show up here.
        this.params = new ConcurrentHashMap(task.params);
        this.endpoint = endpoint;
        this.settings = settings;
        this.sessionId = sessionId;
        this.referrer = referrer;

        ParcelHolder parcelHolder = ParcelHolder.instance;
        // With the flag off, the map holds only the copied task params.
        if (!(Boolean) parcelHolder.parcelHelpers.get(Flags3.FLAG_ENABLED)) {
            return;
        }

        int actionType = RequestTraces.typeOf(settings);
        if (actionType == 1) {
            params.put(DecryptStrSw.decrypt(""), DecryptStrSw.decrypt(""));
            return;
        }
        String key;
        String value;
        switch (actionType) {
            case 2:
                key = DecryptStrSw.decrypt("");
                value = "";
                break;
            case 3:
                key = DecryptStrSw.decrypt("");
                value = "";
                break;
            case 4:
                key = DecryptStrSw.decrypt("");
                value = "";
                break;
            default:
                key = DecryptStrSw.decrypt("");
                value = "";
                break;
        }
        params.put(key, DecryptStrSw.decrypt(value));
        params.put(DecryptStrSw.decrypt(""), DecryptStrSw.decrypt(""));

        // ConcurrentHashMap rejects null values, so referrer must be non-null whenever this flag
        // is set, and sessionId must be non-null for type 2.
        if ((Boolean) parcelHolder.parcelHelpers.get(Flags3.FLAG_REFERRER)) {
            String refKey = DecryptStrSw.decrypt("");
            params.put(refKey, referrer);
        }

        if (actionType == 2) {
            String sidKey = DecryptStrSw.decrypt("");
            params.put(sidKey, sessionId);
        }

        String ua = settings.request.requestAgent;
        putIfNotEmpty(DecryptStrSw.decrypt(""), ua);

        String abValue = RequestTraces.extractDevice(settings.request);
        putIfNotEmpty(DecryptStrSw.decrypt(""),
                Preconditions.normalize(abValue));
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so absent agent or device values are skipped
     * and never reach the map, which would reject a null.
     */
    public final void putIfNotEmpty(String key, @Nullable String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
