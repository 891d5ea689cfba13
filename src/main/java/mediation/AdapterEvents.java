package mediation;

import com.torrino.sjmsdk.ad.SjmAdError;

/**
 * Events a platform adapter reports back to the mediated ad that chose it.
 */
public class AdapterEvents {
    /**
     * Names the platform that failed, so the mediated ad can tell its adapters apart.
     */
    public interface AdapterListener {
        /**
         * A load on the platform failed; the mediated ad may try the next platform.
         */
        void onAdLoadFail(String posId, String platform, SjmAdError error);
    }
}
