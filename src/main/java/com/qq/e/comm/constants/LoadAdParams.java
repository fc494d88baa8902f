/*
 * Collects login details, a developer extra map and JSON objects to send with an ad load request,
 * using public fields and matching getters and setters. Only devExtra has a derived form, which
 * getDevExtraJsonString renders as JSON text. toString joins every field into one line ending in a
 * closing brace.
 */
package com.qq.e.comm.constants;

import app.util.ErrorMessageBuilder;

import app.listeners.StringDecoder;

import java.util.Map;

import org.json.JSONObject;

public class LoadAdParams {
    public LoginType loginType;
    public String loginAppId;
    public String loginOpenid;
    public String uin;
    public Map<String, String> devExtra;
    /**
     * Final and created up front, so getParams never returns null and callers add entries to this
     * one shared object; it has no setter.
     */
    public final JSONObject params = new JSONObject();
    public JSONObject extraInfo;

    public Map getDevExtra() {
        return this.devExtra;
    }

    public String getDevExtraJsonString() {
        try {
            // The same empty string stands for a null map, an empty map and a failed conversion,
            // so callers cannot tell these cases apart.
            if (this.devExtra == null || this.devExtra.size() <= 0) {
                return "";
            }
            return new JSONObject(this.devExtra).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public JSONObject getExtraInfo() {
        return this.extraInfo;
    }

    public String getLoginAppId() {
        return this.loginAppId;
    }

    public String getLoginOpenid() {
        return this.loginOpenid;
    }

    public LoginType getLoginType() {
        return this.loginType;
    }

    public JSONObject getParams() {
        return this.params;
    }

    public String getUin() {
        return this.uin;
    }

    public void setDevExtra(Map<String, String> map) {
        this.devExtra = map;
    }

    public void setExtraInfo(JSONObject jSONObject) {
        this.extraInfo = jSONObject;
    }

    public void setLoginAppId(String str) {
        this.loginAppId = str;
    }

    public void setLoginOpenid(String str) {
        this.loginOpenid = str;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public void setUin(String str) {
        this.uin = str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(this.loginType);
        sb.append(StringDecoder.decode(""));
        // The three string fields pass through ErrorMessageBuilder.build with an empty third
        // argument, between the login type and the devExtra map.
        ErrorMessageBuilder.build(sb, this.loginAppId, "");
        ErrorMessageBuilder.build(sb, this.loginOpenid, "");
        ErrorMessageBuilder.build(sb, this.uin, "");
        sb.append(this.devExtra);
        sb.append(StringDecoder.decode(""));
        sb.append(this.extraInfo);
        sb.append('}');
        return sb.toString();
    }
}
