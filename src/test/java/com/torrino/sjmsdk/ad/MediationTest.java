package com.torrino.sjmsdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ad.fullscreen.FullScreenVideoLoader;
import ads.adapter.FullScreenVideoAdAdapter;
import mediation.AdapterEvents;
import standin.PlaceholderAd;
import support.Ads;
import support.DspTest;
import support.Recorder;

/**
 * The mediated interstitial, the mediated full-screen video and the bases' error routing.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest extends DspTest {

    @After
    public void tearDown() {
        // failures is static, so clearing it keeps one test's forced errors out of the next.
        PlaceholderAd.failures.clear();
    }

    private SjmInterstitialAd interstitial(String posId) {
        return new SjmInterstitialAd(activity, posId, Recorder.of(SjmInterstitialAdListener.class, recorder));
    }

    private List<String> logs(String field) {
        List<String> values = new ArrayList<>();
        for (JSONObject log : new ArrayList<>(server.logs)) {
            values.add(log.optString(field));
        }
        return values;
    }

    @Test
    public void interstitialFallsBackToTheNextPlatformAndPushesItsLogs() {
        // Forces the gdt_fails position to fail with 3001 so loading moves on to the next
        // platform.
        PlaceholderAd.failures.put("gdt_fails", 3001);
        SjmInterstitialAd ad = interstitial("sjm_fallback");
        ad.loadAd();
        Ads.await(() -> recorder.has("onSjmAdLoaded"));
        ad.showAd();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ad.close();
        assertEquals("[onSjmAdLoaded, onSjmAdShow, onSjmAdClosed]", recorder.calls.toString());

        Ads.await(() -> logs("event").contains("Event_Show"));
        assertTrue(logs("event").contains("Event_Error"));
        // The shown ad came from TT, yet its log carries the Sjm position id.
        assertEquals("TT", server.logs.get(logs("event").indexOf("Event_Show")).optString("platform"));
        assertEquals("sjm_fallback", server.logs.get(logs("event").indexOf("Event_Show")).optString("ad_id"));
        assertEquals("Interstitial", server.logs.get(0).optString("ad_type"));
    }

    @Test
    public void whenEveryPlatformFailsTheAppGetsOneError() {
        PlaceholderAd.failures.put("ww_fails", 3001);
        PlaceholderAd.failures.put("tt_fails", 3002);
        interstitial("sjm_all_fail").loadAd();
        Ads.await(() -> recorder.has("onSjmAdError"));
        Ads.await(() -> server.logs.size() >= 4);
        assertEquals("[onSjmAdError]", recorder.calls.toString());
        // The app hears a single onSjmAdError, carrying 3002, the tt_fails code.
        assertEquals(3002, ((SjmAdError) recorder.argsOf("onSjmAdError")[0]).getErrorCode());
    }

    @Test
    public void aPauseCodeLimitsThePlatformPositionAndAnUnknownPositionIsReported() {
        PlaceholderAd.failures.put("gdt_paused", 5004);
        interstitial("sjm_paused").loadAd();
        Ads.await(() -> recorder.has("onSjmAdLoaded"));
        // Pause code 5004 makes the stored config for sjm_paused use ww_after_pause.
        assertEquals("ww_after_pause", SjmSdkConfig.instance().getAdConfig("sjm_paused", "InterstitialAd").posId);

        recorder.clear();
        interstitial("sjm_unknown");
        // An unknown position is reported by the constructor itself, before any loadAd, with
        // 999999.
        assertEquals(999999, ((SjmAdError) recorder.argsOf("onSjmAdError")[0]).getErrorCode());
    }

    @Test
    public void fullScreenVideoLoaderShowsTheVideoOnceCached() {
        FullScreenVideoLoader.load(activity, "sjm_full_video");
        Ads.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The DSP request carries the platform position, not the Sjm one.
        assertEquals("dsp_full_video", server.adRequests.get(0).optString("ad_id"));
        boolean shown = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SjmAdEvent")) {
            shown |= item.msg.equals("fullVideo.onShow");
        }
        assertTrue(shown);
    }

    @Test
    public void loadErrorsGoToTheMediationListenerAndLaterOnesToTheApp() throws Exception {
        // An empty JSON answer makes the load fail.
        serve(new JSONObject());
        Recorder mediation = new Recorder();
        FullScreenVideoAdAdapter adapter = new FullScreenVideoAdAdapter(activity, "full_pos", Recorder.of(SjmFullScreenVideoAdListener.class, recorder));
        adapter.adapterListener = Recorder.of(AdapterEvents.AdapterListener.class, mediation);
        // While isAdLoading is true, the failure goes only to the mediation listener.
        adapter.isAdLoading = true;
        adapter.loadAd();
        Ads.await(() -> mediation.has("onAdLoadFail"));
        assertEquals("full_pos", mediation.argsOf("onAdLoadFail")[0]);
        assertFalse(recorder.has("onSjmAdError"));

        adapter.isAdLoading = false;
        adapter.loadAd();
        Ads.await(() -> recorder.has("onSjmAdError"));
        // The second failure reaches the app; mediation still holds just its first call.
        assertEquals(1, mediation.calls.size());
    }
}
