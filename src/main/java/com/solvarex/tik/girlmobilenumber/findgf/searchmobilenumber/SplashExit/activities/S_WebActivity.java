package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.SplashExit.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.AdController;
import base.BaseActivity;

/**
 * The privacy policy page, loaded from AdController.privacyPolicyUrl.
 */
public class S_WebActivity extends BaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(AdController.privacyPolicyUrl);
    }
}
