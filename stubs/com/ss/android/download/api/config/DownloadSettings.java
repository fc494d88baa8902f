// Stand-in for the TT ad SDK's download library: the host settings: empty JSON, and no app id as no host registers one.
package com.ss.android.download.api.config;

import org.json.JSONObject;

public class DownloadSettings extends JSONObject {

    public String appId;
}
