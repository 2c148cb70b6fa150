/*
 * Shows one work order passed in through the launching intent and lets the user mark it solved.
 * onCreate runs init, which unpacks the order and starts the model, then initSetting, which fills
 * the text views and adds one row per comma-separated certificate number. The model is stopped in
 * onDestroy, and the solve button sends the order id through it and closes the screen on success.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.WorkListBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.WorkListModel;
import com.melnoro.baseapp.model.impl.WorkListModelImpl;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.T;

public class WorkListDetailActivity extends BaseMCVActivity {


    @BindView(R.id.tv_WorkNum)
    TextView mTvWorkNum;
    @BindView(R.id.sl_authCode)
    LinearLayout mSlAuthCode;
    @BindView(R.id.tv_orderNum)
    TextView mTvOrderNum;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.tv_problem)
    TextView mTvProblem;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
    @BindView(R.id.btn_ifSolve)
    Button mBtnIfSolve;
    /**
     * Order shown on this screen, unpacked from the intent in init and read by initSetting and the
     * click handler.
     */
    private WorkListBean mWorkList;
    private WorkListModel mWorkListModel;
    /**
     * True when the order status is "1"; assigned in initSetting.
     */
    private boolean isSolve;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_worklistdetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because initSetting dereferences mWorkList, which init assigns.
        init();
        initSetting();
    }

    private void init() {
        setTextTitle("工单详情");
        Tuple tuple = IntentHelper.WorkListDetailActivityTuple(getIntent());
        mWorkList = (WorkListBean) tuple.getItem1();
        mWorkListModel = new WorkListModelImpl();
        // Paired with mWorkListModel.onDestroy() in onDestroy.
        mWorkListModel.onStart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWorkListModel.onDestroy();
    }

    private void initSetting() {
        mTvWorkNum.setText(mWorkList.getSNo());
        mTvOrderNum.setText(mWorkList.getOrderNo());
        mTvTel.setText(mWorkList.getMobile());
        mTvPerson.setText(mWorkList.getPerson());
        mTvProblem.setText(mWorkList.getDesc());
        mTvAnswer.setText(mWorkList.getAnswer());

        // Status "1" counts as solved, so the solve button is hidden; any other value, null
        // included, shows it.
        if ("1".equals(mWorkList.getStatus())) {
            isSolve = true;
            mBtnIfSolve.setVisibility(View.GONE);
        } else {
            isSolve = false;
            mBtnIfSolve.setVisibility(View.VISIBLE);
        }

        // getCertNo() must not be null or split throws; String.split drops trailing empty pieces,
        // so "A,B," yields two rows, A and B.
        String[] authCodeArray = mWorkList.getCertNo().split(",");

        for (int i = 0; i < authCodeArray.length; i++) {
            View viewHolder = View.inflate(this, R.layout.personal_viewholder_worklist, null);
            TextView tvAuthCode = viewHolder.findViewById(R.id.tv_authCode);
            // Each row is full width and 50 dp high, converted to pixels for this screen's
            // density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(this, 50));

            tvAuthCode.setText(authCodeArray[i]);
            viewHolder.setLayoutParams(layoutParams);
            mSlAuthCode.addView(viewHolder);
        }


    }


    @OnClick(R.id.btn_ifSolve)
    public void onClickIfSolve() {
        // Appending an empty string turns the id into the String the model expects.
        mWorkListModel.supplySolve(mWorkList.getId() + "", new BeanCallback<BaseJson>(this, true, "") {
            @Override
            public void response(boolean isSuc, BaseJson response, int id) {
                T.showShort(WorkListDetailActivity.this.getActivity(), response.getMsg());
                // The message is toasted whatever the outcome, but the screen closes only when the
                // call succeeded and the response code is 1; otherwise the button stays available.
                if (isSuc && response.getCode() == 1) {
                    WorkListDetailActivity.this.finish();
                }
            }
        });
    }
}
