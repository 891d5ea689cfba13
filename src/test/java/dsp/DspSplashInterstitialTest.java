package dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.torrino.sjmdsp.R$id;
import com.torrino.sjmdsp.view.NetImageView;
import com.torrino.sjmdsp.view.ShowImageDialog;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmInterstitialAdListener;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ads.adapter.InterstitialAdAdapter;
import ads.adapter.SplashAdAdapter;
import support.Ads;
import support.DspTest;
import support.Recorder;

/**
 * The DSP splash and the DSP interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class DspSplashInterstitialTest extends DspTest {

    /**
     * A splash for splash_pos with 3 as the last argument. The timeout test sees the error after 3
     * looper seconds.
     */
    private SplashAdAdapter splash() {
        return new SplashAdAdapter(activity, Recorder.of(SjmSplashAdListener.class, recorder), "splash_pos", 3);
    }

    /**
     * Moves the main looper clock forward one second at a time so that each countdown tick runs in
     * turn.
     */
    private static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void splashShowsTheServedImageCountsDownAndIsDismissed() {
        splash().fetchAndShowIn(container);
        Ads.await(() -> recorder.has("onSjmAdShow"));
        assertEquals("[onSjmAdLoaded, onSjmAdShow]", recorder.calls.toString());
        NetImageView image = container.findViewById(R$id.sjm_image_ad);
        Ads.await(() -> image.getDrawable() != null);
        // The skip label's countdown starts at 5.
        assertEquals("跳过 5", ((TextView) container.findViewById(R$id.sjm_button_skip)).getText().toString());

        container.performClick();
        assertTrue(recorder.has("onSjmAdClicked"));
        // After four seconds the splash is still up. The fifth second ends the countdown with
        // tick-over, then dismissed.
        advance(4);
        assertFalse(recorder.has("onSjmAdDismissed"));
        advance(1);
        assertEquals("[onSjmAdLoaded, onSjmAdShow, onSjmAdClicked, onSjmAdTickOver, onSjmAdDismissed]", recorder.calls.toString());
    }

    @Test
    public void splashSkipDismissesAtOnce() {
        SplashAdAdapter adapter = splash();
        // Fetching alone loads the ad but adds nothing to the container until showAd is called.
        adapter.fetchAdOnly();
        Ads.await(() -> recorder.has("onSjmAdLoaded"));
        assertEquals(0, container.getChildCount());
        adapter.showAd(container);
        // Skip dismisses the splash at once, with no tick-over.
        container.findViewById(R$id.sjm_button_skip).performClick();
        assertEquals("[onSjmAdLoaded, onSjmAdShow, onSjmAdDismissed]", recorder.calls.toString());
    }

    @Test
    public void splashNoFillAndTimeoutReachTheListener() throws Exception {
        // The server holds its answer 2 s in real time, while the splash's 3 s run on the looper
        // clock. The timeout therefore fires first.
        server.delayMillis = 2000;
        splash().fetchAndShowIn(container);
        advance(3);
        assertEquals(90004, ((SjmAdError) recorder.argsOf("onSjmAdError")[0]).getErrorCode());
        Ads.await(() -> !server.adRequests.isEmpty());
        // Let the late answer arrive; it must not reach the listener after the timeout error.
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[onSjmAdError]", recorder.calls.toString());

        // An empty answer fails with no fill instead.
        serve(new JSONObject());
        recorder.clear();
        splash().fetchAndShowIn(container);
        Ads.await(() -> recorder.has("onSjmAdError"));
        assertEquals(90001, ((SjmAdError) recorder.argsOf("onSjmAdError")[0]).getErrorCode());
    }

    @Test
    public void interstitialShowsOncePerLoadAndClosesOnClickOrClose() {
        InterstitialAdAdapter adapter = new InterstitialAdAdapter(activity, "inter_pos", Recorder.of(SjmInterstitialAdListener.class, recorder));
        adapter.loadAd();
        // Calling showAd right after loadAd still shows the ad once it is in.
        adapter.showAd();
        Ads.await(() -> recorder.has("onSjmAdShow"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShowImageDialog && dialog.isShowing());
        NetImageView image = dialog.findViewById(R$id.sjm_image_ad);
        Ads.await(() -> image.getDrawable() != null);

        // A second show of the same load is refused with 999002.
        adapter.showAd();
        assertEquals(999002, ((SjmAdError) recorder.argsOf("onSjmAdError")[0]).getErrorCode());
        // A click on the image closes the dialog and opens the landing page.
        image.performClick();
        assertTrue(recorder.has("onSjmAdClicked"));
        assertFalse(dialog.isShowing());
        assertEquals("https://landing.example/interstitial/1", shadowOf(activity).getNextStartedActivity().getDataString());

        recorder.clear();
        // A new load allows a new show, and close() dismisses the dialog and reports closed.
        adapter.loadAd();
        Ads.await(() -> recorder.has("onSjmAdLoaded"));
        adapter.showAd(activity);
        adapter.close();
        assertEquals("[onSjmAdLoaded, onSjmAdShow, onSjmAdClosed]", recorder.calls.toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
