// Stand-in for the TT ad SDK's download library: checks a market URI before the jump (the stand-in accepts every URI).
package com.ss.android.downloadlib.action;

import android.net.Uri;

public final class MarketUriChecker {
    private MarketUriChecker() {
    }

    public static boolean isValid(Uri uri) {
        return uri != null;
    }
}
