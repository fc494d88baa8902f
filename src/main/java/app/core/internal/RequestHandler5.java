package app.core.internal;

import ads.banner.internal.AdRequestParcel;

public interface RequestHandler5 {
    boolean isReady();

    /** Whether a load is under way: the same as {@link #isReady()} (MediaSessionWrapper asks under this name). */
    default boolean isLoading() {
        return isReady();
    }

    boolean onRequest(AdRequestParcel adRequestParcel, String str, Placeholder5 responseCallback, ResultCallback12 resultCallback12);
}
