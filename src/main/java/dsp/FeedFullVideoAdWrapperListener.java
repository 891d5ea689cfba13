package dsp;

import android.view.View;

/**
 * Told when a feed full video ad's view is ready.
 */
public interface FeedFullVideoAdWrapperListener {
    /**
     * width and height are the ad's configured size, not measured values.
     */
    void onRenderSuccess(View view, float width, float height);
}
