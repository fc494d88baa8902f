/*
 * Immutable value holder that pairs an Activity with an optional OverlayActivity config, session
 * id and source, and exposes them through the ActivityHolder getters. equals accepts any
 * ActivityHolder and reads the other side only through its getters, so another ActivityHolder
 * subclass with the same four values counts as equal. hashCode mixes the same four values, so
 * equal objects hash alike.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import ads.overlay.OverlayActivity;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.listeners.StringDecryptor;

public final class ActivityScope extends ActivityHolder {

    @Nullable
    public final OverlayActivity config;

    @Nullable
    public final String sessionId;

    @Nullable
    public final String source;

    /**
     * Not marked Nullable, and equals, hashCode and toString dereference it directly, so a null
     * activity makes each of them throw NullPointerException.
     */
    public final Activity activity;

    public ActivityScope(final Activity activity, final OverlayActivity config, final String sessionId, final String source) {
        this.activity = activity;
        this.config = config;
        this.sessionId = sessionId;
        this.source = source;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    @Nullable
    public OverlayActivity getConfig() {
        return config;
    }

    @Override
    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    @Override
    @Nullable
    public String getSource() {
        return source;
    }

    /**
     * Fields are compared in the order activity, config, sessionId, source. A null field matches
     * only a null getter value; otherwise the field's own equals decides.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActivityHolder)) {
            return false;
        }
        ActivityHolder activityHolder = (ActivityHolder) obj;
        if (!this.activity.equals(activityHolder.getActivity())) {
            return false;
        }
        OverlayActivity overlayActivity = this.config;
        if (overlayActivity == null) {
            if (activityHolder.getConfig() != null) {
                return false;
            }
        } else if (!overlayActivity.equals(activityHolder.getConfig())) {
            return false;
        }
        String str = this.sessionId;
        if (str == null) {
            if (activityHolder.getSessionId() != null) {
                return false;
            }
        } else if (!str.equals(activityHolder.getSessionId())) {
            return false;
        }
        String str2 = this.source;
        if (str2 == null) {
            if (activityHolder.getSource() != null) {
                return false;
            }
        } else if (!str2.equals(activityHolder.getSource())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiply-and-xor chain with the constant 1000003. It starts from the activity hash xor
        // 1000003, then for each of config, sessionId and source it multiplies by 1000003 and xors
        // in that value's hash, with null adding 0. With all three null the result is (h ^
        // 1000003) * 1000003 cubed, wrapping on int overflow.
        int hashCode = this.activity.hashCode() ^ 1000003;
        OverlayActivity overlayActivity = this.config;
        int hashCode2 = overlayActivity == null ? 0 : overlayActivity.hashCode();
        String str = this.sessionId;
        int hashCode3 = str == null ? 0 : str.hashCode();
        String str2 = this.source;
        return ((((((hashCode * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ (str2 != null ? str2.hashCode() : 0));
    }

    @Override
    public String toString() {
        // Labels from StringDecryptor are interleaved with the values; a null config prints as
        // "null" via StringBuilder.append, and the last UiHelper call returns the finished text.
        String obj = this.activity.toString();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        sb.append(obj);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(this.config);
        sb.append(StringDecryptor.decrypt(""));
        UiHelper.appendDecodedSuffix(sb, this.sessionId, "");
        return UiHelper.finishWithSuffix(sb, this.source, "");
    }
}
