// Stand-in for the TT ad SDK's download library: network callback: the response body, or the error.
package com.ss.android.download.api.config;

public interface HttpCallback {
    void onResponse(String content);

    void onError(Throwable throwable);
}
