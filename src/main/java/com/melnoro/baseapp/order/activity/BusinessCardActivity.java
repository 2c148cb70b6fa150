/*
 * Shows the user's business cards from the server and lets the user add one card, or edit or
 * delete one, at a time. A form panel of picker dialogs and a text field collects the card's
 * details. onCreate runs init, initOptions and initSetting in that order: the model, card list and
 * dialog exist before the pickers are built, and the pickers exist before initSetting's async
 * responses fill them. Each picker callback, the delete dialog and the submit handler act on the
 * card at mIndex in mCardViews, writing into that card's CardItemBean. Submit checks the mStr*
 * selections and sends the bean, while delete sends the bean's car id. A card that reports
 * isInsert() blocks starting another add, edit or delete until it is submitted.
 */
package com.melnoro.baseapp.order.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.widget.CardView;
import com.melnoro.baseapp.base.view.widget.CityPickerView;
import com.melnoro.baseapp.bean.BusinessCardBean;
import com.melnoro.baseapp.bean.BusinessOptionsBean;
import com.melnoro.baseapp.bean.CardItemBean;
import com.melnoro.baseapp.model.BusinessCardModel;
import com.melnoro.baseapp.model.impl.BusinessCardModelImpl;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.T;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 我的商名片
 */

public class BusinessCardActivity extends BaseMCVActivity {

    /**
     * Form panel holding the range field and the five picker rows; made visible when adding or
     * editing a card and hidden once submit passes validation.
     */
    @BindView(R.id.rl_option)
    LinearLayout mRlOption;

    /**
     * Scrolled by the card listener and the add handler so that the card being edited, or the add
     * button, stays in view.
     */
    @BindView(R.id.sv_identity)
    ScrollView mScrollView;

    @BindView(R.id.order_activity_businesscard_add)
    LinearLayout mLlAdd;

    /**
     * Header whose height and top padding are grown by the status bar height once, in the layout
     * listener set up in init.
     */
    @BindView(R.id.order_activity_card_ll_top)
    LinearLayout mLlTop;

    // 经营范围
    @BindView(R.id.ll_range)
    LinearLayout mRlRange;
    /**
     * Business range text, read and required non-empty by onClickSubmit and filled from the card's
     * bean in onEditView.
     */
    @BindView(R.id.et_range)
    EditText mEtRange;

    // 所在地区
    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;
    /**
     * Each of these rows shows a fixed label followed by the matching mStr* value, and is
     * rewritten by its picker callback, onEditView and adjustOptions.
     */
    @BindView(R.id.tv_location)
    TextView mTvLocation;

    // 经营年限
    @BindView(R.id.rl_years)
    RelativeLayout mRlYears;
    @BindView(R.id.tv_years)
    TextView mTvYears;

    // 店铺面积
    @BindView(R.id.rl_proportion)
    RelativeLayout mRlProportion;
    @BindView(R.id.tv_proportion)
    TextView mTvProportion;

    // 月销售金额
    @BindView(R.id.rl_month_sell)
    RelativeLayout mRlMonthSell;
    @BindView(R.id.tv_month_sell)
    TextView mTvMonthSell;

    // 团队人员数量
    @BindView(R.id.rl_team_num)
    RelativeLayout mRlTeamNum;
    @BindView(R.id.tv_team_num)
    TextView mTvTeamNum;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @BindView(R.id.tv_features1)
    TextView mTvFeatures1;
    @BindView(R.id.tv_features2)
    TextView mTvFeatures2;
    @BindView(R.id.tv_features3)
    TextView mTvFeatures3;

    // 已绑定的商家数量
    @BindView(R.id.tv_people_num)
    TextView mTvPeopleNum;

    // 我的名片
    @BindView(R.id.order_activity_card)
    LinearLayout mLlCard;

