package tt;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.adapter.PlatformInterstitialAdapter;

public class TtChapinInterstitialAdapter extends PlatformInterstitialAdapter {
    /**
     * Differs from TtInterstitialAdapter only in the platform tag it passes, tt_chapin.
     */
    public TtChapinInterstitialAdapter(Activity activity, String posId, SjmInterstitialAdListener listener) {
        super(activity, posId, listener, "tt_chapin");
    }
}
