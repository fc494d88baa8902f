// Stand-in for the TT ad SDK's download library: the event config an ad hands in (plain data holder).
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadEventConfig;
import org.json.JSONObject;

public class AdDownloadEventConfig implements DownloadEventConfig {
    private String clickButtonTag;
    private String clickContinueLabel;
    private String clickInstallLabel;
    private String clickItemTag;
    private String clickLabel;
    private String clickPauseLabel;
    private String clickStartLabel;
    private int downloadScene;
    private Object extraEventObject;
    private JSONObject extraJson;
    private JSONObject paramsJson;
    private String refer;
    private String storageDenyLabel;
    private String clickOpenLabel;
    private boolean isEnableClickEvent;
    private boolean isEnableNoChargeClickEvent;
    private boolean isEnableV3Event;

    public String getClickButtonTag() { return clickButtonTag; }
    public String getClickContinueLabel() { return clickContinueLabel; }
    public String getClickInstallLabel() { return clickInstallLabel; }
    public String getClickItemTag() { return clickItemTag; }
    public String getClickLabel() { return clickLabel; }
    public String getClickPauseLabel() { return clickPauseLabel; }
    public String getClickStartLabel() { return clickStartLabel; }
    public int getDownloadScene() { return downloadScene; }
    public Object getExtraEventObject() { return extraEventObject; }
    public JSONObject getExtraJson() { return extraJson; }
    public JSONObject getParamsJson() { return paramsJson; }
    public String getRefer() { return refer; }
    public String getStorageDenyLabel() { return storageDenyLabel; }
    public boolean isEnableClickEvent() { return isEnableClickEvent; }
    public boolean isEnableV3Event() { return isEnableV3Event; }
    public void setDownloadScene(int p0) { this.downloadScene = p0; }
    public void setRefer(String p0) { this.refer = p0; }

    public static class Builder {
        private final AdDownloadEventConfig target = new AdDownloadEventConfig();

        public Builder setClickButtonTag(String value) {
            target.clickButtonTag = value;
            return this;
        }

        public Builder setClickContinueLabel(String value) {
            target.clickContinueLabel = value;
            return this;
        }

        public Builder setClickInstallLabel(String value) {
            target.clickInstallLabel = value;
            return this;
        }

        public Builder setClickItemTag(String value) {
            target.clickItemTag = value;
            return this;
        }

        public Builder setClickOpenLabel(String value) {
            target.clickOpenLabel = value;
            return this;
        }

        public Builder setClickPauseLabel(String value) {
            target.clickPauseLabel = value;
            return this;
        }

        public Builder setClickStartLabel(String value) {
            target.clickStartLabel = value;
            return this;
        }

        public Builder setDownloadScene(int value) {
            target.downloadScene = value;
            return this;
        }

        public Builder setIsEnableClickEvent(boolean value) {
            target.isEnableClickEvent = value;
            return this;
        }

        public Builder setIsEnableNoChargeClickEvent(boolean value) {
            target.isEnableNoChargeClickEvent = value;
            return this;
        }

        public Builder setIsEnableV3Event(boolean value) {
            target.isEnableV3Event = value;
            return this;
        }

        public Builder setRefer(String value) {
            target.refer = value;
            return this;
        }

        public Builder setStorageDenyLabel(String value) {
            target.storageDenyLabel = value;
            return this;
        }

        public AdDownloadEventConfig build() {
            return target;
        }
    }
}
