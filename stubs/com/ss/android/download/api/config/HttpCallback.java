// Stand-in for the ad download library's network callback: the response body, or the error.
package com.ss.android.download.api.config;

public interface HttpCallback {
    void onResponse(String content);

    void onError(Throwable throwable);
}
