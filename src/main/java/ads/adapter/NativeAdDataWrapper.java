/*
 * Exposes one DSP NativeAd through the NativeAdDataSource interface used by the native ad base
 * classes. Title, description, icon and image come from the wrapped ad. Most other fields return
 * fixed values, such as zero price, eCPM, picture size and duration, empty CTA text and an empty
 * image list. Binding hands the container to the ad. setNativeAdEventListener installs a listener
 * on the ad that forwards errors, clicks and shows to the stored event listener.
 */
package ads.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.natives.SjmMediaView;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdContainer;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdEventListener;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdMediaListener;
import com.torrino.sjmsdk.adapter.natives.NativeAdDataSource;

import java.util.ArrayList;
import java.util.List;

import dsp.NativeAd;
import dsp.NativeAdEventListener;
import dspmodel.AdErrorInfo;

public class NativeAdDataWrapper implements NativeAdDataSource {

    private NativeAd nativeAd;
    private SjmNativeAdEventListener eventListener;
    private SjmNativeAdMediaListener mediaListener;

    NativeAdDataWrapper(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }


    @Override
    public void bindAdToView(Context context, SjmNativeAdContainer sjmNativeAdContainer, FrameLayout.LayoutParams layoutParams, List<View> list) {
        // Only the container is passed on; the context, layout params and clickable view list are
        // not used.
        nativeAd.bindToView(sjmNativeAdContainer);

    }

    @Override
    public void bindMediaView(SjmMediaView sjmMediaView, SjmNativeAdMediaListener sjmNativeAdMediaListener) {
        // The media view is not used; the listener is only stored, and nothing in this class calls
        // it.
        this.mediaListener = sjmNativeAdMediaListener;
    }


    @Override
    public void destroy() {

    }

    @Override
    public int getAdPatternType() {
        // A fixed value returned for every ad, whatever the wrapped ad holds.
        return 1;
    }

    @Override
    public double getAppPrice() {
        return 0;
    }

    @Override
    public int getAppScore() {
        return 1;
    }

    @Override
    public int getAppStatus() {
        return 1;
    }

    @Override
    public String getCTAText() {

        return "";
    }

    @Override
    public String getDesc() {
        return nativeAd.getDesc();
    }

    @Override
    public long getDownloadCount() {
        return 1;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return nativeAd.getIconUrl();
    }

    @Override
    public List<String> getImgList() {
        // A new empty list is built on each call, so callers never share one instance.
        return new ArrayList<String>();
    }

    @Override
    public String getImgUrl() {
        // For example, an image URL of null or "" makes the fallback URL the result; a non-empty
        // image URL is returned as is.
        if (TextUtils.isEmpty(nativeAd.getImageUrl()))
            return nativeAd.getFallbackImageUrl();
        return nativeAd.getImageUrl();
    }

    @Override
    public int getPictureHeight() {
        return 0;
    }

    @Override
    public int getPictureWidth() {
        return 0;
    }

    @Override
    public int getProgress() {
        return 1;
    }

    @Override
    public String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public int getVideoDuration() {
        return 0;
    }

    @Override
    public boolean isAppAd() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void setNativeAdEventListener(SjmNativeAdEventListener sjmNativeAdEventListener) {
        // Stored first because the anonymous listener reads this field; a later call replaces both
        // this field and the listener set on the ad.
        eventListener = sjmNativeAdEventListener;

        nativeAd.setEventListener(new NativeAdEventListener() {
            @Override
            public void onAdError(NativeAd nativeAd, AdErrorInfo adErrorInfo) {
                // Each forwarder checks for null, so passing a null listener quietly drops events.
                if(eventListener!=null)
                    eventListener.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(),adErrorInfo.getErrorMsg()));
            }

            @Override
            public void onAdClick(NativeAd nativeAd) {
                if(eventListener!=null)
                    eventListener.onSjmAdClicked();
            }

            @Override
            public void onAdShown(NativeAd nativeAd) {
                if(eventListener!=null)
                    eventListener.onSjmAdShown();
            }
        });

    }
}
