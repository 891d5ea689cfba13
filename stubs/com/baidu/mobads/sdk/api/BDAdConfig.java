// Stand-in for the Baidu Mobads SDK (an ad service that cannot be had here): written from what the
// ad/adapter classes call; loads answer with a placeholder ad (standin.PlaceholderAd) or fail as a caller sets.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    /**
     * The app id of the last init, or null before any.
     */
    public static String initializedAppsid;

    private final String appsid;

    private BDAdConfig(String appsid) {
        this.appsid = appsid;
    }

    public void init() {
        if (appsid == null || appsid.isEmpty()) {
            throw new IllegalArgumentException("no appsid");
        }
        initializedAppsid = appsid;
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
