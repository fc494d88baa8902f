// Stand-in for the Pangle/CSJ ad SDK: the answer to a live-streaming token refresh.
package com.bytedance.sdk.openadsdk.live;

public interface TTLiveAuthCallback {
    void onAuth(TTLiveToken token);

    void onFailed(Throwable throwable);
}
