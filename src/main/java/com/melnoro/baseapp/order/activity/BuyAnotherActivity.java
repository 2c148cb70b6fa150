/*
 * Shows a confirmation screen for buying an order's goods again and submits it. onCreate reads a
 * launch tuple and either fetches the order detail by number or uses the one passed in. initModel
 * then fills the address and commodity lists. adjustData totals the shop car items, draws the
 * category-share chart, stores the per-address goods total in singlePrice and calls getTrackPrice.
 * getTrackPrice multiplies that total by the number of chosen places and asks the commodity model
 * for packing fees. The address picker, the accessory picker and the count editor all report back
 * through onActivityResult, which reprices the screen. clickSubmit sends everything through
 * payAnother.
 */
package com.melnoro.baseapp.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.CarBean;
import com.melnoro.baseapp.bean.CartListBean;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.OrderDetailBean;
import com.melnoro.baseapp.bean.PayResultBean;
import com.melnoro.baseapp.bean.PlaceBean;
import com.melnoro.baseapp.bean.ShopListBean;
import com.melnoro.baseapp.bean.TrackPriceBean;
import com.melnoro.baseapp.bean.TrackUpBean;
import com.melnoro.baseapp.bean.UpCarBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.model.Commodity;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.OrderModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.model.impl.OrderModelImpl;
import com.melnoro.baseapp.order.adapter.BuyAnotherAdapter;
import com.melnoro.baseapp.order.adapter.ConfirmLocationAdapter;
import com.melnoro.baseapp.order.viewholder.ConfirmLocationViewHolder;
import com.melnoro.baseapp.shoppingCar.dialog.RushDialogFragment;
import com.melnoro.baseapp.shoppingCar.fragment.ShoppingCarFragment;
import com.melnoro.baseapp.shoppingCar.widget.RatioView;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.LwUtil;
import com.melnoro.baseapp.util.Router;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Most state lives in fields shared across callbacks, so every recalculation reads and rewrites
 * the same totals instead of passing values along.
 */
public class BuyAnotherActivity extends BaseMCVActivity {

    @BindView(R.id.order_activity_confirm_rv_location)
    RecyclerView mRvLocation;
    @BindView(R.id.order_activity_confirm_rv_commodity)
    RecyclerView mRvCommodity;
    @BindView(R.id.order_activity_confirm_add_location)
    LinearLayout mLlAddLocation;
    @BindView(R.id.order_activity_confirm_tv_nofu)
    TextView mTvNoFu;
    @BindView(R.id.order_holder_iv_accessories)
    ImageView mIvaccessories;
    @BindView(R.id.order_activity_confirm_rl_accessories)
    RelativeLayout mRlAccessories;
    @BindView(R.id.order_activity_confirm_tv_freight)
    TextView mTvFreight;//运费
    @BindView(R.id.order_activity_detail_tv_totalMoney1)
    TextView mTvTotalMoney1;//总商品价格
    @BindView(R.id.order_activity_detail_tv_totalMoney2)
    TextView mTvTotalMoney2;
    @BindView(R.id.order_activity_detail_tv_totalMoney3)
    TextView mTvTotalMoney3;
    @BindView(R.id.order_activity_confirm_tv_money)
    TextView mTvMoney;//商品总计
    @BindView(R.id.order_activity_detail_chart_proportion)
    RatioView mChartProportion;//比例
    @BindView(R.id.order_activity_detail_ll_proportion)
    LinearLayout mLlProportion;
    @BindView(R.id.rl_proportion)
    RelativeLayout mRlProportion;
    @BindView(R.id.order_activity_detail_btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.order_activity_confirm_et_mark)
    EditText mEtMark;
    @BindView(R.id.order_activity_detail_tv_accessories)
    TextView mTvAccessories;
    @BindView(R.id.tv_accessoriesNum)
    TextView mTvAccessoriesNum;
    @BindView(R.id.tv_accessoriesPrice)
    TextView mTvAccessoriesPrice;
    @BindView(R.id.tv_accessoriesName)
    TextView mTvAccessoriesName;
    @BindView(R.id.tv_renli)
    TextView mTvRenli;//人力费用
    @BindView(R.id.tv_wuli)
    TextView mTvWuli;//物料费用
    @BindView(R.id.tv_title_renli)
    TextView mTvTitleRenli;
    @BindView(R.id.tv_title_wuli)
    TextView mTvTitleWuli;
    @BindView(R.id.order_activity_detail_tv_hand)
    TextView mTvHand;

