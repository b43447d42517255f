/*
 * Shows one web page in a WebView. The address comes from the "webBrowserUrl" extra and the title
 * from "abc", both set by MainActivity, and the up arrow closes the screen.
 */
package com.solretec.wintel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewClass extends AppCompatActivity{

    WebView webView;
    private Boolean isLoaded = false;

    @Override
    public boolean onSupportNavigateUp(){
        // The up arrow finishes this activity, returning to whatever started it.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra("abc");

        String webBrowserUrl = getIntent().getStringExtra("webBrowserUrl");
        setContentView(R.layout.webview_activity);


        // Java assertions are disabled unless switched on, so this line does not stop execution
        // when getSupportActionBar() is null.
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(title);

        webView = findViewById(R.id.webView1);
        WebSettings settings = webView.getSettings();

        // JavaScript and DOM storage are turned on so pages that use scripts and web storage work.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setHorizontalScrollBarEnabled(false);

        settings.setLoadsImagesAutomatically(true);
        settings.setBuiltInZoomControls(false);

            settings.setLightTouchEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);

        // File access is enabled for the file-scheme asset pages that callers pass in.
        webView .getSettings().setAllowFileAccess(true);
        webView .getSettings().setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when nothing is cached.
        webView .getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        settings.setDefaultFontSize(17);
        // Loading comes last, so every setting above applies to the first page.
        webView.loadUrl(webBrowserUrl);

    }
}
