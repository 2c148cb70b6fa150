package com.melnoro.baseapp.base.view.widget;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a page's full-screen video in the activity's video container, hiding the normal content
 * until the video leaves full screen.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {
    private final View mNonVideoView;
    private final ViewGroup mVideoView;
    private final View mLoadingView;
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;

    /**
     * loadingView may be null; then the WebView's own loading view is used. webView is the view
     * this client serves.
     */
    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView, VideoEnabledWebView webView) {
        mNonVideoView = activityNonVideoView;
        mVideoView = activityVideoView;
        mLoadingView = loadingView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        mCustomView = view;
        mCustomViewCallback = callback;
        mNonVideoView.setVisibility(View.INVISIBLE);
        mVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) {
            return;
        }
        mVideoView.removeView(mCustomView);
        mVideoView.setVisibility(View.INVISIBLE);
        mNonVideoView.setVisibility(View.VISIBLE);
        mCustomViewCallback.onCustomViewHidden();
        mCustomView = null;
        mCustomViewCallback = null;
    }

    @Override
    public View getVideoLoadingProgressView() {
        return mLoadingView != null ? mLoadingView : super.getVideoLoadingProgressView();
    }
}
