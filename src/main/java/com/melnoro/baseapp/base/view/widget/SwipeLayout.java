/*
 * Horizontal swipe row in which the content and menu sit side by side and the group scrolls by
 * scrollX between 0 (closed) and the menu's width (open). Touches are intercepted once a move
 * passes the touch slop and is more horizontal than vertical; onTouchEvent then follows the drag.
 * On release a Scroller animates to open or closed, depending on whether more than half the menu
 * shows. SwipeLayoutManager's single instance tracks the open row: open registers this row, close
 * clears it, and a down on another row while one is open closes the open one.
 */
package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A row that swipes left to reveal a menu. The first child is the row content and fills the width;
 * the second child is the menu, laid out just right of it. Only one row is open at a time, through
 * SwipeLayoutManager.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * Minimum travel in pixels before a horizontal move counts as a drag.
     */
    private final int mTouchSlop;
    private final Scroller mScroller;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * Set by startDrag and cleared on each intercepted down.
     */
    private boolean mDragging;
    /**
     * Set on each intercepted down; while true, onTouchEvent consumes every event of the gesture
     * without moving the row.
     */
    private boolean mBlocked;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    /**
     * 0 when there is no menu child, so dragging and snapping stay at scrollX 0.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getChildAt(0);
        // The content sits at the origin and the menu starts where the content ends, off screen
        // until scrollX brings it in.
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(content.getMeasuredWidth(), 0, content.getMeasuredWidth() + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // While another row is open, a touch here only closes that row.
                mBlocked = !SwipeLayoutManager.getmInstances().isShouldSwipe(this);
                if (mBlocked) {
                    SwipeLayoutManager.getmInstances().CloseCurrentLayout();
                    // Returning true takes the gesture from the children, so the touched row
                    // neither clicks nor drags; mBlocked keeps onTouchEvent swallowing the rest.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The horizontal distance must beat both the slop and the vertical distance, so
                // vertical list scrolling still goes to the parent.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    startDrag(ev);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mBlocked) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Reached when no child took the down, so the drag starts here; this test checks
                // only the horizontal slop.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDrag(ev);
                }
                if (mDragging) {
                    // A finger moving left (x falling) raises scrollX, and the result is clamped
                    // to 0..menuWidth. Example: menu 200, scrollX 150, finger 80px left gives 230,
                    // clamped to 200.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                    mLastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snap threshold: with a 200px menu, scrollX 101 opens and 100 closes.
                if (getScrollX() > menuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                break;
        }
        return true;
    }

    private void startDrag(MotionEvent ev) {
        mDragging = true;
        mLastX = ev.getX();
        // Keeps the parent list from taking the gesture back while the row is being dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void open() {
        // Scrolls the remaining distance to menuWidth over the Scroller's default duration, and
        // computeScroll steps it each frame.
        mScroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0);
        invalidate();
        SwipeLayoutManager.getmInstances().setSwipeLayout(this);
    }

    public void close() {
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
        // Only forgets this row if it is the open one (or none is).
        if (SwipeLayoutManager.getmInstances().isShouldSwipe(this)) {
            SwipeLayoutManager.getmInstances().ClearCurrentLAyout();
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset turns false when the animation ends, which stops the invalidate
        // loop.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }
}
