/*
 * Bridges token authentication between the live host API and the SDK's ITTLiveTokenInjectionAuth.
 * Each host call is forwarded to the wrapped auth object, and tokens are converted between the
 * host's TokenInfo and the SDK's TTLiveToken in both directions. Token refresh is asynchronous:
 * onTokenInvalid hands the SDK an adapter callback, which converts the refreshed token and reports
 * success or failure to the host's TokenRefreshCallback.
 */
package com.bytedance.sdk.openadsdk.live.host;

import app.listeners.StringDecryptor;

import android.app.Activity;

import com.bytedance.android.livehostapi.platform.IHostTokenInjectionAuth;
import com.bytedance.android.livehostapi.platform.TokenInfo;
import com.bytedance.android.livehostapi.platform.TokenRefreshCallback;
import com.bytedance.sdk.openadsdk.live.ITTLiveTokenInjectionAuth;
import com.bytedance.sdk.openadsdk.live.TTLiveAuthCallback;
import com.bytedance.sdk.openadsdk.live.TTLiveToken;

import java.util.Map;

public class LiveTokenInjectionAuth implements IHostTokenInjectionAuth {
    private ITTLiveTokenInjectionAuth tokenAuth;

    public LiveTokenInjectionAuth(ITTLiveTokenInjectionAuth auth) {
        this.tokenAuth = auth;
    }

    @Override
    public TokenInfo getTokenInfo() {
        if (tokenAuth == null) {
            // No auth object yields null, while an auth that reports no token yields a placeholder
            // TokenInfo with expiry 0, so callers can tell the two cases apart.
            return null;
        }
        final TTLiveToken token = tokenAuth.getTokenInfo();
        if (token == null) {
            return new TokenInfo("", "", "", 0L);
        }
        return new TokenInfo(token.name, token.openId, token.accessToken, token.expireAt);
    }

    @Override
    public boolean isLogin() {
        // The short-circuit keeps isLogin false, instead of throwing, when no auth object was
        // given.
        return tokenAuth != null && tokenAuth.isLogin();
    }

    @Override
    public void onTokenInvalid(
            TokenInfo token, final TokenRefreshCallback callback,
            Activity currentActivity, Map<String, String> params) {
        if (tokenAuth == null) {
            return;
        }
        final TTLiveToken oldToken;
        // A null host token is passed on as null rather than being turned into a TTLiveToken.
        if (token == null) {
            oldToken = null;
        } else {
            oldToken = new TTLiveToken(
                    StringDecryptor.decrypt(""),
                    token.getAccessToken(),
                    token.getOpenId(), token.getExpireAt(), token.getName());
        }
        tokenAuth.onTokenInvalid(oldToken, new TTLiveAuthCallback() {
            @Override
            public void onAuth(TTLiveToken newToken) {
                // The new token's fields are read directly, so the SDK must pass a non-null token
                // to onAuth.
                callback.onSuccess(new TokenInfo(
                        newToken.name,
                        newToken.openId,
                        newToken.accessToken,
                        newToken.expireAt));
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        }, currentActivity, params);
    }

}
