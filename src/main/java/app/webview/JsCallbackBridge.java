/*
 * Calls a named JavaScript function inside a WebView, passing a type and a message.
 * setJSSDKCallBack must run first, because executeCallBack reads the stored context and WebView
 * and casts the context to Activity.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.torrino.sjmsdk.SjmUser;

public abstract class JsCallbackBridge{
	protected String callBackName = "sjmJSSdkCallBack";
	protected Context context;
	protected WebView webView;
	protected SjmUser user;

	public boolean executeCallBack(final String type, String msg) {
		Log.d("test", "executeCallBack,callBackName="+callBackName+",,type="+type+",msg="+msg);
		((Activity)context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Builds a URL such as javascript:sjmJSSdkCallBack('show','ok'), with both
				// arguments escaped so that a quote in the text cannot end the literal.
				webView.loadUrl("javascript:"+callBackName+"('"+escapeJs(type)+"','"+escapeJs(msg)+"')");
			}
		});
		// Returns true as soon as the call is queued, before the script has run.
		return true;
	}

	// 转义为单引号 JS 字符串字面量的内容
	private static String escapeJs(String s) {
		// A null argument arrives in JavaScript as the string 'null', not as null.
		if (s == null) {
			return "null";
		}
		return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}

	public JsCallbackBridge setJSSDKCallBack(Context context, WebView webView,
			SjmUser user) {
		this.context = context;
		this.webView = webView;
		this.user = user;
		return this;
	}

	public void setUser(SjmUser user) {
		this.user = user;
	}
}
