/*
 * Shows one commodity's detail page and lets the user collect it, subscribe to a rush notice, open
 * the buy or add-to-cart dialog and save product images with a QR code. onCreate starts the
 * models, reads the goods id from the intent and requests the detail; the success callback fills
 * the image pager, prices, countdown, proportion list, video, HTML sections and evaluations, and
 * builds the ShopListBean that the buy and cart clicks later pass to the shared property dialog. A
 * Handler re-posts timeRunable every second, and it shares mDownTime, mStateRush and isPause with
 * the click handlers and onDestroy. Scrolling fades the two toolbars and selects a tab, and
 * selecting a tab scrolls to the matching anchor view. Click handlers that read mCommodityData do
 * nothing while the detail has not arrived.
 */
package com.melnoro.baseapp.commodity.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.itemDecoration.SpacesItemDecoration;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
import com.melnoro.baseapp.base.view.dialog.IPhoneDialog;
import com.melnoro.baseapp.base.view.widget.CircleImageView;
import com.melnoro.baseapp.base.view.widget.NoScrollWebView;
import com.melnoro.baseapp.base.view.widget.SlVideoPlayer;
import com.melnoro.baseapp.bean.CategoryBean;
import com.melnoro.baseapp.bean.CommodityDetailBean;
import com.melnoro.baseapp.bean.EvaluateBean;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.ProportionBean;
import com.melnoro.baseapp.bean.ShopListBean;
import com.melnoro.baseapp.commodity.adapter.ColorTypeAdapter;
import com.melnoro.baseapp.commodity.dialog.CategoryDialogFragment;
import com.melnoro.baseapp.commodity.dialog.ShowCommodityPropertyDialogFragment;
import com.melnoro.baseapp.commodity.view.SlidingTabLayout;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.CategoryModel;
import com.melnoro.baseapp.model.CommodityModel;
import com.melnoro.baseapp.model.impl.CategoryModelImpl;
import com.melnoro.baseapp.model.impl.CommodityModelImpl;
import com.melnoro.baseapp.model.impl.DownLoadModelImpl;
import com.melnoro.baseapp.util.DateUtils;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.FinishActivityManager;
import com.melnoro.baseapp.util.LwUtil;
import com.melnoro.baseapp.util.QRCodeUtil;
import com.melnoro.baseapp.util.ScreenUtils;
import com.melnoro.baseapp.util.T;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.calravio.ycvideoplayerlib.VideoPlayerController;

/**
 * 商品详情界面
 */
public class CommodityDetailActivity extends BaseMCVActivity {

