// Stand-in for the interstitial SDKs of the networks SjmInterstitialAd reaches (ad services that
// cannot be had here): a load answers with a placeholder ad, or fails as PlaceholderAd.failures says;
// show puts it on screen, where a tap clicks it and its button closes it.
package standin;

import android.app.Activity;
import android.app.Dialog;

public class StandInInterstitialAd {
    public interface Listener {
        void onLoaded();

        void onShow();

        void onClick();

        void onClose();

        void onError(int code, String message);
    }

    private final String network;
    private final String posId;
    private final Listener listener;
    private boolean loaded;
    private Dialog dialog;

    public StandInInterstitialAd(Activity activity, String network, String posId, Listener listener) {
        this.network = network;
        this.posId = posId;
        this.listener = listener;
    }

    public void load() {
        PlaceholderAd.load(posId, code -> listener.onError(code, network + " load failed: " + code), () -> {
            loaded = true;
            listener.onLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        loaded = false;
        dialog = PlaceholderAd.show(activity, network + " interstitial " + posId, 0, new PlaceholderAd.Events() {
            @Override
            public void onClick() {
                listener.onClick();
            }

            @Override
            public void onClose() {
                listener.onClose();
            }

            @Override
            public void onPlayEnd() {
            }
        });
        listener.onShow();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            listener.onClose();
        }
    }
}
