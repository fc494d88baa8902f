// Stand-in for the TT ad SDK's download library: the answer of a compliance dialog.
package com.ss.android.downloadlib.addownload.compliance;

public interface ComplianceCallback {
    void onAccept();
    void onReject(String p0);
}
