package tt;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.adapter.PlatformInterstitialAdapter;

public class TtInterstitialAdapter extends PlatformInterstitialAdapter {
    /**
     * Differs from TtChapinInterstitialAdapter only in the platform tag it passes, tt.
     */
    public TtInterstitialAdapter(Activity activity, String posId, SjmInterstitialAdListener listener) {
        super(activity, posId, listener, "tt");
    }
}
