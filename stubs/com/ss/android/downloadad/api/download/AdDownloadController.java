// Stand-in for the TT ad SDK's download library: the download controller an ad hands in (plain settings holder).
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadController;

public class AdDownloadController implements DownloadController {
    private int downloadMode;
    private boolean enableNewActivity;
    private int linkMode;
    private boolean isEnableBackDialog;
    private boolean isEnableMultipleDownload;
    private boolean shouldUseNewWebView;

    public boolean enableNewActivity() { return false; }
    public boolean enableShowComplianceDialog() { return false; }
    public boolean isAutoDownloadOnCardShow() { return false; }
    public void setDownloadMode(int p0) { this.downloadMode = p0; }
    public void setEnableNewActivity(boolean p0) { this.enableNewActivity = p0; }
    public void setLinkMode(int p0) { this.linkMode = p0; }

    public static class Builder {
        private final AdDownloadController target = new AdDownloadController();

        public Builder setLinkMode(int value) {
            target.linkMode = value;
            return this;
        }

        public Builder setIsEnableBackDialog(boolean value) {
            target.isEnableBackDialog = value;
            return this;
        }

        public Builder setIsEnableMultipleDownload(boolean value) {
            target.isEnableMultipleDownload = value;
            return this;
        }

        public Builder setShouldUseNewWebView(boolean value) {
            target.shouldUseNewWebView = value;
            return this;
        }

        public Builder setDownloadMode(int value) {
            target.downloadMode = value;
            return this;
        }

        public AdDownloadController build() {
            return target;
        }
    }
}
