/*
 * Screen where the user writes a review of one ordered product and submits it. onCreate reads the
 * order number and the order item from the launching intent, shows the item's name and cover
 * image, and starts the commodity model that later sends the review. Tapping the selectable row
 * flips a "0"/"1" flag that is sent along with the text. Submitting requires non-empty text, and
 * the screen closes only when the server answers with code 1. The model is started in onCreate and
 * stopped in onDestroy.
 */
package com.melnoro.baseapp.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.OrderBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.util.T;

public class InsertEvaluateActivity extends BaseMCVActivity {

    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_sel)
    ImageView mIvSel;
    @BindView(R.id.ll_sel)
    LinearLayout mLlSel;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private CommodityModel mCommodityModel;
    /**
     * Only ever "0" or "1", toggled by onClickSel and sent as-is with the review.
     */
    private String isSel = "0";
    private OrderBean.OrderData item;
    private String mOrderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_evaluate;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("评价");
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(this);
        // The tuple's first item must be the order number and the second an OrderData, or the
        // casts below throw.
        Tuple tuple = IntentHelper.InsertEvaluateActivityTuple(getIntent());
        mOrderNo = (String) tuple.getItem1();
        item = (OrderBean.OrderData) tuple.getItem2();
        mTvName.setText(item.getGoodsName());
        Glide.with(this).load(item.getGoodsCover()).asBitmap().into(mIvPic);
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        String txt = mEtInput.getText().toString();
        if (!TextUtils.isEmpty(txt)) {
            mCommodityModel.addEvaluation("" + item.getGoodsId(), mOrderNo, txt, isSel, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean success, BaseJson response, int id) {
                    // Both the success flag and a response code of 1 are needed; success with any
                    // other code counts as failure and keeps the screen open.
                    if (success && response.getCode() == 1) {
                        T.showShort(InsertEvaluateActivity.this, "评论成功");
                        finish();
                    } else {
                        T.showShort(InsertEvaluateActivity.this, "评论失败");
                    }
                }
            });
        } else {
            T.showShort(this, "请输入评价内容");
        }
    }

    @OnClick(R.id.ll_sel)
    public void onClickSel() {
        // Any value other than "0" is treated as checked, so it flips back to "0".
        if ("0".equals(isSel)) {
            isSel = "1";
            mIvSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
        } else {
            isSel = "0";
            mIvSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCommodityModel.onDestroy();
    }
}
