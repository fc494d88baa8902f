// Stand-in for the ad SDK's ad-request type lookup, which the first commit lacks: it describes no request (null), so no
// comparison with it matches.
package requests;

import ads.banner.internal.AdRequestParcel;

public final class RequestUtils {
    public static final RequestUtils instance = new RequestUtils();

    /** The type string of the request; none is known. */
    public final String describe(AdRequestParcel request) {
        return null;
    }
}