    /**
     * Address chains, each holding a list of PlaceBean; every place in every chain counts once
     * when pricing and submitting; starts empty and is replaced by the picker's result.
     */
    private ArrayList<ChainBean> mDefaultList;
    private ConfirmLocationAdapter mLocationAdapter;
    private BuyAnotherAdapter mBuyAnotherAdapter;
    /**
     * One tracker per shop car item, rebuilt from scratch on each adjustData and sent with every
     * fee request.
     */
    private List<TrackUpBean> mTrackUpList;

    private double mFreightMoney;//运费
    private double mGoodsMoney;//商品总计
    private double mAccessoriesMoney;//辅料总计
    /**
     * True means the detail is fetched from the server by order number; false means the detail
     * from the intent is used as is.
     */
    private boolean isGetData;

    private CommodityModel mCommodityModel;
    private double mFeeRenli;
    private double mFeeWuli;
    /**
     * Total fee from the latest successful fee response; the third total shows it plus the
     * accessory money.
     */
    private double mFeeTotal;
    /**
     * Goods id of the chosen accessory; stays null until one is picked and is sent as is to
     * payAnother.
     */
    private String mFuId;
    /**
     * Number of distinct categories from the last adjustData, reused for the hands text after each
     * fee response.
     */
    private int mCategoryNum;
    private OrderDetailBean mOrderDetail;
    private List<CarBean> mCarBeanList;
    /**
     * Goods money for a single address, the sum of buy count times price over all items.
     */
    private double singlePrice;
    private StringBuilder mGoodsIds;
    private ShopListBean mShop;
    private IPhoneDialog mDeleteDialog;
    /**
     * Chain and place positions of a pending delete, written by the delete listener and read when
     * the dialog is confirmed.
     */
    private int mChainIndex;
    private int mPlaceIndex;
    private boolean isModify;
    private OrderModel mOrderModel;
    /**
     * Adapter position of the item being edited, used to put the edited item back into the shop
     * car list.
     */
    private int mIndex;
    /**
     * Set to 0 or 1 from each fee response.
     */
    private int freeTrackPrice;
    private int mBuyNum;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_confirm;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Items are read by position (fetch flag, order number, detail, modify flag); each cast
        // must match the type IntentHelper stored there or it throws ClassCastException.
        Tuple tuple = IntentHelper.BuyAnotherActivityTuple(getIntent());
        isGetData = (boolean) tuple.getItem1();
        String orderNo = (String) tuple.getItem2();
        mOrderDetail = (OrderDetailBean) tuple.getItem3();
        isModify = (boolean) tuple.getItem4();

