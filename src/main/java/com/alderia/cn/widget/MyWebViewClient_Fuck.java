/*
 * Keeps navigation in the same view and turns image loading back on, as a plain client does, and
 * also fixes the height once each page finishes: a WebView measured under 15dp tall is stretched
 * to the full screen height, and otherwise it is set to fill its parent.
 */
package com.alderia.cn.widget;

import android.widget.LinearLayout;

import com.jude.utils.JUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyWebViewClient_Fuck extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
        super.onPageFinished(view, url);
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);
        }
        // The WebView must sit inside a LinearLayout, since both branches cast its layout params
        // to LinearLayout.LayoutParams and would throw otherwise.
        if (view.getView().getHeight() <JUtils.dip2px(15)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = (JUtils.getScreenHeight());
            view.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // -1 is MATCH_PARENT, so a page with real content fills the parent's height.
            layoutParams.height = (-1);
            view.setLayoutParams(layoutParams);
        }

    }
}
