// Stand-in for the voice ad SDK (an ad service that cannot be had here): written from what
// com.torrino.sjmsdk.voice calls; the ad is a placeholder (standin.PlaceholderAd) that reads for a while.
package com.xlx.speech.voicereadsdk.bean;

public class VoiceConfig {
    public String appId;
    public String appSecret;
    public boolean debug;
    public boolean showToast;

    public static class Builder {
        private final VoiceConfig config = new VoiceConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder showToast(boolean showToast) {
            config.showToast = showToast;
            return this;
        }

        public VoiceConfig build() {
            return config;
        }
    }
}
