package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView that reports each move of a touch, so a scrolling parent can decide whether to
 * intercept.
 */
public class SlRecycleView extends RecyclerView {
    private moveEventListener mListener;

    public SlRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(moveEventListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported before the event is handled, so the listener can still change the parent's
        // interception for this gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mListener != null) {
            mListener.move();
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface moveEventListener {
        void move();
    }
}
