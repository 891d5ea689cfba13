package dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.torrino.sjmdsp.R$id;
import com.torrino.sjmsdk.ad.SjmFullScreenVideoAdListener;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.adapter.FullScreenVideoAdAdapter;
import ads.adapter.RewardVideoAdAdapter;
import support.Ads;
import support.DspTest;
import support.Recorder;

/**
 * Full-screen video and reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class DspVideoTest extends DspTest {

    /**
     * Counts the VideoViews in the view and in all its descendants.
     */
    private static int videoViews(View view) {
        int count = view instanceof VideoView ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += videoViews(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    /**
     * The video view of the shown full-screen dialog, after checking it is the page's only video
     * view and plays the cached file.
     */
    private static VideoView shownVideo() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // There must be exactly one video view, and it must play a file whose path is under cache
        // with the sjm_video_ prefix.
        assertEquals(1, videoViews(dialog.getWindow().getDecorView()));
        VideoView video = dialog.findViewById(R$id.sjm_videoView_ad);
        assertTrue(shadowOf(video).getVideoPath().contains("/cache/sjm_video_"));
        return video;
    }

    @Test
    public void fullScreenVideoLoadsCachesShowsCompletesAndCloses() {
        FullScreenVideoAdAdapter adapter = new FullScreenVideoAdAdapter(activity, "full_pos", Recorder.of(SjmFullScreenVideoAdListener.class, recorder));
        // Showing before any load does nothing: there is no dialog and no callback.
        adapter.showAd();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(recorder.calls.isEmpty());

        adapter.loadAd();
        Ads.await(() -> recorder.has("onSjmAdVideoCached"));
        adapter.showAd();
        VideoView video = shownVideo();
        // Completion is driven by hand, so the recorded order is complete, then click, then
        // closed.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        video.performClick();
        // The close button dismisses the dialog.
        ShadowDialog.getLatestDialog().findViewById(R$id.sjm_button_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[onSjmAdLoaded, onSjmAdVideoCached, onSjmAdShow, onSjmAdVideoComplete, onSjmAdClicked, onSjmAdClosed]", recorder.calls.toString());
        Ads.await(() -> server.trackingHits.contains("/track/click?item=fullvideo-1"));
    }

    @Test
    public void rewardVideoRewardsAtTheEndOfPlaybackAndIsShownOncePerLoad() {
        RewardVideoAdAdapter adapter = new RewardVideoAdAdapter(activity, "reward_pos", Recorder.of(SjmRewardVideoAdListener.class, recorder), true);
        // The user id is sent as user_id in the ad request.
        adapter.setUserId("user-1");
        adapter.loadAd();
        Ads.await(() -> recorder.has("onSjmAdVideoCached"));
        assertEquals("user-1", server.adRequests.get(0).optString("user_id"));
        assertFalse(adapter.hasShown());

        adapter.showAD();
        // hasShown becomes true at showAD, before playback ends.
        assertTrue(adapter.hasShown());
        // The reward is reported at completion, before video complete, with the position id as its
        // argument.
        shadowOf(shownVideo()).getOnCompletionListener().onCompletion(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A second showAD opens no new dialog and reports nothing new.
        adapter.showAD();
        assertTrue(dialog == ShadowDialog.getLatestDialog());
        assertEquals("[onSjmAdLoaded, onSjmAdVideoCached, onSjmAdShow, onSjmAdReward, onSjmAdVideoComplete]", recorder.calls.toString());
        assertEquals("reward_pos", recorder.argsOf("onSjmAdReward")[0]);
    }
}
