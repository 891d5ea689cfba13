// Stand-in for the voice ad SDK (an ad service that cannot be had here): written from what
// com.torrino.sjmsdk.voice calls; the ad is a placeholder (standin.PlaceholderAd) that reads for a while.
package com.xlx.speech.voicereadsdk.bean;

public class AdSlot {
    public String userId;
    public String mediaUserId;
    public String resourceId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setUserId(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder mediaUserId(String mediaUserId) {
            slot.mediaUserId = mediaUserId;
            return this;
        }

        public Builder resourceId(String resourceId) {
            slot.resourceId = resourceId;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
