/*
 * Lets the user edit an existing purchase plan passed in through the intent. It first fills the
 * time, city, season and fee fields and one editable row per category entry from that plan, then
 * fetches the category list to feed the rows' options. The time picker, city picker and season
 * screen each write their choice back into the shared mPlanBean. Submit copies the fee and the
 * surviving rows into mPlanBean and sends it. On success it broadcasts a refresh event and closes.
 * mPurchaseList and index track rows by position, and deleted rows stay in the list as null.
 */
package com.melnoro.baseapp.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.api.RequestCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.widget.CityPickerView;
import com.melnoro.baseapp.base.view.widget.PurchaseItem;
import com.melnoro.baseapp.bean.CategoryBean;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.PurChasePlanBean;
import com.melnoro.baseapp.bean.PurchaseBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.PurchasePlanModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.model.impl.PurchasePlanModelImpl;
import com.melnoro.baseapp.util.DateUtils;
import com.melnoro.baseapp.util.T;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModifyPurchaseActivity extends BaseMCVActivity {

    @BindView(R.id.personal_purchase_rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.personal_purchase_tv_time)
    TextView mTvTime;
    @BindView(R.id.personal_purchase_rl_city)
    RelativeLayout mRlCity;
    @BindView(R.id.personal_purchase_rl_season)
    RelativeLayout mRlSeason;
    @BindView(R.id.personal_purchase_tv_city)
    TextView mTvCity;
    @BindView(R.id.personal_purchase_tv_season)
    TextView mTvSeason;
    @BindView(R.id.personal_purchase_btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.personal_purchase_ll_item)
    LinearLayout mLlItem;
    @BindView(R.id.personal_purchase_ll_add)
    LinearLayout mLlAddItem;

    @BindView(R.id.et_money)
    EditText mEtMoney;

    private TimePickerDialog mTimePickerDialog;
    private CityPickerView mCityOptions;
    /**
     * One listener is shared by every row. Only deletion is handled; type and number edits are
     * read from the rows at submit time instead.
     */
    private PurchaseItem.OnPurchaseItemListener mPurchaseItemListener;
    /**
     * Position for the next row. Rows are only appended and deletion never shrinks mPurchaseList,
     * so this always equals mPurchaseList.size() and each row's setData value is its list
     * position.
     */
    private int index;

    private PurChasePlanBean mPlanBean;

    private List<CategoryBean.OneCategory> mCategoryList;
    /**
     * Rows in creation order. A deleted row leaves a null in its slot so later rows keep their
     * positions; every loop over this list must skip nulls.
     */
    private List<PurchaseItem> mPurchaseList;
    private PurchasePlanModel mPurchasePlanModel;

    private CommodityModel mCommodityModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_insert_purchase;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("计划修改");
        init();
        initSetting();
    }

    private void init() {
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(this);

        mPurchasePlanModel = new PurchasePlanModelImpl();
        mPurchasePlanModel.onStart(this);

        mPurchaseList = new ArrayList<>();

        mPurchaseItemListener = new PurchaseItem.OnPurchaseItemListener() {
            @Override
            public void onEditType(int index, String type) {
            }

            @Override
            public void onEditNum(int index, String num) {
            }

            @Override
            public void onDelete(int index) {
                // The slot is nulled rather than removed, and the view is hidden rather than
                // detached. Both counts therefore stay equal, which keeps the reversed child
                // mapping valid. For example, with rows 0, 1 and 2, deleting 1 hides child 3 - 1 -
                // 1 = 1.
                mPurchaseList.set(index, null);
                // Rows are inserted at child 0, so list position i sits at child n - 1 - i.
                mLlItem.getChildAt(mLlItem.getChildCount() - index -
                        1).setVisibility(View.GONE);
            }
        };

        // Item1 of the tuple must be the plan being edited. The cast fails with an exception
        // otherwise.
        Tuple tuple = IntentHelper.ModifyPurchaseActivityTuple(getIntent());

        mPlanBean = (PurChasePlanBean) tuple.getItem1();

        mTvTime.setText(DateUtils.timesTwo(mPlanBean.getIntentionTime()));
        mTvCity.setText(mPlanBean.getProvince() + mPlanBean.getCity());
        mTvSeason.setText(mPlanBean.getSeason());
        // Concatenating with "" turns the fee into the string the EditText needs, whatever its
        // type.
        mEtMoney.setText(mPlanBean.getFee() + "");
        index = 0;
        for (PurchaseBean bean : mPlanBean.getCategory()) {
            PurchaseItem item = new PurchaseItem(this);
            item.setModifyBean(bean);
            item.setData(index);
            item.setOnPurchaseItemListener(mPurchaseItemListener);
            item.openEditMode();
            // Inserting at child 0 puts the newest row at the top of the container, while
            // mPurchaseList keeps it at the end.
            mLlItem.addView(item, 0);
            mPurchaseList.add(item);
            // Each row receives the shared list itself, so it sees deletions and additions made
            // here.
            item.setParent(mPurchaseList);
            index++;
        }

        // The picker always opens at the current time, not at the plan's stored time.
        mTimePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long
                            millseconds) {
                        // The picker reports milliseconds, but the plan stores whole seconds as a
                        // string. For example, 86,400,500 ms becomes "86400", and the same value
                        // is formatted for display.
                        mPlanBean.setIntentionTime(String.valueOf(millseconds /
                                1000));
                        String time = DateUtils.timesTwo(String.valueOf(millseconds /
                                1000));
                        mTvTime.setText(time);
                    }
                })
                .setTitleStringId("")
                .setCyclic(false)
                .setSelectorMillseconds(System.currentTimeMillis())
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(12)
                .build();

        mCityOptions = new CityPickerView(this, new OptionsPickerView.Builder(
                this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2,
                                                int options3, View
                                                        v) {
                        // The province comes from the first column alone and the city from the
                        // first two. The third column, options3, is ignored.
                        mPlanBean.setProvince(mCityOptions.getProvince(options1));
                        mPlanBean.setCity(mCityOptions.getCity(options1, options2));
                        String
                                location = mCityOptions.getProvince(options1) +
                                mCityOptions.getCity(options1, options2);
                        mTvCity.setText(location);
                    }
                })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("采购省市")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor
                        (getResources
                                ().getColor
                                (R.color
                                        .tx_col_red))
                .setBgColor
                        (getResources
                                ().getColor
                                (R.color
                                        .white))
                .setContentTextSize(18)
                .setLinkage(true)
                .setOutSideCancelable(true));
        mCityOptions.setProvinceAndCity();
    }

    /**
     * Rows built in init have no category options until this request returns. On success the list
     * is stored, which also unlocks onClickAdd, and pushed to each existing row. On failure only
     * the server message is shown, and mCategoryList stays null.
     */
    private void initSetting() {
        mCommodityModel.getCommodityCategory(new BeanCallback<BaseJson<List<CategoryBean
                .OneCategory>>>() {
            @Override
            public void response(boolean success, BaseJson<List<CategoryBean
                    .OneCategory>>
                                         response, int id) {
                if (success && response.getCode() == 1) {
                    mCategoryList = response.getData();
                    for (PurchaseItem item : mPurchaseList) {
                        item.setOptionList(mCategoryList);
                    }
                } else {
                    T.showShort(ModifyPurchaseActivity.this, response.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.personal_purchase_ll_add)
    public void onClickAdd() {
        // A null category list means the fetch has not succeeded, so no row can be added without
        // options.
        if (mCategoryList == null) {
            T.showShort(this, "网络数据获取失败");
        } else {
            PurchaseItem item = new PurchaseItem(this);
            item.setData(index);
            item.setOnPurchaseItemListener(mPurchaseItemListener);
            item.openEditMode();
            mLlItem.addView(item, 0);
            mPurchaseList.add(item);
            item.setParent(mPurchaseList);
            item.setOptionList(mCategoryList);
            index++;
        }
    }

    @OnClick(R.id.personal_purchase_rl_time)
    public void onClickTime() {
        mTimePickerDialog.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.personal_purchase_rl_city)
    public void onClickCity() {
        mCityOptions.show();
    }

    @OnClick(R.id.personal_purchase_rl_season)
    public void onClickSeason() {
        // The current season is handed to the season screen. Its choice comes back through
        // onActivityResult under RequestCode.Season_Code.
        IntentHelper.openSeasonActivity(this, mPlanBean.getSeason());
    }

    @OnClick(R.id.personal_purchase_btn_submit)
    public void onClickSubmit() {
        // Plan-level checks run in a fixed order: time, province, then fee. The first one missing
        // shows its prompt and stops the submit. City is not checked separately because the picker
        // sets it together with province.
        if (TextUtils.isEmpty(mPlanBean.getIntentionTime())) {
            T.showShort(this, "请选择采购时间");
            return;
        }
        if (TextUtils.isEmpty(mPlanBean.getProvince())) {
            T.showShort(this, "请选择采购省市");
            return;
        }
        String money = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            T.showShort(this, "请输入采购金额");
            return;
        }

        // The fee is written into the plan before the rows are checked, so it stays in mPlanBean
        // even if a row check fails.
        mPlanBean.setFee(money);

        List<PurchaseBean> beanList = new ArrayList<>();
        boolean isStop = false;
        for (PurchaseItem item : mPurchaseList) {
            if (item == null) continue;
            // upLoad must run before getPurchaseBean is read, so the bean reflects the row's
            // current input. A category id of 0 means no category was chosen, and a buy number of
            // 0 means no quantity was entered. The first row failing either check stops the whole
            // submit.
            item.upLoad();
            if (item.getPurchaseBean().getCthreeId() == 0) {
                T.showShort(this, "请选择商品类别");
                isStop = true;
                break;
            }
            if (item.getPurchaseBean().getBuyNum() == 0) {
                T.showShort(this, "请输入采购数量");
                isStop = true;
                break;
            }
            beanList.add(item.getPurchaseBean());
        }

        // Nothing is sent and the plan's category list is left unchanged unless every remaining
        // row passes.
        if (isStop) return;

        // The plan's categories are replaced wholesale by the surviving rows. Deleted rows are
        // dropped by the null check above.
        mPlanBean.setCategory(beanList);

        mPurchasePlanModel.edit(mPlanBean, new BeanCallback<BaseJson>() {
            @Override
            public void response(boolean success, BaseJson response,
                                 int id) {
                if (success && response.getCode() == 1) {
                    T.showShort(ModifyPurchaseActivity.this, "新增成功");
                    // The refresh event goes to any EventBus subscriber before this screen closes.
                    // A failed response leaves the screen open with no message.
                    EventBus.getDefault().post(new EventBean<>(EventCode.RefreshPurchase));
                    finish();
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A season result is applied to both the plan and its label. Any other result, including a
        // canceled season pick, is forwarded only to rows whose isClick() is true.
        if (requestCode == RequestCode.Season_Code && resultCode == RESULT_OK) {
            mPlanBean.setSeason(data.getStringExtra("Season"));
            mTvSeason.setText(mPlanBean.getSeason());
        } else {
            for (PurchaseItem item : mPurchaseList) {
                if (item == null || !item.isClick())
                    continue;
                item.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int
                                                   requestCode,
                                           @NonNull
                                                   String[] permissions, @NonNull
                                                   int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded the same way, only to non-null rows reporting
        // isClick().
        for (PurchaseItem item : mPurchaseList) {
            if (item == null || !item.isClick())
                continue;
            item.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These release the two models started in init.
        mCommodityModel.onDestroy();
        mPurchasePlanModel.onDestroy();
    }
}