    /**
     * Filled from a successful getCardList response; its card list seeds mCardViews.
     */
    private BusinessCardBean mBusinessCardBean;
    /**
     * Option lists from getCardOptions; stays null until that request succeeds, and the picker
     * callbacks index into it.
     */
    private BusinessOptionsBean mOptionsBean;
    // 商家范围， 身份信息， 经营年限， 店铺面积， 月销售金额， 团队人员数量
    private OptionsPickerView mOptionsRange, mOptionsIndentity, mOptionsYears, mOptionsProportion;
    /**
     * The identity picker is opened from onClickView; the other five are opened by onClickOptions
     * according to the row's tag.
     */
    private OptionsPickerView mOptionsMonthSell, mOptionsTeamNum;
    // 所在地区，三级联动
    private CityPickerView mOptionsLocation;
    /**
     * Confirmation dialog for deletion; its submit listener, set in initSetting, deletes the card
     * at mIndex.
     */
    private IPhoneDialog mDeleteDialog;

    /**
     * Current form selections checked by onClickSubmit. adjustOptions sets them to "" for a new
     * card, onEditView loads them from the edited card's bean, and the picker callbacks overwrite
     * them.
     */
    private String mStrRange, mStrLocation, mStrYears, mStrProportion;
    private String mStrMonthSell, mStrTeamNum;
    /**
     * Card views in the order they were added to mLlCard; a card's list position matches the index
     * it was built with, and the listener callbacks pass that index back.
     */
    private List<CardView> mCardViews;
    private BusinessCardModel mModel;
    /**
     * Position in mCardViews of the card being inserted, edited or deleted. It is set by
     * OpenInsertBusinessCard, onEditView and onDeleteView, and read by the picker callbacks, the
     * delete dialog and onClickSubmit.
     */
    private int mIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_businesscard;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: init creates mModel, mCardViews and mDeleteDialog, which initSetting
        // uses, and initOptions builds the pickers that the getCardOptions callback fills with
        // setPicker.
        init();
        initOptions();
        initSetting();
    }

    private void init() {
        hideActionBar();
        mModel = new BusinessCardModelImpl();
        mModel.onStart(this);
        // Runs on the first layout pass, when the header can be measured.
        mLlTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // MeasureSpec value 0 is UNSPECIFIED, so the measured height is the header's
                // natural content height.
                mLlTop.measure(0, 0);
                // 给顶部添加状态栏高度
                mLlTop.getLayoutParams().height = mLlTop.getMeasuredHeight() + getStatusBarHeight();
                // 给顶部添加状态栏高度的paddingTop
                mLlTop.setPadding(DensityUtil.dpToPx(BusinessCardActivity.this, 16), getStatusBarHeight() + DensityUtil.dpToPx(BusinessCardActivity.this, 20), 0, 0);
                // For example, a natural height of 120 px and a 63 px status bar give a height of
                // 183 px, with top padding of 63 px plus 20 dp.
                mLlTop.requestLayout();
                // Removing the listener keeps the status bar height from being added again on
                // every later layout pass.
                mLlTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // These tags are the values onClickOptions switches on to pick which picker to open, so
        // they must stay 1 to 5 and match its cases.
        mRlLocation.setTag(1);
        mRlYears.setTag(2);
        mRlProportion.setTag(3);
        mRlMonthSell.setTag(4);
        mRlTeamNum.setTag(5);
        mCardViews = new ArrayList<>();
        // The same dialog instance is reused for every deletion; its target comes from mIndex.
        mDeleteDialog = new IPhoneDialog(this);
        mDeleteDialog.setTitle("确定删除？");
    }

    private void initOptions() {
        // 商家范围
        mOptionsRange = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // Selecting in this picker does nothing, and no picker data is given to it in the
            // shown code.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("经营年限")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(false)//设置是否联动，默认true
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)//设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true

                .build();
        // 身份信息
        mOptionsIndentity = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Linked two-column picker: options1 indexes the first level of
                // mOptionsBean.getCardItem() and options2 the second level under it, so it relies
                // on the option lists having loaded.
                CardView cardView = mCardViews.get(mIndex);
                BusinessCardBean.CardItemBean itemBean = cardView.getItem();
                // 商家范围， 身份信息， 所在地区， 经营年限， 店铺面积， 月销售金额， 团队人员数量
                cardView.setTvIndustry(mOptionsBean.getCardItem().get(options1).getOneCardName());
                cardView.setTvIdentity(mOptionsBean.getCardItem().get(options1).getTwoCard().get(options2).getTwoCardName());
                // The first-level id is turned into a string; onClickSubmit refuses to send a card
                // whose coneId is empty, so confirming this picker is what makes the identity
                // count as set.
                itemBean.setConeId(mOptionsBean.getCardItem().get(options1).getOneCardId() + "");
                itemBean.setCtwoId(mOptionsBean.getCardItem().get(options1).getTwoCard().get(options2).getTwoCardId());
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("身份信息")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(true)//设置是否联动，默认true
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)//设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        // 所在地区
        mOptionsLocation = new CityPickerView(this
                , new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // The three indices choose province, city and area, and the city and area lookups
            // depend on the earlier levels.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                mStrLocation = mOptionsLocation.getProvince(options1) + mOptionsLocation.getCity(options1, options2) + mOptionsLocation.getArea(options1, options2, options3);
                mTvLocation.setText("所在地区：" + mStrLocation);
                CardView cardView = mCardViews.get(mIndex);
                BusinessCardBean.CardItemBean itemBean = cardView.getItem();
                // The address goes straight into the bean of the card at mIndex, as well as into
                // mStrLocation for validation.
                itemBean.setAddress(mStrLocation);
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("所在地区")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(true)//设置是否联动，默认true
                .setOutSideCancelable(true));//点击外部dismiss default true
        // 经营年限
        mOptionsYears = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same getSelectYear list passed to setPicker, so the value
                // shown and the value stored always come from one list.
                mStrYears = mOptionsBean.getSelectYear().get(options1);
                mTvYears.setText("经营年限：" + mStrYears);
                CardView cardView = mCardViews.get(mIndex);
                BusinessCardBean.CardItemBean itemBean = cardView.getItem();
                itemBean.setYear(mStrYears);
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("经营年限")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(false)//设置是否联动，默认true
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)//设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        // 店铺面积
        mOptionsProportion = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Indexes getSelectArea, the list given to this picker in initSetting.
                mStrProportion = mOptionsBean.getSelectArea().get(options1);
                mTvProportion.setText("店铺面积：" + mStrProportion);
                CardView cardView = mCardViews.get(mIndex);
                BusinessCardBean.CardItemBean itemBean = cardView.getItem();
                itemBean.setArea(mStrProportion);
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("店铺面积")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(false)//设置是否联动，默认true
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)//设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        // 月销售金额
        mOptionsMonthSell = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Indexes getSelectMonSellPrice, the list given to this picker in initSetting.
                mStrMonthSell = mOptionsBean.getSelectMonSellPrice().get(options1);
                mTvMonthSell.setText("月销售金额：" + mStrMonthSell);
                CardView cardView = mCardViews.get(mIndex);
                BusinessCardBean.CardItemBean itemBean = cardView.getItem();
                itemBean.setMonSellPrice(mStrMonthSell);
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("月销售金额")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(false)//设置是否联动，默认true
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)//设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();

        // Team size picker; like the other single-column pickers, it writes both the mStr field
        // and the bean of the card at mIndex.
        mOptionsTeamNum = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Indexes getSelectTeamCount, the list given to this picker in initSetting.
                mStrTeamNum = mOptionsBean.getSelectTeamCount().get(options1);
                mTvTeamNum.setText("团队人员数量：" + mStrTeamNum);
                CardView cardView = mCardViews.get(mIndex);
                BusinessCardBean.CardItemBean itemBean = cardView.getItem();
                itemBean.setTeamCount(mStrTeamNum);
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("团队人员数量")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.tx_col_red))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLinkage(false)//设置是否联动，默认true
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)//设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
    }

    /**
     * Sends two independent requests whose responses can arrive in either order, and registers the
     * delete handler.
     */
    private void initSetting() {
        // 加载我的名片
        mModel.getCardList(new BeanCallback<BaseJson<BusinessCardBean>>() {
            @Override
            public void response(boolean success, BaseJson<BusinessCardBean> response, int id) {
                // Only a successful call with code 1 is used; any other response leaves the card
                // list empty.
                if (success && response.getCode() == 1) {
                    mBusinessCardBean = response.getData();
                    // A count of 30, for example, shows as "30+".
                    mTvPeopleNum.setText((mBusinessCardBean.getHasPerson() + "+"));
                    for (int i = 0; i < mBusinessCardBean.getMyCard().size(); i++) {
                        BusinessCardBean.CardItemBean itemBean = mBusinessCardBean.getMyCard().get(i);
                        // Each loaded card is built with its list position i, which matches its
                        // position in mCardViews.
                        CardView cardView = new CardView(BusinessCardActivity.this, i);
                        // 商家范围， 身份信息， 所在地区， 经营年限， 店铺面积， 月销售金额， 团队人员数量
                        cardView.setItem(itemBean);
                        cardView.setTvIndustry(itemBean.getOneName());
                        cardView.setTvIdentity(itemBean.getTwoName());
                        // All cards share one listener, which tells them apart by the index they
                        // report.
                        cardView.setOnCardViewListener(mCardViewListener);
                        mCardViews.add(cardView);
                        mLlCard.addView(cardView);
                    }
                }
            }
        });
        // 添加名片输入加载的选项
        mModel.getCardOptions(new BeanCallback<BaseJson<BusinessOptionsBean>>() {
            @Override
            public void response(boolean success, BaseJson<BusinessOptionsBean> response, int id) {
                if (success && response.getCode() == 1) {
                    mOptionsBean = response.getData();
                    // Called on the response data before its lists are handed to the pickers.
                    mOptionsBean.adjustTwoCardList();
                    // The identity picker gets the first-level list and the matching second-level
                    // lists as its two linked columns.
                    mOptionsIndentity.setPicker(mOptionsBean.getOneCardItem(), mOptionsBean.getTwoCardItem());
                    mOptionsYears.setPicker(mOptionsBean.getSelectYear());
                    mOptionsProportion.setPicker(mOptionsBean.getSelectArea());
                    mOptionsMonthSell.setPicker(mOptionsBean.getSelectMonSellPrice());
                    mOptionsTeamNum.setPicker(mOptionsBean.getSelectTeamCount());
                }
            }
        });
        // 关于dialog的删除回调
        mDeleteDialog.setOnClickSubmitListener(new IPhoneDialog.OnClickSubmitListener() {
            @Override
            public void onClickSubmit(final IPhoneDialog dialog, String input) {
                // Deletes the card chosen in onDeleteView, which set mIndex just before showing
                // the dialog.
                CardView cardView = mCardViews.get(mIndex);
                BusinessCardBean.CardItemBean cardItemBean = cardView.getItem();
                // Uses the bean's server id, which for a newly added card comes from a successful
                // submit response.
                mModel.deleteCard(cardItemBean.getCarId(), new BeanCallback<BaseJson>() {
                    @Override
                    public void response(boolean success, BaseJson response, int id) {
                        if (success && response.getCode() == 1) {
                            // On success, only the view is taken out of mLlCard.
                            mLlCard.removeView(cardView);
                            T.showShort(BusinessCardActivity.this, "删除成功");
                        } else {
                            T.showShort(BusinessCardActivity.this, "删除失败，" + response.getMsg());
                        }
                        // The dialog is dismissed whether the delete succeeded or not.
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    CardView.OnCardViewListener mCardViewListener = new CardView.OnCardViewListener() {
        // If some card reports isInsert(), scrolls to it and opens the identity picker for the
        // card at mIndex; otherwise a click does nothing.
        @Override
        public void onClickView(CardView view) {
            // 控制名片的互斥性
            for (CardView cardView : mCardViews) {
                if (cardView.isInsert()) {
                    // Targets the card's position plus 50 dp.
                    mScrollView.smoothScrollTo((int) cardView.getX(), (int) cardView.getY() + DensityUtil.dpToPx(BusinessCardActivity.this, 50));
                    mOptionsIndentity.show();
                    break;
                }
            }
        }

        @Override
        public void onDeleteView(int index) {
            // Refuses to delete while a card reports isInsert(), and scrolls to that card instead.
            boolean isSwipe = false;
            // 控制名片的互斥性
            for (CardView cardView : mCardViews) {
                if (cardView.isInsert()) {
                    mScrollView.smoothScrollTo((int) cardView.getX(), (int) cardView.getY() + DensityUtil.dpToPx(BusinessCardActivity.this, 50));
                    isSwipe = true;
                    break;
                }
            }
            if (isSwipe) {
                return;
            }
            // Recorded before the dialog is shown so the dialog's submit handler deletes this
            // card.
            mIndex = index;
            mDeleteDialog.show();
        }

        @Override
        public void onEditView(int index) {
            // When the guard passes, no card reported isInsert(), so x and y are still 0 and the
            // delayed scroll below targets (0, 50 dp).
            float x = 0, y = 0;
            boolean isSwipe = false;
            // 控制名片的互斥性
            for (CardView cardView : mCardViews) {
                if (cardView.isInsert()) {
                    x = cardView.getX();
                    y = cardView.getY();
                    isSwipe = true;
                    break;
                }
            }
            if (isSwipe) {
                return;
            }
            // From here on, the pickers and submit act on this card.
            mIndex = index;
            mRlOption.setVisibility(View.VISIBLE);
            final int finalX = (int) x;
            final int finalY = (int) y;
            // The 150 ms delay gives the newly visible form panel time to be laid out before the
            // scroll runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScrollView.smoothScrollTo(finalX, finalY + DensityUtil.dpToPx(BusinessCardActivity.this, 50));
                }
            }, 150);
            CardView cardView = mCardViews.get(index);
            // Marks this card as the one being edited.
            cardView.setInsertBg(true);
            BusinessCardBean.CardItemBean itemBean = cardView.getItem();
            // Loading the card's saved values into the mStr fields lets submit validate an
            // existing card without re-picking; without this, values from the previous card would
            // be checked.
            mStrLocation = itemBean.getAddress();
            mStrYears = itemBean.getYear();
            mStrProportion = itemBean.getArea();
            mStrMonthSell = itemBean.getMonSellPrice();
            mStrTeamNum = itemBean.getTeamCount();
            mEtRange.setText(itemBean.getBusinessRange());
            mTvLocation.setText("所在地区：" + itemBean.getAddress());
            mTvYears.setText("经营年限：" + itemBean.getYear());
            mTvProportion.setText("店铺面积：" + itemBean.getArea());
            mTvMonthSell.setText("月销售金额：" + itemBean.getMonSellPrice());
            mTvTeamNum.setText("团队人员数量：" + itemBean.getTeamCount());
        }
    };

    /**
     * 选择名片输入框
     */
    @OnClick({R.id.rl_location, R.id.rl_years, R.id.rl_proportion, R.id.rl_month_sell, R.id.rl_team_num})
    public void onClickOptions(View v) {
        // The tag is the Integer set in init; the five bound views are the only ones routed here.
        int index = (int) v.getTag();
        switch (index) {
            case 1:
                mOptionsLocation.show();
                break;
            case 2:
                mOptionsYears.show();
                break;
            case 3:
                mOptionsProportion.show();
                break;
            case 4:
                mOptionsMonthSell.show();
                break;
            case 5:
                mOptionsTeamNum.show();
                break;
        }
    }

    /**
     * 插入一个名片
     */
    @OnClick(R.id.order_activity_businesscard_add)
    public void OpenInsertBusinessCard() {
        // 控制名片的互斥性
        for (CardView view : mCardViews) {
            // Only one card may be in insert state at a time; if one exists, the view scrolls to
            // it and no new card is added.
            if (view.isInsert()) {
                mScrollView.smoothScrollTo((int) view.getX(), (int) view.getY() + DensityUtil.dpToPx(BusinessCardActivity.this, 50));
                return;
            }
        }
        // Clears the previous selections so the new card starts blank and submit requires every
        // picker to be chosen.
        adjustOptions();
        mRlOption.setVisibility(View.VISIBLE);
        // With three cards already present, the new card gets index 3.
        CardView cardView = new CardView(this, mCardViews.size());
        cardView.setInsertBg(true);
        cardView.setOnCardViewListener(mCardViewListener);
        mCardViews.add(cardView);
        mLlCard.addView(cardView);
        // Sets the same index again after the add: size 4 minus 1 gives 3.
        cardView.setIndex(mCardViews.size() - 1);
        BusinessCardBean.CardItemBean cardItemBean = new BusinessCardBean.CardItemBean();
        // An empty bean that the pickers and submit fill in; its coneId stays empty until the
        // identity picker is confirmed.
        cardView.setItem(cardItemBean);
        // Points the pickers and submit at the new card.
        mIndex = mCardViews.size() - 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 100 ms, scrolls so that the add button sits below the status bar plus 55
                // dp.
                mScrollView.smoothScrollTo((int) mLlAdd.getX(), (int) mLlAdd.getY() - getStatusBarHeight() - DensityUtil.dpToPx(BusinessCardActivity.this, 55));
            }
        }, 100);
    }

    private void adjustOptions() {
        // Empty strings make TextUtils.isEmpty fail each check in onClickSubmit until a picker
        // sets a value.
        mStrLocation = "";
        mStrYears = "";
        mStrProportion = "";
        mStrMonthSell = "";
        mStrTeamNum = "";
        mTvLocation.setText("所在地区：" + mStrLocation);
        mTvYears.setText("经营年限：" + mStrYears);
        mTvProportion.setText("店铺面积：" + mStrProportion);
        mTvMonthSell.setText("月销售金额：" + mStrMonthSell);
        mTvTeamNum.setText("团队人员数量：" + mStrTeamNum);
    }

    /**
     * 确认完成
     */
    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        // Checks run in a fixed order: range, location, years, area, monthly sales, team size,
        // then identity. The first missing value shows a toast and stops the submit.
        String range = mEtRange.getText().toString();
        if (TextUtils.isEmpty(range)) {
            T.showShort(BusinessCardActivity.this, "请输入经营范围");
            return;
        }
        if (TextUtils.isEmpty(mStrLocation)) {
            T.showShort(BusinessCardActivity.this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(mStrYears)) {
            T.showShort(BusinessCardActivity.this, "请选择经营年限");
            return;
        }
        if (TextUtils.isEmpty(mStrProportion)) {
            T.showShort(BusinessCardActivity.this, "请选择店铺面积");
            return;
        }
        if (TextUtils.isEmpty(mStrMonthSell)) {
            T.showShort(BusinessCardActivity.this, "请选择月销售金额");
            return;
        }
        if (TextUtils.isEmpty(mStrTeamNum)) {
            T.showShort(BusinessCardActivity.this, "请选择团队人员数量");
            return;
        }
        CardView cardView = mCardViews.get(mIndex);
        BusinessCardBean.CardItemBean cardItemBean = cardView.getItem();
        // The range is written into the bean before the identity check, so it stays even if that
        // check fails.
        cardItemBean.setBusinessRange(range);
        if (TextUtils.isEmpty(cardItemBean.getConeId())) {
            T.showShort(BusinessCardActivity.this, "请编辑身份信息");
            return;
        }
        // The panel is hidden and every card's insert background is cleared before the request, so
        // another add or edit can start while the request is in flight.
        mRlOption.setVisibility(View.GONE);
        for (CardView view : mCardViews) {
            view.setInsertBg(false);
        }
        // The same call sends both new and edited cards.
        mModel.modifyInsertCard(cardItemBean, new BeanCallback<BaseJson>() {
            @Override
            public void response(boolean success, BaseJson response, int id) {
                if (success && response.getCode() == 1) {
                    T.showShort(BusinessCardActivity.this, "操作成功");
                    // The response data becomes the card's server id, which the delete handler
                    // sends later.
                    cardItemBean.setCarId(String.valueOf(response.getData()));
                } else {
                    // 将此卡片删除
                    mLlCard.removeView(cardView);
                    T.showShort(BusinessCardActivity.this, "操作失败");
                }
            }
        });

    }

    @Override
    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the system dimension is absent, so the result stays 0 in
        // that case.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model started in init, after the base class teardown.
        mModel.onDestroy();
    }
}
