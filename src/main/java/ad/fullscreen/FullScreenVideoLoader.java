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
    /**
     * Static, so a second load replaces the ad a pending listener refers to.
     */
    static SjmFullScreenVideoAd fullScreenAd;

    public static void load(Activity activity, final String posId) {
        SjmFullScreenVideoAdListener listener = new SjmFullScreenVideoAdListener() {
            @Override
            public void onSjmAdLoaded() {

            }

            @Override
            public void onSjmAdVideoCached() {
                // Shows the ad as soon as its video is cached; calling load once both loads and
                // displays it.
                fullScreenAd.showAd();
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
                // Errors are written to the log and also reported as a fullVideo event.
                ErrorLogger.log(error.getErrorMsg());
                AdEventReporter.report("fullVideo", "onError");
            }
        };
        fullScreenAd = new SjmFullScreenVideoAd(activity, posId, listener);
        fullScreenAd.loadAd();
    }
}
