package gdt;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.adapter.PlatformInterstitialAdapter;

public class GdtInterstitialAdapter extends PlatformInterstitialAdapter {
    public GdtInterstitialAdapter(Activity activity, String posId, SjmInterstitialAdListener listener) {
        // Passes "gdt" as the platform name to the shared interstitial adapter.
        super(activity, posId, listener, "gdt");
    }
}
