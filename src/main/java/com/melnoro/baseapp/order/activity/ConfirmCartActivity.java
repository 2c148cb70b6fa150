/*
 * Shows an order confirmation screen for the cart items passed in by intent, lets the user choose
 * delivery addresses grouped by chain and an optional accessory, and submits the order. onCreate
 * builds the adapters, then adjustData derives category proportions and the goods total for one
 * address from the cart list. It then loads a default chain and asks the server for packing and
 * freight fees through getTrackPrice. The displayed goods total is that one-address total
 * multiplied by the number of chosen addresses, so address edits, accessory picks and stock
 * corrections all rerun getTrackPrice. mDataList, mDefaultList and the money fields are shared
 * state that dialog callbacks and activity results change in place.
 */
package com.melnoro.baseapp.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.api.RequestCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.bean.Tuple;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.bean.CarBean;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.CommodityDetailBean;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.PayResultBean;
import com.melnoro.baseapp.bean.PlaceBean;
import com.melnoro.baseapp.bean.RatioBean;
import com.melnoro.baseapp.bean.ShopListBean;
import com.melnoro.baseapp.bean.TrackPriceBean;
import com.melnoro.baseapp.bean.TrackUpBean;
import com.melnoro.baseapp.bean.UpCarBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.PlaceModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.model.impl.PlaceModelImpl;
import com.melnoro.baseapp.order.adapter.CommodityAdapter;
import com.melnoro.baseapp.order.adapter.ConfirmLocationAdapter;
import com.melnoro.baseapp.order.viewholder.ConfirmLocationViewHolder;
import com.melnoro.baseapp.shoppingCar.dialog.RushDialogFragment;
import com.melnoro.baseapp.shoppingCar.fragment.ShoppingCarFragment;
import com.melnoro.baseapp.shoppingCar.widget.RatioView;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.LwUtil;
import com.melnoro.baseapp.util.T;
import com.melnoro.baseapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmCartActivity extends BaseMCVActivity {

    @BindView(R.id.order_activity_confirm_rv_location)
    RecyclerView mRvLocation;
    @BindView(R.id.order_activity_confirm_rv_commodity)
    RecyclerView mRvCommodity;
    @BindView(R.id.order_activity_confirm_tv_money)
    TextView mTvMoney;
    @BindView(R.id.order_activity_confirm_tv_freight)
    TextView mTvFreight;
    @BindView(R.id.order_activity_confirm_et_mark)
    EditText mEtMark;
    @BindView(R.id.order_activity_confirm_add_location)
    LinearLayout mLlAddLocation;//添加地址
    @BindView(R.id.order_activity_confirm_tv_nofu)
    TextView mTvNoFu;//不挂附件
    @BindView(R.id.order_holder_iv_accessories)
    ImageView mIvaccessories;//配件图
    @BindView(R.id.tv_accessoriesName)
    TextView mTvAccessoriesName;//配件名
    @BindView(R.id.tv_accessoriesNum)
    TextView mTvAccessoriesNum;//配件数量
    @BindView(R.id.tv_accessoriesPrice)
    TextView mTvAccessoriesPrice;//配件价格
    @BindView(R.id.order_activity_confirm_rl_accessories)
    RelativeLayout mRlAccessories;//配件布局
    @BindView(R.id.order_activity_detail_tv_accessories)
    TextView mTvAccessories;//配件总额

    @BindView(R.id.order_activity_detail_ll_proportion)
    LinearLayout mLlProportion;
    @BindView(R.id.order_activity_detail_chart_proportion)
    RatioView mChartProportion;
    @BindView(R.id.rl_proportion)
    RelativeLayout mRlProportion;

    @BindView(R.id.tv_wuli)
    TextView mTvWuli;//物料费
    @BindView(R.id.tv_renli)
    TextView mTvRenli;//人力费
    @BindView(R.id.order_activity_detail_tv_hand)
    TextView mTvHand;//介绍几个SKU
    @BindView(R.id.order_activity_detail_btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.order_activity_detail_tv_totalMoney1)
    TextView mTvTotalMoney1;
    @BindView(R.id.order_activity_detail_tv_totalMoney2)
    TextView mTvTotalMoney2;
    @BindView(R.id.order_activity_detail_tv_totalMoney3)
    TextView mTvTotalMoney3;

    @BindView(R.id.tv_title_renli)
    TextView mTvTitleRenli;
    @BindView(R.id.tv_title_wuli)
    TextView mTvTitleWuli;

    private CommodityModel mCommodityModel;
    private PlaceModel mPlaceModel;
    private CommodityAdapter mCommodityAdapter;
    private ConfirmLocationAdapter mLocationAdapter;
    private IPhoneDialog mDeleteDialog;//删除地址Dialog

    /**
     * Cart items read from the intent in init; the stock-shortage dialogs in payOrder edit their
     * counts and may remove items, after which adjustData rebuilds everything derived from them.
     */
    private List<ShopListBean> mDataList;
    private ArrayList<ChainBean> mDefaultList;//默认数据，也就是选中的数据list（或以后要提交给后台的）
    private List<TrackUpBean> mTrackUpList;//给后台接口的list
    private List<CarBean> mCarBeanList;//配比数据

    private ArrayList<RatioBean> mRatioBeanList;//包含配比数据的list
    private int mChainIndex;//定位的哪个连锁
    private int mPlaceIndex;// 定位的哪个地址

    private double mGoodsMoney;// 商品金额
    private double mBaseMoney;// 基础款式价格
    private double mFeeRenli;// 人工费 打包人力费用
    private double mFeeWuli;// 物料费 打包物料费用
    private double mFeeTotal;// 运费总计 打包物料费用和人力费
    /**
     * Goods total for a single address, set at the end of adjustData; getTrackPrice and resetMoney
     * multiply it by the address count, and the hand count divides by it.
     */
    private double singlePrice;//普通商品单品价格

    private double mAccessoriesMoney;// 配件部分金额
    private String mFuId;//配件id
    private int mCategoryNum;//分类个数
    private int mBuyNum;//购买商品数量
    private int freeTrackPrice;//运费方式 0 货到付款  1 包邮

    private int mHandNum;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_confirm;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: init creates the models, adapters, lists and dialog that initSetting and
        // adjustData use.
        init();
        initSetting();
        adjustData();

        // The fee request only starts once the default chain answers, so the first fee lookup
        // already includes the default addresses.
        mPlaceModel.getDefaultChain(new BeanCallback<BaseJson<ChainBean>>() {
            @Override
            public void response(boolean success, BaseJson<ChainBean> response, int id) {
                // When the call fails or the code is not 1, nothing is shown and no fee request is
                // made. When data is null, the adapter is still refreshed and fees are fetched
                // with an empty address list.
                if (success && response.getCode() == 1) {
                    if (response.getData() != null) {
                        mDefaultList.add(response.getData());
                    }
                    mLocationAdapter.notifyData(mDefaultList);
                    getTrackPrice();
                }
            }
        });
    }

    private void init() {
        setTextTitle("确认订单");

        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(this);
        mPlaceModel = new PlaceModelImpl();
        mPlaceModel.onStart(this);

        // The cart list is taken from the tuple's first item with an unchecked cast, so it must be
        // a List of ShopListBean.
        Tuple tuple = IntentHelper.ConfirmCartActivityTuple(getIntent());
        mDataList = (List<ShopListBean>) tuple.getItem1();

        mTrackUpList = new ArrayList<>();
        mLocationAdapter = new ConfirmLocationAdapter();
        mCommodityAdapter = new CommodityAdapter();
        mDefaultList = new ArrayList<>();
        mDeleteDialog = new IPhoneDialog(this);
        mDeleteDialog.setTitle("确认删除吗？");

        mCarBeanList = new ArrayList<>();
        mRatioBeanList = new ArrayList<>();
    }

    private void initSetting() {
        // The delete dialog works on the indices stored by the adapter's delete listener below, so
        // that listener must set mChainIndex and mPlaceIndex before the dialog is shown.
        mDeleteDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, String money) {
                mDeleteDialog.dismiss();
                // A chain must keep at least one address. Deleting its last one is refused with a
                // toast, and nothing is removed.
                if (mDefaultList.get(mChainIndex).getList().size() == 1) {
                    ToastUtil.showShort(ConfirmCartActivity.this, "连锁需要至少留下一个地址");
                    return;
                }
                mDefaultList.get(mChainIndex).getList().remove(mPlaceIndex);
                mLocationAdapter.notifyDataSetChanged();
                //重新计算相关费用
                getTrackPrice();
            }

            @Override
            public void ClickCancel() {

            }
        });

        mLocationAdapter.setDataList(mDefaultList);
        mRvLocation.setAdapter(mLocationAdapter);
        mRvLocation.setLayoutManager(new LinearLayoutManager(ConfirmCartActivity.this, LinearLayoutManager.VERTICAL, false));
        mRvLocation.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(ConfirmCartActivity.this, 1)));
        mLocationAdapter.setOnClickDeleteListener(new ConfirmLocationViewHolder.OnClickDeleteListener() {
            @Override
            public void delete(int i, int ii) {
                // i is the chain position and ii the address position within that chain; the
                // confirm handler above uses both to remove the address.
                mChainIndex = i;
                mPlaceIndex = ii;
                mDeleteDialog.show();
            }
        });

        //普通商品列表
        mCommodityAdapter.setDataList(mDataList);
        mRvCommodity.setAdapter(mCommodityAdapter);
        mRvCommodity.setLayoutManager(new LinearLayoutManager(ConfirmCartActivity.this, LinearLayoutManager.VERTICAL, false));
        mRvCommodity.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(ConfirmCartActivity.this, 1)));
    }

    /**
     * Recomputes everything derived from mDataList: the server item list, the total quantity, the
     * category count, the proportion chart and legend, and the one-address goods total. For
     * example, an item in category A with count 3 at price 10 and one in category B with count 1
     * at price 20 give mBuyNum 4, mGoodsMoney 50, A 75% and B 25%.
     */
    private void adjustData() {
        Map<String, Integer> mapSingle = new HashMap<>();
        int i = 0;
        int j = 0;
        mGoodsMoney = 0.0;
        mBuyNum = 0;
        mCategoryNum = 0;
        mTrackUpList.clear();
        mRatioBeanList.clear();
        mChartProportion.reset();
        mLlProportion.removeAllViews();

        for (ShopListBean bean : mDataList) {
            //把数据转换给服务器用的
            TrackUpBean beanBase = new TrackUpBean(bean.getGoodsId(),
                    Double.parseDouble(bean.getPrice()), bean.getGoodsType(), bean.getCount());
            mTrackUpList.add(beanBase);

            //计算购买数量总计
            mBuyNum += bean.getCount();

            List<CommodityDetailBean.GoodsInventoryBean> list = bean.getList();
            //ZeroList 不为空时，说明是套餐数据
            ArrayList<CommodityDetailBean.GoodsZero> goodsList = bean.getZeroList();

            //单品（非套餐）配比情况
            if (list != null) {
                for (CommodityDetailBean.GoodsInventoryBean bean1 : list) {
                    //获取配比情况
                    CarBean carBean = new CarBean(bean1.getId(), bean1.getColor());
                    carBean.setBuyNum(bean1.getPercent());
                    mCarBeanList.add(carBean);
                    //计算品类个数
                    if (Double.valueOf(bean1.getPercent()) > 0)
                        mCategoryNum++;
                }
            }

            //套餐配比情况
            if (goodsList != null) {
                //套餐商品隐藏搭配比例
                mRlProportion.setVisibility(View.GONE);
                for (CommodityDetailBean.GoodsZero bean1 : goodsList) {
                    CarBean carBean = new CarBean(bean1.getGoodsId(), bean1.getGoodsName(), bean1.getPct());
                    mCarBeanList.add(carBean);
                    //计算品类个数
                    if (Double.valueOf(bean1.getPct()) > 0)
                        mCategoryNum++;
                }
            }

            // Counts are summed by category name, so items sharing a name become one slice of the
            // chart.
            if (mapSingle.get(bean.getCategoryName()) == null) {
                mapSingle.put(bean.getCategoryName(), bean.getCount());
            } else {
                int v = mapSingle.get(bean.getCategoryName()) + bean.getCount();
                mapSingle.put(bean.getCategoryName(), v);
            }

            mGoodsMoney += Double.valueOf(bean.getPrice()) * bean.getCount();
        }




        // Percentages are truncated by the int cast, so they can add up to less than 100. For
        // example, three categories with count 1 each out of 3 give 33% each, 99% in total.
        for (Map.Entry<String, Integer> entry : mapSingle.entrySet()) {
            float f = 1f * entry.getValue() / mBuyNum;
            RatioBean bean = new RatioBean(entry.getKey(), (int) (f * 100));
            mRatioBeanList.add(bean);
        }


        // The first three entries in the map's iteration order, which is not sorted by count, each
        // get their own chart slice and legend row. All later counts are summed into j and added
        // once as "其他" when the last entry is reached. With five categories, the fourth and fifth
        // become one slice.
        for (Map.Entry<String, Integer> entry : mapSingle.entrySet()) {
            if (i < 3) {
                String color = mChartProportion.addRatioList(entry.getKey(), entry.getValue());
                float f = 1f * entry.getValue() / mBuyNum;
                mLlProportion.addView(createView(color, entry.getKey() + " " + (int) (f * 100) + "%"));
            } else {
                j += entry.getValue();
                if (i == mapSingle.size() - 1) {
                    float f = 1f * j / mBuyNum;
                    String color = mChartProportion.addRatioList("其他", j);
                    mLlProportion.addView(createView(color, "其他 " + (int) (f * 100) + "%"));
                }
            }
            i++;
        }

        // Saved as the one-address base before getTrackPrice overwrites mGoodsMoney with the
        // multi-address total.
        singlePrice = mGoodsMoney;
        mTvMoney.setText("￥" + singlePrice);
        mCommodityAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one legend row: a 16dp square in the chart colour, 6dp from a 14dp dark label, with a
     * 6dp top margin. Color.parseColor throws IllegalArgumentException if the colour string cannot
     * be parsed.
     */
    private View createView(String color, String name) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dpToPx(getContext(), 6);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        View view = new View(getContext());
        int len = DensityUtil.dpToPx(getContext(), 16);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(len, len);
        layoutParams1.rightMargin = DensityUtil.dpToPx(getContext(), 6);
        view.setLayoutParams(layoutParams1);
        view.setBackgroundColor(Color.parseColor(color));
        linearLayout.addView(view);
        TextView textView = new TextView(getContext());
        textView.setText(name);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(Color.parseColor("#FF101010"));
        linearLayout.addView(textView);
        return linearLayout;
    }

    //详细参考
    @OnClick(R.id.order_activity_detail_rl_ratio)
    public void clickRatio() {
        IntentHelper.openPercentActivity(ConfirmCartActivity.this, mRatioBeanList);
    }

    //添加地址
    @OnClick(R.id.order_activity_confirm_add_location)
    public void clickAddLocation() {
        if (mDefaultList == null) {
            mDefaultList = new ArrayList<>();
        }
        IntentHelper.openSelectLocationActivity(ConfirmCartActivity.this, mDefaultList);
    }

    //打包协议
    @OnClick(R.id.order_activity_cart_tv_deal)
    public void clickDeal() {
        IntentHelper.openAgreementActivity(ConfirmCartActivity.this, 7);
    }

    //选择配件
    @OnClick({R.id.order_activity_confirm_tv_nofu, R.id.order_activity_confirm_rl_accessories})
    public void clickNofu() {
        IntentHelper.openAccessoriesActivity(this);
    }

    //提交订单
    @OnClick(R.id.order_activity_detail_btn_submit)
    public void clickSubmit() {
        // Joins the address ids of every chain into a comma list. The order is refused if there
        // are no chains, or if any chain has a null or empty address list.
        StringBuilder sbLocation = new StringBuilder();

        if (mDefaultList != null && mDefaultList.size() > 0) {
            boolean flag = false;
            for (int i = 0; i < mDefaultList.size(); i++) {
                List<PlaceBean> placeBeen = mDefaultList.get(i).getList();
                if (placeBeen == null || placeBeen.size() == 0) {
                    flag = true;
                    break;
                } else {
                    for (int ii = 0; ii < placeBeen.size(); ii++) {
                        sbLocation.append(placeBeen.get(ii).getAddressId() + ",");
                    }
                }
            }

            if (flag) {
                T.showShort(this, "连锁不可存在空地址，请补充");
                return;
            }

            // Drops the trailing comma, for example "11,12," becomes "11,12". By this point at
            // least one chain with at least one address exists, so the builder is never empty.
            String addressId = sbLocation.toString().substring(0, sbLocation.length() - 1);
            String remarks = mEtMark.getText().toString();
            payOrder(addressId, remarks, getUpList());
        } else {
            T.showShort(this, "请选择地址");
        }
    }
    /**
     * Builds the order payload with one UpCarBean per cart item. Inventory entries whose percent
     * is exactly the string "0" are skipped, set entries are always included, and the item count
     * is sent as a string.
     */
    private List<UpCarBean> getUpList() {
        List<UpCarBean> list = new ArrayList<>();

        for (ShopListBean item: mDataList) {
            List<CarBean> carList = new ArrayList<>();
            if (item.getList() != null) {
                for (CommodityDetailBean.GoodsInventoryBean gb:
                     item.getList()) {
                    if (gb.getPercent().equals("0"))  continue;
                    CarBean carBean = new CarBean(gb.getId(), gb.getColor());
                    carBean.setBuyNum(gb.getPercent());
                    carList.add(carBean);
                }
            }

            if (item.getZeroList() != null) {
                for (CommodityDetailBean.GoodsZero gb:
                        item.getZeroList()) {
                    CarBean carBean = new CarBean(gb.getGoodsId(), gb.getGoodsName(), gb.getPct());
                    carList.add(carBean);
                }
            }

            UpCarBean upCarBean = new UpCarBean(item.getGoodsId(),
                    item.getCategoryName(),item.getName(), item.getShopcarId(),
                    String.valueOf(item.getCount()),
                    carList);
            list.add(upCarBean);
        }
        return list;
    }

    //获取不同地址的费用
    private void getTrackPrice() {
        // Rebuilds mGoodsMoney as singlePrice added once per address across all chains. For
        // example, singlePrice 50 with chains holding 2 and 1 addresses gives 150.
        mGoodsMoney = 0.0;
        StringBuilder sb = new StringBuilder();
        String addressId = "";
        if (mDefaultList != null && mDefaultList.size() > 0) {
            for (int i = 0; i < mDefaultList.size(); i++) {
                List<PlaceBean> placeBeen = mDefaultList.get(i).getList();
                for (int ii = 0; ii < placeBeen.size(); ii++) {
                    sb.append(placeBeen.get(ii).getAddressId() + ",");
                    // 商品金额
                    mGoodsMoney += singlePrice;
                }
            }
            // With no addresses, addressId stays empty and the fee request is still sent.
            if (sb.length() > 0) {
                addressId = sb.toString().substring(0, sb.length() - 1);
            }
        }

        // Sends the item list built by adjustData, so adjustData must run first whenever the cart
        // changes. A failed call or any code other than 1 closes the screen.
        mCommodityModel.getTrackPrice(mTrackUpList, addressId, new BeanCallback<BaseJson<TrackPriceBean>>() {
            @Override
            public void response(boolean success, BaseJson<TrackPriceBean> response, int id) {
                if (success) {
                    if (response.getCode() == 1) {

                        // 运费部分
                        if (response.getData().getFreeTrackPrice().equals("0")) {
                            mTvFreight.setText("货到付款");
                            // 货到付款
                            freeTrackPrice = 0;
                        } else {
                            mTvFreight.setText("包邮(中转自付)");
                            // 包邮
                            freeTrackPrice = 1;
                        }
                        mTvRenli.setText("" + response.getData().getRengongFee());
                        mTvWuli.setText("" + response.getData().getWuliaoFee());
                        mFeeRenli = response.getData().getRengongFee();
                        mFeeWuli = response.getData().getWuliaoFee();
                        mFeeTotal = response.getData().getTotalFee();

                        // The fee titles show the percentage strings from the response, or "0"
                        // when they are empty.
                        mTvTitleRenli.setText("打包人力费用 " + (TextUtils.isEmpty(response.getData().getRengongPct()) ? "0" : response.getData().getRengongPct()));
                        mTvTitleWuli.setText("打包物料费用 " + (TextUtils.isEmpty(response.getData().getWuliaoPct()) ? "0" : response.getData().getWuliaoPct()));

                        // 普通 商品部分
                        mTvMoney.setText("￥" + mGoodsMoney);
                        mTvTotalMoney1.setText("￥" + mGoodsMoney);
                        // 商品基础版式及价格部分
                        mTvTotalMoney2.setText("￥" + (mBaseMoney + mGoodsMoney));
                        // 配件价格及打包费用
                        mTvTotalMoney3.setText("￥" + LwUtil.saveTwoValue(mAccessoriesMoney + mFeeTotal));

                        // Hands equal mBuyNum times the address count, recovered as mGoodsMoney /
                        // singlePrice and truncated. For example, 4 items with 3 addresses give
                        // 12. If singlePrice is 0, the ratio is NaN and the cast yields 0.
                        mTvHand.setText(mCategoryNum + "款/色" + (int) (mBuyNum * (mGoodsMoney / singlePrice)) + "手");
                    } else {
                        finish();
                        T.showShort(getActivity(), response.getMsg());
                    }
                } else {
                    T.showShort(getActivity(), "网络异常，请重试");
                    finish();
                }
            }
        });
    }

    private void payOrder(String addressId, String remarks, List<UpCarBean> upList) {

        // mFuId stays null until an accessory is chosen in onActivityResult, and freeTrackPrice
        // holds the freight mode from the last fee response.
        mCommodityModel.payCart(addressId, mFuId, remarks, upList, String.valueOf(freeTrackPrice), new BeanCallback<BaseJson<PayResultBean>>() {
            @Override
            public void response(boolean success, BaseJson<PayResultBean> response, int id) {
                if (success) {

                    // Success refreshes the cart through an event, opens the payment type screen
                    // with the returned data, and closes this screen.
                    if (response.getCode() == 1) {
                        /**
                         * 跳转付款方式
                         */
                        T.showShort(ConfirmCartActivity.this, "提交成功，请上传付款凭证");
                        EventBus.getDefault().post(new EventBean<>(EventCode.RefreshCart));
                        IntentHelper.openChoosePayTypeActivity(getActivity(), response.getData());
                        finish();
                    } else if (response.getCode() == 4) {
                        PayResultBean bean = response.getData();
                        String msg = response.getMsg();
                        RushDialogFragment dialogFragment = new RushDialogFragment(bean.getInventoryId(), bean.getNum(),
                                bean.getGoodsCover());
                        dialogFragment.setTitle(msg);
                        if (bean.getNum() > 0) {
                            dialogFragment.setOnRushDialogListener(new RushDialogFragment.OnRushDialogListener() {
                                @Override
                                public void submit(String id, int num, DialogFragment dialog) {
                                    // Replaces the entry's hands with num and adjusts the item
                                    // count by the difference. For example, count 5 with percent 3
                                    // and num 1 becomes count 3 with percent "1".
                                    for (ShopListBean item: mDataList) {
                                        if (item.getList() != null)  {
                                            for (CommodityDetailBean.GoodsInventoryBean gb: item.getList()) {
                                                if (id.equals(String.valueOf(gb.getId()))) {
                                                    item.setCount(
                                                            item.getCount() - Integer.valueOf(gb.getPercent()) + num
                                                    );
                                                    gb.setPercent(String.valueOf(num));
                                                    // The break leaves only the inner loop, so other
                                                    // cart items are still checked for the same id.
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    // adjustData must come before getTrackPrice because it
                                    // rebuilds mTrackUpList and singlePrice, which the fee request
                                    // and totals rely on.
                                    adjustData();
                                    getTrackPrice();
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            dialogFragment.setOnRushDialogListener(new RushDialogFragment.OnRushDialogListener() {
                                @Override
                                public void submit(String id, int num, DialogFragment dialog) {
                                    Iterator<ShopListBean> iterator = mDataList.iterator();
                                    while (iterator.hasNext()) {
                                        ShopListBean item = iterator.next();
                                        if (item.getList() != null) {
                                            Iterator<CommodityDetailBean.GoodsInventoryBean> giterator = item.getList().iterator();
                                            while (giterator.hasNext()) {
                                                CommodityDetailBean.GoodsInventoryBean gb = giterator.next();
                                                if (id.equals(String.valueOf(gb.getId()))) {
                                                    // The iterator's remove is used so the lists can
                                                    // shrink while they are walked; an item with no hands
                                                    // left is dropped from the cart.
                                                    giterator.remove();
                                                    // Subtracts the removed entry's hands from the item
                                                    // count. An item left at zero is removed through the
                                                    // outer iterator, so the list can be walked while it
                                                    // is changed.
                                                    item.setCount(item.getCount() - Integer.valueOf(gb.getPercent()));
                                                    if (item.getCount() == 0) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // If every item was removed, there is nothing left to order,
                                    // so the screen closes.
                                    if (mDataList.size() == 0) {
                                        finish();
                                        T.showShort(getActivity(), "商品不足，无法购买");
                                        return;
                                    }

                                    adjustData();
                                    getTrackPrice();
                                    dialog.dismiss();
                                }
                            });
                        }
                        // The dialog is shown under the ShoppingCarFragment class name as its tag.
                        dialogFragment.show(ConfirmCartActivity.this.getSupportFragmentManager(), ShoppingCarFragment.class.getName());

                    } else if (response.getCode() == 5) {
                        T.showShort(ConfirmCartActivity.this, "抢购已结束");
                    } else {
                        T.showShort(ConfirmCartActivity.this, response.getMsg());
                    }
                } else {
                    T.showShort(ConfirmCartActivity.this, "网络异常，请重试");
                }
            }
        });
    }

    /**
     * Refreshes the address list and recomputes mGoodsMoney as singlePrice once per address.
     * Unlike getTrackPrice, it updates no text views and makes no fee request.
     */
    private void resetMoney() {
        mLocationAdapter.notifyData(mDefaultList);
        mGoodsMoney = 0.0;
        for (int i = 0; i < mDefaultList.size(); i++) {
            for (int ii = 0; ii < mDefaultList.get(i).getList().size(); ii++) {
                mGoodsMoney += singlePrice;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The address picker returns a new chain list that replaces mDefaultList, so the adapter
        // is refreshed with it and fees are recomputed for the new address count.
        if (requestCode == RequestCode.SelectLocation_Code && resultCode == Activity.RESULT_OK) {
            mDefaultList = (ArrayList<ChainBean>) data.getSerializableExtra("DefaultChain");
            mLocationAdapter.notifyData(mDefaultList);
            //重新计算相关费用
            getTrackPrice();
        } else if (requestCode == RequestCode.Accessories_Code && resultCode == Activity.RESULT_OK) {
            //选配件返回
            Commodity commodity = data.getParcelableExtra("Accessories");
            // Choosing an accessory swaps the "no accessory" label for the accessory row.
            mTvNoFu.setVisibility(View.GONE);
            mRlAccessories.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(commodity.getGoodsCover())
                    .asBitmap()
                    .into(mIvaccessories);
            mTvAccessoriesName.setText(commodity.getGoodsName());
            mTvAccessoriesNum.setText("");
            // Double.valueOf throws NumberFormatException if the accessory price is not numeric.
            // The id stored next is what payOrder sends as the accessory.
            mAccessoriesMoney = Double.valueOf(commodity.getPrice());
            mTvAccessoriesPrice.setText("￥" + mAccessoriesMoney);
            mTvAccessories.setText("￥" + mAccessoriesMoney);
            mFuId = commodity.getGoodsId();
            // Updates the third total right away with the current fee, then getTrackPrice
            // refreshes it once new fees arrive.
            mTvTotalMoney3.setText("￥" + LwUtil.saveTwoValue(mAccessoriesMoney + mFeeTotal));
            getTrackPrice();
        }
    }

    @Override
    protected void onDestroy() {
        // Both models are stopped before the base class tears down, matching the onStart calls
        // made in init.
        mCommodityModel.onDestroy();
        mPlaceModel.onDestroy();
        super.onDestroy();
    }
}
