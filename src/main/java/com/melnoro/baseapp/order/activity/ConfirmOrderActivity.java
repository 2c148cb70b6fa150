/*
 * Shows an order confirmation screen for one shop item: the user picks delivery addresses grouped
 * into chains, may add an accessory and a note, then submits. onCreate builds the models, adapters
 * and per-address price from the item, then fetches the default chain. Each change to the address
 * set (a deletion, a selection result or a stock adjustment) reruns getTrackPrice, which sums the
 * goods total over all addresses and asks the server for freight and packing fees. mDefaultList,
 * mShop, mCarBeanList and mTrackUpList are shared across these steps, and getTrackPrice relies on
 * singlePrice, which adjustData must set first. payOrder sends the addresses and totals; a code 4
 * reply opens a dialog that shrinks or drops a short inventory line and then reprices.
 */
package com.melnoro.baseapp.order.activity;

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
import com.melnoro.baseapp.bean.PayResultBean;
import com.melnoro.baseapp.bean.PlaceBean;
import com.melnoro.baseapp.bean.ShopListBean;
import com.melnoro.baseapp.bean.TrackPriceBean;
import com.melnoro.baseapp.bean.TrackUpBean;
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
import java.util.List;

public class ConfirmOrderActivity extends BaseMCVActivity {

    @BindView(R.id.order_activity_detail_btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.order_activity_confirm_rv_location)
    RecyclerView mRvLocation;
    @BindView(R.id.order_activity_confirm_rv_commodity)
    RecyclerView mRvCommodity;
    @BindView(R.id.order_activity_confirm_add_location)
    LinearLayout mLlAddLocation;
    @BindView(R.id.order_activity_confirm_et_mark)
    EditText mEtMark;
    @BindView(R.id.order_activity_confirm_tv_freight)
    TextView mTvFreight;
    @BindView(R.id.order_activity_confirm_tv_money)
    TextView mTvMoney;

    /**
     * Asks before removing an address; the delete listener stores mChainIndex and mPlaceIndex
     * before showing it, and its submit handler reads them.
     */
    private IPhoneDialog mDeleteDialog;
    private ConfirmLocationAdapter mLocationAdapter;
    private CommodityAdapter mCommodityAdapter;
    /**
     * One row per inventory line of mShop, rebuilt by adjustData and sent with the payment
     * request.
     */
    private List<CarBean> mCarBeanList;
    /**
     * Holds only mShop, so the commodity list always shows that single item.
     */
    private List<ShopListBean> mDataList;
    /**
     * Selected address chains; each ChainBean's getList holds its addresses. onActivityResult
     * replaces this list object rather than editing it.
     */
    private ArrayList<ChainBean> mDefaultList;

    private int mCategoryNum;//分类的个数
    private double singlePrice;//单个地址的商品总价
    private ShopListBean mShop;//所购物品

    private int mChainIndex;//连锁的位置
    private int mPlaceIndex;//地址的位置

    @BindView(R.id.order_activity_detail_ll_proportion)
    LinearLayout mLlProportion;
    @BindView(R.id.order_activity_detail_chart_proportion)
    RatioView mChartProportion;

    @BindView(R.id.order_activity_detail_tv_hand)
    TextView mTvHand;
    @BindView(R.id.rl_proportion)
    RelativeLayout mRlProportion;


    @BindView(R.id.tv_renli)
    TextView mTvRenli;
    @BindView(R.id.tv_wuli)
    TextView mTvWuli;
    @BindView(R.id.tv_title_renli)
    TextView mTvTitleRenli;
    @BindView(R.id.tv_title_wuli)
    TextView mTvTitleWuli;

    /**
     * Both are added into the second total shown, and mExtraFee is also sent with the payment.
     */
    private double mGoodsTotal, mExtraFee;//商品总额  和附加总额
    /**
     * Goods id of the chosen accessory; it stays null until the accessory picker returns, and is
     * passed to payMent as is.
     */
    private String mFuId;
    /**
     * Holds a single TrackUpBean describing mShop, sent with every freight price request.
     */
    private List<TrackUpBean> mTrackUpList;


