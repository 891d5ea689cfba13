package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrino.sjmsdk.SjmUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;

import support.Ads;

/**
 * WebViewHelper's clients and the JS callback bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewHelperTest {

    @Test
    public void clientsHandleSchemesSslErrorsAndTitles() throws Exception {
        Activity activity = Ads.activity();
        WebView webView = new WebView(activity);
        new WebViewHelper().configure(activity, webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Makes starting an activity fail when no installed activity takes the intent, so the
        // handlers below matter.
        shadowOf(activity.getApplication()).checkActivities(true);
        installHandler(activity, "weixin");
        installHandler(activity, "alipays");
        // App schemes go to an ACTION_VIEW intent and are not loaded in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business/?t=Ab12"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("weixin://dl/business/?t=Ab12", started.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://platformapi/startapp"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // A handled scheme shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(activity.getApplication()).checkActivities(false);
        // https links stay in the WebView, so the override returns false.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://landing.example/page"));

        final boolean[] cancelled = new boolean[1];
        // Any SSL error cancels the load, even when the SslError passed is null.
        client.onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);

        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Landing");
        assertEquals("Landing", activity.getTitle().toString());
        // The chooser request is taken over and starts an activity with request code 12.
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, null, null));
        assertEquals(12, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A request that reports itself as the main frame, so its error affects the whole page.
        WebResourceRequest page = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame"));
        client.onReceivedError(webView, page, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        // A main-frame host lookup failure loads the bundled error page.
        assertEquals("file:///android_asset/error_handle.html", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Installs an app whose activity views links of the scheme.
     */
    private static void installHandler(Activity activity, String scheme) throws Exception {
        // Package and class names are only built from the scheme; the filter is what matches.
        ComponentName handler = new ComponentName("app." + scheme, "app." + scheme + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void executeCallBackLoadsTheEscapedCallInTheWebView() {
        Activity activity = Ads.activity();
        WebView webView = new WebView(activity);
        JsCallbackBridge bridge = new JsCallbackBridge() {
        }.setJSSDKCallBack(activity, webView, new SjmUser());
        // The quote and newline are escaped to \' and \n inside the javascript: URL.
        assertTrue(bridge.executeCallBack("pay", "it's\ndone"));
        // The call is loaded later, so wait until the WebView has a URL.
        Ads.await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertEquals("javascript:sjmJSSdkCallBack('pay','it\\'s\\ndone')", shadowOf(webView).getLastLoadedUrl());
    }
}
