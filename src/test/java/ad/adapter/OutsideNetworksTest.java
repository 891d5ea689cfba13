package ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.kwad.sdk.api.KsContentPage;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmContentAdListener;
import com.torrino.sjmsdk.ad.SjmExpressContentAdListener;
import com.torrino.sjmsdk.ad.SjmNativeExpressAdListener;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;
import com.torrino.sjmsdk.ad.SjmVoliceAdListener;
import com.torrino.sjmsdk.adapter.ContentAd;
import com.torrino.sjmsdk.adapter.ExpressContentAd;
import com.torrino.sjmsdk.voice.VoiceAdAdapter;
import com.torrino.sjmsdk.voice.VoiceSdkInitAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import support.Ads;
import support.DspTest;
import support.Recorder;

/**
 * The one-network adapters, the voice ad and content-page ads, on the stand-in SDKs; their
 * logs go to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideNetworksTest extends DspTest {

    /**
     * Runs main-looper tasks due within millis, so timed callbacks fire without real waiting.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void baiduInitNeedsAnAppIdAndFollowsStateSwitch() throws Exception {
        // state_switch 1 turns limitPersonalAds on; the next config, without it, turns it back
        // off.
        assertTrue(new BaiduSdkInitAdapter(activity, new JSONObject().put("appId", "bd_app").put("state_switch", 1)).isAvailable());
        assertEquals("bd_app", BDAdConfig.initializedAppsid);
        assertTrue(MobadsPermissionSettings.limitPersonalAds);
        assertTrue(new BaiduSdkInitAdapter(activity, new JSONObject().put("appId", "bd_app2")).isAvailable());
        assertFalse(MobadsPermissionSettings.limitPersonalAds);
        // Without an appId the init adapter reports itself unavailable.
        assertFalse(new BaiduSdkInitAdapter(activity, new JSONObject()).isAvailable());
    }

    @Test
    public void baiduFeedShowsInItsContainerAndReportsTheClick() {
        new BaiduFeedAdAdapter(activity, "bd_feed", Recorder.of(SjmNativeExpressAdListener.class, recorder), container).loadAd();
        Ads.await(() -> recorder.has("onSjmAdShow"));
        assertTrue(container.getChildAt(0) instanceof FeedNativeView);
        // The click goes to the container, not the feed view, and still reaches the listener.
        container.performClick();
        assertEquals("[onSjmAdLoaded, onSjmAdShow, onSjmAdClicked]", recorder.calls.toString());
    }

    @Test
    public void baiduRewardRefusesToShowBeforeItIsReadyThenRewards() {
        BaiduRewardVideoAdapter adapter = new BaiduRewardVideoAdapter(activity, "bd_reward", Recorder.of(SjmRewardVideoAdListener.class, recorder), false);
        // Showing before loadAd must give error 999001 and no show event.
        adapter.showAD();
        assertEquals(999001, ((SjmAdError) recorder.argsOf("onSjmAdError")[0]).getErrorCode());
        recorder.clear();
        adapter.loadAd();
        Ads.await(() -> recorder.has("onSjmAdVideoCached"));
        adapter.showAD();
        // Enough simulated time for the video to complete and the reward to be sent.
        advance(5000);
        assertEquals("[onSjmAdLoaded, onSjmAdVideoCached, onSjmAdShow, onSjmAdVideoComplete, onSjmAdReward]", recorder.calls.toString());
        // The reward's first argument is the position id given to the adapter.
        assertEquals("bd_reward", recorder.argsOf("onSjmAdReward")[0]);
        recorder.clear();
        // A false verify result must add no further reward call.
        adapter.onRewardVerify(false);
        assertFalse(recorder.has("onSjmAdReward"));
    }

    @Test
    public void baiduSplashShowsInTheContainerAndIsDismissed() {
        new BaiduSplashAdapter(activity, Recorder.of(SjmSplashAdListener.class, recorder), "bd_splash", 3).fetchAndShowIn(container);
        Ads.await(() -> recorder.has("onSjmAdShow"));
        assertEquals(1, container.getChildCount());
        // Simulated time lets the splash end and report onSjmAdDismissed.
        advance(5000);
        assertEquals("[onSjmAdLoaded, onSjmAdShow, onSjmAdDismissed]", recorder.calls.toString());
    }

    @Test
    public void voiceAdLoadsShowsRewardsAndClosesThroughTheAppListener() throws Exception {
        // An appId alone is not enough; the voice init also needs appKey.
        assertFalse(new VoiceSdkInitAdapter(activity, new JSONObject().put("appId", "v1")).isAvailable());
        assertTrue(new VoiceSdkInitAdapter(activity, new JSONObject().put("appId", "v1").put("appKey", "k1")).isAvailable());
        VoiceAdAdapter adapter = new VoiceAdAdapter(activity, Recorder.of(SjmVoliceAdListener.class, recorder), "voice_pos");
        adapter.setUserId("user-9");
        adapter.setPlatAndId("xlx", "sjm_voice");
        adapter.loadVoliceAd();
        Ads.await(() -> recorder.has("onSjmAdLoad"));
        adapter.showVoliceAd();
        advance(3000);
        // Closing happens through the button that closeButton digs out of the dialog.
        closeButton().performClick();
        assertEquals("[onSjmAdLoad, onSjmAdShow, onGetRewardInfo, onSjmAdSuccess, onSjmVoiceComplete, onSjmAdClose]", recorder.calls.toString());
        assertEquals(100, recorder.argsOf("onSjmAdSuccess")[1]);
        // Logs arrive later than the callbacks, so wait for at least four before reading the
        // first.
        Ads.await(() -> server.logs.size() >= 4);
        assertEquals("voice", server.logs.get(0).optString("category"));
        assertEquals("user-9", server.logs.get(0).optString("user_id"));
    }

    private static Button closeButton() {
        // Relies on the dialog layout: content frame, then page frame, whose child 1 is the
        // button.
        FrameLayout page = (FrameLayout) ((FrameLayout) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        return (Button) page.getChildAt(1);
    }

    @Test
    public void contentPagesForwardEveryEventToTheirListeners() {
        KsContentPage.ContentItem item = new KsContentPage.ContentItem();
        ContentAd content = new ContentAd(activity, Recorder.of(SjmContentAdListener.class, recorder), "content_pos") {
        };
        content.onPageEnter(item);
        content.onPageResume(item);
        content.onVideoPlayStart(item);
        content.onVideoPlayPaused(item);
        content.onVideoPlayResume(item);
        content.onVideoPlayCompleted(item);
        // The codes pass through in order, so argument index 2 holds the second code, 2.
        content.onVideoPlayError(item, 1, 2);
        content.onPagePause(item);
        content.onPageLeave(item);
        assertEquals("[onPageEnter, onPageResume, onVideoPlayStart, onVideoPlayPaused, onVideoPlayResume, onVideoPlayCompleted, onVideoPlayError, onPagePause, onPageLeave]", recorder.calls.toString());
        assertEquals(2, recorder.argsOf("onVideoPlayError")[2]);

        Recorder express = new Recorder();
        ExpressContentAd page = new ExpressContentAd(activity, Recorder.of(SjmExpressContentAdListener.class, express), "express_content") {
        };
        page.onPageEnter(item);
        // The item, not the scroll numbers, is the first argument forwarded.
        page.onNewsPageScrollListener(item, 3, 40);
        page.onPageResume(item);
        page.onPagePause(item);
        page.onPageLeave(item);
        assertEquals("[onPageEnter, onNewsPageScrollListener, onPageResume, onPagePause, onPageLeave]", express.calls.toString());
        assertEquals(item, express.argsOf("onNewsPageScrollListener")[0]);
    }
}
