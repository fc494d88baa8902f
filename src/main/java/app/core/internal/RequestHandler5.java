package app.core.internal;

import ads.banner.internal.AdRequestParcel;

public interface RequestHandler5 {
    boolean isReady();

    boolean onRequest(AdRequestParcel adRequestParcel, String str, Placeholder5 responseCallback, ResultCallback12 resultCallback12);
}
