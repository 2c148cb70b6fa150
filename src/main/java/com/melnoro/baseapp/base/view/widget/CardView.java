/*
 * A card showing industry and identity text with edit and delete actions, reporting taps to an
 * OnCardViewListener along with its stored index. In insert mode it hides the actions and loops a
 * fade of the rl_alpha layer: each run of mRunnable1 starts a 3 second linear animation in the
 * opposite direction from the last, and the animation's end posts the runnable again. isPause
 * stops the loop, and the attach and detach callbacks pause and resume it so nothing animates
 * while the card is off screen. The handler is created on the thread that builds the view, and all
 * runs are posted to it.
 */
package com.melnoro.baseapp.base.view.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.bean.BusinessCardBean;

public class CardView extends RelativeLayout{

    /**
     * Index passed back to onEditView and onDeleteView; it stays 0 when the card is built from XML
     * unless setIndex is called.
     */
    private int mIndex;
    private boolean isInsert;
    private BusinessCardBean.CardItemBean item;
    private OnCardViewListener listener;
    private Handler mHandler = new Handler();
    private TextView mTvIndustry;
    private TextView mTvIdentity;
    private TextView mTvEdit;
    private TextView mTvDelete;
    /**
     * When true, mRunnable1 returns without starting anything, which is what ends the fade loop.
     */
    private boolean isPause;
    private RelativeLayout mRlContent;
    private RelativeLayout mRlAlpha;
    /**
     * Direction toggle: false means the next run fades from 1 to 0, true means from 0 to 1.
     */
    private boolean isTurn;
    private View mView;
    private ValueAnimator mValueAnimator;


    public CardView(Context context, int index) {
        super(context);
        mIndex = index;
        init(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root returns this view, so the click listener below covers the
        // whole card.
        mView = View.inflate(context, R.layout.order_viewholder_card, this);
        mRlContent = (RelativeLayout)findViewById(R.id.rl_card_content);
        mRlAlpha = (RelativeLayout)findViewById(R.id.rl_alpha);
        mTvIndustry = (TextView) findViewById(R.id.order_holder_tv_industry);
        mTvIdentity = (TextView) findViewById(R.id.order_holder_tv_identity);
        mTvEdit = (TextView) findViewById(R.id.order_holder_tv_edit);
        mTvDelete = (TextView) findViewById(R.id.order_holder_tv_delete);

        mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onClickView(CardView.this);
                }
            }
        });

        mTvEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onEditView(mIndex);
                }
            }
        });

        mTvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onDeleteView(mIndex);
                }
            }
        });
    }

    public void setTvIndustry(String txt){
        mTvIndustry.setText(txt);
    }

    public void setTvIdentity(String txt){
        mTvIdentity.setText(txt);
    }

    public boolean isInsert() {
        return isInsert;
    }

    /**
     * Sets only the flag; unlike setInsertBg it neither starts nor stops the fade.
     */
    public void setInsert(boolean insert) {
        isInsert = insert;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public BusinessCardBean.CardItemBean getItem() {
        return item;
    }

    public void setItem(BusinessCardBean.CardItemBean item) {
        this.item = item;
    }


    /**
     * Switches between insert mode, with actions hidden and the fade running, and normal mode,
     * with actions shown and the fade stopped.
     */
    public void setInsertBg(boolean isInsert) {
        this.isInsert = isInsert;
        if (isInsert) {
            isPause = false;
            // Removing before posting keeps at most one run pending, so repeated calls do not
            // start parallel loops.
            mHandler.removeCallbacks(mRunnable1);
            mHandler.post(mRunnable1);
            mTvDelete.setVisibility(View.INVISIBLE);
            mTvEdit.setVisibility(View.INVISIBLE);
        } else {
            // Set before cancel because cancel also fires onAnimationEnd, which posts the runnable
            // again; the pause flag makes that run return at once.
            isPause = true;
            if (mValueAnimator!=null){
                mValueAnimator.cancel();
            }
            mTvDelete.setVisibility(View.VISIBLE);
            mTvEdit.setVisibility(View.VISIBLE);
        }
    }

    Runnable mRunnable1 = new Runnable() {
        @Override
        public void run() {
            if (!isPause){
                mValueAnimator = null;
                // The first run, with isTurn false, takes the else branch and fades the layer out;
                // the next run fades it back in.
                if (isTurn){
                    isTurn = false;
                    mValueAnimator = new ValueAnimator().ofFloat(0.0f,1.0f);
                    mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            float value = (float) valueAnimator.getAnimatedValue();
                            mRlAlpha.setAlpha(value);
                        }
                    });
                }else {
                    isTurn = true;
                    mValueAnimator = new ValueAnimator().ofFloat(1.0f,0.0f);
                    mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            float value = (float) valueAnimator.getAnimatedValue();
                            mRlAlpha.setAlpha(value);
                        }
                    });
                }
                mValueAnimator.setDuration(3000);
                mValueAnimator.setInterpolator(new LinearInterpolator());
                mValueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Chains the next pass, e.g. passes go 1→0, 0→1, 1→0 and so on, each 3000
                        // ms, so one full blink takes 6 seconds.
                        mHandler.post(mRunnable1);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // On cancel the layer is left fully transparent rather than frozen at its
                        // mid-fade value.
                        mRlAlpha.setAlpha(0.0f);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                mValueAnimator.start();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only cards in insert mode that were paused, such as one detached earlier while
        // scrolled away.
        if (isInsert && isPause) {
            isPause = false;
            mHandler.removeCallbacks(mRunnable1);
            mHandler.post(mRunnable1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        isPause = true;
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        // Done after cancel, because cancel's end callback has just posted another run that would
        // otherwise stay queued.
        mHandler.removeCallbacks(mRunnable1);
        super.onDetachedFromWindow();
    }

    public void setOnCardViewListener(OnCardViewListener listener) {
        this.listener = listener;
    }

    public interface OnCardViewListener {
        void onEditView(int index);

        void onDeleteView(int index);

        void onClickView(CardView view);
    }
}
