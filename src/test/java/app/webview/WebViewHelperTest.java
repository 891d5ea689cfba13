package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrino.sjmsdk.SjmUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Ads;

/**
 * J18 WebViewHelper's clients and J19 the JS callback bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewHelperTest {

    @Test
    public void clientsHandleSchemesSslErrorsAndTitles() {
        Activity activity = Ads.activity();
        WebView webView = new WebView(activity);
        new WebViewHelper().configure(activity, webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        assertEquals("weixin://dl/business", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://landing.example/page"));

        final boolean[] cancelled = new boolean[1];
        client.onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);

        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Landing");
        assertEquals("Landing", activity.getTitle().toString());
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, null, null));
        assertEquals(12, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void executeCallBackLoadsTheEscapedCallInTheWebView() {
        Activity activity = Ads.activity();
        WebView webView = new WebView(activity);
        JsCallbackBridge bridge = new JsCallbackBridge() {
        }.setJSSDKCallBack(activity, webView, new SjmUser());
        assertTrue(bridge.executeCallBack("pay", "it's\ndone"));
        Ads.await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertEquals("javascript:sjmJSSdkCallBack('pay','it\\'s\\ndone')", shadowOf(webView).getLastLoadedUrl());
    }
}
