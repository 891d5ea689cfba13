/*
 * Sets up a WebView for an activity. configure() stores the activity and view, enables JavaScript,
 * storage, zoom and file access, and installs the two client fields plus a download listener. The
 * client callbacks read the activity field, so configure() must run before any page loads. The
 * view client routes Alipay, WeChat and other non-HTTP schemes to outside apps and lets the
 * WebView load http(s) pages itself. The chrome client copies page titles to the activity and
 * opens an image picker when a page asks for a file.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

public class WebViewHelper {
	Activity activity;
	WebView webView;
	public ValueCallback<Uri> filePathCallback;
    /**
     * Set by onShowFileChooser; the host activity must hand the picker result, which arrives with
     * request code 12, to this callback.
     */
    public ValueCallback<Uri[]> filePathsCallback;

    private void openFileChooser() {
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
        chooseFile.setType("image/*");
        // Request code 12 is how the activity's result handler recognises this chooser.
        activity.startActivityForResult(Intent.createChooser(chooseFile, "Image Chooser"), 12);
    }

    private boolean hasBrowserApp(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // Returns true on the first resolved activity whose package name contains
        // "com.android.browser".
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : list) {
            if (info.activityInfo.packageName.contains("com.android.browser")) {
                return true;
            }
        }
        return false;
    }

	public void configure(Activity activity, WebView webView){
		this.activity = activity;
		this.webView = webView;
		
		WebSettings settings = webView.getSettings();  
        settings.setJavaScriptEnabled(true);  
        settings.setDomStorageEnabled(true);
        // 1024*1024*8 = 8,388,608 bytes, an 8 MB app cache.
        settings.setAppCacheMaxSize(1024*1024*8);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(activity.getApplication().getCacheDir().getAbsolutePath());  
        settings.setDatabaseEnabled(true);  
        settings.setUseWideViewPort(true);  
        settings.setLoadWithOverviewMode(true);  
        settings.setSupportZoom(true);  
        settings.setBuiltInZoomControls(true);  
        settings.setDisplayZoomControls(false);  
        // 100 keeps page text at its own size regardless of the system font scale.
        settings.setTextZoom(100);  
        // LOAD_NO_CACHE makes every load go to the network, even though the app cache is enabled
        // above.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); 
        settings.setLoadsImagesAutomatically(true); 
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);	
        // Both clients are field initializers, so they already exist when configure() runs.
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        
		webView.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
					long contentLength) {
				Log.d("test", "onReceivedError.onDownloadStart="+url);
				Intent browserIntent = new Intent();
				browserIntent.setAction(Intent.ACTION_VIEW);
				browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
				browserIntent.setData(Uri.parse(url));
                // When the stock browser is installed, the download is sent to it; otherwise
                // Android picks whichever app handles the URL.
                if (hasBrowserApp(WebViewHelper.this.activity, browserIntent)) {
                    browserIntent.setComponent(new ComponentName("com.android.browser","com.android.browser.BrowserActivity"));
                }
				// If no app can view the URL, startActivity throws, and nothing here catches it.
				WebViewHelper.this.activity.startActivity(browserIntent);
			}
		});
	}
	
	WebViewClient webViewClient = new WebViewClient(){
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			int errCode = error.getErrorCode();
			Log.d("test", "onReceivedError.errCode="+errCode);
			// WebView error codes are the negative ERROR_* constants, not HTTP statuses; a failed
			// page (not one of its resources) is replaced by the error page.
			if (errCode<0 && request.isForMainFrame()) {
				// Negative codes are WebView's ERROR_* values, for example a failed host lookup,
				// so only failed main-frame loads show the bundled asset page.
				view.loadUrl("file:///android_asset/error_handle.html");
			}
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Returns early once the activity is finishing, so no later step touches a closing
			// activity.
			if (activity.isFinishing()) {
				return;
			}
			
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Cancelling makes any page with a certificate error fail to load instead of
			// continuing.
			handler.cancel();
		}
		
		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			// WebViewClient's default passes request.getUrl().toString() to the String overload
			// below, so both paths share its routing.
			return super.shouldOverrideUrlLoading(view, request);
		}

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
			Log.d("test", "onReceivedError.shouldOverrideUrlLoading="+url);
			// Returning true stops the WebView from loading while the activity closes.
			if (activity.isFinishing()) {
				return true;
			}
			final Activity activity = WebViewHelper.this.activity;
			// The "alipay" prefix also matches "alipays:", so every Alipay scheme is handed to an
			// outside app.
			if (url.startsWith("alipays:")||url.startsWith("alipay")) {
				try {
					// A URI that no activity handles throws, which opens the install prompt.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (Exception e) {
					// Offers to open the Alipay download page in whatever app handles https.
					new AlertDialog.Builder(activity)
							.setMessage("未检测到支付宝客户端，请安装后重试。")
							.setPositiveButton("立即安装",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											Uri alipayUrl = Uri.parse("https://d.alipay.com");
											activity.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
										}
									}).setNegativeButton("取消", null).show();

				}
				// True keeps the WebView from trying to load the Alipay scheme itself.
				return true;
			}else if (url.startsWith("weixin:")) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				// No try here, so a weixin: URL with no handling app throws out of this method.
				activity.startActivity(intent);
				return true;
			}else if(url.startsWith("http")||url.startsWith("https")){
				// "http" also matches "https"; returning false lets the WebView load the page
				// itself.
				return false;
			}else {
				try {
					// Other schemes are read as intent: URIs; clearing the component and selector
					// leaves the target to be matched by action, data and the BROWSABLE category
					// alone.
					Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					activity.startActivity(intent);
					return true;
				} catch (Exception e) {
					e.printStackTrace();
					// True even on failure, so the WebView never tries to load an unknown scheme
					// as a page.
					return true;
				}
			}
		}
	};
	
	WebChromeClient chromeClient = new WebChromeClient(){
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// Returns early once the activity is finishing, like onPageFinished.
			if (activity.isFinishing()) {
				return;
			}
			
		}
		
		@Override
		public void onReceivedTitle(WebView view, String title) {
			// Null or empty titles are skipped, keeping the activity's previous title.
			if (title!=null&&!title.equals("")) {
				activity.setTitle(title);
			}
		}

		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			// Returning true tells the WebView the app will deliver the chosen files through this
			// stored callback.
			filePathsCallback = filePathCallback;
			WebViewHelper.this.openFileChooser();
			return true;
		}
	};
}
