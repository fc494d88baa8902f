/*
 * Provides a string token for a session, preferring a value stored as JSON in the request and
 * otherwise using a random number. When the flag read through ParcelHolder is on, it tries the
 * request's appId and then the cookie config's token. Each is parsed as JSON, one named key is
 * taken from it, and the first non-empty value wins.
 */
package app.core.internal;

import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;
import app.listeners.StringDecryptor;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenSupplier implements DependencyProvider {
    public final Provider5 lmParams;

    @Override
    public final Object get() {
        SessionRequest sessionRequest = ((ValueProvider4) this.lmParams).toInstance();
        PrefValue tokenFlag = Flags3.flagKey;
        String token;
        resolved: {
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(tokenFlag)) {
                String settingsJson = sessionRequest.request.appId;
                if (!TextUtils.isEmpty(settingsJson)) {
                    try {
                        // getString throws JSONException when the text is not JSON or the key is
                        // missing, which sends control on to the next source.
                        token = new JSONObject(settingsJson).getString(StringDecryptor.decrypt(""));
                        if (!TextUtils.isEmpty(token)) {
                            break resolved;
                        }
                    } catch (JSONException jSONException) {
                        // fall back to the next source
                    }
                }
                if (sessionRequest.request.cookieConfig != null) {
                    try {
                        token = new JSONObject(sessionRequest.request.cookieConfig.token)
                                .getString(StringDecryptor.decrypt(""));
                        if (!TextUtils.isEmpty(token)) {
                            break resolved;
                        }
                    } catch (JSONException jSONException) {
                        // fall back to a random value
                    }
                }
            }
            // Reached when the flag is off or both sources give nothing. Masking clears the sign
            // bit, so -5 (0xFFFFFFFB) becomes 2147483643 and the token is never negative.
            token = String.valueOf(AnalyticsSession.INSTANCE.random.nextInt() & Integer.MAX_VALUE);
        }
        Preconditions.validate(token);
        return token;
    }

    public TokenSupplier(Provider5 lmParams) {
        this.lmParams = lmParams;
    }
}
