// Stand-in for the Baidu Mobads SDK (an ad service that cannot be had here): written from what the
// ad/adapter classes call; loads answer with a placeholder ad (standin.PlaceholderAd) or fail as a caller sets.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public int dlDialogType;
    public int dlDialogAnimStyle;

    public static class Builder {
        private final BDDialogParams params = new BDDialogParams();

        public Builder setDlDialogType(int type) {
            params.dlDialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            params.dlDialogAnimStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return params;
        }
    }
}
