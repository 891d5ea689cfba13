package dsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torrino.sjmdsp.R$id;
import com.torrino.sjmdsp.view.AdFeedFullVideoView;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmNativeExpressAdListener;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoAd;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdContainer;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdData;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdEventListener;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdListListener;
import com.torrino.sjmsdk.ad.natives.SjmNativeAdListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import ads.adapter.FeedFullVideoAdLoader;
import ads.adapter.NativeAdAdapter;
import ads.adapter.NativeAdListAdapter;
import ads.adapter.NativeExpressAdAdapter;
import support.Ads;
import support.DspTest;
import support.Recorder;

/**
 * Native express, native data and feed full video.
 */
@RunWith(RobolectricTestRunner.class)
public class DspNativeTest extends DspTest {

    /**
     * Loads an express ad for the given position into the shared container.
     */
    private void express(String posId) {
        new NativeExpressAdAdapter(activity, posId, Recorder.of(SjmNativeExpressAdListener.class, recorder), container).loadAd();
    }

    /**
     * Builds one NativeExpressAd item whose title and desc are derived from its ad_id; for
     * example, "center" gives "center title". The tests load these items by using the ad_id as the
     * position.
     */
    private static JSONObject expressItem(String adId, String location) throws Exception {
        return new JSONObject().put("ad_id", adId).put("title", adId + " title").put("desc", adId + " desc").put("image_location", location);
    }

    @Test
    public void expressAdIsRenderedIntoTheContainerWithTheServedText() {
        express("express_pos");
        Ads.await(() -> recorder.has("onSjmAdShow"));
        assertEquals("[onSjmAdLoaded, onSjmAdShow]", recorder.calls.toString());
        // The title and desc come from the server's default data for express_pos.
        assertEquals("express ad 1", ((TextView) container.findViewById(R$id.sjm_textView_title)).getText().toString());
        assertEquals("served express ad 1", ((TextView) container.findViewById(R$id.sjm_textView_desc)).getText().toString());
        // A click on the desc view is reported to the listener and pings the item's click tracking
        // URL.
        container.findViewById(R$id.sjm_textView_desc).performClick();
        assertTrue(recorder.has("onSjmAdClicked"));
        Ads.await(() -> server.trackingHits.contains("/track/click?item=express-1"));
    }

