// Stand-in for the TT ad SDK's download library: an ad's deep link (plain data holder).
package com.ss.android.download.api.model;

public class DeepLink {
    private String openUrl;
    private String webUrl;

    public String getOpenUrl() { return openUrl; }
    public String getWebUrl() { return webUrl; }
}
