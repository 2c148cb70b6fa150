/*
 * Lets the user pick one of four seasons and hands the choice back to the calling screen. onCreate
 * reads the current season from the launching Intent through IntentHelper, shows the matching
 * check mark and tags each row with an integer from 1 to 4. onClickSeason reads that tag to move
 * the check mark and update mStrSeason. onFunctionClick returns mStrSeason under "Season" with
 * RESULT_OK and finishes. The tags must be set in onCreate before any click arrives, because
 * onClickSeason unboxes the tag to an int.
 */
package com.melnoro.baseapp.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.helper.IntentHelper;

public class SeasonActivity extends BaseMCVActivity {
    @BindView(R.id.iv_check1)
    ImageView mIvCheck1;
    @BindView(R.id.rl_spring)
    RelativeLayout mRlSpring;
    @BindView(R.id.iv_check2)
    ImageView mIvCheck2;
    @BindView(R.id.rl_summer)
    RelativeLayout mRlSummer;
    @BindView(R.id.iv_check3)
    ImageView mIvCheck3;
    @BindView(R.id.rl_autumn)
    RelativeLayout mRlAutumn;
    @BindView(R.id.iv_check4)
    ImageView mIvCheck4;
    @BindView(R.id.rl_winter)
    RelativeLayout mRlWinter;
    /**
     * Holds the chosen season string. It stays null if the incoming value matched none of the four
     * and no row has been tapped; in that case onFunctionClick returns a null "Season" extra.
     */
    private String mStrSeason;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_season;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("季节");
        setFunctionText("确定");
        // Item 1 of the Tuple is cast to String, so any other type throws ClassCastException here.
        // A null item simply matches none of the branches below.
        Tuple data = IntentHelper.SeasonActivityTuple(getIntent());
        String season = (String) data.getItem1();
        // The constant is placed first in each equals call, so a null season cannot throw. An
        // unmatched value leaves mStrSeason null and makes no check mark visible from this method.
        if("春".equals(season)){
            mStrSeason = "春";
            mIvCheck1.setVisibility(View.VISIBLE);
        }else if("夏".equals(season)){
            mStrSeason = "夏";
            mIvCheck2.setVisibility(View.VISIBLE);
        }else if("秋".equals(season)){
            mStrSeason = "秋";
            mIvCheck3.setVisibility(View.VISIBLE);
        }else if("冬".equals(season)){
            mStrSeason = "冬";
            mIvCheck4.setVisibility(View.VISIBLE);
        }
        // These integer tags map each row to a case in onClickSeason. A row without a tag would
        // make the (int) unboxing there throw.
        mRlSpring.setTag(1);
        mRlSummer.setTag(2);
        mRlAutumn.setTag(3);
        mRlWinter.setTag(4);
    }

    @OnClick({R.id.rl_spring, R.id.rl_summer, R.id.rl_autumn, R.id.rl_winter})
    public void onClickSeason(View v){
        int index = (int) v.getTag();
        // All four marks are hidden first and then only the tapped row's mark is shown, so at most
        // one is ever visible. For example, tapping the summer row (tag 2) sets mStrSeason to "夏"
        // and shows mIvCheck2.
        mIvCheck1.setVisibility(View.INVISIBLE);
        mIvCheck2.setVisibility(View.INVISIBLE);
        mIvCheck3.setVisibility(View.INVISIBLE);
        mIvCheck4.setVisibility(View.INVISIBLE);
        switch (index){
            case 1:
                mStrSeason = "春";
                mIvCheck1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mStrSeason = "夏";
                mIvCheck2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mStrSeason = "秋";
                mIvCheck3.setVisibility(View.VISIBLE);
                break;
            case 4:
                mStrSeason = "冬";
                mIvCheck4.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onFunctionClick() {
        super.onFunctionClick();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("Season", mStrSeason);
        this.setResult(Activity.RESULT_OK, resultIntent);
        this.finish();
    }
}
