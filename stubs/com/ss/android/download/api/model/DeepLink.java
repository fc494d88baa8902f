// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.download.api.model;

public class DeepLink {
    private String openUrl;
    private String webUrl;

    public String getOpenUrl() { return openUrl; }
    public String getWebUrl() { return webUrl; }
}
