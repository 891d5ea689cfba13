// Stand-in for the Baidu Mobads SDK (an ad service that cannot be had here): written from what the
// ad/adapter classes call; loads answer with a placeholder ad (standin.PlaceholderAd) or fail as a caller sets.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.PlaceholderAd;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final String posId;

    public BaiduNativeManager(Context context, String posId) {
        this.posId = posId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        PlaceholderAd.load(posId, code -> listener.onNoAd(code, "no ad"),
                () -> listener.onNativeLoad(Collections.<NativeResponse>singletonList(new XAdNativeResponse("Baidu feed " + posId))));
    }
}
