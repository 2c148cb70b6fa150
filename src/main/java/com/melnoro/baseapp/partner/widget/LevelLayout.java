/*
 * Builds one level card in code. The constructor that takes a LevelBean inflates the card layout,
 * shows the level name and wires the introduce and supply buttons. Each button passes the stored
 * LevelBean to the single OnClickLevelListener. That listener is looked up at click time, so it
 * can be set after construction. getLevel returns the same bean to callers that hold only the
 * view.
 */
package com.melnoro.baseapp.partner.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.bean.LevelBean;

public class LevelLayout extends LinearLayout {

    private TextView mTvLevel;
    private Button mBtnIntroduce;
    private Button mBtnSupply;

    private LevelBean mLevelBean;

    public LevelLayout(Context context, LevelBean levelBean) {
        super(context);
        // The bean must be stored before init runs, because init reads it to set the title.
        this.mLevelBean = levelBean;
        init(context);
    }

    public LevelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LevelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context){
        // Inflating with this as the root adds the layout's views as children of this view, which
        // is why the findViewById calls below can find them.
        inflate(context, R.layout.partent_layout_level, this);

        mTvLevel = (TextView) findViewById(R.id.tv_level);
        mBtnIntroduce = (Button) findViewById(R.id.btn_introduce);
        mBtnSupply = (Button) findViewById(R.id.btn_supply);

        // the XML constructors have no level
        if (mLevelBean != null) {
            mTvLevel.setText(mLevelBean.getName());
        }

        mBtnIntroduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a click does nothing. Under the XML constructors the
                // listener receives null.
                if(listener != null){
                    listener.clickIntroduce(mLevelBean);
                }

            }
        });

        mBtnSupply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.clickSupply(mLevelBean);
                }
            }
        });
    }

    public LevelBean getLevel(){
        return mLevelBean;
    }
    private OnClickLevelListener listener;
    public void setOnClickLevelListener(OnClickLevelListener listener){
        this.listener = listener;
    }
    public interface OnClickLevelListener{
        void clickSupply(LevelBean levelBean);
        void clickIntroduce(LevelBean levelBean);
    }
}
