/*
 * Shows a bottom-anchored dialog where the user picks quantities for one product and then either
 * adds it to the cart or goes on to order confirmation. onViewCreated reads the product bean and
 * flags from the fragment arguments, picks a layout type from the category string, and calls one
 * builder to fill llContent with a quantity bar, a stock grid, or both. The builders' listeners
 * write the chosen amount into the shared mShopBean (and, in some layouts, per-row values into
 * mList) and refresh the total-count and total-price labels. onBuyButtonClick checks that amount
 * and passes mShopBean to the commodity model or the order screen; the model is started in
 * onViewCreated and released in onDestroyView.
 */
package com.melnoro.baseapp.commodity.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.bean.CommodityDetailBean;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.ShopListBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.ScreenUtils;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示商品属性的Dialog
 * 包含去结算按钮
 */

public class ShowCommodityPropertyDialogFragment extends DialogFragment {


    /**
     * 普通商品
     */
    public static final int TYPE_NORMAL_COMMODITY = 0x02;


    /**
     * 齐色快补
     */
    public static final int TYPE_PROMOTION_COMMODITY = 0x01;


    /**
     * 调价快补
     */
    public static final int TYPE_READJUST_PRICE_COMMODITY = 0x03;

    /**
     *特殊商品
     */
    public static final int TYPE_READJUST_ZERO_COMMODITY = 0x04;

    /**
     * 标记按钮
     * 类型：
     *     1、加入购物车
     *     2、立即购买
     */
    boolean isShoppingCar;

    @BindView(R.id.img_close)
    ImageView imgClose;

    @BindView(R.id.img_commodity)
    ImageView imgCommodity;

    @BindView(R.id.text_size)
    TextView textSize;

