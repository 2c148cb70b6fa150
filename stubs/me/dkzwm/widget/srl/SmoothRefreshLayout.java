// Stand-in for the SmoothRefreshLayout library (me.dkzwm.widget.srl, not served by any registry):
// a ViewGroup around one content child. Pulling the content down at its top (or up at its end) past
// a threshold and releasing starts a refresh (or a load-more); refreshComplete() ends it and the
// content springs back. A pull only starts when a listener is set. The header and footer are text
// drawn in the gap the content leaves. TwinklingRefreshLayout's stand-in reuses this engine.
package me.dkzwm.widget.srl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import me.dkzwm.widget.srl.animation.ViscousFluidInterpolator;

public class SmoothRefreshLayout extends ViewGroup {
    private static final int IDLE = 0, REFRESHING = 1, COMPLETING = 2;

    public interface OnRefreshListener {
        /** isRefresh: true for the header (refresh), false for the footer (load more). */
        void onRefreshBegin(boolean isRefresh);

        void onRefreshComplete(boolean isSuccessful);
    }

    public interface OnHookUIRefreshCompleteCallBack {
        void onHook(RefreshCompleteHook hook);
    }

    /** Handed to a hook; the layout springs back once onHookComplete() is called. */
    public static class RefreshCompleteHook {
        private Runnable mAction;

        RefreshCompleteHook(Runnable action) {
            mAction = action;
        }

        public void onHookComplete() {
            Runnable action = mAction;
            mAction = null;
            if (action != null) {
                action.run();
            }
        }
    }

    private final int mThreshold;
    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRefreshListener mListener;
    private OnHookUIRefreshCompleteCallBack mHeaderHook;
    private OnHookUIRefreshCompleteCallBack mFooterHook;
    private boolean mDisableRefresh;
    private boolean mPullToRefresh = true;
    private boolean mInterceptWhileLoading;
    private int mState = IDLE;
    private boolean mHeader;
    private boolean mDragging;
    private float mDownX, mDownY, mStartY;
    private float mOffset;
    private ValueAnimator mAnimator;

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThreshold = (int) (64 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setOnHookHeaderRefreshCompleteCallback(OnHookUIRefreshCompleteCallBack callback) {
        mHeaderHook = callback;
    }

    public void setOnHookFooterRefreshCompleteCallback(OnHookUIRefreshCompleteCallBack callback) {
        mFooterHook = callback;
    }

    public void setDisableRefresh(boolean disable) {
        mDisableRefresh = disable;
    }

    /** false turns the header pull off (the app's reading of it); load-more stays as it is. */
    public void setEnablePullToRefresh(boolean enable) {
        // In this stub, false blocks the header pull and true, the default here, allows it. In
        // SmoothRefreshLayout the flag instead makes a refresh start as soon as the pull passes
        // the trigger offset, not on release, and it is off by default.
        mPullToRefresh = enable;
    }

    /** true blocks touches to the content while refreshing or loading. */
    public void setEnableInterceptEventWhileLoading(boolean intercept) {
        mInterceptWhileLoading = intercept;
    }

    /** Ends the running refresh or load-more; does nothing when none runs. */
    public void refreshComplete() {
        completeRefreshing(mHeader);
    }

    protected boolean canPull(boolean header) {
        return mListener != null && (!header || (!mDisableRefresh && mPullToRefresh));
    }

    protected void onRefreshStart(boolean header) {
        mListener.onRefreshBegin(header);
    }

    protected void onRefreshFinished(boolean header) {
        if (mListener != null) {
            mListener.onRefreshComplete(true);
        }
    }

    /** Opens the header (true) or footer (false) and starts refreshing, as a released pull does. */
    protected void startRefreshing(boolean header) {
        if (mState != IDLE || !canPull(header)) {
            return;
        }
        // The state is set before the listener runs, so it may complete at once.
        mState = REFRESHING;
        mHeader = header;
        animateTo(header ? mThreshold : -mThreshold, null);
        onRefreshStart(header);
    }

    /** Ends the refresh of the given side if it runs: hook first, then spring back. */
    protected void completeRefreshing(final boolean header) {
        if (mState != REFRESHING || mHeader != header) {
            return;
        }
        mState = COMPLETING;
        invalidate();
        Runnable back = new Runnable() {
            @Override
            public void run() {
                animateTo(0, new Runnable() {
                    @Override
                    public void run() {
                        mState = IDLE;
                        onRefreshFinished(header);
                    }
                });
            }
        };
        OnHookUIRefreshCompleteCallBack hook = header ? mHeaderHook : mFooterHook;
        if (hook != null) {
            hook.onHook(new RefreshCompleteHook(back));
        } else {
            back.run();
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void setOffset(float offset) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        invalidate();
    }

    private void animateTo(float target, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(300);
        mAnimator.setInterpolator(new ViscousFluidInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        if (end != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
        }
        mAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mState != IDLE && mInterceptWhileLoading) {
            return true;
        }
        boolean wasDragging = mDragging && ev.getActionMasked() != MotionEvent.ACTION_DOWN;
        track(ev);
        if (mDragging && !wasDragging) {
            // The pull takes over: the content gets a cancel and no more events of this gesture.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        if (mDragging || wasDragging) {
            return true;
        }
        return super.dispatchTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dy = ev.getY() - mDownY;
                    View content = getContent();
                    boolean header = dy > 0;
                    if (mState != IDLE || content == null || (mAnimator != null && mAnimator.isRunning())
                            || Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)
                            || content.canScrollVertically(header ? -1 : 1) || !canPull(header)) {
                        break;
                    }
                    mDragging = true;
                    mHeader = header;
                    mStartY = ev.getY();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                float offset = (ev.getY() - mStartY) / 2;
                setOffset(mHeader ? Math.max(0, offset) : Math.min(0, offset));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (Math.abs(mOffset) >= mThreshold) {
                        startRefreshing(mHeader);
                    } else {
                        animateTo(0, null);
                    }
                }
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset == 0) {
            return;
        }
        String text;
        if (mState == REFRESHING) {
            text = mHeader ? "正在刷新..." : "正在加载...";
        } else if (mState == COMPLETING) {
            text = mHeader ? "刷新完成" : "加载完成";
        } else if (Math.abs(mOffset) >= mThreshold) {
            text = mHeader ? "释放立即刷新" : "释放立即加载";
        } else {
            text = mHeader ? "下拉刷新" : "上拉加载更多";
        }
        float y = (mOffset > 0 ? mOffset / 2 : getHeight() + mOffset / 2) - (mPaint.ascent() + mPaint.descent()) / 2;
        // Only one line of grey text is drawn, centred in the gap. The library's classic header
        // and footer are views with an arrow and a progress indicator.
        canvas.drawText(text, getWidth() / 2f, y, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width += content.getMeasuredWidth();
            height += content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContent();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
