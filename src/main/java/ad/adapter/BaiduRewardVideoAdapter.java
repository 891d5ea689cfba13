/*
 * Wraps Baidu's RewardVideoAd so that the shared reward-video listener in AdapterEvents gets load,
 * cache, show, click, close, completion, reward and error events. The constructor creates the
 * RewardVideoAd with this object as its listener. loadAd clears the loaded flag and starts a load,
 * and Baidu's onAdLoaded or onVideoDownloadSuccess sets the flag again. showAD plays the video
 * only when the flag is set and Baidu reports the ad ready; otherwise it emits an error.
 */
package ad.adapter;

import android.app.Activity;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;

import reward.AdapterEvents;

public class BaiduRewardVideoAdapter extends AdapterEvents implements RewardVideoAd.RewardVideoAdListener {

    /**
     * loadAd resets this flag, and either the load callback or the cache callback sets it.
     */
    private boolean adLoaded= false;
    private final RewardVideoAd rewardVideo;


    @Override
    public void destroy() {
    }

    @Override
    public long getExpireTimestamp() {
        return getAdInfo().expireTimestamp;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void loadAd() {
        adLoaded = false;
        rewardVideo.load();
    }

    public BaiduRewardVideoAdapter(Activity activity, String posId, SjmRewardVideoAdListener listener, boolean videoMute) {
        super(activity, posId, listener,  videoMute);
        rewardVideo= new RewardVideoAd(activity, posId, this, false);
    }


    /**
     * Checks both the local flag and rewardVideo.isReady(). If either check fails, it reports
     * error 999001 and returns false, so an early showAD produces an error event and no SDK call.
     */
    private boolean isReadyToShow() {
        if (!adLoaded || null == rewardVideo || !rewardVideo.isReady()) {
            onSjmAdError(new SjmAdError(999001,"成功加载广告后再进行广告展示！"));
            return false;
        }
        return true;
    }


    @Override
    public void onAdFailed(String message) {
        super.onSjmAdError(new SjmAdError(10000,message));
    }
    @Override
    public void onAdShow() {
        super.onSjmAdShow();
    }

    @Override
    public void onAdClick() {
        super.onSjmAdClick();
    }

    @Override
    public void onAdClose(float progress) {
        super.onSjmAdClose();
    }

    /**
     * A skip is reported as a close, the same as onAdClose; in both cases the progress value is
     * dropped.
     */
    @Override
    public void onAdSkip(float progress) {
        onSjmAdClose();
    }

    @Override
    public void playCompletion() {
        super.onSjmAdVideoComplete();
    }

    @Override
    public void onVideoDownloadSuccess() {
        adLoaded = true;
        super.onSjmAdVideoCached();
    }

    @Override
    public void onVideoDownloadFailed() {
        // A caching failure uses code 10000, the same code as onAdFailed, so only the message
        // tells the two apart.
        super.onSjmAdError(new SjmAdError(10000,"视频缓存失败，请重新加载"));
    }

    @Override
    public void onAdLoaded() {
        adLoaded = true;
        onSjmAdLoaded(posId);
    }

    @Override
    public void onRewardVerify(boolean verified) {
        // The reward is forwarded only when the SDK has verified it.
        if (verified) {
            super.onSjmAdReward(posId);
        }
    }



    @Override
    public void showAD() {
        if (isReadyToShow()) {
            rewardVideo.show();
        }
    }

    /**
     * The given activity is ignored; the RewardVideoAd keeps the activity passed to the
     * constructor.
     */
    @Override
    public void showAD(Activity activity) {
        showAD();
    }
}
