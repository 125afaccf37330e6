/*
 * Keeps link navigation inside the same WebView and turns image loading back on when a page
 * finishes loading.
 */
package com.alderia.cn.widget;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from handling the URL itself, so only URLs containing
        // "http" are loaded, into this same view; a null URL or one without that text is dropped.
        if (url!=null&&url.contains("http")) {
            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // the default implementation cancels the load
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);
        }
    }
}
