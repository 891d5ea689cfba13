package ww;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.adapter.PlatformInterstitialAdapter;

public class WwVideoInterstitialAdapter extends PlatformInterstitialAdapter {
    /**
     * Differs from WwInterstitialAdapter only in the platform tag it passes, ww_video.
     */
    public WwVideoInterstitialAdapter(Activity activity, String posId, SjmInterstitialAdListener listener) {
        super(activity, posId, listener, "ww_video");
    }
}
