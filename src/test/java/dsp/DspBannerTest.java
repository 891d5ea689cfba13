package dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torrino.sjmdsp.DspManager;
import com.torrino.sjmdsp.R$id;
import com.torrino.sjmdsp.view.NetImageView;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmBannerAdListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.adapter.AppIdInitializer;
import ads.adapter.BannerAdAdapter;
import app.report.EventReporter;
import config.DspConfig;
import init.DspInit;
import model.AdItemData;
import support.Ads;
import support.DspTest;
import support.Recorder;

/**
 * DSP init, the banner, event reporting and BaseDspAd's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class DspBannerTest extends DspTest {

    /**
     * A banner for banner_pos that reports to the shared recorder and renders into the shared
     * container.
     */
    private BannerAdAdapter banner() {
        return new BannerAdAdapter(activity, "banner_pos", Recorder.of(SjmBannerAdListener.class, recorder), container);
    }

    /**
     * Reads the first argument of the latest onSjmAdError, and throws if the listener never got
     * one.
     */
    private int errorCode() {
        return ((SjmAdError) recorder.argsOf("onSjmAdError")[0]).getErrorCode();
    }

    @Test
    public void appIdInitializerInitsTheDspOnlyWithAnAppId() throws Exception {
        // The @Before init passes "test_app", and DspConfig keeps it as "sjm_test_app". That
        // second value is what ad requests send as app_id_sjm.
        assertTrue(DspManager.isInitialized());
        assertEquals("test_app", DspManager.getAppId());
        assertEquals("sjm_test_app", DspConfig.appId);
        // The initializer reports itself unavailable when the JSON has no appId key and also when
        // there is no JSON at all.
        assertFalse(new AppIdInitializer(activity, new JSONObject()).isAvailable());
        assertFalse(new AppIdInitializer(activity, null).isAvailable());
    }

    @Test
    public void bannerBeforeInitReportsNotInitialised() {
        // Clearing the flag makes the DSP count as never initialised. The load must then fail at
        // once without sending any request.
        DspInit.getInstance().initialized = false;
        banner().loadAD();
        assertEquals(90003, errorCode());
        assertTrue(server.adRequests.isEmpty());
    }

    @Test
    public void bannerShowsTheServedImageAndOpensTheLandingPageOnClick() {
        banner().loadAD();
        Ads.await(() -> recorder.has("onSjmAdShow"));
        // Loaded comes before show, and nothing else has been reported yet.
        assertEquals("[onSjmAdLoaded, onSjmAdShow]", recorder.calls.toString());
        NetImageView image = container.findViewById(R$id.sjm_image_ad);
        // The image arrives asynchronously, so its drawable is awaited separately from the show
        // callback.
        Ads.await(() -> image.getDrawable() != null);
        assertEquals("BannerAd", server.adRequests.get(0).optString("ad_type"));
        assertEquals("sjm_test_app", server.adRequests.get(0).optString("app_id_sjm"));

        // A click is reported to the listener, starts a VIEW intent for the served landing page
        // and pings the item's click tracking URL.
        image.performClick();
        assertTrue(recorder.has("onSjmAdClicked"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://landing.example/banner/1", started.getDataString());
        Ads.await(() -> server.trackingHits.contains("/track/click?item=banner-1"));
    }

    @Test
    public void noFillNonOkAndUnreachableServerReachTheListener() throws Exception {
        // An empty answer counts as no fill.
        serve(new JSONObject());
        banner().loadAD();
        Ads.await(() -> recorder.has("onSjmAdError"));
        assertEquals(90001, errorCode());

        recorder.clear();
        // The server does not know this path and answers 404, which reaches the listener as the
        // error code itself.
        DspConfig.adServerUrl = server.baseUrl() + "/nothing/%s";
        banner().loadAD();
        Ads.await(() -> recorder.has("onSjmAdError"));
        assertEquals(404, errorCode());

        recorder.clear();
        // With the server stopped, the request cannot connect.
        server.stop();
        banner().loadAD();
        Ads.await(() -> recorder.has("onSjmAdError"));
        assertEquals(90002, errorCode());
        // Start a new server so that the @After stop has a running one to stop.
        server = Ads.server(null);
    }

    @Test
    public void reportEventSavesARowAndPingsTheTrackingUrls() {
        AdItemData item = new AdItemData();
        item.sjmAdId = "sjm_pos";
        item.adItemId = "item-7";
        item.adType = "BannerAd";
        item.tradeId = "trade-7";
        item.showTrackingUrls = new String[]{server.baseUrl() + "/track/show?n=1", server.baseUrl() + "/track/show?n=2"};
        item.clickTrackingUrls = new String[]{server.baseUrl() + "/track/click?n=1"};

        // A show pings every show URL, in no fixed order, and saves one event_log row with the
        // item's fields.
        EventReporter.reportEvent(item, "EVENT_SHOW");
        Ads.await(() -> server.trackingHits.size() == 2);
        assertTrue(server.trackingHits.containsAll(java.util.Arrays.asList("/track/show?n=1", "/track/show?n=2")));
        assertEquals("[EVENT_SHOW|sjm_pos|item-7|BannerAd|trade-7]", Ads.eventRows(activity).toString());

        // A click pings only the click URL and adds a second row.
        EventReporter.reportEvent(item, "EVENT_CLICK");
        Ads.await(() -> server.trackingHits.size() == 3);
        assertEquals("/track/click?n=1", server.trackingHits.get(2));
        assertEquals(2, Ads.eventRows(activity).size());
    }
}
