/*
 * Shows the shopping cart in a RecyclerView, keeps a running total of the checked items and a
 * per-category share row, and builds the checkout list. Cart entries are loaded through the
 * commodity model's getCartData at first init and again when a RefreshCart event arrives on the
 * EventBus. Both paths rebuild mShopCar and the displayed list. mShopCar holds only cart entries.
 * list holds the same entries plus, when something is checked, one Ratio as its last element,
 * which the adapter draws as the category-share row. Checking an item, select-all and delete each
 * adjust mTotalPrice and then call initRatio to rebuild that row.
 */
package com.melnoro.baseapp.shoppingCar.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.base.view.widget.SwipeLayoutManager;
import com.melnoro.baseapp.bean.CarBean;
import com.melnoro.baseapp.bean.CartListBean;
import com.melnoro.baseapp.bean.CommodityDetailBean;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.RatioBean;
import com.melnoro.baseapp.bean.ShopListBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.shoppingCar.adapter.ShoppingCarRcvAdapter;
import com.melnoro.baseapp.shoppingCar.model.Ratio;
import com.melnoro.baseapp.shoppingCar.viewholder.CategoryRatioViewHolder;
import com.melnoro.baseapp.shoppingCar.viewholder.ShoppingCatCommodityViewHolder;
import com.melnoro.baseapp.util.Router;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCarFragment extends BaseFragment {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;


    ShoppingCarRcvAdapter adapter;

    /**
     * Cart entries from the latest successful getCartData response, with nulls removed. It stays
     * null until the first response arrives, which is why clickAll and clickClear check it first.
     */
    List<CartListBean.CartListData> mShopCar;


    @BindView(R.id.ll_selAll)
    LinearLayout llSelAll;
    @BindView(R.id.iv_selAll)
    ImageView ivSelAll;
    @BindView(R.id.text_total_price)
    TextView textTotalPrice;
    @BindView(R.id.text_to_clearing)
    TextView textToClearing;
    /**
     * Raw list handed to the adapter: the same entry objects as mShopCar in the same order,
     * optionally followed by a single Ratio at the end. Code that reads it casts every element but
     * the last to CartListData.
     */
    List list = new ArrayList();

    /**
     * Select-all toggle state; clickAll flips it and a refresh-event reload resets it to false.
     */
    boolean isAllOpen;
    int mPlaceIndex;
    /**
     * Sum of buyNum times price over checked entries. Load, delete and select-all rebuild it from
     * zero; checking a single item adjusts it incrementally.
     */
    double mTotalPrice;
    CommodityModel mCommodityModel;

    @Override
    protected int getLayoutId() {
        return R.layout.shoppingcar_fragment_shoppingcar;
    }

    @Override
    protected void firstInit() {

        // init must run first: it creates the adapter and model that initSetting wires up and uses
        // for the first fetch.
        init();

        initSetting();

    }

    private void init() {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events for the
        // fragment's lifetime.
        EventBus.getDefault().register(this);
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(getContext());
        adapter = new ShoppingCarRcvAdapter();
    }

    private void initSetting() {

        adapter.setOnClickHolderListener(new ShoppingCatCommodityViewHolder.OnClickHolderListener() {
            @Override
            public void onClickEdit(ShoppingCatCommodityViewHolder holder) {
                //修改商品属性
                CartListBean.CartListData data = (CartListBean.CartListData) holder.getData();
                mPlaceIndex = holder.getAdapterPosition();
                Router.openModifyCommodityCountActivity(getFragment(), data);
            }
            @Override
            public void onClickCheck(ShoppingCatCommodityViewHolder holder) {
                //当选择这个体格计算是否选择总价
                final CartListBean.CartListData data = (CartListBean.CartListData) holder.getData();
                // Adds the line total when the entry now reads as checked and subtracts it
                // otherwise. For example, buyNum 3 at price "12.5" moves the total by 37.5. The
                // price string must parse as a double, or parseDouble throws.
                if (data.isBuy()) {
                    mTotalPrice += data.getBuyNum()*Double.parseDouble(data.getPrice());
                } else {
                    mTotalPrice -= data.getBuyNum()*Double.parseDouble(data.getPrice());
                }

                //判断是否全部选中
                int index;
                // A trailing Ratio row is not a cart entry, so the scan stops before it. With
                // entries A, B and a Ratio, index is 2.
                if (list.get(list.size()-1) instanceof Ratio) {
                    index = list.size()-1;
                } else {
                    index = list.size();
                }
                // The select-all icon shows checked only when every entry before index is checked.
                boolean isAllCheck = true;
                for (int i = 0; i < index; i++) {
                    CartListBean.CartListData data1 = (CartListBean.CartListData)list.get(i);
                    if (!data1.isBuy()) {
                        isAllCheck = false;
                    }
                }
                if (isAllCheck) {
                    ivSelAll.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
                } else {
                    ivSelAll.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
                }

                //总数发生变化 更新价格
                textTotalPrice.setText(String.valueOf(mTotalPrice));

                //获取比例
                initRatio();
            }

            @Override
            public void onClickDelete(ShoppingCatCommodityViewHolder holder) {
                final CartListBean.CartListData cartData = (CartListBean.CartListData) holder.getData();

                //弹出对话框
                IPhoneDialog delDialog = new IPhoneDialog(getActivity());
                delDialog.setTitle("确认删除该商品");
                delDialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
                    @Override
                    public void onClickSubmit(final IPhoneDialog dialog, String s) {
                        // Deletion goes to the server first. The local lists change only when the
                        // response succeeds with code 1, and the toast shows the response message
                        // either way.
                        mCommodityModel.delCart(cartData.getShopcarId() + "", new BeanCallback<BaseJson>() {
                            @Override
                            public void response(boolean success, BaseJson response, int id) {
                                T.showShort(getActivity(),response.getMsg());
                                if (success && response.getCode() == 1) {
                                    //当前选择的商品归0
                                    mTotalPrice = 0;
                                    //清除滑动效果
                                    SwipeLayoutManager.getmInstances().ClearCurrentLAyout();
                                    // The entry is removed from both mShopCar and list. If only
                                    // the Ratio row remains, list is emptied so no share row shows
                                    // for an empty cart.
                                    mShopCar.remove(cartData);
                                    list.remove(cartData);
                                    if(list.size() == 1 && list.get(0) instanceof Ratio)list.clear();
                                    //更改比例
                                    initRatio();
                                    // The total was reset to zero above and is rebuilt below over
                                    // the remaining checked entries, rather than by subtracting
                                    // the deleted line.
                                    rcvContent.setAdapter(adapter);
                                    // 重新获取总价格
                                    for(int i = 0;i<mShopCar.size();i++){
                                        if(mShopCar.get(i).isBuy()){
                                            mTotalPrice += mShopCar.get(i).getBuyNum()*Double.parseDouble(mShopCar.get(i).getPrice());
                                        }
                                    }
                                    textTotalPrice.setText(String.valueOf(mTotalPrice));
                                }
                                // The dialog is dismissed whatever the result.
                                dialog.dismiss();
                            }
                        });

                    }
                });
                delDialog.show();


            }
        });

        adapter.setOnClickRatioListener(new CategoryRatioViewHolder.OnClickRatioListener() {
            @Override
            public void click(CategoryRatioViewHolder holder) {
                // The share row only ever sits at the end of list, so the Ratio is read from there
                // and its category list is passed to the percent screen.
                Ratio ratio =  (Ratio)list.get(list.size()-1);
                IntentHelper.openPercentActivity(getActivity(),ratio.getList());
            }
        });

        rcvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcvContent.setAdapter(adapter);

        //滚动时自动关闭 item 操作部分
        rcvContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag closes any swiped-open item so its action buttons do not stay
                // exposed while scrolling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //清楚滑动操作
                    SwipeLayoutManager.getmInstances().CloseCurrentLayout();
                }
            }
        });

        //获取购物车信息
        mCommodityModel.getCartData(new BeanCallback<BaseJson<CartListBean>>() {
            @Override
            public void response(boolean success, BaseJson<CartListBean> response, int id) {
                // On a good load the total restarts at zero and list is rebuilt from the fresh
                // entries, with transCartList called on each entry before it is shown.
                if (success && response.getCode() == 1) {
                    mTotalPrice = 0;
                    list.clear();
                    // Null entries are dropped from mShopCar and kept out of the displayed list, so
                    // the totals, select-all and checkout walk only real items.
                    mShopCar = response.getData().getShopCar();
                    mShopCar.removeAll(Collections.singleton(null));
                    for (int i = 0; i < mShopCar.size(); i++) {
                        CartListBean.CartListData car = mShopCar.get(i);
                        if (car != null) {
                            car.transCartList();
                            list.add(car);
                        }
                    }
                    // Unlike the refresh path, the first load does not call initRatio or reset the
                    // price label.
                    adapter.notifyData(list);
                }
            }
        });
    }


    //获取比例
    private void initRatio() {
        // Counts checked entries per category. For example, checked categories A, A and B give
        // {A=2, B=1} with selected 3.
        Map<String, Integer> abMap = new HashMap<>();
        int selected = 0;

        //统计选中商品各类别的数量
        for (int i = 0; i < mShopCar.size(); i++) {
            if (mShopCar.get(i)==null) {

            } else {
                CartListBean.CartListData car = mShopCar.get(i);
                if (car.isBuy()) {
                    selected++;
                    if (abMap.get(car.getCategory()) == null) {
                        abMap.put(car.getCategory(), 1);
                    } else {
                        int num = abMap.get(car.getCategory()) + 1;
                        abMap.put(car.getCategory(), num);
                    }
                }
            }
        }

        Ratio ratio = new Ratio();
        ArrayList<RatioBean> ratioBeanList = new ArrayList<>();
        //循环计算比例
        for (Map.Entry<String, Integer> entry : abMap.entrySet()) {
            // The percentage is the selected count of a category divided by the number of selected
            // entries. It is truncated to an int: 1 of 3 gives 33, so the shares need not add up
            // to 100.
            RatioBean ab = new RatioBean(entry.getKey(),  (int) ((entry.getValue() * 1f / selected) * 100));
            ratioBeanList.add(ab);
        }

        //排序
        Collections.sort(ratioBeanList);
        // Sorted by RatioBean's own ordering before being stored in the Ratio.
        ratio.setList(ratioBeanList);
        //最后一个是计算的总比例

        if(list!=null && list.size()>0){
            // With nothing checked the map is empty, so any existing share row is removed and the
            // method returns without notifying the adapter; clickAll redraws afterwards on its
            // own.
            if (ratioBeanList.size()==0) {
                if (list.get(list.size()-1)  instanceof Ratio) {
                    list.remove(list.size()-1);
                }
                return;
            }

            // Otherwise the new row replaces the trailing Ratio or is appended, so there is at
            // most one Ratio and it is always last. When list is empty, no row is added.
            if (list.get(list.size()-1) instanceof Ratio) {
                list.set(list.size()-1, ratio);
            } else {
                list.add(ratio);
            }
        }

        adapter.notifyData(list);
        //刷新listview 数据源
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ll_selAll)
    public void clickAll() {
        // Does nothing before the first cart load.
        if (mShopCar == null) {
            return;
        }
        mTotalPrice = 0;
        // The total restarts at zero. Turning select-all on sums every entry's line total, and
        // turning it off leaves the total at zero. The loop below then sets every entry's isBuy to
        // match.
        if (isAllOpen) {
            ivSelAll.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
            isAllOpen = false;
        } else {
            ivSelAll.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_choose));
            isAllOpen = true;
            //全选时累加所有商品价格
            for(int i = 0;i<mShopCar.size();i++){
                mTotalPrice += mShopCar.get(i).getBuyNum()*Double.parseDouble(mShopCar.get(i).getPrice());
            }

        }
        for (int i = 0; i < mShopCar.size(); i++) {
            mShopCar.get(i).setBuy(isAllOpen);
        }
        textTotalPrice.setText(String.valueOf(mTotalPrice));
        //获取比例
        initRatio();

        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.text_to_clearing)
    public void clickClear() {
        // Shows a toast and stops when the cart is not loaded or empty, or when no entry is
        // checked.
        if (mShopCar == null || mShopCar.size() == 0) {
            T.showShort(getActivity(), "当前没有商品");
            return;
        }

        boolean isStar = false;
        for (int i = 0; i < mShopCar.size(); i++) {
            if (mShopCar.get(i).isBuy()) {
                isStar = true;
            }
        }
        if (!isStar) {
            T.showShort(getActivity(), "请勾选商品");
            return;
        }
        for (int i = 0; i < mShopCar.size(); i++) {
            if (mShopCar.get(i).isBuy()) {
                int type = Integer.valueOf(mShopCar.get(i).getGoodsType());

                if ("8".equals(""+type)) {
                }

            }
        }

        // Builds one ShopListBean per checked entry that has a car list, adding its buyNum to
        // count. Goods type "8" is built separately from all other types.
        ArrayList<ShopListBean> shopList = new ArrayList<>();
        int count = 0;
        for (CartListBean.CartListData carList : mShopCar) {

            if (carList.getCarList() != null) {
                // For types other than "8", each CarBean becomes a GoodsInventoryBean from its
                // inventoryId parsed as an int, its color and its buyNum. The minimum and the cart
                // id go to the constructor.
                if (!carList.getGoodsType().equals("8")) {

                    if (carList.isBuy()) {
                        count += carList.getBuyNum();
                        ArrayList<CommodityDetailBean.GoodsInventoryBean> goodsList = new ArrayList<>();
                        if (carList.getCarList() != null) {
                            for (CarBean carBean : carList.getCarList()) {

                                CommodityDetailBean.GoodsInventoryBean bean = new CommodityDetailBean.GoodsInventoryBean
                                        (Integer.valueOf(carBean.getInventoryId()), carBean.getColor(), carBean.getBuyNum());
                                goodsList.add(bean);
                            }

                            //商品id转化
                            ShopListBean shopItem = new ShopListBean(goodsList, carList.getGoodsCover(), carList.getMinimum() + "", carList.getPrice(),
                                    carList.getGoodsName(), carList.getGoodsId() + "",
                                    carList.getCategory(), carList.getPackNum(), carList.getShopcarId()+"", carList.getGoodsType());
                            shopItem.setCount(carList.getBuyNum());
                            shopList.add(shopItem);
                        }
                    }
                } else {
                    // For type "8", each CarBean becomes a GoodsZero from inventoryId, color and
                    // buyPercent. The constructor gets a null minimum and 0, and the cart id is
                    // set afterwards.
                    if (carList.isBuy()) {
                        count += carList.getBuyNum();
                        ArrayList<CommodityDetailBean.GoodsZero> zeroList = new ArrayList<>();
                        for (CarBean carBean : carList.getCarList()) {
                            CommodityDetailBean.GoodsZero bean = new CommodityDetailBean.GoodsZero(
                                    carBean.getInventoryId(), carBean.getColor(), carBean.getBuyPercent());
                            zeroList.add(bean);
                        }
                        ShopListBean shopItem = new ShopListBean(zeroList, carList.getGoodsCover(), null, carList.getPrice(),
                                carList.getGoodsName(), carList.getGoodsId() + "",
                                carList.getCategory(), carList.getPackNum(), 0, carList.getGoodsType());
                        shopItem.setShopcarId(String.valueOf(carList.getShopcarId()));
                        shopItem.setCount(carList.getBuyNum());
                        shopList.add(shopItem);
                    }
                }
            }
        }
        // The checkout screen receives only the built list; unchecked entries and entries without
        // a car list are left out.
        IntentHelper.openConfirmCartActivity(getActivity(), shopList);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views can be touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Only RefreshCart is handled. Any swiped item is cleared and the cart is fetched again.
        if (event.getCode() == EventCode.RefreshCart)
        {
            //清除滑动效果
            SwipeLayoutManager.getmInstances().ClearCurrentLAyout();
            //重新获取购物车信息
            mCommodityModel.getCartData(new BeanCallback<BaseJson<CartListBean>>() {
                @Override
                public void response(boolean success, BaseJson<CartListBean> response, int id) {
                    if (success && response.getCode() == 1) {
                        // On success, select-all, the total and the price label are reset to
                        // unchecked and zero before the list is rebuilt as in the first load.
                        ivSelAll.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.check_nor));
                        isAllOpen = false;
                        mTotalPrice = 0;
                        list.clear();
                        mShopCar = response.getData().getShopCar();
                        mShopCar.removeAll(Collections.singleton(null));
                        for (int i = 0; i < mShopCar.size(); i++) {
                            CartListBean.CartListData car = mShopCar.get(i);
                            if (car != null) {
                                car.transCartList();
                                list.add(car);
                            }
                        }
                        adapter.notifyData(list);
                        textTotalPrice.setText("0");
                        // Runs after the rebuild, so a share row appears only if fresh entries
                        // arrive already checked.
                        initRatio();
                    }
                }
            });

        }
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the model, clears any swiped item and unregisters from EventBus, undoing the
        // setup in init.
        mCommodityModel.onDestroy();
        SwipeLayoutManager.getmInstances().ClearCurrentLAyout();
        EventBus.getDefault().unregister(this);
    }


}
