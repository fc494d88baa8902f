// Stand-in for the Pangle/CSJ ad SDK: a live-streaming login token of the host app.
package com.bytedance.sdk.openadsdk.live;

public final class TTLiveToken {
    public final String name;
    public final String accessToken;
    public final String openId;
    public final long expireAt;

    public TTLiveToken(String name, String accessToken, String openId, long expireAt, String refreshToken) {
        this.name = name;
        this.accessToken = accessToken;
        this.openId = openId;
        this.expireAt = expireAt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public long getExpireAt() {
        return expireAt;
    }
}