    @BindView(R.id.text_price)
    TextView textPrice;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.text_total_count)
    TextView textTotalCount;

    @BindView(R.id.text_total_price)
    TextView textTotalPrice;

    @BindView(R.id.text_buy_button)
    TextView textBuyButton;

    @BindView(R.id.text_buy_count_des)
    TextView textBuyCountDes;

    @BindView(R.id.sv_content)
    ScrollView svContent;

    /**
     * Product being bought, read from the "GoodItem" argument; its count is overwritten by every
     * quantity control and is the value sent to the cart or the order screen.
     */
    ShopListBean mShopBean;

    /**
     * Runs parallel to mList in the normal layout: entry i is true when row i has a non-zero hand
     * count, and the number of true entries is shown as the color count.
     */
    List<Boolean> mHandList;
    /**
     * Inventory rows taken from mShopBean.getList() in onViewCreated; in the normal and
     * price-adjust layouts, each row's percent string holds the hands chosen for that row.
     */
    ArrayList<CommodityDetailBean.GoodsInventoryBean> mList;

    int mHandNum;//总手数
    int mPercent;//分份比例

    //商品Model
    CommodityModel mCommodityModel;


    /**
     * Optional external hook; onBuyButtonClick calls it before any validation, so it runs even
     * when the purchase is then rejected.
     */
    View.OnClickListener onBuyClickListener;

    /**
     * Background/text styles passed to getTextView: white with a border drawable, light gray fill,
     * or dark fill with white text (used for header cells).
     */
    private static final int STYLE_BLACK_BORDER_WHITE_SOLID = 0x00;
    private static final int STYLE_GRAY_SOLID = 0x01;
    private static final int STYLE_BLACK_SOLID = 0x02;
    /**
     * Per-purchase limit from the "BuyMax" argument; it is only checked when mIsRush is set, and 0
     * disables the check.
     */
    int mBuyMax;
    Unbinder unbinder;
    //是否是抢购的商品
    boolean mIsRush;
    /**
     * Layout selector; onViewCreated overwrites it from the "CategoryType" argument before the
     * switch that builds the content.
     */
    int type = TYPE_NORMAL_COMMODITY;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme must be set before super.onCreateDialog, because the base class builds the
        // dialog with the theme chosen by setStyle.
        setStyle(STYLE_NORMAL, R.style.FragmentDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; DialogFragment attaches the returned view itself.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.commodity_dialog_show_commodity_property, container, false);
        // Binds the @BindView fields and @OnClick methods; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pan mode keeps the focused quantity field visible above the soft keyboard instead of
        // resizing the window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Fixes the scroll area to 246/760 of the screen height; for example a 1520 px screen
        // gives 1520 * 246 / 760 = 492 px.
        svContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) * 246 / 760));
        // Clears any children so only the rows added by the chosen builder below are shown.
        llContent.removeAllViews();
        String goodType = getArguments().getString("CategoryType");
        String goodSize = getArguments().getString("Size");
        mBuyMax = getArguments().getInt("BuyMax");
        mIsRush = getArguments().getBoolean("IsRush");

        textSize.setText("码数:" + goodSize);
        // Category "3" selects the price-adjust layout, "8" the special layout, and any other
        // value, including a missing one, the normal layout.
        if (TextUtils.equals(goodType, "3"))
            type = TYPE_READJUST_PRICE_COMMODITY;
        else if (TextUtils.equals(goodType, "8"))
            type = TYPE_READJUST_ZERO_COMMODITY;
        else
            type = TYPE_NORMAL_COMMODITY;
        mPercent = 0;
        // Started here and released in onDestroyView; it must be ready before the buy button can
        // call addCart.
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(getContext());
        mHandList = new ArrayList<>();
        isShoppingCar = getArguments().getBoolean("IsShopingCar");
        mShopBean = getArguments().getParcelable("GoodItem");
        // Used by every builder below, so a "GoodItem" argument with no list would fail as soon as
        // a builder iterates it.
        mList = mShopBean.getList();

        Glide.with(getActivity())
                .load(mShopBean.getImgUrl())
                .asBitmap()
                .error(R.mipmap.timg)
                .into(imgCommodity);
        // Unit price label uses getAddPrice, while the total below multiplies getPrice by the
        // count.
        textPrice.setText("￥" + mShopBean.getAddPrice());
        if (type != TYPE_READJUST_ZERO_COMMODITY) {
            // "0色"/"0款/色" is only an initial label; the normal builder replaces it at once through
            // its quantity field's watcher, while the other layouts keep it until the first
            // change.
            textTotalCount.setText("共" + mShopBean.getCount() + "手0色");
        } else {
            textTotalCount.setText("共" + mShopBean.getCount() + "手0款/色");
        }
        // getPrice is parsed as a double and multiplied by the hand count, e.g. "12.5" × 4 gives
        // "50.0"; a non-numeric price throws here.
        textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
        if (isShoppingCar) {
            textBuyButton.setText("加入购物车");
        } else {
            textBuyButton.setText("立即购买");
        }
        // Exactly one builder runs; all of them add their views to llContent, which was emptied
        // above.
        switch (type) {
            case TYPE_PROMOTION_COMMODITY:
                createPromotionView();
                break;
            case TYPE_NORMAL_COMMODITY:
                createNormalView();
                break;
            case TYPE_READJUST_PRICE_COMMODITY:
                createReadJustPriceView();
                break;
            case TYPE_READJUST_ZERO_COMMODITY:
                createZeroView();
                break;
        }

    }

    /**
     * 创建齐色快补视图
     */
    private void createPromotionView() {
        // Three-column grid whose cells share width by their column weights 32/23/42, with the
        // same header and margins as the normal layout's grid.
        GridLayout gridLayout = new GridLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dpToPx(getContext(), 10);
        gridLayout.setLayoutParams(layoutParams);
        gridLayout.setColumnCount(3);

        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Left gap between cells scaled to screen width: 3 px per 375 px of width, so a 1080 px
        // wide screen gives 1080 * 3 / 375 = 8 px.
        int colWeidth3 = screenWidth * 3 / 375;
        int dp10 = DensityUtil.dpToPx(getContext(), 10);
        gridLayout.addView(getTextView("颜色", 32, 0, 0, STYLE_BLACK_SOLID));
        gridLayout.addView(getTextView("库存(手)", 23, colWeidth3, 0, STYLE_BLACK_SOLID));
        gridLayout.addView(getTextView("进货手数", 42, colWeidth3, 0, STYLE_BLACK_SOLID));

        gridLayout.addView(getTextView("黑色", 32, 0, dp10, STYLE_BLACK_BORDER_WHITE_SOLID));
        gridLayout.addView(getTextView("10", 23, colWeidth3, dp10, STYLE_GRAY_SOLID));
        // Passes index 0 and a null total field; typing in this cell would reach the shared
        // watcher, which reads mHandList and mList at that index and the total field.
        gridLayout.addView(getEditableTextView("50", 42, colWeidth3, dp10, null, null, 0, null));

        llContent.addView(gridLayout);
    }

    /**
     * 创建普通视图
     */
    private void createNormalView() {
        // Quantity bar showing the total hands; here it only displays the sum of the per-color
        // cells below.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.commodity_include_dialog_buy_count, llContent, false);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 36));
        layoutParams1.topMargin = DensityUtil.dpToPx(getContext(), 12);
        layoutParams1.bottomMargin = DensityUtil.dpToPx(getContext(), 20);
        v.setLayoutParams(layoutParams1);
        ImageView ivAdd = (ImageView) v.findViewById(R.id.img_add);
        ImageView ivSub = (ImageView) v.findViewById(R.id.img_sub);
        TextView textPackNum = (TextView) v.findViewById(R.id.textPackNum);
        textPackNum.setText("手数（每手" + mShopBean.getPackNum() + "件）");

        EditText etInput = (EditText) v.findViewById(R.id.et_totalInput);
        // Set before the watcher is attached, so this initial text does not update the labels.
        etInput.setText("" + mShopBean.getCount());
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the field text; an empty or non-numeric value would throw here.
                int input = Integer.valueOf(etInput.getText().toString());
                input++;
                etInput.setText(String.valueOf(input));
                mShopBean.setCount(input);
                textTotalCount.setText("共" + mShopBean.getCount() + "手" + mList.size() + "色");
                textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
            }
        });

        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int input = Integer.valueOf(etInput.getText().toString());
                // Stops at zero so the count never goes negative from this button.
                if (input != 0) {
                    input--;
                    etInput.setText(String.valueOf(input));
                    mShopBean.setCount(input);
                    textTotalCount.setText("共" + mShopBean.getCount() + "手" + mList.size() + "色");
                    textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
                }
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int input;
                // An empty field is rewritten to "1"; that setText fires this watcher again with
                // "1", and the outer call then also stores 1 and refreshes the labels.
                if (TextUtils.isEmpty(s.toString())) {
                    etInput.setText("1");
                    input = 1;
                } else {
                    input = Integer.valueOf(s.toString());
                }
                mShopBean.setCount(input);
                textTotalCount.setText("共" + mShopBean.getCount() + "手" + mList.size() + "色");
                textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
            }
        });
        // Hides the +/- buttons and blocks typing, so in this layout the total changes only
        // through the per-color cells, whose watchers write into etInput.
        ivAdd.setVisibility(View.INVISIBLE);
        ivSub.setVisibility(View.INVISIBLE);
        etInput.setFocusable(false);
        llContent.addView(v);


        GridLayout gridLayout = new GridLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dpToPx(getContext(), 20);
        gridLayout.setLayoutParams(layoutParams);
        gridLayout.setColumnCount(3);

        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int colWidth3 = screenWidth * 3 / 375;
        int dp10 = DensityUtil.dpToPx(getContext(), 10);
        gridLayout.addView(getTextView("颜色", 32, 0, 0, STYLE_BLACK_SOLID));
        gridLayout.addView(getTextView("库存(手)", 23, colWidth3, 0, STYLE_BLACK_SOLID));
        gridLayout.addView(getTextView("手数", 42, colWidth3, 0, STYLE_BLACK_SOLID));
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            // The flag must be added before the row's editable cell is built, because that cell's
            // watcher reads and sets mHandList at the same index.
            mHandList.add(Integer.valueOf(mList.get(i).getPercent()) != 0);
            CommodityDetailBean.GoodsInventoryBean goodsItem = mList.get(i);
            gridLayout.addView(getTextView(goodsItem.getColor(), 32, 0, dp10, STYLE_BLACK_BORDER_WHITE_SOLID));
            gridLayout.addView(getTextView(String.valueOf(goodsItem.getNum()), 23, 0, dp10, STYLE_BLACK_BORDER_WHITE_SOLID));
            // Each row's cell gets its index and etInput, so editing it adjusts this total field
            // by the difference between the old and new row value.
            gridLayout.addView(getEditableTextView(goodsItem.getPercent(), 42, colWidth3, dp10, null, null, i, etInput));
            // Running sum of row hands; e.g. rows "2", "0", "3" give count 5 and flags true,
            // false, true.
            count += Integer.valueOf(goodsItem.getPercent());
        }

        // Unlike the earlier setText, this fires etInput's watcher, which stores the sum and
        // writes "共5手3色"-style text using the full row count.
        etInput.setText(String.valueOf(count));
        mShopBean.setCount(count);
        llContent.addView(gridLayout);
    }

    /**
     * 创建调价商品视图
     */
    private void createReadJustPriceView() {
        GridLayout gridLayout = new GridLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dpToPx(getContext(), 10);
        layoutParams.bottomMargin = DensityUtil.dpToPx(getContext(), 20);
        gridLayout.setLayoutParams(layoutParams);
        // Two-column read-only grid of color and stock; the hand count is shared by all rows and
        // chosen in the bar below.
        gridLayout.setColumnCount(2);
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Gap of 5 px per 375 px of screen width, e.g. 14 px on a 1080 px wide screen.
        int colWeidth3 = screenWidth * 5 / 375;

        int dp4 = DensityUtil.dpToPx(getContext(), 4);
        gridLayout.addView(getTextView("颜色", 50, 0, 0, STYLE_BLACK_SOLID));
        gridLayout.addView(getTextView("库存(手)", 50, colWeidth3, 0, STYLE_BLACK_SOLID));
        for (int i = 0; i < mList.size(); i++) {
            CommodityDetailBean.GoodsInventoryBean goodsItem = mList.get(i);
            gridLayout.addView(getTextView(goodsItem.getColor(), 50, 0, dp4, STYLE_BLACK_BORDER_WHITE_SOLID));
            gridLayout.addView(getTextView(goodsItem.getNum() + "", 50, colWeidth3, dp4, STYLE_GRAY_SOLID));
        }
        llContent.addView(gridLayout);

        View v = LayoutInflater.from(getContext()).inflate(R.layout.commodity_include_dialog_buy_count, llContent, false);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 36));
        layoutParams1.topMargin = DensityUtil.dpToPx(getContext(), 20);
        layoutParams1.bottomMargin = DensityUtil.dpToPx(getContext(), 8);
        v.setLayoutParams(layoutParams1);

        TextView textPackNum = (TextView) v.findViewById(R.id.textPackNum);
        ImageView ivAdd = (ImageView) v.findViewById(R.id.img_add);
        ImageView ivSub = (ImageView) v.findViewById(R.id.img_sub);
        textPackNum.setText("份数（每手" + mShopBean.getPackNum() + "件）");
        final EditText etInput = (EditText) v.findViewById(R.id.et_totalInput);
        etInput.setText("" + mShopBean.getCount());
        // Disabled, so the amount moves only in steps of getJumpNum through the +/- buttons.
        etInput.setEnabled(false);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int input = Integer.valueOf(etInput.getText().toString());
                // Steps up by the jump size; every row must have stock of at least the new value,
                // e.g. from 2 with step 2 to 4 is refused if any row has only 3.
                input = input + mShopBean.getJumpNum();
                for (CommodityDetailBean.GoodsInventoryBean goodsItem : mList) {
                    if (input > goodsItem.getNum()) {
                        // Returns before any state changes, so the field, bean and rows keep their
                        // previous value.
                        T.showShort(getActivity(), "超过最大库存");
                        return;
                    }
                }
                etInput.setText(String.valueOf(input));
                mShopBean.setCount(input);
                for (CommodityDetailBean.GoodsInventoryBean goodsItem : mList) {
                    // Every color gets the same hand count, stored as a string in the row's
                    // percent field.
                    goodsItem.setPercent(input + "");
                }
                // The label lists all rows as colors, regardless of their stock.
                textTotalCount.setText("共" + mShopBean.getCount() + "手" + mList.size() + "色");
                textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
            }
        });

        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtracts one step whenever the current value is non-zero and not smaller than
                // the step size.
                int input = Integer.valueOf(etInput.getText().toString());
                if (input != 0 && input >= mShopBean.getJumpNum()) {
                    input = input - mShopBean.getJumpNum();
                    // This setText also fires the watcher below, which re-checks stock and stores
                    // the same count again.
                    etInput.setText(String.valueOf(input));
                    mShopBean.setCount(input);
                    for (CommodityDetailBean.GoodsInventoryBean goodsItem : mList) {
                        goodsItem.setPercent(input + "");
                    }
                    textTotalCount.setText("共" + mShopBean.getCount() + "手" + mList.size() + "色");
                    textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
                }

            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int input;
                // Empty text is replaced by "1", which re-enters this watcher with "1".
                if (TextUtils.isEmpty(s.toString())) {
                    etInput.setText("1");
                    input = 1;
                } else {
                    input = Integer.valueOf(s.toString());
                }
                for (CommodityDetailBean.GoodsInventoryBean goodsItem : mList) {
                    // If a row cannot cover the typed value, the text is restored from the bean's
                    // stored count; that setText re-enters this watcher with the old, accepted
                    // value.
                    if (input > goodsItem.getNum()) {
                        T.showShort(getActivity(), "超过最大库存");
                        etInput.setText(mShopBean.getCount() + "");
                        return;
                    }
                }
                // Unlike the buttons, this path stores only the bean count and does not rewrite
                // each row's percent.
                mShopBean.setCount(input);
                textTotalCount.setText("共" + mShopBean.getCount() + "手" + mList.size() + "色");
                textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
            }
        });
        llContent.addView(v);
    }
    /**
     * 创建特殊商品视图
     */
    private void createZeroView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.commodity_include_dialog_buy_count, llContent, false);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(getContext(), 36));
        layoutParams1.topMargin = DensityUtil.dpToPx(getContext(), 12);
        layoutParams1.bottomMargin = DensityUtil.dpToPx(getContext(), 20);
        v.setLayoutParams(layoutParams1);
        ImageView ivAdd = (ImageView) v.findViewById(R.id.img_add);
        ImageView ivSub = (ImageView) v.findViewById(R.id.img_sub);
        TextView textPackNum = (TextView) v.findViewById(R.id.textPackNum);
        textPackNum.setText("手数（每手" + mShopBean.getPackNum() + "件）");
        final EditText etInput = (EditText) v.findViewById(R.id.et_totalInput);
        etInput.setText("" + mShopBean.getCount());
        // Disabled, so only the +/- buttons change the amount, each by getJumpNum.
        etInput.setEnabled(false);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int input = Integer.valueOf(etInput.getText().toString());
                input = input + mShopBean.getJumpNum();
                // The stock check applies only when the bean's goods type is "8"; getGoodsType
                // returning null would throw here.
                if (mShopBean.getGoodsType().equals("8")) {
                    for (CommodityDetailBean.GoodsInventoryBean goodsItem : mShopBean.getList()) {
                        // Hands needed for a style are the total times its percent share,
                        // truncated: 10 hands at "30" percent need (int)(10 * 30.0 / 100) = 3,
                        // refused if that style has fewer than 3 in stock.
                        int temp = (int) (input*Double.valueOf(goodsItem.getPercent())/100);
                        if (temp > goodsItem.getNum()) {
                            T.showShort(getActivity(), "超过商品库存");
                            return;
                        }
                    }
                }
                etInput.setText(String.valueOf(input));
                mShopBean.setCount(input);
                // Label counts styles ("款") as the number of inventory rows.
                textTotalCount.setText("共" + mShopBean.getCount() + "手" + mShopBean.getList().size() + "款");
                textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
            }
        });

        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int input = Integer.valueOf(etInput.getText().toString());
                // The decrease path does no stock check, since fewer hands cannot exceed stock
                // checked on the way up.
                if (input != 0 && input >= mShopBean.getJumpNum()) {
                    input = input - mShopBean.getJumpNum();
                    etInput.setText(String.valueOf(input));
                    mShopBean.setCount(input);
                    textTotalCount.setText("共" + mShopBean.getCount() + "手" + mShopBean.getList().size() + "款");
                    textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
                }
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int input;
                // Empty text becomes "1"; that setText re-enters this watcher, which stores 1.
                if (TextUtils.isEmpty(s.toString())) {
                    etInput.setText("1");
                    input = 1;
                } else {
                    input = Integer.valueOf(s.toString());
                }

                // Typed values are stored without the percent-based stock check used by the +
                // button.
                mShopBean.setCount(input);
                textTotalCount.setText("共" + mShopBean.getCount() + "手" + mShopBean.getList().size() + "款");
                textTotalPrice.setText(String.valueOf(Double.valueOf(mShopBean.getPrice()) * mShopBean.getCount()));
            }
        });
        llContent.addView(v);

        GridLayout gridLayout = new GridLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dpToPx(getContext(), 20);
        gridLayout.setLayoutParams(layoutParams);
        // Read-only grid of style, stock and split percentage; the percents are displayed here and
        // only read by the + button's check.
        gridLayout.setColumnCount(3);
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int colWidth3 = screenWidth * 3 / 375;
        gridLayout.addView(getTextView("款式", 32, 0, 0, STYLE_BLACK_SOLID));
        gridLayout.addView(getTextView("库存(手)", 23, colWidth3, 0, STYLE_BLACK_SOLID));
        gridLayout.addView(getTextView("分份比例", 32, colWidth3, 0, STYLE_BLACK_SOLID));
        for (int i = 0; i < mShopBean.getList().size(); i++) {
            CommodityDetailBean.GoodsInventoryBean zeroItem = mShopBean.getList().get(i);
            // The width-scaled gap is used for both the left and top margins of these rows.
            gridLayout.addView(getTextView(zeroItem.getColor(), 32, 0, colWidth3, STYLE_BLACK_BORDER_WHITE_SOLID));
            gridLayout.addView(getTextView(String.valueOf(zeroItem.getNum()), 23, colWidth3, colWidth3, STYLE_GRAY_SOLID));
            gridLayout.addView(getTextView(zeroItem.getPercent()+"%", 32, colWidth3, colWidth3, STYLE_GRAY_SOLID));
        }
        llContent.addView(gridLayout);
    }


    public void inputCount(View v) {

    }

    /**
     * Builds one "- value +" cell for grid row index whose value is the hands chosen for that row;
     * edits keep mHandList, the row's percent string, the bean count and the shared total field
     * totalNumEt in step. The caller must have added mHandList entry index first, since the
     * watcher reads and sets that slot.
     */
    public View getEditableTextView(String text, int colWeigth, int marginLeft, int marginTop, View.OnClickListener onSubClickListener, View.OnClickListener onAddClickListener, final int index, final EditText totalNumEt) {
        final int dp30 = DensityUtil.dpToPx(getContext(), 30);
        final LinearLayout lParent = new LinearLayout(getContext());
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.height = dp30;
        // Column weight gives this cell its share of the row's width, matching the header cells
        // built with the same weight.
        lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, colWeigth);
        lp.leftMargin = marginLeft;
        lp.topMargin = marginTop;
        lParent.setPadding(0, 0, 0, 0);
        lParent.setLayoutParams(lp);
        lParent.setBackgroundColor(Color.parseColor("#FFE7E7E7"));
        TextView sub = new TextView(getContext());
        sub.setLayoutParams(new LinearLayout.LayoutParams(dp30, dp30));

        sub.setGravity(Gravity.CENTER);
        sub.setText("-");
        TextView add = new TextView(getContext());
        add.setLayoutParams(new LinearLayout.LayoutParams(dp30, dp30));
        add.setGravity(Gravity.CENTER);
        add.setText("+");

        final EditText current = new EditText(getContext());

        current.setBackground(null);
        current.setPadding(0, 0, 0, 0);
        current.setInputType(InputType.TYPE_CLASS_NUMBER);
        current.setGravity(Gravity.CENTER);
        current.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Set before the watcher is attached below, so building the cell does not alter the
        // totals.
        current.setText(text);

        current.setSingleLine();
        current.setImeOptions(EditorInfo.IME_ACTION_DONE);
        current.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Clearing focus is posted to run after the editor action finishes; losing
                    // focus lets MyFocusListener re-enable +/- and fill an empty field.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            current.clearFocus();
                        }
                    });
                }
                // Returning false leaves the action unconsumed, so the platform's default handling
                // for it still runs.
                return false;
            }
        });
        current.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String hand = s.toString();
                // Empty text counts as 0 hands for this row, but the field itself stays empty
                // until focus is lost.
                if (TextUtils.isEmpty(hand)) {
                    hand = "0";
                    mHandList.set(index, false);
                } else if (hand.equals("0")) {
                    mHandList.set(index, false);
                } else {
                    mHandList.set(index, true);
                }
                int handNum;
                try {
                    handNum = Integer.valueOf(hand);
                } catch (NumberFormatException e) {
                    // Too long for an int: above any stock, so it is reset below.
                    handNum = Integer.MAX_VALUE;
                }
                //当前手数大于库存
                if (handNum > Integer.valueOf(mList.get(index).getNum())) {
                    current.setText(String.valueOf(Math.min(Integer.valueOf(mList.get(index).getPercent()), mList.get(index).getNum())));
                    T.showShort(getActivity(), "超过库存");
                    return;
                }

                // Counts rows with a non-zero hand count, for the color part of the label.
                int colTotolNum = 0;
                for (Boolean b : mHandList) {
                    if (b){
                        colTotolNum++;
                    }
                }

                int before = Integer.valueOf(mList.get(index).getPercent());
                // Reached only when parsing hand succeeded above, because an oversized value was
                // reset and returned.
                int current = Integer.valueOf(hand);
                int totoalHand = Integer.valueOf(totalNumEt.getText().toString());

                mList.get(index).setPercent(hand);
                // New total = old total − old row value + new row value, e.g. total 5, row from 2
                // to 4 gives 7.
                mShopBean.setCount(totoalHand-before+current);
                // This setText fires the total field's own watcher, which in the normal layout
                // also stores the count and refreshes the price before the label line below runs.
                totalNumEt.setText(String.valueOf(totoalHand-before+current));
                // Written after the total field's watcher, so this label with only the non-zero
                // rows as colors replaces the one that watcher wrote with all rows.
                textTotalCount.setText("共" + mShopBean.getCount() + "手" + colTotolNum + "色");
            }
        });
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp30);
        lp1.weight = 1;
        current.setLayoutParams(lp1);

        lParent.addView(sub);
        lParent.addView(current);
        lParent.addView(add);

        // The +/- buttons carry everything their shared listeners need as tags: row index, the
        // value field, the total field and the row's stock limit.
        sub.setTag(index);
        add.setTag(index);
        sub.setTag(R.id.InputPercent, current);
        add.setTag(R.id.InputPercent, current);
        sub.setTag(R.id.TotalNum,totalNumEt);
        add.setTag(R.id.TotalNum,totalNumEt);
        sub.setTag(R.id.maxNum,Integer.valueOf(mList.get(index).getNum()));
        add.setTag(R.id.maxNum,Integer.valueOf(mList.get(index).getNum()));
        sub.setOnClickListener(subPercentListener);
        add.setOnClickListener(addPercentListener);
        // Lets the focus listener find this cell's +/- buttons from the focused view.
        current.setTag(R.id.sub, sub);
        current.setTag(R.id.add, add);


        current.setOnFocusChangeListener(new MyFocusListener(current));
        return lParent;
    }
    //输入
    class MyFocusListener implements View.OnFocusChangeListener{
        EditText input;

        public MyFocusListener(EditText input) {
            this.input = input;
        }
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            TextView sub = (TextView) v.getTag(R.id.sub);
            TextView add = (TextView) v.getTag(R.id.add);
            if (hasFocus) {
                add.setEnabled(false);
                sub.setEnabled(false);
            } else {
                add.setEnabled(true);
                sub.setEnabled(true);
                if (!hasFocus && TextUtils.isEmpty(input.getText().toString())) {
                    // This setText fires the cell's watcher with "0", which marks the row as
                    // unused.
                    input.setText("0");
                }
            }
        }
    }





    //增加
    View.OnClickListener addPercentListener = new View.OnClickListener() {
        // Increments the tagged value field by one up to the row's stock limit; the field's
        // watcher then updates the row, the total and the labels.
        @Override
        public void onClick(View v) {
            Integer id = (Integer) v.getTag();
            int maxNum = (int) v.getTag(R.id.maxNum);
            EditText InputPercent = (EditText) v.getTag(R.id.InputPercent);
            EditText totalNum = (EditText) v.getTag(R.id.TotalNum);
            int currentPercent = Integer.valueOf(InputPercent.getText().toString());
            // E.g. stock 5 and current 5: 6 > 5, so the value is kept and a toast is shown.
            if (currentPercent+1 > maxNum){
                T.showShort(getActivity(),"超过最大库存");
                return;
            }
            currentPercent++;

            InputPercent.setText(""+currentPercent);
        }
    };
    //减少
    View.OnClickListener subPercentListener = new View.OnClickListener() {
        // Decrements the tagged value field by one and leaves it at 0; the field's watcher
        // propagates the change.
        @Override
        public void onClick(View v) {
            Integer id = (Integer) v.getTag();
            int maxNum = (int) v.getTag(R.id.maxNum);
            EditText InputPercent = (EditText) v.getTag(R.id.InputPercent);
            EditText totalNum = (EditText) v.getTag(R.id.TotalNum);
            // Parses the field text; the focus listener turns empty text into "0", and the +/-
            // buttons are disabled while the field has focus.
            int currentPercent = Integer.valueOf(InputPercent.getText().toString());

            if (currentPercent==0){

            }else {
                currentPercent--;
                InputPercent.setText(""+currentPercent);
            }

        }
    };

    /**
     * Builds a 30 dp high, centered grid cell whose width share is the column weight and whose
     * colors come from one of the STYLE_ constants; any other style value leaves the platform
     * defaults.
     */
    private TextView getTextView(String content, int weidth, int leftMargin, int topMargin, int style) {
        TextView textView = new TextView(getContext());
        GridLayout.LayoutParams lp1 = new GridLayout.LayoutParams();
        lp1.height = DensityUtil.dpToPx(getContext(), 30);
        lp1.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, weidth);
        lp1.leftMargin = leftMargin;
        lp1.topMargin = topMargin;
        textView.setLayoutParams(lp1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setText(content);
        switch (style) {
            case STYLE_BLACK_BORDER_WHITE_SOLID:
                textView.setBackground(getResources().getDrawable(R.drawable.bg_back_border_white_solide));
                textView.setTextColor(Color.parseColor("#FF404040"));
                break;
            case STYLE_GRAY_SOLID:
                textView.setBackgroundColor(Color.parseColor("#FFE7E7E7"));
                textView.setTextColor(Color.parseColor("#FF404040"));
                break;
            case STYLE_BLACK_SOLID:
                textView.setBackgroundColor(Color.parseColor("#FF343434"));
                textView.setTextColor(Color.WHITE);
                break;
        }
        return textView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window attributes are set here because the dialog and its window exist by this stage,
        // after onCreateDialog.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width and content height, anchored to the bottom of the screen, with a push-in/out
        // animation.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogBottomPushInOut);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }


    /**
     * Validates the bean count and then either adds it to the cart or opens order confirmation
     * with the same bean.
     */
    @OnClick(R.id.text_buy_button)
    public void onBuyButtonClick(View v) {
        if (onBuyClickListener != null) {
            onBuyClickListener.onClick(v);
        }

        // Zero or negative totals are refused; this can happen when all rows are set to 0 or a
        // jump step reaches 0.
        if (mShopBean.getCount() <= 0) {
            T.showShort(getActivity(), "数量有误");
            return;
        }

        if (mIsRush) {
            // Applies only to rush items with a non-zero limit, e.g. limit 5 and count 6 is
            // refused.
            if (mShopBean.getCount() > mBuyMax && mBuyMax != 0) {
                T.showShort(getActivity(), "该商品最多可购买" + mBuyMax + "件");
                return;
            }
        }
        if (isShoppingCar) {
            mCommodityModel.addCart(mShopBean, new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean success, BaseJson response, int id) {
                    // The dialog stays open unless the call succeeds and the response code is 1;
                    // on success a RefreshCart event is posted so cart listeners can reload.
                    if (success && response.getCode() == 1) {
                        T.showShort(getActivity(), "添加成功");
                        EventBus.getDefault().post(new EventBean<>(EventCode.RefreshCart));
                        dismiss();
                    }
                }

            });
        } else {
            // The order screen receives the bean with the count chosen here, and the dialog closes
            // without waiting for it.
            IntentHelper.openConfirmOrderActivity(getActivity(), mShopBean);
            dismiss();
        }
    }

    @OnClick(R.id.img_close)
    public void onCloseClick() {
        // Allows dismissal even after the host's state has been saved.
        dismissAllowingStateLoss();
    }

    public void setOnBuyClickListener(View.OnClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }

    @Override
    public void onDestroyView() {
        // Pairs with mCommodityModel.onStart in onViewCreated; ButterKnife bindings are released
        // after super.onDestroyView.
        mCommodityModel.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }
}
