// Stand-in for the TT ad SDK's download library: one download event (plain data holder).
package com.ss.android.download.api.model;

import org.json.JSONObject;

public class DownloadEventModel {
    private String tag;
    private String label;
    private long extraValue;
    private int sourceType;
    private DeepLink deepLink;
    private long modelId;
    private String title;
    private int enableFlag;
    private JSONObject extraJson;
    private String sourceTag;
    private int layer;
    private int version;
    private int clickType;

    public boolean isSync() { return false; }

    public static class Builder {
        private final DownloadEventModel target = new DownloadEventModel();

        public Builder setTag(String value) {
            target.tag = value;
            return this;
        }

        public Builder setLabel(String value) {
            target.label = value;
            return this;
        }

        public Builder setExtraValue(long value) {
            target.extraValue = value;
            return this;
        }

        public Builder setSourceType(int value) {
            target.sourceType = value;
            return this;
        }

        public Builder setDeepLink(DeepLink value) {
            target.deepLink = value;
            return this;
        }

        public Builder setModelId(long value) {
            target.modelId = value;
            return this;
        }

        public Builder setTitle(String value) {
            target.title = value;
            return this;
        }

        public Builder setEnableFlag(int value) {
            target.enableFlag = value;
            return this;
        }

        public Builder setExtraJson(JSONObject value) {
            target.extraJson = value;
            return this;
        }

        public Builder setSourceTag(String value) {
            target.sourceTag = value;
            return this;
        }

        public Builder setLayer(int value) {
            target.layer = value;
            return this;
        }

        public Builder setVersion(int value) {
            target.version = value;
            return this;
        }

        public Builder setClickType(int value) {
            target.clickType = value;
            return this;
        }

        public DownloadEventModel build() {
            return target;
        }
    }
}
