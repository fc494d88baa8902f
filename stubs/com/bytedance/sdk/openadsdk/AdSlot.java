// Stand-in for the Pangle/CSJ ad SDK: the description of an ad request.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    final String codeId;

    AdSlot(Builder builder) {
        this.codeId = builder.codeId;
    }

    public static class Builder {
        String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
