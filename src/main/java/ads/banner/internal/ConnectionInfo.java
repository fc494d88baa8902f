/*
 * Keeps only the first constructor argument as token; the Bundle and the second string are not
 * stored.
 */
package ads.banner.internal;

import android.os.Bundle;

public final class ConnectionInfo {
    public final String token;

    public ConnectionInfo(String str, Bundle bundle, String str2) {
        this.token = str;
    }
}