        // init must run first because initSetting wires the adapters and dialog it creates, and
        // initNet comes last since it fills those adapters.
        init();
        initSetting();
        initNet(orderNo);
    }

    @Override
    protected View getContentView() {
        return null;
    }

    private void init() {
        setTextTitle("确认订单");
        mCommodityModel = new CommodityModelImpl();
        // Both models are started with this activity and released in onDestroy.
        mCommodityModel.onStart(this);
        mOrderModel = new OrderModelImpl();
        mOrderModel.onStart(this);
        mTrackUpList = new ArrayList<>();
        mDefaultList = new ArrayList<>();
        mLocationAdapter = new ConfirmLocationAdapter();
        mBuyAnotherAdapter = new BuyAnotherAdapter();
        mDeleteDialog = new IPhoneDialog(this);
        mDeleteDialog.setTitle("确认删除吗？");
        mCarBeanList = new ArrayList<>();
    }

    private void initSetting() {

        // Confirm removes the place at the saved positions and reprices, so the goods total drops
        // by one singlePrice.
        mDeleteDialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
            @Override
            public void ClickSubmit(boolean isShow, String str) {
                // Relies on mChainIndex and mPlaceIndex set by the delete listener just before the
                // dialog was shown.
                mDefaultList.get(mChainIndex).getList().remove(mPlaceIndex);
                mLocationAdapter.notifyDataSetChanged();
                getTrackPrice();
                mDeleteDialog.dismiss();
            }

            @Override
            public void ClickCancel() {

            }
        });

        mRvLocation.setAdapter(mLocationAdapter);
        mRvLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvLocation.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(this, 1)));
        mLocationAdapter.setOnClickDeleteListener(new ConfirmLocationViewHolder.OnClickDeleteListener() {
            @Override
            public void delete(int chainIndex, int placeIndex) {

            }
        });

        mRvCommodity.setAdapter(mBuyAnotherAdapter);
        mRvCommodity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvCommodity.addItemDecoration(new SpacesItemDecoration(0, DensityUtil.dpToPx(this, 1)));
        mLocationAdapter.setOnClickDeleteListener(new ConfirmLocationViewHolder.OnClickDeleteListener() {
            @Override
            public void delete(int chainIndex, int placeIndex) {
                // The dialog's confirm callback carries no positions, so they are kept in fields
                // until it fires.
                mChainIndex = chainIndex;
                mPlaceIndex = placeIndex;
                mDeleteDialog.show();
            }
        });

        // Items can be tapped only in modify mode; the count editor's result returns as
        // EditPlaceData and replaces the item at mIndex.
        if (isModify) {
            mBuyAnotherAdapter.setOnViewHolderClickListener(new BaseViewHolder.OnViewHolderClickListener() {
                @Override
                public void onClick(BaseViewHolder holder) {
                    CartListBean.CartListData itemCar = (CartListBean.CartListData) holder.getData();
                    // Position is taken at tap time so the returned item goes back into the same
                    // slot.
                    mIndex = holder.getAdapterPosition();
                    Router.openModifyCommodityCountActivity(BuyAnotherActivity.this, itemCar);
                }
            });
        }

    }

    private void initNet(String orderNo) {
        if (isGetData) {
            // On failure or a code other than 1 nothing is shown; initModel runs only once data
            // has arrived.
            mOrderModel.getOrderDetail2(orderNo, new BeanCallback<BaseJson<OrderDetailBean>>() {
                @Override
                public void response(boolean success, BaseJson<OrderDetailBean> response, int id) {
                    if (success && response.getCode() == 1) {
                        mOrderDetail = response.getData();
                        initModel();
                    }
                }
            });
        } else {
            initModel();
        }

    }

    private void initModel() {
        // Called before the shop car list is read below.
        mOrderDetail.transList();
        if (!TextUtils.isEmpty(mOrderDetail.getRemarks())) {
            mEtMark.setText(mOrderDetail.getRemarks());
        }
        // mDefaultList is still empty here, so no addresses are listed until the picker returns.
        mLocationAdapter.setDataList(mDefaultList);
        mLocationAdapter.notifyDataSetChanged();
        mBuyAnotherAdapter.setDataList(mOrderDetail.getShopCar());
        adjustData();
    }

    /**
     * Rebuilds the trackers, the goods total, the hands count and the chart from the current shop
     * car list, then reprices. The shop car list must not be empty, because its first element is
     * read below.
     */
    private void adjustData() {
        // Clearing first keeps trackers from earlier runs out of the next fee request.
        mTrackUpList.clear();
        HashMap<String, Integer> proportion = new HashMap<>();
        int count = 0;
        mGoodsMoney = 0;
        mBuyNum = 0;
        mLlProportion.removeAllViews();
        mChartProportion.reset();

        for (CartListBean.CartListData itemCar : mOrderDetail.getShopCar()) {
            // Price is parsed from text; a non-numeric price throws NumberFormatException here.
            mTrackUpList.add(new TrackUpBean(itemCar.getGoodsId() + "", Double.valueOf(itemCar.getPrice()), itemCar.getGoodsType(), itemCar.getBuyNum()));

            //占比
            count++;
            mBuyNum += itemCar.getBuyNum();
            mGoodsMoney += itemCar.getBuyNum() * Double.parseDouble(itemCar.getPrice());
            // Counts items per category, not hands: two items in category A and one in B give A=2,
            // B=1 with count 3.
            if (proportion.get(itemCar.getCategory()) == null) {
                proportion.put(itemCar.getCategory(), 1);
            } else {
                int t = (proportion.get(itemCar.getCategory())) + 1;
                proportion.put(itemCar.getCategory(), t);
            }
        }


        // The first three map entries get their own slice. Later entries are summed into one
        // "other" slice, added when the last entry is reached. Entries come in HashMap iteration
        // order, not by size. Example with counts 4,3,2,1,1 (total 11): 36%, 27%, 18%, and other
        // 2/11 gives 18%.
        int index = 0;
        int otherCount = 0;
        for (Map.Entry<String, Integer> entry : proportion.entrySet()) {
            if (index < 3) {
                // The int cast truncates, so slices can sum below 100; 4/11 is 0.3636, shown as
                // 36%.
                float aa = entry.getValue() * 1.0f / count;
                String color = mChartProportion.addRatioList(entry.getKey(), (int) (aa * 100));
                mLlProportion.addView(createView(color, entry.getKey() + " " + (int) (aa * 100) + "%"));
            } else {
                otherCount += entry.getValue();
                // With three or fewer categories this branch never runs and no "other" slice is
                // added.
                if (index == proportion.size() - 1) {
                    float cc = otherCount * 1.0f / count;
                    String color = mChartProportion.addRatioList("其他", (int) (cc * 100));
                    mLlProportion.addView(createView(color, "其他 " + (int) (cc * 100) + "%"));
                }
            }
            index++;
        }
        // Redraws the chart after all slices have been added.
        mChartProportion.invalidate();

        // Only the first item's goods type decides whether the share block is hidden.
        if (mOrderDetail.getShopCar().get(0).getGoodsType().equals("8")) {
            mRlProportion.setVisibility(View.GONE);
        }


        mCategoryNum = proportion.size();
        // Stored before getTrackPrice, which resets mGoodsMoney and rebuilds it from this value per
        // address.
        singlePrice = mGoodsMoney;
        // These totals cover one address; a successful fee response rewrites them for all chosen
        // places.
        mTvFreight.setText("￥" + mFreightMoney);
        mTvMoney.setText("￥" + mGoodsMoney);
        mTvTotalMoney1.setText("￥" + mGoodsMoney);
        mTvTotalMoney2.setText("￥" + (mFreightMoney + mGoodsMoney));
        mTvTotalMoney3.setText("￥" + (mFreightMoney + mGoodsMoney + mAccessoriesMoney));
        // Distinct category count followed by the total buy count.
        mTvHand.setText(proportion.size() + "款/色" + mBuyNum + "手");
        mBuyAnotherAdapter.notifyDataSetChanged();
        getTrackPrice();
    }

    /**
     * Builds one legend row: a 16dp square filled with the slice colour, then 14dp text.
     * Color.parseColor throws IllegalArgumentException if the colour string is not in a form it
     * accepts.
     */
    private View createView(String color, String str) {

        LinearLayout ll = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DensityUtil.dpToPx(getContext(), 6);
        ll.setLayoutParams(lp);
        ll.setGravity(Gravity.CENTER);

        View view = new View(getContext());
        int size16 = DensityUtil.dpToPx(getContext(), 16);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(size16, size16);
        lp1.rightMargin = DensityUtil.dpToPx(getContext(), 6);
        view.setLayoutParams(lp1);
        view.setBackgroundColor(Color.parseColor(color));
        ll.addView(view);

        TextView textView = new TextView(getContext());
        textView.setText(str);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(Color.parseColor("#FF101010"));
        ll.addView(textView);

        return ll;
    }

    @OnClick(R.id.order_activity_confirm_add_location)
    public void clickAddLocation() {
        // The picker receives the current chains; its result arrives as SelectLocation_Code.
        IntentHelper.openSelectLocationActivity(this, mDefaultList);
    }

    @OnClick({R.id.order_activity_confirm_tv_nofu, R.id.order_activity_confirm_rl_accessories})
    public void clickNofu() {
        // Both the empty-accessory text and the accessory row open the same picker, answered as
        // Accessories_Code.
        IntentHelper.openAccessoriesActivity(this);
    }

    @OnClick(R.id.order_activity_detail_btn_submit)
    public void clickSubmit() {
        StringBuilder addressId = new StringBuilder();
        // Collects every place id with a trailing comma each; ids 11 and 12 give "11,12," before
        // trimming.
        if (mDefaultList == null) {
            T.showShort(this, "请选择地址");
            return;
        }
        for (int i = 0; i < mDefaultList.size(); i++) {
            List<PlaceBean> placeList = mDefaultList.get(i).getList();
            for (int ii = 0; ii < placeList.size(); ii++) {
                addressId.append(placeList.get(ii).getAddressId() + ",");
            }
        }
        // A list with chains but no places still counts as no address.
        if (addressId.length() == 0) {
            T.showShort(this, "请选择地址");
            return;
        }
        String remarks = mEtMark.getText().toString();
        // The length check above guarantees there is a trailing comma to cut.
        String locations = addressId.toString().substring(0, addressId.length() - 1);
        payOrder(locations, remarks);
    }

    private void payOrder(String locations, String remarks) {
        List<UpCarBean> upCarList = new ArrayList<>();
        mGoodsIds = new StringBuilder();

        for (CartListBean.CartListData item : mOrderDetail.getShopCar()) {
            // One upload bean per shop car item, with the buy count as text and its CarBean list
            // passed along.
            UpCarBean upCarBean = new UpCarBean(item.getGoodsId() + "", item.getCategory(), item.getGoodsName(), "", String.valueOf(item.getBuyNum()), item.getCarList());
            mGoodsIds.append(item.getGoodsId() + ",");
            upCarList.add(upCarBean);
        }
        // Code 1 posts a cart refresh event, opens payment type selection and closes this screen;
        // code 4 opens the stock dialog; any other code shows the server message.
        mCommodityModel.payAnother(locations, mFuId, remarks, upCarList, new BeanCallback<BaseJson<PayResultBean>>() {
            @Override
            public void response(boolean success, BaseJson<PayResultBean> response, int id) {
                if (success) {
                    if (response.getCode() == 1) {
                        T.showShort(BuyAnotherActivity.this, "提交成功，请上传付款凭证");
                        EventBus.getDefault().post(new EventBean<>(EventCode.RefreshCart));
                        IntentHelper.openChoosePayTypeActivity(getActivity(), response.getData());
                        finish();
                    } else if (response.getCode() == 4) {
                        PayResultBean bean = response.getData();
                        String msg = response.getMsg();
                        // Code 4 carries the inventory id, remaining number and cover of the short
                        // item.
                        RushDialogFragment dialogFragment = new RushDialogFragment(bean.getInventoryId(), bean.getNum(), bean.getGoodsCover());
                        dialogFragment.setTitle(msg);
                        // A positive number means some stock remains, so confirming lowers the
                        // count; otherwise the item is removed.
                        if (bean.getNum() > 0) {
                            dialogFragment.setOnRushDialogListener(new RushDialogFragment.OnRushDialogListener() {
                                @Override
                                public void submit(String inventoryId, int buyNum, DialogFragment dialog) {
                                    //重新布置界面
                                    for (CartListBean.CartListData shop : mOrderDetail.getShopCar()) {
                                        if (shop.getCarList() != null) {
                                            for (CarBean item : shop.getCarList()) {
                                                if (item.getInventoryId().equals(inventoryId)) {
                                                    // The item total moves by the difference: total 10
                                                    // with a CarBean of 4 set to 2 becomes 10 - 4 + 2 =
                                                    // 8.
                                                    shop.setBuyNum(shop.getBuyNum() - Integer.valueOf(item.getBuyNum()) + buyNum);
                                                    item.setBuyNum(String.valueOf(buyNum));
                                                    // Stops at the first matching CarBean within each
                                                    // item.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    adjustData();
                                    getTrackPrice();
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            dialogFragment.setOnRushDialogListener(new RushDialogFragment.OnRushDialogListener() {
                                @Override
                                public void submit(String inventoryId, int buyNum, DialogFragment dialog) {
                                    // Explicit iterators let entries be removed from both lists
                                    // while walking them without ConcurrentModificationException.
                                    Iterator<CartListBean.CartListData> iterator = mOrderDetail.getShopCar().iterator();
                                    while (iterator.hasNext()) {
                                        CartListBean.CartListData shop = iterator.next();
                                        if (shop.getCarList() != null) {
                                            Iterator<CarBean> iterator1 = shop.getCarList().iterator();
                                            while (iterator1.hasNext()) {
                                                CarBean carBean = iterator1.next();
                                                if (inventoryId.equals(carBean.getInventoryId())) {
                                                    iterator1.remove();
                                                    // Same difference formula as above, using the
                                                    // dialog's buy count.
                                                    shop.setBuyNum(shop.getBuyNum() - Integer.valueOf(carBean.getBuyNum()) + buyNum);
                                                    // An item left with no CarBean is dropped from the
                                                    // shop car.
                                                    if (shop.getCarList().size() == 0) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // When nothing is left the screen closes, and the dialog is
                                    // not dismissed here.
                                    if (mOrderDetail.getShopCar().size() == 0) {
                                        finish();
                                        T.showShort(getActivity(), "商品不足，无法购买");
                                        return;
                                    }
                                    // Recomputes with the trimmed list; adjustData requires at
                                    // least one item, which the check above ensures.
                                    adjustData();
                                    getTrackPrice();
                                    dialog.dismiss();
                                }
                            });
                        }
                        dialogFragment.show(getSupportFragmentManager(), ShoppingCarFragment.class.getName());
                    } else {
                        T.showShort(BuyAnotherActivity.this, response.getMsg());
                    }

                } else {
                    T.showShort(BuyAnotherActivity.this, "网络异常，请重试");
                }
            }
        });
    }

    /**
     * Reprices for the current addresses. mGoodsMoney becomes singlePrice × number of places: 150.0 with 3
     * places gives 450.0. The fee request uses the trackers from adjustData plus the comma-joined
     * address ids. The id list is empty when none is chosen.
     */
    private void getTrackPrice() {
        mGoodsMoney = 0;
        StringBuilder addressId = new StringBuilder();
        String locations = "";
        if (mDefaultList != null) {
            for (int i = 0; i < mDefaultList.size(); i++) {
                List<PlaceBean> placeList = mDefaultList.get(i).getList();
                for (int ii = 0; ii < placeList.size(); ii++) {
                    addressId.append(placeList.get(ii).getAddressId() + ",");
                    mGoodsMoney += singlePrice;
                }
            }
            if (addressId.length() > 0) {
                locations = addressId.toString().substring(0, addressId.length() - 1);
            }
        }

        // The pay fee is set before the request, so it holds the multiplied goods total even if
        // the request fails.
        mOrderDetail.setPayFee(mGoodsMoney + "");
        // With no places chosen, locations stays "" and the goods total stays 0.
        mCommodityModel.getTrackPrice(mTrackUpList, locations, new BeanCallback<BaseJson<TrackPriceBean>>() {
            @Override
            public void response(boolean success, BaseJson<TrackPriceBean> response, int id) {
                if (success && response.getCode() == 1) {

                    // A "0" free-track flag shows one freight text and sets 0; any other value
                    // shows the other text and sets 1.
                    if (response.getData().getFreeTrackPrice().equals("0")) {
                        mTvFreight.setText("货到付款");
                        freeTrackPrice = 0;
                    } else {
                        mTvFreight.setText("免邮");
                        freeTrackPrice = 1;
                    }

                    mTvRenli.setText(response.getData().getRengongFee() + "");
                    mTvWuli.setText(response.getData().getWuliaoFee() + "");
                    mFeeRenli = response.getData().getRengongFee();
                    mFeeWuli = response.getData().getWuliaoFee();
                    mFeeTotal = response.getData().getTotalFee();
                    // An empty percentage from the server is shown as "0".
                    mTvTitleRenli.setText("打包人力费用 " + (TextUtils.isEmpty(response.getData().getRengongPct()) ? "0" : response.getData().getRengongPct()));
                    mTvTitleWuli.setText("打包物料费用 " + (TextUtils.isEmpty(response.getData().getWuliaoPct()) ? "0" : response.getData().getWuliaoPct()));
                    mTvMoney.setText("￥" + mGoodsMoney);
                    mTvTotalMoney1.setText("￥" + mGoodsMoney);
                    mTvTotalMoney2.setText("￥" + (mFreightMoney + mGoodsMoney));
                    // After a response, the third total is the accessory money plus the server's
                    // total fee, not goods plus freight as in adjustData.
                    mTvTotalMoney3.setText("￥" + (mAccessoriesMoney + mFeeTotal));
                    mTvHand.setText(mCategoryNum + "款/色" + mBuyNum + "手");
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new address selection replaces the chains and reprices.
        if (requestCode == RequestCode.SelectLocation_Code && resultCode == RESULT_OK) {
            mDefaultList = (ArrayList<ChainBean>) data.getSerializableExtra("DefaultChain");
            mLocationAdapter.notifyData(mDefaultList);
            getTrackPrice();
        } else if (requestCode == RequestCode.Accessories_Code && resultCode == RESULT_OK) {
            //辅料
            Commodity commodity = (Commodity) data.getParcelableExtra("Accessories");
            mTvNoFu.setVisibility(View.GONE);
            mRlAccessories.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(commodity.getGoodsCover()).asBitmap().into(mIvaccessories);
            mTvAccessoriesName.setText(commodity.getGoodsName());
            mTvAccessoriesNum.setText("");
            // Price is parsed from text and throws NumberFormatException if it is not numeric.
            mAccessoriesMoney = Double.valueOf(commodity.getPrice());
            mTvAccessoriesPrice.setText("￥" + mAccessoriesMoney);
            mTvAccessories.setText("￥" + mAccessoriesMoney);
            mFuId = commodity.getGoodsId();
            // Uses the fee total from the last response, which is 0 if none has succeeded yet,
            // rounded by LwUtil.saveTwoValue.
            mTvTotalMoney3.setText("￥" + LwUtil.saveTwoValue(mAccessoriesMoney + mFeeTotal));
        } else if (requestCode == RequestCode.EditPlaceData && resultCode == RESULT_OK) {
            // The edited item replaces the one at mIndex before totals are recomputed.
            CartListBean.CartListData item = (CartListBean.CartListData) data.getSerializableExtra("PlaceData");
            mOrderDetail.getShopCar().set(mIndex, item);
            // A local of the same name collects the sum, and the field is assigned from it below.
            double singlePrice = 0;
            mBuyNum = 0;
            for (CartListBean.CartListData itemCar : mOrderDetail.getShopCar()) {
                singlePrice += itemCar.getBuyNum() * Double.parseDouble(itemCar.getPrice());
                mBuyNum += itemCar.getBuyNum();
            }
            mBuyAnotherAdapter.notifyDataSetChanged();
            this.singlePrice = singlePrice;
            // Rebuilds trackers, chart and totals from the edited list and reprices.
            adjustData();
        }
    }

    /**
     * Releases the commodity and order models started in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Models are released after the superclass teardown.
        mCommodityModel.onDestroy();
        mOrderModel.onDestroy();
    }
}
