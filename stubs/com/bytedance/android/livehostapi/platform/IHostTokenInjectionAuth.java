// Stand-in for the Pangle/CSJ ad SDK (its live-streaming plugin API): the host's login as the plugin asks for it.
package com.bytedance.android.livehostapi.platform;

import android.app.Activity;

import java.util.Map;

public interface IHostTokenInjectionAuth {
    TokenInfo getTokenInfo();

    boolean isLogin();

    void onTokenInvalid(TokenInfo token, TokenRefreshCallback callback, Activity activity, Map<String, String> params);
}
