// Stand-in for the TT ad SDK's download library: the download controller an ad hands in (plain settings holder).
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadController;
import org.json.JSONObject;

public class AdDownloadController implements DownloadController {
    private int dowloadChunkCount;
    private int downloadMode;
    private Object extraClickOperation;
    private JSONObject extraJson;
    private Object extraObject;
    private int interceptFlag;
    private int linkMode;
    private boolean enableNewActivity;
    private boolean enableShowComplianceDialog;
    private boolean isEnableBackDialog;
    private boolean isEnableMultipleDownload;
    private boolean shouldUseNewWebView;

    public boolean enableAH() { return false; }
    public boolean enableAM() { return false; }
    public boolean enableOppoAutoDownload() { return false; }
    /** No host sets a market interceptor. */
    public MarketJumpInterceptor getDownloadMarketInterceptor() { return null; }
    public boolean enableNewActivity() { return enableNewActivity; }
    public boolean enableShowComplianceDialog() { return enableShowComplianceDialog; }
    public int getDowloadChunkCount() { return dowloadChunkCount; }
    public int getDownloadMode() { return downloadMode; }
    public Object getExtraClickOperation() { return extraClickOperation; }
    public JSONObject getExtraJson() { return extraJson; }
    public Object getExtraObject() { return extraObject; }
    public int getInterceptFlag() { return interceptFlag; }
    public int getLinkMode() { return linkMode; }
    public boolean isAddToDownloadManage() { return false; }
    public boolean isAutoDownloadOnCardShow() { return false; }
    public boolean isEnableBackDialog() { return isEnableBackDialog; }
    public boolean isEnableMultipleDownload() { return isEnableMultipleDownload; }
    public void setDownloadMode(int p0) { this.downloadMode = p0; }
    public void setEnableNewActivity(boolean p0) { this.enableNewActivity = p0; }
    public void setEnableShowComplianceDialog(boolean p0) { this.enableShowComplianceDialog = p0; }
    public void setLinkMode(int p0) { this.linkMode = p0; }
    public boolean shouldUseNewWebView() { return shouldUseNewWebView; }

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
