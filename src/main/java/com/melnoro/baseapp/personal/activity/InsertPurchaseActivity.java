/*
 * Collects a purchase plan on one screen and submits it through PurchasePlanModel. onCreate builds
 * the models, the date and province/city pickers and the row listener, then fetches commodity
 * categories, and rows cannot be added until that fetch has filled mCategoryList. The picker
 * callbacks and the season result write straight into the shared mPlanBean and echo each choice in
 * its TextView. Each added PurchaseItem lives both in mPurchaseList and as a child of mLlItem.
 * Submit validates the plan fields, gathers each live row's PurchaseBean and sends the plan, and
 * on success it posts a refresh event and closes.
 */
package com.melnoro.baseapp.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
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

public class InsertPurchaseActivity extends BaseMCVActivity {

    private TimePickerDialog mTimePickerDialog;
    private CityPickerView mCityOptions;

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


    /**
     * Plan under construction; the pickers, the season result and submit each fill part of it, and
     * onClickSubmit sends it whole.
     */
    private PurChasePlanBean mPlanBean;

    /**
     * Rows in the order they were added; a deleted row stays as a null slot, so list position, row
     * index and child position in mLlItem stay equal.
     */
    private List<PurchaseItem> mPurchaseList;

    private PurchaseItem.OnPurchaseItemListener mPurchaseItemListener;

    private CommodityModel mCommodityModel;

    /**
     * Stays null until the category request succeeds; onClickAdd checks it so that no row is
     * created without options.
     */
    private List<CategoryBean.OneCategory> mCategoryList;

    private PurchasePlanModel mPurchasePlanModel;

