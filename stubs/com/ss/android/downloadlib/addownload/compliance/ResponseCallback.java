// Stand-in for the TT ad SDK's download library: the answer of a compliance request.
package com.ss.android.downloadlib.addownload.compliance;

public interface ResponseCallback {
    void onFailure();
    void onSuccess(String p0);
}
