// Stand-in for the Pangle ads SDK, which no registry serves: the request for one ad placement.
package com.bytedance.sdk.openadsdk;

/**
 * Each Builder setter writes into the one AdSlot the builder created and returns the builder, and
 * build returns that same object, so later setter calls still change it.
 */
public class AdSlot {
    String codeId;
    String userID;
    String mediaExtra;
    int imageWidth, imageHeight, orientation;
    float expressWidth, expressHeight;
    TTAdLoadType loadType;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            slot.loadType = loadType;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
