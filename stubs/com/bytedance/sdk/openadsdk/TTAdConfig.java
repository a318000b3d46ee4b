// Stand-in for the Pangle ad SDK (an ad service, not served): the SDK's start settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private String appId;
    private TTCustomController customController;
    private boolean useMediation;
    private boolean supportMultiProcess;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder useMediation(boolean use) {
            config.useMediation = use;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            config.supportMultiProcess = support;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