    /**
     * The views below are bound by ButterKnife from the R.id values in the layout that getLayoutId
     * returns, so they are only read once the activity's layout is in place.
     */
    @BindView(R.id.gl_commodity_specification)
    GridLayout glCommoditySpecification;
    @BindView(R.id.ll_specification_anchor)
    LinearLayout llSpecificationAnchor;
    @BindView(R.id.ll_detail_anchor)
    LinearLayout llDetailAnchor;
    @BindView(R.id.tv_commodity_tip)
    TextView textTip;
    @BindView(R.id.tv_commodity_name)
    TextView textCommodityName;
    @BindView(R.id.text_name)
    TextView textPrice;
    @BindView(R.id.text_zeroMoney)
    TextView textZeroMoney;
    @BindView(R.id.text_at_less)
    TextView textAtLess;
    @BindView(R.id.text_month_sellnum)
    TextView textMonthSellNum;
    @BindView(R.id.text_sendPlace)
    TextView textSendPlace;
    @BindView(R.id.text_originPlace)
    TextView textOriginPlace;
    @BindView(R.id.text_returnTime)
    TextView textReturnTime;
    @BindView(R.id.text_deadline)
    TextView textDeadline;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.text_color)
    TextView textColor;
    @BindView(R.id.wv_detail)
    NoScrollWebView wvDetail;
    @BindView(R.id.vp_imgs)
    ViewPager vpImgs;
    @BindView(R.id.rl_expand_toolbar)
    RelativeLayout rlExpandToolbar;
    @BindView(R.id.tv_category_dialog)
    TextView textCategory;
    @BindView(R.id.ll_collapse_toolbar)
    LinearLayout llCollapseToolbar;
    @BindView(R.id.tv_rush_notice)
    TextView mTvRushNotice;
    @BindView(R.id.ll_lc)
    LinearLayout llLc;
    @BindView(R.id.stl_navigate)
    SlidingTabLayout stlNavigate;
    @BindView(R.id.nsc_content)
    NestedScrollView nscContent;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    @BindView(R.id.text_buy_now)
    TextView textBuyNow;
    @BindView(R.id.text_add_to_shopping_car)
    TextView textAddToShoppingCar;
    @BindView(R.id.ll_include_type)
    LinearLayout mLlMainType;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.wv_tip)
    NoScrollWebView wvTip;
    @BindView(R.id.text_authCode)
    TextView textAuthCode;
    @BindView(R.id.text_certification_comment)
    TextView textCertificationComment;
    @BindView(R.id.text_money_type)
    TextView textMoneyType;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.img_like_icon)
    ImageView imgLikeIcon;
    @BindView(R.id.text_like_text)
    TextView textLikeText;
    @BindView(R.id.ll_shopping_car)
    LinearLayout llShoppingCar;
    @BindView(R.id.text_authCode2)
    TextView textAuthCode2;
    @BindView(R.id.text_price2)
    TextView textPrice2;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_size)
    TextView textSize;
    @BindView(R.id.fl_expand_back)
    FrameLayout flExpandBack;
    @BindView(R.id.fl_collapse_share)
    FrameLayout flCollapseShare;
    @BindView(R.id.fl_collapse_back)
    FrameLayout flCollapseBack;
    @BindView(R.id.fl_expand_share)
    FrameLayout flExpandShare;
    @BindView(R.id.text_current_page)
    TextView textCurrentPage;
    @BindView(R.id.iv_evaluation1)
    CircleImageView mIvEvaluation1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.tv_evaluation1)
    TextView mTvEvaluation1;
    @BindView(R.id.iv_evaluation2)
    CircleImageView mIvEvaluation2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.tv_evaluation2)
    TextView mTvEvaluation2;
    @BindView(R.id.ll_evaluation1)
    LinearLayout mLlEvaluation1;
    @BindView(R.id.ll_evaluation2)
    LinearLayout mLlEvaluation2;
    @BindView(R.id.btn_evaluation)
    Button mBtnEvaluation;
    @BindView(R.id.img_specification)
    ImageView imgSpecification;
    @BindView(R.id.tv_pack)
    TextView mTvPack;
    @BindView(R.id.ll_stock)
    LinearLayout llStock;
    @BindView(R.id.video_commodity)
    SlVideoPlayer mVideoPlayer;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_colorType)
    TextView mTvColorType;
    @BindView(R.id.v_status_bar_holder)
    View vStatusBarHolder;

    /**
     * Pager pages, one ImageView per goods image URL, created in the detail callback; its size
     * also feeds the "current/total" page indicator.
     */
    List<ImageView> mImageViews;
    /**
     * Built at the end of the successful detail callback and null before that; the buy and cart
     * clicks pass it to the dialog as "GoodItem".
     */
    ShopListBean mShopListBean;
    /**
     * One dialog instance shared by the buy and the cart click; each click replaces its arguments
     * before showing it.
     */
    ShowCommodityPropertyDialogFragment dialogFragment;
    // 模型
    CommodityModel mCommodityModel;
    CategoryModel mCategoryModel;
    DownLoadModelImpl mDownLoadModel;

    /**
     * Screen width in pixels, used as both the width and the preset height of the image pager.
     */
    int mWindowWidth;
    /**
     * Stays 0 until onCreate copies mWindowWidth into it after issuing the requests; pager
     * ImageViews created in the detail callback take it as their height, and setViewWidthScroll
     * uses it as the scroll distance over which the toolbars fade.
     */
    int topImgHeight = 0;
    /**
     * Null until a detail response arrives with success and code 1; each click handler that uses
     * it checks for null first.
     */
    CommodityDetailBean mCommodityData;
    /**
     * Filled only by a successful category response, so it may still be null when the category
     * dialog is opened.
     */
    List<CategoryBean.OneCategory> mCategoryList;
    /**
     * Created while the activity is constructed on the main thread, so timeRunable posted through
     * it runs on the UI thread and may touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Seconds left on the current countdown, computed as a server time minus
     * System.currentTimeMillis() / 1000 and lowered by one on each tick.
     */
    private long mDownTime;
    /**
     * When true, timeRunable neither updates the text nor re-posts itself, which ends the
     * one-second chain; it is set when a countdown runs out and in onDestroy.
     */
    private boolean isPause = false;
    /**
     * Set to true by timeRunable when the non-rush countdown reaches zero.
     */
    private boolean isLowerFrame;
    private int mStateRush;//秒杀抢购状态，0：未开始，1：进行中，2:已结束

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.commodity_activity_commodity_detail;
    }


    /**
     * One tick of the countdown: when not paused it rewrites textDeadline from mDownTime,
     * decrements mDownTime and posts itself again after 1000 ms. For goods type "9", state 0
     * counts down to the start; when that reaches zero it recomputes mDownTime against the end
     * time and moves to state 1. State 1 counts down to the end; at zero it shows the ended text,
     * moves to state 2 and pauses. Other goods count down to the sold-out time and pause at zero.
     */
    private Runnable timeRunable = new Runnable() {
        public void run() {
            // Because the decrement and re-post sit inside this check, a tick that sets isPause
            // still re-posts once; the next run finds isPause true and the chain stops there.
            if (!isPause) {
                //更新倒计时
                if (mCommodityData.getGoodsType().equals("9")) {
                    //秒杀
                    if (mStateRush == 0) {
                        // 还未开始
                        if (mDownTime <= 0) {
                            //获取结束时间，并计算差值
                            mDownTime = mCommodityData.getEndTime() - System.currentTimeMillis() / 1000;
                            // Example: with an end time 3600 s after now, mDownTime becomes 3600
                            // here, then this same tick lowers it to 3599 before re-posting.
                            mStateRush = 1;
                        }
                        textDeadline.setText("距离开抢还有" + DateUtils.DayMinuteSecond(mDownTime));

                    } else if (mStateRush == 1) {
                        // Example of the last ticks: mDownTime 1 shows the remaining time and
                        // drops to 0; the next tick sees 0, shows the ended text and sets state 2.
                        if (mDownTime <= 0) {
                            textDeadline.setText("抢购已结束");
                            mStateRush = 2;
                            isPause = true;
                        } else {
                            // 进行中
                            textDeadline.setText("距离结束还有" + DateUtils.DayMinuteSecond(mDownTime));
                        }
                    }
                } else {
                    // The remaining time is written first; when mDownTime has reached zero the
                    // next lines overwrite it with the sold-out text in the same tick.
                    textDeadline.setText("距离下架还有" + DateUtils.DayMinuteSecond(mDownTime));

                    if (mDownTime <= 0) {
                        textDeadline.setText("商品已下架");
                        isLowerFrame = true;
                        isPause = true;
                    }
                }
                // Runs on every unpaused tick, including one that just switched state or paused.
                mDownTime--;
                mHandler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * 点击加入通知
     */
    @OnClick(R.id.tv_rush_notice)
    public void clickNotice() {
        // Nothing to subscribe to until the detail has loaded.
        if (mCommodityData == null) {
            return;
        }
        // The same rushNotice call is sent whether subscribing or cancelling; the local isNotice
        // flag and the button text flip only after the server answers with code 1.
        mCommodityModel.rushNotice("" + mCommodityData.getId(), new BeanCallback<BaseJson>() {
            @Override
            public void response(boolean success, BaseJson response, int id) {
                // A failed call or any other code leaves the flag and text unchanged and shows
                // nothing.
                if (success && response.getCode() == 1) {
                    if (mCommodityData.isNotice()) {
                        //已通知
                        mTvRushNotice.setText("通知我");
                        // Only the cancelling path shows a toast.
                        T.showShort(CommodityDetailActivity.this, "已取消通知");
                        mCommodityData.setNotice(false);
                    } else {
                        //未通知
                        mTvRushNotice.setText("取消通知");
                        mCommodityData.setNotice(true);
                    }
                }
            }
        });
    }

    /**
     * 点击跳转
     */
    @OnClick(R.id.btn_evaluation)
    public void onclickOpenEvaluation() {
        if (mCommodityData == null) {
            return;
        }
        // The goods id is passed on as a string.
        IntentHelper.openEvaluateActivity(this, mCommodityData.getId() + "");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, so the bound views can be used below.
        super.onCreate(savedInstanceState);
        hideActionBar();

        // Each model is given this activity through onStart before its requests are made;
        // onDestroy ends only mCommodityModel.
        mCommodityModel = new CommodityModelImpl();
        mCommodityModel.onStart(this);
        mDownLoadModel = new DownLoadModelImpl();
        mCommodityModel.onStart(this);
        mCategoryModel = new CategoryModelImpl();
        mCategoryModel.onStart(this);

        // The goods id comes from item1 of the pair IntentHelper extracts from the launching
        // intent and is cast to String.
        String goodsId = (String) IntentHelper.CommodityDetailActivityPara(getIntent()).getItem1();
        mWindowWidth = ScreenUtils.getScreenWidth(getContext());

        mImageViews = new ArrayList<>();
        dialogFragment = new ShowCommodityPropertyDialogFragment();
        // The detail request; everything that depends on the commodity happens inside this
        // callback.
        mCommodityModel.getCommodityDetail(goodsId, new BeanCallback<BaseJson<CommodityDetailBean>>(this, true, null) {
            @Override
            public void response(boolean success, BaseJson<CommodityDetailBean> response, int id) {
                // A failed request or a code other than 1 leaves the page unfilled and
                // mCommodityData null, so the click handlers stay inert.
                if (success && response.getCode() == 1) {
                    mCommodityData = response.getData();
                    //设置vp图片
                    for (int i = 0; i < mCommodityData.getGoodsImg().size(); i++) {
                        // Each page is a width-by-topImgHeight ImageView with center crop; the
                        // image URL is kept in the tag so the long-press handler can download the
                        // same file.
                        ImageView imageView = new ImageView(getContext());
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(mWindowWidth, topImgHeight));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setOnLongClickListener(mLongClickListener);
                        Glide.with(CommodityDetailActivity.this).load(mCommodityData.getGoodsImg().get(i)).asBitmap().into(imageView);
                        imageView.setTag(mCommodityData.getGoodsImg().get(i));

                        mImageViews.add(imageView);
                    }
                    // Example: three images start the indicator at "1/3"; with no images it reads
                    // "1/0".
                    textCurrentPage.setText("1/" + mImageViews.size());

                    // The adapter serves the views from mImageViews: instantiateItem attaches the
                    // stored view and returns it as the key, and destroyItem detaches it again, so
                    // isViewFromObject can compare by identity.
                    vpImgs.setAdapter(new PagerAdapter() {
                        @Override
                        public int getCount() {
                            return mImageViews.size();
                        }

                        @Override
                        public boolean isViewFromObject(View view, Object object) {
                            return view == object;
                        }

                        @Override
                        public Object instantiateItem(ViewGroup container, int position) {
                            // getCount equals the list size, so positions are already in range and
                            // the modulo leaves them unchanged.
                            container.addView(mImageViews.get(position % mImageViews.size()));
                            return mImageViews.get(position % mImageViews.size());
                        }

                        @Override
                        public void destroyItem(ViewGroup container, int position, Object object) {
                            container.removeView((View) object);
                        }
                    });
                    // Tells the pager its data set is now filled.
                    vpImgs.getAdapter().notifyDataSetChanged();

                    textTip.setText(mCommodityData.getTip());
                    textCommodityName.setText(mCommodityData.getGoodsName());

                    // Guards the division below: a pack count of zero would make the double
                    // division give Infinity, so "0.00" is shown instead.
                    if (mCommodityData.getPackNum() != 0) {
                        // Shows the per-piece price, price divided by pieces per hand, then the
                        // per-hand price; e.g. price "120" with packNum 6 gives 20 per piece
                        // before "/件 120/手".
                        textPrice.setText(LwUtil.saveTwoValue(Double.valueOf(mCommodityData.getPrice()) / mCommodityData.getPackNum()) + "/件 " + mCommodityData.getPrice() + "/手");
                    } else {
                        textPrice.setText("0.00");
                    }
                    // Minimum order in hands and pieces per hand; the type "8" branch below
                    // replaces this text.
                    textAtLess.setText(mCommodityData.getMinimum() + "手起批 " + mCommodityData.getPackNum() + "件一手");

                    //秒杀处理
                    if (mCommodityData.getGoodsType().equals("9")) {
                        // For goods type "9" the notice button is shown and labelled from the
                        // current subscription flag.
                        mTvRushNotice.setVisibility(View.VISIBLE);
                        if (mCommodityData.isNotice()) {
                            mTvRushNotice.setText("取消通知");
                        } else {
                            mTvRushNotice.setText("通知我");
                        }
                        // Seconds until the rush begins; if that is not negative, mStateRush keeps
                        // its initial 0 and the countdown targets the start.
                        mDownTime = mCommodityData.getBeginTime() - System.currentTimeMillis() / 1000;
                        // Once the start has passed, the countdown is measured to the end time
                        // instead: still positive means state 1, negative means state 2 with the
                        // ended text and no countdown.
                        if (mDownTime < 0) {
                            //已开始
                            mStateRush = 0;
                            // Example: began 100 s ago and ends in 3600 s, so mDownTime is 3600
                            // and the state becomes 1.
                            mDownTime = mCommodityData.getEndTime() - System.currentTimeMillis() / 1000;
                            if (mDownTime < 0) {
                                mStateRush = 2;
                                textDeadline.setText("抢购已结束");
                            } else {
                                mStateRush = 1;
                            }
                        }
                    } else {
                        // Goods other than type "9" count down to their sold-out time.
                        mDownTime = mCommodityData.getSoldoutTime() - System.currentTimeMillis() / 1000;
                        //0元类别 获取剩余时间 距离结束时间
                        if (mCommodityData.getGoodsType().equals("8")) {
                            textReturnTime.setVisibility(View.VISIBLE);
                            textAtLess.setText(mCommodityData.getMinimum() + "份起批 每份" + mCommodityData.getZeroNum() + "件");
                            textReturnTime.setText("退货截止日期：" + mCommodityData.getReturnEndTime());
                            textZeroMoney.setVisibility(View.VISIBLE);
                            //个人型0元
                            if (mCommodityData.getZeroType().equals("1")) {
                                // zeroType "1": tag price plus the unit price, price divided by
                                // packNum.
                                textZeroMoney.setText("吊牌价：" + mCommodityData.getDropPrice() + "元");
                                textPrice.setText("单价：" + LwUtil.saveTwoValue(Double.valueOf(mCommodityData.getPrice()) / mCommodityData.getPackNum()) + "/件 ");
                            } else if (mCommodityData.getZeroType().equals("2")) {//折扣型0元
                                // zeroType "2": the discount percentage and the price before
                                // discount.
                                textZeroMoney.setText("折扣：" + mCommodityData.getDiscountPrice() + "%");
                                // The pre-discount price is the price divided by the discount
                                // fraction; e.g. price "80" with discount "80" gives 80 / 0.8 =
                                // 100, shown as "原价：100.0元 折后价：80元". Any other zeroType keeps the
                                // texts set earlier.
                                double originPrice = LwUtil.saveTwoValue(Double.valueOf(mCommodityData.getPrice()) / (Double.valueOf(mCommodityData.getDiscountPrice()) * 0.01));
                                textPrice.setText("原价：" + originPrice + "元" + " 折后价：" + mCommodityData.getPrice() + "元");
                            }
                        }
                    }
                    //每秒重复执行
                    if (mDownTime > 0) {
                        // The ticking starts only for a positive remainder, so a finished rush or
                        // an already expired listing never posts timeRunable.
                        mHandler.post(timeRunable);
                    }
                    //销量
                    textMonthSellNum.setText("月销" + mCommodityData.getSellCount() + "手");
                    //发货地
                    textSendPlace.setText(mCommodityData.getRepository().getRName());
                    textOriginPlace.setText(mCommodityData.getOrigin().getOriginName());
                    //分类
                    List<ProportionBean> ctList = new ArrayList<>();
                    if (!mCommodityData.getGoodsType().equals("8")) {
                        for (int i = 0; i < mCommodityData.getGoods_inventory().size(); i++) {
                            // Example: colour "Red" with percent 25 gives "Red" followed by the
                            // saveTwoValue result and "%".
                            String s = mCommodityData.getGoods_inventory().get(i).getColor() + LwUtil.saveTwoValue(mCommodityData.getGoods_inventory().get(i).getPercent()) + "%";
                            ProportionBean bean = new ProportionBean(s, "");
                            ctList.add(bean);
                        }
                        // The main type block is hidden for all goods except type "8".
                        mLlMainType.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < mCommodityData.getGoods_zero().size(); i++) {
                            String s = mCommodityData.getGoods_zero().get(i).getGoodsName() + " "
                                    + mCommodityData.getGoods_zero().get(i).getPrice() + "元 "
                                    + LwUtil.saveTwoValue(mCommodityData.getGoods_zero().get(i).getPct()) + "%";
                            // For type "8" the row's first field holds name and price and the
                            // second holds the "占比" share text.
                            ProportionBean bean = new ProportionBean(mCommodityData.getGoods_zero().get(i).getGoodsName() + mCommodityData.getGoods_zero().get(i).getPrice() + "元 "
                                    , "占比" + LwUtil.saveTwoValue(mCommodityData.getGoods_zero().get(i).getPct()) + "%");
                            ctList.add(bean);
                        }
                        mTvColorType.setText("分份比例");
                        mTvPack.setText("每份" + mCommodityData.getZeroNum() + "件");
                    }
                    // One column grid with the 0 and 10 spacing given to SpacesItemDecoration.
                    ColorTypeAdapter ctAdapter = new ColorTypeAdapter();
                    ctAdapter.setDataList(ctList);
                    mRvType.setAdapter(ctAdapter);
                    mRvType.addItemDecoration(new SpacesItemDecoration(0, 10));
                    mRvType.setLayoutManager(new GridLayoutManager(CommodityDetailActivity.this, 1));

                    //证书评语
                    textCertificationComment.setText(mCommodityData.getEvaluation());
                    //认证编号
                    textAuthCode.setText("认证编号：" + mCommodityData.getCertNo());
                    //播放视频
                    mVideoPlayer.setPlayerType(222);
                    String videoUrl = mCommodityData.getAuthVideo();
                    // A missing video URL hides the whole video section; the player below is still
                    // set up either way.
                    if (videoUrl == null) {
                        llVideo.setVisibility(View.GONE);
                    }
                    mVideoPlayer.setUp(videoUrl, null);
                    mVideoPlayer.continueFromLastPosition(false);
                    mVideoPlayer.setSpeed(1.0f);
                    VideoPlayerController controller = new VideoPlayerController(CommodityDetailActivity.this);
                    controller.setVisibility(View.VISIBLE);
                    // The cover image from getAuthImg is loaded into the controller only when a
                    // video URL exists.
                    if (videoUrl != null) {
                        Glide.with(getApplicationContext()).load(mCommodityData.getAuthImg()).into(controller.imageView());
                    }
                    controller.setHideTime(3000);
                    controller.setTitle("");
                    mVideoPlayer.setController(controller);
                    // The controller's back and fullscreen buttons are reached by reflection
                    // through its declared fields named mBack and mFullScreen and hidden; if
                    // either field is not found, the exception is printed and the remaining
                    // buttons stay visible.
                    Class clazz = controller.getClass();
                    try {
                        Field mBackField = clazz.getDeclaredField("mBack");
                        mBackField.setAccessible(true);
                        ImageView ivBack = (ImageView) mBackField.get(controller);
                        ivBack.setVisibility(View.GONE);
                        Field mFullScreenField = clazz.getDeclaredField("mFullScreen");
                        mFullScreenField.setAccessible(true);
                        ImageView ivfullScreen = (ImageView) mFullScreenField.get(controller);
                        ivfullScreen.setVisibility(View.GONE);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }

                    //规格 认证编号 价格 类型 尺寸  颜色
                    textAuthCode2.setText(mCommodityData.getCertNo());
                    textPrice2.setText(mCommodityData.getPrice());
                    textType.setText(mCommodityData.getCategoryName());
                    textSize.setText(mCommodityData.getGoodsSize());
                    StringBuilder sb = new StringBuilder();
                    // Joins the colors with "、" and then drops the trailing separator. An empty
                    // inventory list shows an empty color text.
                    for (int i = 0; i < mCommodityData.getGoods_inventory().size(); i++) {
                        sb.append(mCommodityData.getGoods_inventory().get(i).getColor() + "、");
                    }
                    textColor.setText(sb.length() > 0 ? sb.toString().substring(0, sb.length() - 1) : "");
                    // 规格图片
                    Glide.with(CommodityDetailActivity.this).load(mCommodityData.getSizeImg()).error(R.mipmap.specification).into(imgSpecification);

                    //详情html
                    wvDetail.getLayoutParams().height = 1607;
                    wvDetail.requestLayout();
                    // The description is loaded as an HTML string with no base URL, in UTF-8.
                    wvDetail.loadDataWithBaseURL(null, mCommodityData.getGoodsDesc(), "text/html", "UTF-8", null);
                    // JavaScript on, wide viewport with overview mode, single-column layout, and
                    // zoom allowed with the on-screen controls hidden.
                    WebSettings webSettings = wvDetail.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setAllowFileAccess(true);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                    webSettings.setLoadWithOverviewMode(true);
                    //是否已收藏
                    if (mCommodityData.isCollection()) {
                        imgLikeIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_like2));
                    } else {
                        imgLikeIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_like));
                    }
                    //评论
                    if (mCommodityData.getEvaluate().size() > 0) {
                        Glide.with(CommodityDetailActivity.this).load(mCommodityData.getEvaluate().get(0).getUser().getUserImg()).asBitmap().into(mIvEvaluation1);
                        mTvName1.setText(mCommodityData.getEvaluate().get(0).getUser().getNickname());
                        mTvEvaluation1.setText(mCommodityData.getEvaluate().get(0).getContent());
                    } else {
                        mLlEvaluation1.setVisibility(View.GONE);
                        mTvEvaluation1.setVisibility(View.GONE);
                    }
                    if (mCommodityData.getEvaluate().size() > 1) {
                        Glide.with(CommodityDetailActivity.this).load(mCommodityData.getEvaluate().get(1).getUser().getUserImg()).asBitmap().into(mIvEvaluation2);
                        mTvName2.setText(mCommodityData.getEvaluate().get(1).getUser().getNickname());
                        mTvEvaluation2.setText(mCommodityData.getEvaluate().get(1).getContent());
                    } else {
                        mLlEvaluation2.setVisibility(View.GONE);
                        mTvEvaluation2.setVisibility(View.GONE);
                    }

                    //警示
                    wvTip.loadDataWithBaseURL(null, mCommodityData.getWarnTip(), "text/html", "UTF-8", null);
                    wvTip.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    wvTip.getSettings().setDefaultFontSize(13);
                    wvTip.getSettings().setBuiltInZoomControls(true);//支持缩放按钮
                    wvTip.getSettings().setSupportZoom(false);  //不支持缩放

                    //设置用于购物车的ShopListBean
                    int handNum;
                    if (mCommodityData.getGoodsType().equals("8")) {
                        handNum = mCommodityData.getZeroNum();
                    } else {
                        handNum = mCommodityData.getPackNum();
                    }
                    // The cover is passed only when the goods have at least one image, otherwise
                    // null.
                    mShopListBean = new ShopListBean(mCommodityData.getGoods_inventory(), mCommodityData.getGoodsImg().size() > 0 ? mCommodityData.getGoodsCover() : null
                            , mCommodityData.getMinimum() + "", mCommodityData.getSellCount() + "", "0", mCommodityData.getGoodsSize(),
                            mCommodityData.getPrice(), mCommodityData.getGoodsName(), mCommodityData.getId() + ""
                            , mCommodityData.getCategoryName(), handNum, mCommodityData.getGoodsType());

                    // Jump number and extra price go on the bean after construction.
                    mShopListBean.setJumpNum(mCommodityData.getJumpNum());
                    mShopListBean.setAddPrice(mCommodityData.getAddPrice());

                    if (mCommodityData.getGoodsType().equals("8")) {

                    } else {

                    }


                }
            }
        });
        // The category list is requested independently of the detail; either response may arrive
        // first.
        mCommodityModel.getCommodityCategory(new BeanCallback<BaseJson<List<CategoryBean.OneCategory>>>() {
            @Override
            public void response(boolean success, BaseJson<List<CategoryBean.OneCategory>> response, int id) {
                if (success && response.getCode() == 1) {
                    mCategoryList = response.getData();
                }
            }
        });


        //设置图片大小高度 但是由于图片没拿到 先预设一个
        topImgHeight = mWindowWidth;
        vpImgs.setLayoutParams(new FrameLayout.LayoutParams(mWindowWidth, topImgHeight));
        // Passing 0 for both measure specs means UNSPECIFIED with size 0.
        vpImgs.measure(0, 0);
        vpImgs.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the second of three pages shows "2/3".
                textCurrentPage.setText((position + 1) + "/" + mImageViews.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The status bar height is added to the placeholder view's height and used as the top
        // margin of the expanded toolbar so it sits below the status bar.
        int statusBar = getStatusBarHeight();
        vStatusBarHolder.getLayoutParams().height += statusBar;
        ((FrameLayout.LayoutParams) rlExpandToolbar.getLayoutParams()).topMargin = statusBar;

        //设置不规则tab
        stlNavigate.addNewTab("商品");
        stlNavigate.addNewTab("规格");
        stlNavigate.addNewTab("详情");
        stlNavigate.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab to its anchor view: pager, specification anchor or detail anchor.
                View anchor = null;
                switch (position) {
                    case 0:
                        anchor = vpImgs;
                        break;
                    case 1:
                        anchor = llSpecificationAnchor;
                        break;
                    case 2:
                        anchor = llDetailAnchor;
                        break;
                }
                if (anchor != null) {
                    View finalAnchor = anchor;
                    // Posted so the anchor position is read on a later pass of the message queue.
                    nscContent.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls so the anchor sits below the status bar and a 50 dp band;
                            // e.g. anchor y 2000, status bar 72 px and 50 dp as 150 px give
                            // scrollToY 1778.
                            int scrollToY = (int) finalAnchor.getY() - getStatusBarHeight() - DensityUtil.dpToPx(getContext(), 50);
                            nscContent.scrollTo((int) finalAnchor.getX(), scrollToY);
                            // Syncs toolbar alpha and the selected tab with the programmatic
                            // scroll.
                            setViewWidthScroll(scrollToY);
                        }
                    });
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The collapsed toolbar starts fully transparent; the scroll listener then drives both
        // toolbars' alpha.
        llCollapseToolbar.setAlpha(0);
        nscContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setViewWidthScroll(scrollY);
            }
        });
    }

    /**
     * Long-pressing a pager image offers to save it. On submit the URL from the view's tag is
     * downloaded to a file named after the current milliseconds; on success that file is decoded,
     * a 265 by 265 QR code of the goods id is drawn over its lower-right corner, and the result is
     * written back over the same file. The dialog is dismissed whether the download succeeded or
     * not.
     */
    View.OnLongClickListener mLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            final IPhoneDialog dialog = new IPhoneDialog(CommodityDetailActivity.this);
            dialog.setTitle("保存图片");
            dialog.setOnIPhoneClickListener(new IPhoneDialog.OnIPhoneClickListener() {
                @Override
                public void ClickSubmit(boolean isShow, String content) {
                    // The tag holds the image URL set when the pager views were created.
                    String path = (String) v.getTag();
                    final String fileNameAndType = System.currentTimeMillis() + ".jpg";
                    mDownLoadModel.downloadImg(path, fileNameAndType, new DownLoadModelImpl.OnDownloadFileListener() {
                        @Override
                        public void Before() {

                        }

                        @Override
                        public void Progress(int pro) {

                        }

                        @Override
                        public void Result(boolean result) {
                            if (result) {
                                // The downloaded file is expected under Const.mMainFile with the
                                // generated name; saveBitmapFile later overwrites this same file.
                                File file = new File(Const.mMainFile + File.separator + fileNameAndType);
                                Uri uri = Uri.fromFile(file);
                                Bitmap b1, b2, bitmap;
                                try {
                                    b1 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                                    b2 = QRCodeUtil.createQRCodeBitmap(mCommodityData.getId()+"", 265, 265);
                                    // A new bitmap of the source's size and config receives the
                                    // original and then the QR code.
                                    bitmap = Bitmap.createBitmap(b1.getWidth(), b1.getHeight(), b1.getConfig());

                                    Canvas canvas = new Canvas(bitmap);
                                    // 画入原图片
                                    canvas.drawBitmap(b1, new Matrix(), null);

                                    // 小图画到大图的右下角（从原来的图片大小上面改变）
                                    canvas.drawBitmap(b2, b1.getWidth()-b2.getWidth(), b1.getHeight()-b2.getHeight(), null);

                                    saveBitmapFile(bitmap, file);
                                } catch (Exception e) {
                                    // Any failure while decoding, drawing or saving is printed,
                                    // and the dialog is still dismissed below.
                                    e.printStackTrace();
                                }
                            } else {
                                T.showShort(CommodityDetailActivity.this, "下载失败");
                            }
                            dialog.dismiss();
                        }
                    });
                }

                @Override
                public void ClickCancel() {

                }
            });
            dialog.show();
            // Returning false leaves the long press unconsumed.
            return false;
        }
    };


    /**
     * Drives the toolbar fade and the tab highlight from the scroll offset. Within the first
     * topImgHeight pixels the expanded toolbar's alpha falls from 1 to 0 while the collapsed one
     * rises; e.g. height 1080 and scrollY 270 give pre 0.75, so alphas 0.75 and 0.25. Past that
     * height the collapsed toolbar is fully shown and the expanded one transparent.
     */
    private void setViewWidthScroll(int scrollY) {
        if (scrollY <= topImgHeight) {
            float pre = (float) (topImgHeight - scrollY) / (float) topImgHeight;
            rlExpandToolbar.setAlpha(pre);
            llCollapseToolbar.setAlpha(1 - pre);
            if (pre <= 0) {
                llCollapseToolbar.setVisibility(View.INVISIBLE);
            } else {
                llCollapseToolbar.setVisibility(View.VISIBLE);
            }
        } else {
            llCollapseToolbar.setAlpha(1);
            llCollapseToolbar.setVisibility(View.VISIBLE);
            rlExpandToolbar.setAlpha(0);
        }

        // The bottom of the viewport offset by 1537 pixels is compared with the anchors' y
        // positions; the detail anchor is tested first, so the deepest section passed wins the
        // tab.
        int visibleHeight = nscContent.getHeight() + scrollY - 1537;

        if (visibleHeight >= llDetailAnchor.getY()) {
            stlNavigate.setCurrentTab(2);
        } else if (visibleHeight >= llSpecificationAnchor.getY()) {
            stlNavigate.setCurrentTab(1);
        } else {
            stlNavigate.setCurrentTab(0);
        }
    }


    /**
     * Opens a network video with an empty header map and returns the frame MediaMetadataRetriever
     * picks, or null when setDataSource rejects the URL; the retriever is released in every case.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(videoUrl, new HashMap());

            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); } // declared to throw from API 29
        }
        return bitmap;
    }


    @OnClick(R.id.ll_like)
    public void clickLike() {
        // Nothing to toggle until the detail has loaded.
        if (mCommodityData == null) {
            return;
        }
        // The current flag picks removal or insertion; the local flag and icon change only on code
        // 1, otherwise the server's message is shown.
        if (mCommodityData.isCollection()) {
            mCommodityModel.deleteCollection(mCommodityData.getId() + "", new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean success, BaseJson response, int id) {
                    if (success && response.getCode() == 1) {
                        mCommodityData.setCollection(false);
                        imgLikeIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_like));
                    } else {
                        T.showShort(CommodityDetailActivity.this, response.getMsg());
                    }
                }
            });
        } else {
            mCommodityModel.insertCollection(mCommodityData.getId() + "", new BeanCallback<BaseJson>() {
                @Override
                public void response(boolean success, BaseJson response, int id) {
                    if (success && response.getCode() == 1) {
                        mCommodityData.setCollection(true);
                        imgLikeIcon.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.icon_like2));
                    } else {
                        T.showShort(CommodityDetailActivity.this, response.getMsg());
                    }
                }
            });
        }
    }


    /**
     * Both back buttons, expanded and collapsed, act like the system back press.
     */
    @Override
    @OnClick({R.id.fl_collapse_back, R.id.fl_expand_back})
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.text_add_to_shopping_car)
    public void onAddCartClick() {
        // Nothing happens until the detail has loaded; zero pieces per hand blocks purchase with a
        // toast.
        if (mCommodityData != null) {
            if (mCommodityData.getPackNum() == 0) {

                T.showShort(getActivity(), "商品暂无法购买");
                return;
            }
            // For type "9" only state 1 passes; not started and ended each stop with their own
            // toast.
            if (mCommodityData.getGoodsType().equals("9")) {
                if (mStateRush == 0) {
                    //抢购未开始
                    T.showShort(this, "未到开抢时间");
                    return;
                } else if (mStateRush == 2) {
                    //抢购结束
                    T.showShort(this, "抢购已结束");
                    return;
                }
            }
            // Dialog arguments: type, size, cart flag true, purchase limit, the cart bean and
            // whether this is a rush item; the key strings must match those the dialog reads.
            Bundle bundle = new Bundle();
            bundle.putString("CategoryType", mCommodityData.getGoodsType());
            bundle.putString("Size", mCommodityData.getGoodsSize());
            bundle.putBoolean("IsShopingCar", true);
            bundle.putInt("BuyMax", mCommodityData.getBuyMax());

            bundle.putParcelable("GoodItem", mShopListBean);
            if (mCommodityData.getGoodsType().equals("9")) {
                bundle.putBoolean("IsRush", true);
            } else {
                bundle.putBoolean("IsRush", false);
            }

            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), ShowCommodityPropertyDialogFragment.class.getName());
        }
    }

    @OnClick(R.id.text_buy_now)
    public void onBuyClick() {
        // Same checks as adding to the cart, so a rush item can only be bought while in progress.
        if (mCommodityData != null) {
            if (mCommodityData.getPackNum() == 0) {

                T.showShort(getActivity(), "商品暂无法购买");
                return;
            }
            if (mCommodityData.getGoodsType().equals("9")) {
                if (mStateRush == 0) {
                    //抢购未开始
                    T.showShort(this, "未到开抢时间");
                    return;
                } else if (mStateRush == 2) {
                    //抢购结束
                    T.showShort(this, "抢购已结束");
                    return;
                }
            }
            // Same arguments as the cart path except IsShopingCar is false.
            Bundle bundle = new Bundle();
            bundle.putString("CategoryType", mCommodityData.getGoodsType());
            bundle.putString("Size", mCommodityData.getGoodsSize());
            bundle.putBoolean("IsShopingCar", false);
            bundle.putInt("BuyMax", mCommodityData.getBuyMax());

            bundle.putParcelable("GoodItem", mShopListBean);
            if (mCommodityData.getGoodsType().equals("9")) {
                bundle.putBoolean("IsRush", true);
            } else {
                bundle.putBoolean("IsRush", false);
            }

            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), ShowCommodityPropertyDialogFragment.class.getName());
        }
    }

    @OnClick(R.id.tv_category_dialog)
    public void clickCategoryShow() {
        // The dialog is sized to the measured width of the left container and gets the category
        // list as it is now, possibly null.
        int leftDialogWidth = llLc.getMeasuredWidth();
        CategoryDialogFragment dialog = new CategoryDialogFragment(leftDialogWidth, mCategoryList);
        dialog.show(getSupportFragmentManager(), CategoryDialogFragment.class.getName());

    }


    @OnClick(R.id.ll_shopping_car)
    public void onClickBackCar() {
        // Closes the listing activities this screen may have been opened from, when they are open,
        // then posts the GoShoppingCar event before finishing itself.
        if (FinishActivityManager.getManager().IsActivityExist(RecommendActivity.class)) {
            FinishActivityManager.getManager().finishActivity(RecommendActivity.class);
        }
        if (FinishActivityManager.getManager().IsActivityExist(CommonCommodityListActivity.class)) {
            FinishActivityManager.getManager().finishActivity(CommonCommodityListActivity.class);
        }
        if (FinishActivityManager.getManager().IsActivityExist(ColTypeActivity.class)) {
            FinishActivityManager.getManager().finishActivity(ColTypeActivity.class);
        }
        if (FinishActivityManager.getManager().IsActivityExist(ZeroTypedActivity.class)) {
            FinishActivityManager.getManager().finishActivity(ZeroTypedActivity.class);
        }
        if (FinishActivityManager.getManager().IsActivityExist(ZeroCommodityActivity.class)) {
            FinishActivityManager.getManager().finishActivity(ZeroCommodityActivity.class);
        }
        if (FinishActivityManager.getManager().IsActivityExist(RushActivity.class)) {
            FinishActivityManager.getManager().finishActivity(RushActivity.class);
        }
        EventBus.getDefault().post(new EventBean<>(EventCode.GoShoppingCar));
        finish();
    }

    /**
     * Renders a view to a bitmap: measures it with unspecified specs, lays it out at its measured
     * size, builds its drawing cache and creates a bitmap from that cache; drawing cache stays
     * enabled afterwards.
     */
    private Bitmap getViewBitmap(View addViewContent) {
        addViewContent.setDrawingCacheEnabled(true);

        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        return bitmap;
    }

    /**
     * Bitmap写入Sd卡中
     */
    public File saveBitmapFile(Bitmap bitmap, File file) {


        // Writes the bitmap as JPEG at quality 100 and closes the stream in the finally block even
        // if compress or flush throws.
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            // The toast and the media-scanner broadcast run only after a successful write, so the
            // image shows up in gallery apps; an IOException skips both and the file is still
            // returned.
            T.showShort(this, "图片已保存至pi文件夹");
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }


    @Override
    protected View getContentView() {
        // Returns no view; the screen's layout comes from getLayoutId.
        return null;
    }

    @Override
    protected void onDestroy() {
        // The player is paused and released before the activity goes away.
        mVideoPlayer.pause();
        mVideoPlayer.release();
        // Setting isPause makes any tick already posted return without re-posting, ending the
        // countdown chain.
        isPause = true;
        mCommodityModel.onDestroy();
        super.onDestroy();
    }
}
