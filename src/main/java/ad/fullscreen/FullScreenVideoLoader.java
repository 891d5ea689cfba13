/*
 * Loads a full-screen video ad for a position and shows it automatically once the video is cached.
 * Show, click, close and error events are reported under the fullVideo key. load creates the
 * listener first, then the ad, and then calls loadAd. The listener reaches the ad through a
 * one-element array that is filled in between those steps.
 */
package ad.fullscreen;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAd;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;

import logging.ErrorLogger;
import report.AdEventReporter;

/**
 * 封装全屏视频广告的加载/缓存与展示逻辑。
 */
public class FullScreenVideoLoader {
    public static void load(Activity activity, final String posId) {
        // Each load's listener shows its own ad; nothing static keeps the ad or its activity.
        final SjmFullScreenVideoAd[] fullScreenAd = new SjmFullScreenVideoAd[1];
        SjmFullScreenVideoAdListener listener = new SjmFullScreenVideoAdListener() {
            @Override
            public void onSjmAdLoaded() {

            }

            @Override
            public void onSjmAdVideoCached() {
                // Playback starts from the cache callback, not from onSjmAdLoaded, so the video
                // plays only after it is fully cached.
                fullScreenAd[0].showAd();
            }

            @Override
            public void onSjmAdShow() {
                AdEventReporter.report("fullVideo", "onShow");
            }

            @Override
            public void onSjmAdVideoComplete() {

            }

            @Override
            public void onSjmAdClicked() {
                AdEventReporter.report("fullVideo", "onClick");
            }

            @Override
            public void onSjmAdClosed() {
                AdEventReporter.report("fullVideo", "onClose");
            }

            @Override
            public void onSjmAdError(SjmAdError error) {
                // The error message goes only to the log; the reported onError event carries no
                // message.
                ErrorLogger.log(error.getErrorMsg());
                AdEventReporter.report("fullVideo", "onError");
            }
        };
        fullScreenAd[0] = new SjmFullScreenVideoAd(activity, posId, listener);
        fullScreenAd[0].loadAd();
    }
}
