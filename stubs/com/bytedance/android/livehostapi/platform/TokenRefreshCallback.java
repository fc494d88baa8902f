// Stand-in for the Pangle/CSJ ad SDK (its live-streaming plugin API): the answer to a token refresh.
package com.bytedance.android.livehostapi.platform;

public interface TokenRefreshCallback {
    void onSuccess(TokenInfo token);

    void onFailed(Throwable throwable);
}
