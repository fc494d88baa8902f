// Stand-in for the Pangle/CSJ ad SDK: the host app's live-streaming login, as the app hands it to the SDK.
package com.bytedance.sdk.openadsdk.live;

import android.app.Activity;

import java.util.Map;

public interface ITTLiveTokenInjectionAuth {
    TTLiveToken getTokenInfo();

    boolean isLogin();

    void onTokenInvalid(TTLiveToken token, TTLiveAuthCallback callback, Activity activity, Map<String, String> params);
}
