// Stand-in for the Pangle/CSJ ad SDK (its live-streaming plugin API): a login token as the plugin sees it.
package com.bytedance.android.livehostapi.platform;

public final class TokenInfo {
    public final String name;
    public final String openId;
    public final String accessToken;
    public final long expireAt;

    public TokenInfo(String name, String openId, String accessToken, long expireAt) {
        this.name = name;
        this.openId = openId;
        this.accessToken = accessToken;
        this.expireAt = expireAt;
    }

    public String getName() {
        return name;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpireAt() {
        return expireAt;
    }
}