    /**
     * Index for the next row; it only grows, so it always equals mPurchaseList's size.
     */
    private int index;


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
        // init must run first, because the category request uses mCommodityModel, which is created
        // there.
        init();
        initSetting();
    }

    private void init() {
        mPlanBean = new PurChasePlanBean();

        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(this);

        mPurchasePlanModel = new PurchasePlanModelImpl();
        mPurchasePlanModel.onStart(this);

        mPurchaseList = new ArrayList<>();

        // Only onDelete acts; type and quantity edits are read later from each row's PurchaseBean
        // at submit time.
        mPurchaseItemListener = new PurchaseItem.OnPurchaseItemListener() {
            @Override
            public void onEditType(int index, String type) {

            }

            @Override
            public void onEditNum(int index, String num) {

            }

            @Override
            public void onDelete(int index) {
                // Keep the slot so the remaining items' indices still match their views
                mPurchaseList.set(index, null);
                mLlItem.getChildAt(index).setVisibility(View.GONE);
            }
        };

        // Builds the date dialog once; it opens on the current date with year, month and day
        // wheels, and its callback fills the plan's intention time.
        mTimePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Stores epoch seconds as text, e.g. 1500000000123 ms becomes
                        // "1500000000"; the same seconds value is formatted for display.
                        mPlanBean.setIntentionTime(String.valueOf(millseconds / 1000));
                        String time = DateUtils.timesTwo(String.valueOf(millseconds / 1000));
                        mTvTime.setText(time);
                    }
                })
                .setTitleStringId("")
                .setCyclic(false)
                .setSelectorMillseconds(System.currentTimeMillis())
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(12)
                .build();

        mCityOptions = new CityPickerView(this, new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Province and city come from the first two wheel positions; the third position is
                // ignored.
                mPlanBean.setProvince(mCityOptions.getProvince(options1));
                mPlanBean.setCity(mCityOptions.getCity(options1, option2));

                // Displayed as the province name followed directly by the city name, with no
                // separator.
                String location = mCityOptions.getProvince(options1) + mCityOptions.getCity(options1, option2);
                mTvCity.setText(location);
            }

        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("采购省市")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(true)
                .setOutSideCancelable(true)
        );

        mCityOptions.setProvinceAndCity();
    }

    private void initSetting() {
        // Fetches the category tree; a success needs both the transport flag and code 1, otherwise
        // the server message is toasted.
        mCommodityModel.getCommodityCategory(new BeanCallback<BaseJson<List<CategoryBean.OneCategory>>>() {
            @Override
            public void response(boolean success, BaseJson<List<CategoryBean.OneCategory>> response, int id) {
                if (success && response.getCode() == 1) {
                    mCategoryList = response.getData();

                } else {
                    T.showShort(InsertPurchaseActivity.this, response.getMsg());
                }
            }
        });
    }


    @OnClick(R.id.personal_purchase_ll_add)
    public void onClickAdd() {

        // Rows need the category options, so the add is refused with a toast until initSetting's
        // request has succeeded.
        if (mCategoryList == null) {
            T.showShort(InsertPurchaseActivity.this, "网络数据获取失败");
            return;
        }
        PurchaseItem item = new PurchaseItem(this);
        // The row receives the current index, which onDelete later gets back and uses as both its
        // list slot and its child position.
        item.setData(index);
        item.setOnPurchaseItemListener(mPurchaseItemListener);
        item.openEditMode();
        mLlItem.addView(item);
        // Added to the layout and to the list in the same step, so both positions match index; the
        // row also gets the shared list and the category options.
        mPurchaseList.add(item);
        item.setParent(mPurchaseList);
        item.setOptionList(mCategoryList);

        // Incremented last so the next row's index equals the position it will take.
        index++;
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
        // Passes the current season so the season screen can start from it; the choice comes back
        // through onActivityResult.
        IntentHelper.openSeasonActivity(this, mPlanBean.getSeason());
    }

    @OnClick(R.id.personal_purchase_btn_submit)
    public void onClickSubmit() {

        // Checks run in the order time, province, amount, and the first missing one is toasted and
        // stops the submit; city is not checked on its own because the picker sets province and
        // city together.
        if (TextUtils.isEmpty(this.mPlanBean.getIntentionTime())) {
            T.showShort(InsertPurchaseActivity.this, "请选择采购时间");
            return;
        }

        if (TextUtils.isEmpty(this.mPlanBean.getProvince())) {
            T.showShort(InsertPurchaseActivity.this, "请选择采购省市");
            return;
        }

        String money = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            T.showShort(InsertPurchaseActivity.this, "请输入采购金额");
            return;
        }
        // The amount is stored as the raw text, without numeric parsing.
        this.mPlanBean.setFee(money);

        List<PurchaseBean> beanList = new ArrayList<>();
        boolean isStop = false;
        // Null slots are deleted rows. Each live row copies its inputs into its PurchaseBean
        // through upLoad, and the first row with a zero third-level category id or a zero quantity
        // stops the loop with a toast. With no rows, the plan is sent with an empty category list.
        for (PurchaseItem item : mPurchaseList) {
            if (item == null) {
                continue;
            }
            item.upLoad();
            if (item.getPurchaseBean().getCthreeId() == 0) {
                T.showShort(InsertPurchaseActivity.this, "请选择商品类别");
                isStop = true;
                break;
            }

            if (item.getPurchaseBean().getBuyNum() == 0) {
                T.showShort(InsertPurchaseActivity.this, "请输入采购数量");
                isStop = true;
                break;
            }

            beanList.add(item.getPurchaseBean());
        }

        // Nothing is sent unless every live row passed both checks.
        if (!isStop) {
            Log.e("@#", "@#");
            mPlanBean.setCategory(beanList);

            mPurchasePlanModel.insert(mPlanBean, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean success, BaseJson response, int id) {
                    // Only success shows a toast, posts RefreshPurchase so listening screens
                    // reload, and closes; a failed insert leaves the form open with no message.
                    if (success && response.getCode() == 1) {
                        T.showShort(InsertPurchaseActivity.this, "操作成功");

                        EventBus.getDefault().post(new EventBean<>(EventCode.RefreshPurchase));
                        InsertPurchaseActivity.this.finish();
                    }
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful season result sets and shows the season. Any other result, including a
        // cancelled season pick, goes to the rows whose isClick flag is set, so the row that
        // started another screen receives its answer.
        if (requestCode == RequestCode.Season_Code && resultCode
                == RESULT_OK) {
            mPlanBean.setSeason(data.getStringExtra("Season"));
            mTvSeason.setText(mPlanBean.getSeason());
        } else {
            for (PurchaseItem item : mPurchaseList) {
                if (item != null && item.isClick()) {
                    item.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are routed the same way, to the rows whose isClick flag is set.
        for (PurchaseItem item : mPurchaseList) {
            if (item != null && item.isClick()) {
                item.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both models were started in init and are released here.
        mCommodityModel.onDestroy();
        mPurchasePlanModel.onDestroy();
    }
}
