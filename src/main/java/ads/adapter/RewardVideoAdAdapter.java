/*
 * Runs a DSP RewardVideoAdLoader for the base AdapterEvents. loadAd creates the loader once from
 * sourcePosId and posId. Before every load it copies the current userId, reward amount and reward
 * name onto the loader. showAD shows through the loader and marks the ad shown in the base class.
 * Loader callbacks map to onSjm* hooks; the reward callback reports posId, not the userId it
 * receives.
 */
package ads.adapter;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;

import dsp.RewardVideoAdLoader;
import dsp.VideoAdListener;
import dspmodel.AdErrorInfo;
import reward.AdapterEvents;

public class RewardVideoAdAdapter extends AdapterEvents implements VideoAdListener {


    public RewardVideoAdAdapter(Activity activity, String positionId, SjmRewardVideoAdListener listener, boolean volumeOn) {

        super(activity, positionId, listener, volumeOn);
    }

    @Override
    public void destroy() {

    }

    @Override
    public long getExpireTimestamp() {
        // A fixed expiry of 0 is reported whatever the loader holds.
        return 0;
    }

    @Override
    public void onReward(String userId) {

        this.onSjmAdReward(posId);

    }

    @Override
    public boolean hasShown() {
        // The shown state comes from the loader, and is false before any load.
        if (rewardAd != null) {
            return rewardAd.isShown();
        } else {
            return false;
        }
    }

    @Override
    public void onAdLoaded(String adId) {

        this.onSjmAdLoaded(posId);
    }

    @Override
    public void onVideoComplete() {
        this.onSjmAdVideoComplete();
    }

    @Override
    public void loadAd() {
        if (rewardAd == null) {
            rewardAd = new RewardVideoAdLoader(getActivity(), this, this.sourcePosId, posId);
        }
        // Reward settings are copied on every load, so changes made since the previous load take
        // effect.
        rewardAd.setUserId(userId);
        rewardAd.setRewardAmount(rewardAmount);
        rewardAd.setRewardName(rewardName);
        rewardAd.load();
    }

    @Override
    public void onAdError(AdErrorInfo adErrorInfo) {

        this.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(), adErrorInfo.getErrorMsg()));
    }

    @Override
    public void onAdClick() {
        this.onSjmAdClick();
    }

    @Override
    public void showAD() {

        showAD(getActivity());
    }

    @Override
    public void showAD(Activity activity) {

        // Showing before loadAd does nothing and does not mark the ad as shown.
        if (rewardAd != null) {
            rewardAd.show(activity);
            super.markAdShown();
        }
    }

    @Override
    public void onVideoError(AdErrorInfo adErrorInfo) {
        this.onSjmAdError(new SjmAdError(adErrorInfo.getErrorCode(), adErrorInfo.getErrorMsg()));
    }

    @Override
    public void onAdShow() {
        this.onSjmAdShow();
    }

    @Override
    public void onVideoCached() {

        this.onSjmAdVideoCached();
    }

    @Override
    public void onAdClose() {
        this.onSjmAdClose();
    }

    RewardVideoAdLoader rewardAd;
}
