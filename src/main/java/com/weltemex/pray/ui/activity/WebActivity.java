/*
 * Shows a web page in a WebView under a rating title bar, loading the address passed as the "url"
 * extra. initWebSettings turns on JavaScript, storage and caching, then installs both web clients.
 * WebChromeClientImpl turns page alerts into native dialogs and shows load progress in
 * progressText. onCreateDialog builds a network-error dialog whose buttons use
 * WebActivityBackListener and WebActivityDismissListener.
 */
package com.weltemex.pray.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.weltemex.pray.R;

public class WebActivity extends BaseActivity {

	private static final String TAG = "WebActivity";

	private WebView webView;

	private TextView progressText;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		setTitleBar("评分", true, false);

		progressText = (TextView) findViewById(R.id.webview_text);

		webView = (WebView) findViewById(R.id.id_webview);
		String url = getIntent().getStringExtra("url");
		// Without a passed address the rating page is shown.
		if (url == null || url.equals("")) {
			url = "http://as.baidu.com/a/item?docid=6694978";
		}
		webView.loadUrl(url);

		initWebSettings();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the f.a(this) call in onPause, so the two calls bracket the time this screen
		// is in the foreground.
		com.umeng.a.f.b(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.f.a(this);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebSettings() {
		webView.setDrawingCacheEnabled(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级
		webView.getSettings().setEnableSmoothTransition(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webView.getSettings().setPluginsEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setGeolocationEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// This cache mode is replaced by the LOAD_DEFAULT call further down; the last call sets
		// the mode in effect.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setDefaultFontSize(14);
		webView.getSettings().setDatabaseEnabled(true);
		// getDir creates the directory if needed inside the app's private storage, so page
		// databases stay within this app.
		final String databaseDirPath = getDir("databases", Context.MODE_PRIVATE)
				.getPath();
		webView.getSettings().setDatabasePath(databaseDirPath);
		webView.getSettings().setDomStorageEnabled(true);
		final String appCacheDirPath = getApplicationContext().getDir("cache",
				Context.MODE_PRIVATE).getPath();
		webView.getSettings().setAppCachePath(appCacheDirPath);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		// 1024 * 1024 * 5 = 5,242,880 bytes, a 5 MB cap for the application cache.
		webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 5);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAppCacheEnabled(true);

		webView.setWebViewClient(new WebViewClientImpl());
		webView.setWebChromeClient(new WebChromeClientImpl());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Building a dialog with this id (8) gives the network-error dialog; onCreateDialog returns
	 * null for any other id.
	 */
	private int networkErrorDialogId = 0x8;

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder = null;
		if (id == networkErrorDialogId) {
			builder = new AlertDialog.Builder(this);
			builder.setTitle("警告");
			builder.setMessage("网络异常");
			// The positive button leaves the page by finishing the activity. The negative button
			// only closes the dialog.
			builder.setPositiveButton("返回上页", new WebActivityBackListener(this));
			builder.setNegativeButton("知道了", new WebActivityDismissListener(this));
		}
		if (builder != null) {
			dialog = builder.create();
		}
		return dialog;
	}


	/**
	 * Declared public because WebAlertKeyListener refers to this type by name.
	 */
	public class WebChromeClientImpl extends WebChromeClient {

		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog,
				boolean isUserGesture, Message resultMsg) {
			return super.onCreateWindow(view, isDialog, isUserGesture,
					resultMsg);
		}

		@Override
		public void onCloseWindow(WebView window) {
			super.onCloseWindow(window);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					view.getContext());
			// A null listener still lets the OK button close the dialog. With keys swallowed and
			// cancelling disabled, that button is the only way to close it.
			builder.setTitle("提示：").setMessage(message)
					.setPositiveButton("确定", null);
			// 屏蔽所有按键事件
			builder.setOnKeyListener(new WebAlertKeyListener(this));
			// 禁止响应按back键的事件
			builder.setCancelable(false);
			AlertDialog dialog = builder.create();
			dialog.show();
			// Confirming at once lets the page's script carry on without waiting for the user.
			// Returning true stops the WebView from showing its own alert.
			result.confirm();
			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// For example, 42 shows "加载中...42%"; at 100 the text is hidden.
			progressText.setText("加载中..." + newProgress + "%");
			if (newProgress == 100) {
				progressText.setVisibility(View.GONE);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}

	}

	/**
	 * Installing any WebViewClient keeps clicked links inside this WebView instead of handing them
	 * to a browser. Each override here defers to the default behavior.
	 */
	private class WebViewClientImpl extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		// 当访问的网页加载出错时,会回调
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

	}
}
