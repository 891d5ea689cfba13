package dsp;

import android.app.Activity;

/**
 * A full-screen video ad of the DSP.
 */
public class FullScreenVideoAdLoader extends VideoAdLoader {
    public FullScreenVideoAdLoader(Activity activity, VideoAdListener listener, String sjmPosId, String posId) {
        super(activity, listener, sjmPosId, posId, "FullScreenVideoAd");
    }

    /**
     * Shows in the Activity that getActivity returns.
     */
    public void show() {
        show(getActivity());
    }
}
