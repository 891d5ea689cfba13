package mtg;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.adapter.InterstitialAdBase;

/**
 * Named only in a SjmInterstitialAd branch that cannot run.
 */
public class MtgInterstitialAdapter extends InterstitialAdBase {
    public MtgInterstitialAdapter(Activity activity, String posId, String showCode, SjmInterstitialAdListener listener) {
        // The base gets only the activity, position id and listener.
        super(activity, posId, listener);
    }
}
