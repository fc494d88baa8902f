package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.FlagsParcel;
import ads.banner.internal.IntParcel;
import ads.banner.internal.ObserverProxy;

import java.util.ArrayList;

// Collects what one ad request is made of (ad unit, size, request parcel, ...) and builds its SessionRequest.
public final class RequestBuilder {
    public String name;
    public AdSizeParcel adSize;
    public AdRequestParcel request;
    public int state;
    public boolean isDirty;
    public ArrayList extraStrings;
    public ConfigParcelable configParcel;
    public int requestCount;
    public AccountInfo accountInfo;
    /** The int parcel a loader's sendRequest hands in (AdLoader3). */
    public IntParcel value;
    /** The video options a loader's setStateListener hands in (AdManagerImpl). */
    public FlagsParcel flagsParcel;
    /** Whether the ad size may be flexible in width (AdManagerImpl copies it from its size and reads it back). */
    public boolean flexWidth;
    /** The observer a banner manager's setObserver hands in (AdManagerImpl). */
    public ObserverProxy observer;
    public final Format mutex = new Format();

    public final SessionRequest build() {
        return new SessionRequest(this);
    }

    // The kind of response the request asks for.
    public static final class Format {
        public int mode = 1;
    }
}
