package baidu;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.adapter.InterstitialAdBase;

/**
 * Named only in a SjmInterstitialAd branch that cannot run.
 */
public class BaiduInterstitialAdapter extends InterstitialAdBase {
    /**
     * Passes everything to InterstitialAdBase; this class adds no behavior of its own.
     */
    public BaiduInterstitialAdapter(Activity activity, String posId, SjmInterstitialAdListener listener) {
        super(activity, posId, listener);
    }
}