    @BindView(R.id.order_activity_detail_tv_totalMoney1)
    TextView mTvTotalMoney1;//商品总额
    @BindView(R.id.order_activity_detail_tv_totalMoney2)
    TextView mTvTotalMoney2;
    @BindView(R.id.order_activity_detail_tv_totalMoney3)
    TextView mTvTotalMoney3;

    @BindView(R.id.order_activity_confirm_rl_accessories)
    RelativeLayout mRlAccessories;
    @BindView(R.id.order_holder_iv_accessories)
    ImageView mIvaccessories;

    @BindView(R.id.tv_accessoriesName)
    TextView mTvAccessoriesName;
    @BindView(R.id.tv_accessoriesNum)
    TextView mTvAccessoriesNum;
    @BindView(R.id.tv_accessoriesPrice)
    TextView mTvAccessoriesPrice;
    @BindView(R.id.order_activity_detail_tv_accessories)
    TextView mTvAccessories;

    private CommodityModel mCommodityModel;

    private double mAccessoriesPrice;//配件的价格

    private double mFeeRenli;//人力费
    private double mFeeWuli;//物料费
    /**
     * Total fee from the last freight reply; the third total adds the accessory price to it.
     */
    private double mFeeTotal;//全部费用
    @BindView(R.id.order_activity_confirm_tv_nofu)
    TextView mTvNoFu;
    /**
     * Sent as a string in payOrder and set only by the freight reply.
     */
    private int freeTrackPrice;//0-货到付款  1-免邮
    private PlaceModel mPlaceModel;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_confirm;
    }

    @Override
    protected View getContentView() {
        // No content view is built here; the screen is set up from the layout named in
        // getLayoutId.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: init creates mShop, the models and the lists; initSetting hands those
        // lists to the adapters; adjustData then fills them and sets singlePrice before any
        // pricing request.
        init();
        initSetting();
        adjustData();


        // The default chain is added only on success with code 1. With null data the list stays
        // empty but is still shown and priced, so getTrackPrice falls back to a single share of
        // singlePrice.
        mPlaceModel.getDefaultChain(new BeanCallback<BaseJson<ChainBean>>() {
            @Override
            public void response(boolean success, BaseJson<ChainBean> response, int id) {
                if (success) {
                    if (response.getCode() == 1) {
                        if (response.getData() != null) {
                            mDefaultList.add(response.getData());
                        }
                        mLocationAdapter.notifyData(mDefaultList);
                        getTrackPrice();
                    }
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

        // The first tuple item is cast to ShopListBean, so a different type there throws
        // ClassCastException during onCreate.
        Tuple t2 = IntentHelper.ConfirmOrderActivityTuple(getIntent());
        mShop = (ShopListBean) t2.getItem1();
        mLocationAdapter = new ConfirmLocationAdapter();
        mCommodityAdapter = new CommodityAdapter();
        mTrackUpList = new ArrayList<>();
        mDefaultList = new ArrayList<>();
        mDeleteDialog = new IPhoneDialog(this);
        mDeleteDialog.setTitle("确认删除吗？");
        mCarBeanList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mDataList.add(mShop);

        mDeleteDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, String edit) {
                mDeleteDialog.dismiss();
                // The dialog is dismissed before this check, so refusing to delete the last
                // address of a chain also closes it without any change.
                if (mDefaultList.get(mChainIndex).getList().size() == 1) {
                    ToastUtil.showShort(ConfirmOrderActivity.this, "连锁需要至少留下一个地址");
                    return;
                }
                // Removes by position within the chain. resetMoney then recomputes mGoodsTotal and
                // refreshes the adapter, and getTrackPrice recomputes the total again before
                // asking for new fees.
                mDefaultList.get(mChainIndex).getList().remove(mPlaceIndex);
                mLocationAdapter.notifyDataSetChanged();
                resetMoney();
                getTrackPrice();

            }

            @Override
            public void ClickCancel() {

            }
        });
    }

    private void initSetting() {

        mLocationAdapter.setDataList(mDefaultList);
        mRvLocation.setAdapter(mLocationAdapter);
        mRvLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvLocation.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(this, 1)));
        // The view holder reports both indices; they are kept in fields because the dialog
        // callback gets no arguments about the target.
        mLocationAdapter.setOnClickDeleteListener(new ConfirmLocationViewHolder.OnClickDeleteListener() {
            @Override
            public void delete(int chainIndex, int placeIndex) {
                mChainIndex = chainIndex;
                mPlaceIndex = placeIndex;
                mDeleteDialog.show();
            }
        });

        mCommodityAdapter.setDataList(mDataList);
        mRvCommodity.setAdapter(mCommodityAdapter);
        mRvCommodity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvCommodity.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(this, 1)));

    }

    /**
     * Rebuilds every value derived from mShop, clearing lists and views first so repeated calls
     * after a stock adjustment do not duplicate rows or legend entries.
     */
    private void adjustData() {

        mCategoryNum = 0;
        mTrackUpList.clear();
        mCarBeanList.clear();
        mLlProportion.removeAllViews();
        mChartProportion.reset();

        // Double.parseDouble throws NumberFormatException if the item price is not numeric.
        mTrackUpList.add(new TrackUpBean(mShop.getGoodsId(), Double.parseDouble(mShop.getPrice()),
                mShop.getGoodsType(), mShop.getCount()));

        for (CommodityDetailBean.GoodsInventoryBean item : mShop.getList()) {
            CarBean carShop;


            // Goods type "8" keeps every inventory line and passes its percent to the
            // three-argument constructor; other types skip lines whose percent is "0" and store
            // the percent as the buy number. Both branches hide the proportion chart.
            if (mShop.getGoodsType().equals("8")) {
                mRlProportion.setVisibility(View.GONE);
                carShop = new CarBean(item.getId() + "", item.getColor(), item.getPercent());
                mCarBeanList.add(carShop);

            } else {
                mRlProportion.setVisibility(View.GONE);
                if (item.getPercent().equals("0")) {
                    continue;
                }
                carShop = new CarBean(item.getId(), item.getColor());
                carShop.setBuyNum(item.getPercent());
                mCarBeanList.add(carShop);
            }

            // Counts lines with a positive percent. For example, percents "2", "0" and "3" give
            // mCategoryNum 2, though for type 8 the "0" line still sits in mCarBeanList.
            if (Double.valueOf(item.getPercent()) > 0) {
                mCategoryNum++;
            }

        }

        // The chart gets a single entry at 100 for the item's category, and the returned color
        // string drives the legend swatch.
        String s = mChartProportion.addRatioList(mShop.getCategoryName(), 100);
        mLlProportion.addView(createView(s, mShop.getCategoryName() + 100 + "%"));

        // Price of one address's share; for example, price "12.5" and count 4 give 50.0.
        singlePrice = Double.valueOf(mShop.getPrice()) * mShop.getCount();

        mTvMoney.setText("￥" + singlePrice);

        mCommodityAdapter.notifyDataSetChanged();
    }


    /**
     * Builds one legend row: a 16dp colored square with a 6dp gap, then a 14dp label.
     * Color.parseColor throws IllegalArgumentException if the color string cannot be parsed.
     */
    private View createView(String color, String title) {
        LinearLayout root = new LinearLayout(getContext());
        LinearLayout.LayoutParams roleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        roleParam.topMargin = DensityUtil.dpToPx(getContext(), 6);
        root.setLayoutParams(roleParam);
        root.setGravity(Gravity.CENTER);
        View view = new View(getContext());
        int dp = DensityUtil.dpToPx(getContext(), 16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp,
                dp);
        params.rightMargin = DensityUtil.dpToPx(getContext(), 6);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.parseColor(color));
        root.addView(view);

        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tvTitle.setTextColor(Color.parseColor("#FF101010"));
        root.addView(tvTitle);

        return root;
    }

    private void getTrackPrice() {
        mGoodsTotal = 0;

        StringBuilder sb = new StringBuilder();
        String ids = "";
        // Each address adds one singlePrice and its id. For example, chains with 2 and 1 addresses
        // at singlePrice 50 give mGoodsTotal 150 and ids "a,b,c".
        if (mDefaultList != null && mDefaultList.size() > 0) {
            for (int i = 0; i < mDefaultList.size(); i++) {
                List<PlaceBean> list = mDefaultList.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    sb.append(list.get(j).getAddressId() + ",");
                    mGoodsTotal += singlePrice;
                }
            }
            if (sb.length() > 0) {
                // Drops the trailing comma left by the loop.
                ids = sb.toString().substring(0, sb.length() - 1);
            }
        }

        // With no addresses, one share is priced so the totals and the hand count below still
        // reflect a single order.
        if (mGoodsTotal == 0) {
            mGoodsTotal = singlePrice;
        }
        // The reply arrives asynchronously. Every label below is updated only for code 1; any
        // other code, or a failed request, closes the screen.
        mCommodityModel.getTrackPrice(mTrackUpList, ids, new BeanCallback<BaseJson<TrackPriceBean>>() {
            @Override
            public void response(boolean success, BaseJson<TrackPriceBean> response, int id) {
                if (success) {
                    if (response.getCode() == 1) {

                        // Only "0" means cash on delivery; every other value is treated as free
                        // shipping.
                        if (response.getData().getFreeTrackPrice().equals("0")) {
                            mTvFreight.setText("货到付款");
                            freeTrackPrice = 0;
                        } else {
                            mTvFreight.setText("免邮");
                            freeTrackPrice = 1;
                        }

                        mTvRenli.setText("" + response.getData().getRengongFee());
                        mTvWuli.setText("" + response.getData().getWuliaoFee());
                        mFeeRenli = response.getData().getRengongFee();
                        mFeeWuli = response.getData().getWuliaoFee();
                        mFeeTotal = response.getData().getTotalFee();

                        // Blank percentages from the server are shown as "0".
                        mTvTitleRenli.setText("打包人力费用 " + (TextUtils.isEmpty(response.getData().getRengongPct()) ? "0" : response.getData().getRengongPct()));
                        mTvTitleWuli.setText("打包物料费用 " + (TextUtils.isEmpty(response.getData().getWuliaoPct()) ? "0" : response.getData().getWuliaoPct()));

                        mTvTotalMoney1.setText("￥" + mGoodsTotal);

                        mTvTotalMoney2.setText("￥" + (mExtraFee + mGoodsTotal));
                        mTvTotalMoney3.setText("￥" + LwUtil.saveTwoValue((mAccessoriesPrice + mFeeTotal)));

                        // Hands equal count times the number of address shares, truncated by the
                        // int cast; for example, count 4 and mGoodsTotal 150 over singlePrice 50
                        // give 12.
                        mTvHand.setText(mCategoryNum + "款/色" + (int) (mShop.getCount() * (mGoodsTotal / singlePrice)) + "手");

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


    @OnClick(R.id.order_activity_confirm_add_location)
    public void clickAddLocation() {
        // Passes the current chains to the selection screen. A reply under
        // RequestCode.SelectLocation_Code is read in onActivityResult.
        IntentHelper.openSelectLocationActivity(this, mDefaultList);
    }

    @OnClick(R.id.order_activity_confirm_tv_deal)
    public void clickDeal() {
        IntentHelper.openAgreementActivity(this, 7);
    }

    /**
     * Both the accessory row and the no-accessory label open the same accessory picker.
     */
    @OnClick({R.id.order_activity_confirm_rl_accessories,
            R.id.order_activity_confirm_tv_nofu})
    public void clickNofu() {
        IntentHelper.openAccessoriesActivity(this);
    }


    /**
     * Recomputes mGoodsTotal as price times count for every address. Unlike getTrackPrice, it has
     * no single-share fallback when the list is empty.
     */
    private void resetMoney() {
        mLocationAdapter.notifyData(mDefaultList);
        mGoodsTotal = 0;
        for (int i = 0; i < mDefaultList.size(); i++) {
            List<PlaceBean> placeBeans = mDefaultList.get(i).getList();
            for (int k = 0; k < placeBeans.size(); k++) {
                mGoodsTotal += (Double.valueOf(mShop.getPrice()) * mShop.getCount());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108: address selection, 109: accessories selection
        if (requestCode == RequestCode.SelectLocation_Code && resultCode == RESULT_OK) {
            // A RESULT_OK reply is expected to carry "DefaultChain"; the adapter gets the new list
            // object, and repricing uses it.
            mDefaultList = (ArrayList<ChainBean>) data.getSerializableExtra("DefaultChain");
            mLocationAdapter.notifyData(mDefaultList);
            getTrackPrice();
        } else if (requestCode == RequestCode.Accessories_Code && resultCode == RESULT_OK) {
            Commodity accessories = data.getParcelableExtra("Accessories");

            // Swaps the empty-state label for the accessory row.
            mTvNoFu.setVisibility(View.GONE);
            mRlAccessories.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(accessories.getGoodsCover()).asBitmap().into(mIvaccessories);
            mTvAccessoriesName.setText(accessories.getGoodsName());
            mTvAccessoriesNum.setText("");
            // Double.valueOf throws NumberFormatException if the accessory price is not numeric.
            mAccessoriesPrice = Double.valueOf(accessories.getPrice());
            mTvAccessoriesPrice.setText("￥" + mAccessoriesPrice);
            mTvAccessories.setText("￥" + mAccessoriesPrice);
            mFuId = accessories.getGoodsId();
            // The third total is refreshed here so the accessory shows at once, using the fee from
            // the last freight reply.
            mTvTotalMoney3.setText("￥" + (mAccessoriesPrice + mFeeTotal));
            mTvHand.setText(mCategoryNum + "款/色" + (int) (mShop.getCount() * (mGoodsTotal / singlePrice)) + "手");
        }
    }

    @OnClick(R.id.order_activity_detail_btn_submit)
    public void clickSubmit() {
        StringBuilder sb = new StringBuilder();
        // A null list is caught here; an empty list, or chains with no addresses, leave sb empty
        // and are caught by the length check below.
        if (mDefaultList == null) {
            T.showShort(this, "请选择地址");
            return;
        }

        for (int i = 0; i < mDefaultList.size(); i++) {
            List<PlaceBean> placeBeans = mDefaultList.get(i).getList();
            for (int k = 0; k < placeBeans.size(); k++) {
                sb.append(placeBeans.get(k).getAddressId() + ",");
            }
        }
        if (sb.length() == 0) {
            T.showShort(this, "请选择地址");
            return;
        }

        String mark = mEtMark.getText().toString();
        // Strips the trailing comma so ids are joined as "a,b,c".
        payOrder(sb.toString().substring(0, sb.length() - 1), mark);
    }

    public void payOrder(String addressIds, String message) {

        // Sends the totals last computed by getTrackPrice or resetMoney, along with mCarBeanList
        // from adjustData; mFuId may still be null when no accessory was chosen.
        mCommodityModel.payMent( addressIds,
                mShop.getGoodsId(), mCarBeanList, mGoodsTotal, mExtraFee, mFuId,
                String.valueOf(mShop.getCount()), message, mShop.getCategoryName(), freeTrackPrice + "",
                new BeanCallback<BaseJson<PayResultBean>>() {
                    @Override
                    public void response(boolean success, BaseJson<PayResultBean> response, int id) {
                        if (success) {
                            // Code 1 opens payment type selection with the result and closes this
                            // screen.
                            if (response.getCode() == 1) {

                                IntentHelper.openChoosePayTypeActivity(ConfirmOrderActivity.this, response.getData());
                                T.showShort(ConfirmOrderActivity.this, "提交成功，请上传付款凭证");
                                finish();
                            } else if (response.getCode() == 4) {
                                PayResultBean data = response.getData();
                                String msg = response.getMsg();

                                RushDialogFragment rushDialogFragment = new RushDialogFragment(data.getInventoryId(), data.getNum(),
                                        data.getGoodsCover());
                                rushDialogFragment.setTitle(msg);


                                // When some stock remains, the chosen number replaces that line's
                                // percent, and the item count moves by the difference; for
                                // example, count 10, line percent 4 and choice 2 give count 8.
                                if (data.getNum() > 0) {
                                    rushDialogFragment.setOnRushDialogListener(new RushDialogFragment.OnRushDialogListener() {
                                        @Override
                                        public void submit(String mInventoryId, int choose, DialogFragment dialogFragment) {
                                            List<CommodityDetailBean.GoodsInventoryBean> list = mShop.getList();

                                            // Inventory ids are compared as strings; this loop has
                                            // no break, so every matching line is updated.
                                            for (int j = 0; j < mShop.getList().size(); j++) {
                                                if (mInventoryId.equals(String.valueOf(list.get(j).getId()))) {

                                                    // 更新数量
                                                    mShop.setCount((mShop.getCount() - (Integer.valueOf(list.get(j).getPercent())) + choose));
                                                    list.get(j).setPercent(choose + "");

                                                }
                                            }
                                            // adjustData rebuilds rows and singlePrice before
                                            // getTrackPrice reprices with the new count.
                                            adjustData();
                                            getTrackPrice();
                                            dialogFragment.dismiss();
                                        }
                                    });
                                } else {
                                    // With no stock left, the matching line is removed after its
                                    // quantity is subtracted from the count.
                                    rushDialogFragment.setOnRushDialogListener(new RushDialogFragment.OnRushDialogListener() {
                                        @Override
                                        public void submit(String mInventoryId, int choose, DialogFragment dialogFragment) {
                                            List<CommodityDetailBean.GoodsInventoryBean> list = mShop.getList();

                                            for (int j = 0; j < mShop.getList().size(); j++) {
                                                if (mInventoryId.equals(String.valueOf(list.get(j).getId()))) {

                                                    // 更新数量
                                                    mShop.setCount((mShop.getCount() - (Integer.valueOf(list.get(j).getPercent())) + choose));
                                                    mShop.getList().remove(j);

                                                    // Breaking stops the loop once the line is removed,
                                                    // because removal shifts the later indices.
                                                    break;
                                                }
                                            }
                                            // If removal leaves no lines, the screen closes;
                                            // otherwise it is rebuilt and repriced as above.
                                            if (mShop.getList().size() == 0) {
                                                finish();
                                                T.showShort(getActivity(), "商品不足，无法购买");
                                            } else {
                                                adjustData();
                                                getTrackPrice();
                                                dialogFragment.dismiss();
                                            }


                                        }

                                    });
                                }

                                // Tagged with ShoppingCarFragment's class name in the support
                                // fragment manager.
                                rushDialogFragment.show(getSupportFragmentManager(), ShoppingCarFragment.class.getName());
                            } else if (response.getCode() == 5) {
                                // Code 5 only shows a message; the screen stays open.
                                T.showShort(ConfirmOrderActivity.this, "抢购已结束");
                            } else {
                                T.showShort(ConfirmOrderActivity.this, response.getMsg());
                            }
                        } else {
                            T.showShort(ConfirmOrderActivity.this, response.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Both models are released before the base class is torn down.
        mCommodityModel.onDestroy();
        mPlaceModel.onDestroy();
        super.onDestroy();
    }
}
