// Stand-in for the TT ad SDK's download library: compliance event bookkeeping (nothing recorded).
package com.ss.android.downloadlib.addownload.compliance;

import org.json.JSONObject;

public class ComplianceEventManager {
    private static final ComplianceEventManager INSTANCE = new ComplianceEventManager();

    public static ComplianceEventManager getInstance() { return INSTANCE; }
    public Object postEvent(Object p0, ComplianceCallback p1) { return null; }
    public void reportFailure(int p0, Object p1, JSONObject p2) {
    }
}
