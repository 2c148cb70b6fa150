// Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout, not served by any
// registry): the pull engine of the SmoothRefreshLayout stand-in with this library's listener. The
// first child is the content; a subclass may add it (e.g. a RecyclerView) in its constructor.
// onFinishRefresh/onFinishLoadMore fire only when a refresh or load really ran.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class TwinklingRefreshLayout extends SmoothRefreshLayout {
    private RefreshListenerAdapter mRefreshListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pulls do nothing until a listener is set. */
    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mRefreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void startRefresh() {
        startRefreshing(true);
    }

    public void finishRefreshing() {
        completeRefreshing(true);
    }

    public void finishLoadmore() {
        completeRefreshing(false);
    }

    @Override
    protected boolean canPull(boolean header) {
        return mRefreshListener != null && (header ? mEnableRefresh : mEnableLoadmore);
    }

    @Override
    protected void onRefreshStart(boolean header) {
        if (header) {
            mRefreshListener.onRefresh(this);
        } else {
            mRefreshListener.onLoadMore(this);
        }
    }

    @Override
    protected void onRefreshFinished(boolean header) {
        if (mRefreshListener == null) {
            return;
        }
        if (header) {
            mRefreshListener.onFinishRefresh();
        } else {
            mRefreshListener.onFinishLoadMore();
        }
    }
}
