// Stand-in for the Baidu Mobads SDK (an ad service that cannot be had here): written from what the
// ad/adapter classes call; loads answer with a placeholder ad (standin.PlaceholderAd) or fail as a caller sets.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.PlaceholderAd;

public class RewardVideoAd {
    /**
     * How long the placeholder video plays before it ends.
     */
    public static final long PLAY_MILLIS = 5000;

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onRewardVerify(boolean verified);

        void onAdSkip(float progress);

        void onAdClose(float progress);
    }

    private final Context context;
    private final String posId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String posId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void load() {
        ready = false;
        PlaceholderAd.load(posId, code -> listener.onAdFailed("no ad: " + code), () -> {
            listener.onAdLoaded();
            ready = true;
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        final long start = System.currentTimeMillis();
        PlaceholderAd.show((Activity) context, "Baidu reward video " + posId, PLAY_MILLIS, new PlaceholderAd.Events() {
            @Override
            public void onClick() {
                listener.onAdClick();
            }

            @Override
            public void onClose() {
                listener.onAdClose(Math.min(1f, (System.currentTimeMillis() - start) / (float) PLAY_MILLIS));
            }

            @Override
            public void onPlayEnd() {
                listener.playCompletion();
                listener.onRewardVerify(true);
            }
        });
        listener.onAdShow();
    }
}
