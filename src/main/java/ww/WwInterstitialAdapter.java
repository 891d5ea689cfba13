package ww;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.adapter.PlatformInterstitialAdapter;

public class WwInterstitialAdapter extends PlatformInterstitialAdapter {
    /**
     * Differs from WwVideoInterstitialAdapter only in the platform tag it passes, ww.
     */
    public WwInterstitialAdapter(Activity activity, String posId, SjmInterstitialAdListener listener) {
        super(activity, posId, listener, "ww");
    }
}