    @Test
    public void expressImageLocationPicksTheLayoutAndAnUnknownOneFailsTheRender() throws Exception {
        // Both items come in one answer, and each load picks the item whose ad_id matches its
        // position.
        serve(new JSONObject().put("NativeExpressAd", new JSONArray()
                .put(expressItem("center", "Center")).put(expressItem("diagonal", "Diagonal"))));
        express("center");
        Ads.await(() -> recorder.has("onSjmAdShow"));
        // "Center" gives a layout that has the image view but no title view.
        assertTrue(container.findViewById(R$id.sjm_image_ad) != null);
        assertNull(container.findViewById(R$id.sjm_textView_title));

        recorder.clear();
        // An image_location with no matching layout fails the render with 90008 and leaves the
        // container empty.
        express("diagonal");
        Ads.await(() -> recorder.has("onSjmAdError"));
        assertEquals(90008, ((SjmAdError) recorder.argsOf("onSjmAdError")[0]).getErrorCode());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeAdDataBindsToAContainerThatReportsShowAndClick() {
        // Native data is handed to the app rather than rendered, and the app binds it to its own
        // container.
        new NativeAdAdapter(activity, "native_pos", Recorder.of(SjmNativeAdListener.class, recorder)).loadAd();
        Ads.await(() -> recorder.has("onSjmNativeAdLoaded"));
        SjmNativeAdData data = (SjmNativeAdData) recorder.argsOf("onSjmNativeAdLoaded")[0];
        assertEquals("native ad 1", data.getTitle());
        assertTrue(data.getImgUrl().endsWith("/files/ad.png"));

        Recorder events = new Recorder();
        data.setNativeAdEventListener(Recorder.of(SjmNativeAdEventListener.class, events));
        SjmNativeAdContainer adContainer = new SjmNativeAdContainer(activity);
        // Binding twice still reports only one show, so the recorded events are one show followed
        // by the click.
        data.bindAdToView(activity, adContainer, null, null);
        data.bindAdToView(activity, adContainer, null, null);
        adContainer.performClick();
        assertEquals("[onSjmAdShown, onSjmAdClicked]", events.calls.toString());
        // The click also starts the served item's landing page.
        assertEquals("https://landing.example/native/1", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noFillIsAnErrorAndTheSameAdaptersThenLoadTheServedItemsInOrder() throws Exception {
        // Both adapters are created before the no-fill answer and reused after it. A failed load
        // must therefore leave them able to load again.
        NativeAdListAdapter listAdapter = new NativeAdListAdapter(activity, "native_list", Recorder.of(SjmNativeAdListListener.class, recorder));
        NativeAdAdapter adapter = new NativeAdAdapter(activity, "native_pos", Recorder.of(SjmNativeAdListener.class, recorder));
        serve(new JSONObject());
        adapter.loadAd();
        Ads.await(() -> recorder.has("onSjmAdError"));
        assertEquals(90001, ((SjmAdError) recorder.argsOf("onSjmAdError")[0]).getErrorCode());
        // Under no fill, the list load produces the second recorded call, after the single ad's
        // error.
        listAdapter.loadAd(2);
        Ads.await(() -> recorder.calls.size() == 2);

        // Passing null brings back the server's default data.
        serve(null);
        recorder.clear();
        listAdapter.loadAd(2);
        Ads.await(() -> recorder.has("onSjmNativeAdLoaded"));
        List<?> list = (List<?>) recorder.argsOf("onSjmNativeAdLoaded")[0];
        // Asking for 2 gives both served items in served order, so index 1 is "native ad 2".
        assertEquals(2, list.size());
        assertEquals("native ad 2", ((SjmNativeAdData) list.get(1)).getTitle());
        // The single adapter then gets the first item.
        adapter.loadAd();
        Ads.await(() -> recorder.calls.size() == 2);
        assertEquals("native ad 1", ((SjmNativeAdData) recorder.argsOf("onSjmNativeAdLoaded")[0]).getTitle());
    }

    @Test
    public void feedFullVideoRendersItsVideoViewIntoTheContainerAndReportsItsShowOnce() {
        // The ad is requested at 300 by 200.
        new FeedFullVideoAdLoader(activity, "feed_video_pos", new SjmSize(300, 200),
                Recorder.of(SjmExpressFeedFullVideoListener.class, recorder)).loadAd();
        Ads.await(() -> recorder.has("onSjmFeedFullVideoLoad"));
        List<?> ads = (List<?>) recorder.argsOf("onSjmFeedFullVideoLoad")[0];
        SjmExpressFeedFullVideoAd ad = (SjmExpressFeedFullVideoAd) ads.get(0);
        Recorder rendered = new Recorder();
        // The listener is set before render so that the render callbacks are recorded.
        ad.setExpressInteractionListener(Recorder.of(SjmExpressFeedFullVideoAd.FeedFullVideoAdInteractionListener.class, rendered));
        ad.render(container);

        View view = container.getChildAt(0);
        assertTrue(view instanceof AdFeedFullVideoView);
        // The second argument of onRenderSuccess equals the requested width of 300.
        assertEquals(300f, rendered.argsOf("onRenderSuccess")[1]);
        assertEquals("feedvideo ad 1", ((TextView) view.findViewById(R$id.sjm_textView_title)).getText().toString());
        assertEquals("查看详情", ((Button) view.findViewById(R$id.sjm_button_state)).getText().toString());
        // The video view plays the served file.
        assertTrue(shadowOf((android.widget.VideoView) view.findViewById(R$id.sjm_videoView_ad)).getVideoPath().endsWith("/files/ad.mp4"));
        // A second render and a click must not add a second show. Tracking and event_log each hold
        // exactly one show for the item.
        ad.render(container);
        view.performClick();
        Ads.await(() -> server.trackingHits.contains("/track/click?item=feedvideo-1") && server.trackingHits.contains("/track/show?item=feedvideo-1"));
        assertEquals(1, Collections.frequency(server.trackingHits, "/track/show?item=feedvideo-1"));
        assertEquals(1, Collections.frequency(Ads.eventRows(activity), "EVENT_SHOW|sjmPlaceId|feedvideo-1|FeedFullVideoAd|trade-feedvideo-1"));
    }
}
