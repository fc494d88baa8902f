package app.core.internal;

import android.content.Context;

import ads.banner.internal.AdRequestParcel;

/** The request-trace helpers the ad loaders call: the kind of an ad request, and a trace builder for one load. */
public final class RequestTraces {
    private RequestTraces() {
    }

    /** The kind of response the request asks for, as its builder recorded it. */
    public static int typeOf(SessionRequest request) {
        return request.format.mode;
    }

    /** A trace builder for a load of the given trace code; the trace keeps no field for the request kind or parcel. */
    public static ResponseBuilder2 create(Context context, int type, int code, AdRequestParcel request) {
        return new SessionBuilder3(context, code);
    }

    /**
     * Stand-in for the ad SDK's requester-type name of a request (read from the request's extras under keys that are
     * hidden in the first commit, like its names): no type is found, so the name is empty and the caller sends none.
     */
    public static String extractDevice(AdRequestParcel request) {
        return "";
    }
}
