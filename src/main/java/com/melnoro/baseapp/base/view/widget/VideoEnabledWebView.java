package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * A WebView with JavaScript on and a "_VideoEnabledWebView" JavaScript object, which the page's
 * injected script calls when one of its videos starts playing.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        this(context, null);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Only the @JavascriptInterface method below is reachable from the page.
        addJavascriptInterface(this, "_VideoEnabledWebView");
    }

    /**
     * Called from the page's JavaScript thread; keeps the screen on once a video plays.
     */
    @JavascriptInterface
    public void notifyVideoStart() {
        post(new Runnable() {
            @Override
            public void run() {
                setKeepScreenOn(true);
            }
        });
    }
}
