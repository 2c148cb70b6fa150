/*
 * Shows the HTML content fetched from PersonModel.getAgreement with the key "buyTip". It is
 * displayed in a VideoEnabledWebView that is added at run time to nonVideoLayout. A
 * VideoEnabledWebChromeClient is built with nonVideoLayout, videoLayout and the web view. After
 * each page finishes loading, a script is injected that adds a play listener to the last video
 * element. That listener calls _VideoEnabledWebView.notifyVideoStart().
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.VideoEnabledWebChromeClient;
import com.melnoro.baseapp.base.view.widget.VideoEnabledWebView;
import com.melnoro.baseapp.bean.AgreementBean;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PersonModelImpl;

public class VideoWebActivity extends BaseMCVActivity {
    private PersonModel mPersonModel;
    private VideoEnabledWebChromeClient videoEnabledWebChromeClient;


    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_video_web;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(this);
        RelativeLayout nonVideoLayout = (RelativeLayout) findViewById(R.id.nonVideoLayout);

        // The web view is created in code rather than in the layout and sized to fill its parent.
        final VideoEnabledWebView webView = new VideoEnabledWebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nonVideoLayout.addView(webView);

        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        videoEnabledWebChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, webView);
        webView.setWebChromeClient(videoEnabledWebChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The javascript: URL runs inside the loaded page. With no video elements,
                // videos[videos.length-1] is videos[-1], which is undefined, so the if block is
                // skipped.
                String js = "javascript:";
                js += "var videos = document.getElementsByTagName('video');";
                js += "var video_last;";
                js += "var video = videos[videos.length-1];";
                js += "if (video != undefined && video != video_last) {";
                js += "video_last = video;";
                js += "function video_start() {";
                // The page script reaches the app through an object that must be exposed under
                // exactly the name _VideoEnabledWebView.
                js += "_VideoEnabledWebView.notifyVideoStart();";
                js += "}";
                js += "video.addEventListener('play', video_start);";
                js += "}";
                webView.loadUrl(js);
            }
        });
        mPersonModel.getAgreement("buyTip", new BeanCallback<BaseJson<AgreementBean>>() {
            @Override
            public void response(boolean success, BaseJson<AgreementBean> response, int id) {
                // Content loads only when the request succeeds and carries data. With a null base
                // URL, relative links in the HTML resolve against about:blank.
                if (success && response.getData() != null) {
                    webView.loadDataWithBaseURL(null, response.getData().getContent(), "text/html", "UTF-8", null);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPersonModel.onDestroy();
    }
}
