package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.FlagsParcel;

import java.util.ArrayList;

/**
 * What one ad request is made of, as RequestBuilder collected it: the ad unit, the ad size, the request parcel, the
 * request state and the kind of response asked for.
 */
public final class SessionRequest {
    public final String name;
    /** The ad unit again, under the name the session readers (ConfigKeyFactory, InterstitialLoader, SensorRecord) use. */
    public final String sessionId;
    /** The ad unit again, under the name ContextProvider8 reads. */
    public final String tag;
    public final AdSizeParcel adSize;
    public final AdRequestParcel request;
    public final int state;
    public final boolean isDirty;
    public final RequestBuilder.Format format;
    public final ArrayList extraStrings;
    public final ConfigParcelable configParcel;
    public final int requestCount;
    public final AccountInfo accountInfo;
    /** The video options of the request (ViewPauseTask applies them to the web view's video controller). */
    public final FlagsParcel flags;

    /** The request's extension options; RequestBuilder collects none, so there are none. */
    public final Object getExtension() {
        return null;
    }

    public SessionRequest(RequestBuilder builder) {
        this.name = builder.name;
        this.sessionId = builder.name;
        this.tag = builder.name;
        this.adSize = builder.adSize;
        this.request = builder.request;
        this.state = builder.state;
        this.isDirty = builder.isDirty;
        this.format = builder.mutex;
        this.extraStrings = builder.extraStrings;
        this.configParcel = builder.configParcel;
        this.requestCount = builder.requestCount;
        this.accountInfo = builder.accountInfo;
        this.flags = builder.flagsParcel;
    }
}
