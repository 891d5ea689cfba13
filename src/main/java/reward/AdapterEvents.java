package reward;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;
import com.torrino.sjmsdk.adapter.RewardVideoAd;

import ad.AdInfo;

/**
 * The reward video adapter base: RewardVideoAd plus the Sjm-side position id, the shown mark and
 * the loaded ad's info.
 */
public abstract class AdapterEvents extends RewardVideoAd {
    /**
     * The Sjm-side position id, sent as the DSP's place id.
     */
    public String sourcePosId;
    /**
     * Set only through markAdShown; nothing shown here clears it again.
     */
    protected boolean adShown;
    /**
     * Created with the adapter, so getAdInfo returns an object even before any ad loads.
     */
    protected AdInfo adInfo = new AdInfo();

    public AdapterEvents(Activity activity, String posId, SjmRewardVideoAdListener listener, boolean volumeOn) {
        super(activity, posId, listener, volumeOn);
    }

    protected void markAdShown() {
        adShown = true;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}
