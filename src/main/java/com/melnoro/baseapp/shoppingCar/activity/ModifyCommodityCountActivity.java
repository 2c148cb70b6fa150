/*
 * Edits how many units of one cart item to buy. onCreate copies the item passed in the intent and
 * maps its goods type to a display type. initBaseData then fills the header views, wires the +/-
 * buttons and the count field, and builds a per-type table of colours in llContent from
 * getTextView and getEditableTextView cells. For the normal type the per-colour editors drive the
 * overall count: each change updates the row's CarBean, mData's total and inputCount, whose
 * watcher recomputes the total price. clickDone either returns the edited copy straight to the
 * caller or first saves it through CommodityModel when the item already has a cart id.
 */
package com.melnoro.baseapp.shoppingCar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.bean.CarBean;
import com.melnoro.baseapp.bean.CartListBean;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.ScreenUtils;
import com.melnoro.baseapp.util.T;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModifyCommodityCountActivity extends BaseMCVActivity {

    @BindView(R.id.text_done)
    TextView textDone;
    @BindView(R.id.img_commodity)
    ImageView imgCommodity;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_size)
    TextView textSize;
    @BindView(R.id.text_packnum)
    TextView textPackNum;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_sub)
    ImageView imgSub;
    @BindView(R.id.input_count)
    EditText inputCount;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.text_packNum2)
    TextView textPackNum2;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.text_total_price)
    TextView textTotalPrice;
    private CommodityModel mCommodityModel;
    /**
     * Separate copy of the item passed in; every edit goes here, and it is what clickDone returns
     * or sends.
     */
    private CartListBean.CartListData mData;
    private int mPercent;
    /**
     * Overwritten in onCreate from the item's goods type before initBaseData reads it.
     */
    int type = TYPE_NORMAL_COMMODITY;//默认为普通商品
    /**
     * 文字格子的3种样式 白色底深灰字 背景色底深灰字 深灰色底白色字
     */

    private static final int STYLE_WHITE_SOLID = 0;
    private static final int STYLE_GRAY_SOLID = 1;
    private static final int STYLE_DARK_GRAY_SOLID = 2;
    /**
     * 商品类型：
     * 1 普通起订商品
     * 2.普通商品
     * 3 重调价商品
     * 4 重调零商品
     */
    public static final int TYPE_PROMOTION_COMMODITY = 1; //普通起订商品
    public static final int TYPE_NORMAL_COMMODITY = 2;//普通商品
    public static final int TYPE_READJUST_PRICE_COMMODITY = 3; //重调价商品
    public static final int TYPE_READJUST_ZERO_COMMODITY = 4; //重调零商品

    @Override
    protected int getLayoutId() {
        return R.layout.shoppingcar_activity_modify_commodity_count;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCommodityModel = new CommodityModelImpl();
        // Paired with the mCommodityModel.onDestroy call in onDestroy.
        mCommodityModel.onStart(this);
        CartListBean.CartListData cartListData = (CartListBean.CartListData) getIntent().getSerializableExtra("PlaceData");
        //转成json再解析，得到一份独立的数据副本
        String toJson = new Gson().toJson(cartListData);
        mData = new Gson().fromJson(toJson, CartListBean.CartListData.class);

        //根据商品类型转换成显示类型
        type = Integer.valueOf(mData.getGoodsType());
        // Goods type 8 maps to the re-zero display, 3 to the reprice display, and every other
        // value to the normal display.
        switch (type) {
            case 8:
                //重调零
                type = TYPE_READJUST_ZERO_COMMODITY;
                break;
            case 3:
                //重调价
                type = TYPE_READJUST_PRICE_COMMODITY;
                break;
            default:
                type = TYPE_NORMAL_COMMODITY;
                break;
        }



        // Must run after mData and type are set, since every view and listener it builds reads
        // them.
        initBaseData();
    }

    private void initBaseData() {
        // Falls back to the timg mipmap when the cover fails to load.
        Glide.with(getActivity()).load(mData.getGoodsCover()).asBitmap().error(R.mipmap.timg).into(imgCommodity);
        textPrice.setText("￥" + mData.getPrice());
        textSize.setText("码数：" + mData.getGoodsSize());
        textPackNum.setText("每手" + mData.getPackNum() + "件");
        textPackNum2.setText("手数(每手" + mData.getPackNum() + "件)");

        inputCount.setText(mData.getBuyNum()+"");
        // Total price is buyNum times the parsed price, turned into a string; for example 3 and
        // "12.5" give "37.5".
        String total_price = mData.getBuyNum() * Double.valueOf(mData.getPrice())+"";
        textTotalPrice.setText(total_price);



        /*可以编辑的加减号*/
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps by jumpNum for the reprice and re-zero types and by 1 otherwise; for
                // example, count 4 with jumpNum 2 becomes 6. The field must hold digits for the
                // parse to work.
                int buynum = Integer.valueOf(inputCount.getText().toString());
                if(type == TYPE_READJUST_PRICE_COMMODITY){
                    //重调价，加减一次，加减手数， 自动转化
                    buynum += mData.getJumpNum();
                    // Every colour row gets the same new count; in the example above, each CarBean
                    // becomes "6".
                    List<CarBean> car_list = mData.getCarList();
                    for(CarBean b : car_list){
                        b.setBuyNum(buynum+"");
                    }
                } else if(type == TYPE_READJUST_ZERO_COMMODITY){
                    buynum += mData.getJumpNum();
                }else {
                    buynum += 1;
                }
                // mData is updated before the field so the price line uses the new count; setting
                // the field then runs the count watcher, which stores the same value again.
                mData.setBuyNum(buynum);
                textTotalPrice.setText(String.valueOf(mData.getBuyNum() * Double.valueOf(mData.getPrice())));
                inputCount.setText(String.valueOf(buynum));
            }
        });
        imgSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int buynum = Integer.valueOf(inputCount.getText().toString());
                // Zero is the floor for every type.
                if (buynum == 0) {
                    return;
                }
                if(type == TYPE_READJUST_PRICE_COMMODITY){
                    //重调价，加减一次，加减手数， 自动转化
                    if (buynum < mData.getJumpNum()) {
                        return;
                    }
                    buynum -= mData.getJumpNum();
                    List<CarBean> car_list = mData.getCarList();
                    for(CarBean b : car_list){
                        b.setBuyNum(buynum+"");
                    }
                } else if(type == TYPE_READJUST_ZERO_COMMODITY){
                    if (buynum < mData.getJumpNum()) {
                        return;
                    }
                    buynum -= mData.getJumpNum();
                }else {
                    buynum -= 1;
                }




                mData.setBuyNum(buynum);
                textTotalPrice.setText(String.valueOf(mData.getBuyNum() * Double.valueOf(mData.getPrice())));
                inputCount.setText(String.valueOf(buynum));
            }
        });
        inputCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text falls back to 1. The setText below re-enters this watcher with "1",
                // and this outer call then also continues with buyNum 1.
                int buyNum = 1;
                if (TextUtils.isEmpty(s.toString())) {
                    inputCount.setText("1");
                } else {
                    buyNum = Integer.valueOf(s.toString());
                }

                // For the reprice type, a toast warns when any colour's stock is below the count;
                // the loop stops at the first such colour, and the count is still stored below.
                if (type ==  TYPE_READJUST_PRICE_COMMODITY) {
                    for (CarBean carBean : mData.getCarList()) {
                        if (carBean.getNum() < buyNum) {
                            T.showShort(ModifyCommodityCountActivity.this, "超过最大库存");
                            break;
                        }
                    }
                }

                    mData.setBuyNum(buyNum);
                textTotalPrice.setText(String.valueOf(mData.getBuyNum() * Double.valueOf(mData.getPrice())));

            }
        });



        // Only the normal type gets editable per-colour rows. For it, the +/- buttons are hidden
        // and the count field can't take focus, so inputCount changes only through the rows. The
        // reprice and re-zero types keep the buttons but block typing, and for the promotion type
        // the whole count area is hidden.
        switch (type) {
             case  TYPE_PROMOTION_COMMODITY:
                llCount.setVisibility(View.GONE);
                createPromotionView();
                break;
             case  TYPE_NORMAL_COMMODITY:
                imgAdd.setVisibility(View.INVISIBLE);
                imgSub.setVisibility(View.INVISIBLE);
                inputCount.setFocusable(false);
                createNormalView(inputCount);
                break;
             case  TYPE_READJUST_PRICE_COMMODITY:
                inputCount.setFocusable(false);
                createReadJustPriceView();
                break;
             case  TYPE_READJUST_ZERO_COMMODITY:
                inputCount.setFocusable(false);
                createZeroView();
                break;
        }
    }


    /**
     * 起订棚次订单
     */
    private void createPromotionView() {
        // Builds a two-column grid holding only the header row; no per-colour rows are added for
        // this type.
        GridLayout gridLayout = new GridLayout(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridLayout.setLayoutParams(params1);
        int columnNum = 2;
        gridLayout.setColumnCount(columnNum);
        int leftRightMargin = DensityUtil.dpToPx(getContext(), 10);
        int eachTop = DensityUtil.dpToPx(getContext(), 1);

        gridLayout.addView(getTextView("颜色", 32, 0, 0, STYLE_GRAY_SOLID));
        gridLayout.addView(getTextView("进货手数", 42, 0, 0, STYLE_GRAY_SOLID));
        llContent.addView(gridLayout);
    }


    /**
     * 普通订单
     */
    private void createNormalView(final EditText insideEditText) {
        GridLayout gridLayout = new GridLayout(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridLayout.setLayoutParams(params1);
        int columnNum = 2;
        gridLayout.setColumnCount(columnNum);
        //黑边线的宽度
        int eachTop = DensityUtil.dpToPx(getContext(), 1);

        gridLayout.addView(getTextView("颜色", 32, 0, 0, STYLE_DARK_GRAY_SOLID ));
        gridLayout.addView(getTextView("进货手数", 42, 0, 0, STYLE_DARK_GRAY_SOLID));

        // With no colour list the grid is never attached, so no table shows.
        if(mData.getCarList()==null){
            return;
        }
        // Each colour adds two cells, its name and an editor for its count, which together fill
        // one row of the two-column grid; i ties the editor to that CarBean.
        for (int i = 0; i < mData.getCarList().size(); i++) {
            CarBean item = mData.getCarList().get(i);
            gridLayout.addView(getTextView(item.getColor(), 32, 0, eachTop, STYLE_WHITE_SOLID));
            gridLayout.addView(getEditableTextView(item.getBuyNum(), 42, 0, eachTop, null, null, i, insideEditText));
        }
        llContent.addView(gridLayout);
    }


    /**
     * 改价订单
     */
    private void createReadJustPriceView() {
        GridLayout gridLayout = new GridLayout(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves 20dp below the table.
        params1.bottomMargin = DensityUtil.dpToPx(getContext(), 20);
        gridLayout.setLayoutParams(params1);
        int columnNum = 2;
        gridLayout.setColumnCount(columnNum);
        //黑边线的宽度
        int eachTop = DensityUtil.dpToPx(getContext(), 1);

        gridLayout.addView(getTextView("颜色", 50, 0, 0, STYLE_DARK_GRAY_SOLID));
        gridLayout.addView(getTextView("购买手数(每手"+mData.getPackNum()+")", 50, 0, 0, STYLE_DARK_GRAY_SOLID));
        // Rows here are plain text, read once from the CarBeans when the table is built.
        for (int i = 0; i < mData.getCarList().size(); i++) {
            CarBean item = mData.getCarList().get(i);
            gridLayout.addView(getTextView(item.getColor(), 50, 0, eachTop, STYLE_WHITE_SOLID));
            gridLayout.addView(getTextView(item.getBuyNum()+"", 50, 0, eachTop, STYLE_WHITE_SOLID));
        }
        llContent.addView(gridLayout);
    }


    /**
     * 重调零订单
     */
    private void createZeroView() {
        GridLayout gridLayout = new GridLayout(getContext());
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridLayout.setLayoutParams(params1);
        int columnNum = 2;
        gridLayout.setColumnCount(columnNum);
        int leftRightMargin = DensityUtil.dpToPx(getContext(), 10);
        int eachTop = DensityUtil.dpToPx(getContext(), 1);

        gridLayout.addView(getTextView("款式", 32, 0, 0, STYLE_DARK_GRAY_SOLID));
        gridLayout.addView(getTextView("分份比例", 42, 0, 0, STYLE_DARK_GRAY_SOLID));

        for (int i = 0; i < mData.getCarList().size(); i++) {
            CarBean item = mData.getCarList().get(i);
            // Cells are gray with a 10dp top margin, and the ratio cell also has a 10dp left
            // margin; the ratio is the CarBean's buyPercent followed by a % sign.
            gridLayout.addView(getTextView(item.getColor(), 32, 0, leftRightMargin, STYLE_GRAY_SOLID));
            gridLayout.addView(getTextView(item.getBuyPercent() + "%", 32, leftRightMargin, leftRightMargin, STYLE_GRAY_SOLID));
        }

        llContent.addView(gridLayout);
    }

    //改动的当前编辑的值和剩余库存值
    View.OnClickListener subPercentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the row editor from the R.id.InputPercent tag set in getEditableTextView. It
            // lowers the value by 1 with 0 as the floor, and the setText runs that editor's
            // watcher, which updates the CarBean and the overall count.
            int index = (int) v.getTag();//当前CarList的索引
            final EditText inputPercent = (EditText) v.getTag(R.id.InputPercent);
            EditText remainNum = (EditText) v.getTag(R.id.TotalNum);
            String currentNum = inputPercent.getText().toString();
            int num = Integer.valueOf(currentNum);
            if (num == 0) {
                return;
            }
            num -= 1;
            inputPercent.setText(num + "");
        }
    };
    /**
     * Raises the row editor by 1 unless that would pass the stock stored under R.id.maxNum.
     */
    View.OnClickListener addPercentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();//当前的索引
            int maxNum = (int) v.getTag(R.id.maxNum);
            EditText inputPercent = (EditText) v.getTag(R.id.InputPercent);
            final EditText remainNum = (EditText) v.getTag(R.id.TotalNum);
            String currentNum = inputPercent.getText().toString();
            int num = Integer.valueOf(currentNum);
            // For example, with stock 5 and a current value of 5, this shows a toast and keeps 5.
            if (num + 1 > maxNum) {
                T.showShort(getActivity(), "超过最大库存");
                return;
            } else {
                num += 1;
            }

            // Runs the row editor's watcher, which applies the new value to the CarBean and the
            // totals.
            inputPercent.setText(num + "");
        }
    };

    //设置带有加减号的可编辑的值
    public View getEditableTextView(String text, int weight, int margin, int marginTop, View.OnClickListener onSubClickListener, View.OnClickListener onAddClickListener, int index, EditText allInputPercent) {

        // Builds one row cell inside a white, 40dp-high horizontal LinearLayout: a "-" label, a
        // digits-only editor holding text, and a "+" label. The editor's watcher keeps the CarBean
        // at index and the overall count field allInputPercent in step.
        int height = DensityUtil.dpToPx(getContext(), 40);
        LinearLayout linearLayout = new LinearLayout(getContext());
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = height;
        // Uses the same column weight scheme as getTextView.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, weight);
        params.leftMargin = margin;
        params.topMargin = marginTop;
        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setBackgroundColor(Color.WHITE);

        TextView sub = new TextView(getContext());
        // The buttons are squares as wide as the row is high.
        sub.setLayoutParams(new LinearLayout.LayoutParams(height, height));
        sub.setGravity(Gravity.CENTER);
        sub.setText("-");

        TextView add = new TextView(getContext());
        add.setLayoutParams(new LinearLayout.LayoutParams(height, height));
        add.setGravity(Gravity.CENTER);
        add.setText("+");


        final EditText current = new EditText(getContext());
        current.setImeOptions(EditorInfo.IME_ACTION_DONE);
        current.setBackground(null);
        current.setPadding(0, 0, 0, 0);
        current.setInputType(InputType.TYPE_CLASS_NUMBER);
        current.setGravity(Gravity.CENTER);
        current.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        current.setText(text);
        current.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Empty text is ignored here; MyFocusListener turns it into "0" once the editor
                // loses focus.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                int numInput;
                try {
                    numInput = Integer.valueOf(text);//文字
                } catch (NumberFormatException e) {
                    // Too long for an int: above any stock, so it is clamped below.
                    numInput = Integer.MAX_VALUE;
                }
                // Above stock, the editor is reset to the stock value. That setText re-enters this
                // watcher with the stock value, which is then applied; for example, stock 8 and
                // input 12 applies 8.
                if (numInput > mData.getCarList().get(index).getNum()) {
                    current.setText(mData.getCarList().get(index).getNum() + "");
                    T.showShort(getActivity(), "超过库存");
                    return;
                    }
                    //当前每一种的上一个值
                    int oldNum = Integer.valueOf(mData.getCarList().get(index).getBuyNum());
                    int currentNum ;

                    currentNum = Integer.valueOf(text);


                    //所有值加起来的和
                    int all = Integer.valueOf(allInputPercent.getText().toString());
                    mData.getCarList().get(index).setBuyNum(text);

                    // The total changes by the difference; for example, total 10, old 4 and new 6
                    // give 12. Setting allInputPercent then runs its own watcher, which recomputes
                    // the total price.
                    mData.setBuyNum(all - oldNum + currentNum);
                    allInputPercent.setText(String.valueOf(all - oldNum + currentNum));
            }
        });

        LinearLayout.LayoutParams cParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        cParams.weight = 1;
        current.setLayoutParams(cParams);
        //标记和按钮事件监听
        linearLayout.addView(sub);
        linearLayout.addView(current);
        linearLayout.addView(add);
        // The plain tag holds the row index, and keyed tags carry the editor, the overall count
        // field and the stock, so the two shared listeners can serve every row.
        sub.setTag(index);
        add.setTag(index);
        sub.setTag(R.id.InputPercent, current);
        add.setTag(R.id.InputPercent, current);
        sub.setTag(R.id.TotalNum, allInputPercent);
        add.setTag(R.id.TotalNum, allInputPercent);
        sub.setTag(R.id.maxNum, mData.getCarList().get(index).getNum());
        add.setTag(R.id.maxNum, mData.getCarList().get(index).getNum());
        sub.setOnClickListener(subPercentListener);
        add.setOnClickListener(addPercentListener);
        // MyFocusListener finds the buttons through these tags on the editor.
        current.setTag(R.id.sub, sub);
        current.setTag(R.id.add, add);
        current.setOnFocusChangeListener(new MyFocusListener(current));
        return linearLayout;
    }

    /**
     * 设置文字
     *
     * @param text
     * @param weight
     * @param margin
     * @param marginTop
     * @param style
     * @return
     */
    private TextView getTextView(String text, int weight, int margin, int marginTop, int style) {
        TextView textView = new TextView(getContext());
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtil.dpToPx(getContext(), 40);
        // Spans one column with the given weight, so cells in a row share spare width in that
        // ratio; for example, 32 and 42 give about 43% and 57%.
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, weight);
        params.leftMargin = margin;
        params.topMargin = marginTop;
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        // An unknown style leaves the default background and text colour.
        switch (style) {
            case STYLE_WHITE_SOLID:
                textView.setBackgroundColor(Color.WHITE);
                textView.setTextColor(Color.parseColor("#FF585858"));
                break;
            case STYLE_GRAY_SOLID:
                textView.setBackgroundColor(getContext().getResources().getColor(R.color.background));
                textView.setTextColor(Color.parseColor("#FF585858"));
                break;
            case STYLE_DARK_GRAY_SOLID:
                textView.setBackgroundColor(Color.parseColor("#FFB1B0B0"));
                textView.setTextColor(Color.WHITE);
                break;
        }
        return textView;
    }

    @OnClick({R.id.text_done})
    public void clickDone() {
        // A shopcarId of 0 means the item has no cart id yet, so the copy goes back to the caller
        // without a request.
        if(mData.getShopcarId() == 0){
            //新添加的数据没有id
            Intent intent = new Intent();
            intent.putExtra("PlaceData", mData);
            setResult(RESULT_OK, intent);
            finish();
        }else{
            // Sends the overall count and the colour list. Only a success with code 1 sets the
            // result, posts a RefreshCart event and closes; otherwise the screen stays open.
            mCommodityModel.modifyCommodity(String.valueOf(mData.getShopcarId()), String.valueOf(mData.getBuyNum()), mData.getCarList(), new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean success, BaseJson response, int id) {
                    if (success) {
                        if (response.getCode() == 1) {
                            T.showShort(getActivity(), "修改成功");
                            Intent intent = new Intent();
                            intent.putExtra("PlaceData", mData);
                            setResult(RESULT_OK, intent);
                            EventBus.getDefault().post(new EventBean<>(EventCode.RefreshCart));
                            finish();
                        }
                    }
                }
            });
        }

    }


    /**
     * While an editor has focus, its +/- labels are disabled. When it loses focus they are enabled
     * again, and an empty editor becomes "0", which its watcher then applies; for example, a
     * cleared row that held 3 lowers the overall count by 3.
     */
    class MyFocusListener implements View.OnFocusChangeListener {
        EditText input;

        public MyFocusListener(EditText input) {
            this.input = input;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // v is the editor, whose sub and add tags were set in getEditableTextView.
            TextView sub = (TextView) v.getTag(R.id.sub);
            TextView add = (TextView) v.getTag(R.id.add);
            if (hasFocus) {
                add.setEnabled(false);
                sub.setEnabled(false);
            } else {
                add.setEnabled(true);
                sub.setEnabled(true);
                if (!hasFocus && TextUtils.isEmpty(input.getText().toString())) {
                    input.setText("0");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the model before the base class tears the activity down.
        mCommodityModel.onDestroy();
        super.onDestroy();
    }
}
