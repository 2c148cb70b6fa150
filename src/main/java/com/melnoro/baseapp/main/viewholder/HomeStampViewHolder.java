/*
 * Lays out a four-product block, two items in a left card and two in a right card, with sizes
 * derived from the screen width. The constructor fixes card and image dimensions once; setData
 * casts the bound object to StampItem, reads the first four entries of its list in order, loads
 * each cover with Glide, writes each per-pack price after a currency sign, and makes each image
 * open the detail screen for that entry's goods id.
 */
package com.melnoro.baseapp.main.viewholder;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;
import com.melnoro.baseapp.bean.StampItemBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.main.model.StampItem;
import com.melnoro.baseapp.util.ScreenUtils;

import java.util.List;

public class HomeStampViewHolder extends BaseViewHolder {

    @BindView(R.id.cv_left)
    CardView cvLeft;
    @BindView(R.id.img_left1)
    ImageView imgLeft1;
    @BindView(R.id.ll_left1)
    LinearLayout llLeft1;
    @BindView(R.id.text_left1_price)
    TextView textLeft1Price;
    @BindView(R.id.img_left2)
    ImageView imgLeft2;
    @BindView(R.id.ll_left2)
    LinearLayout llLeft2;
    @BindView(R.id.text_left2_price)
    TextView textLeft2Price;
    @BindView(R.id.text_left_title)
    TextView textLeftTitle;
    @BindView(R.id.text_left_desc)
    TextView textLeftDesc;
    @BindView(R.id.cv_right)
    CardView cvRight;
    @BindView(R.id.img_right1_commodity)
    ImageView imgRight1Commodity;
    @BindView(R.id.text_right1_title)
    TextView textRight1Title;
    @BindView(R.id.text_right1_des)
    TextView textRight1Des;
    @BindView(R.id.text_right1_price)
    TextView textRight1Price;
    @BindView(R.id.text_right1_label)
    TextView textRight1Label;
    @BindView(R.id.ll_right1)
    LinearLayout llRight1;
    @BindView(R.id.img_right2_commodity)
    ImageView imgRight2Commodity;
    @BindView(R.id.text_right2_title)
    TextView textRight2Title;
    @BindView(R.id.text_right2_des)
    TextView textRight2Des;
    @BindView(R.id.text_right2_price)
    TextView textRight2Price;
    @BindView(R.id.text_right2_label)
    TextView textRight2Label;

    boolean isOver = false;

    public HomeStampViewHolder(View itemView) {
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_viewholder_stamp_viewholder, (ViewGroup) itemView, false));
        int windowWidth = ScreenUtils.getScreenWidth(getContext());
        //左
        int leftCardViewWidth = (int) (windowWidth * 0.58);
        // On a 1080px screen the left card is (int)(1080 * 0.58) = 626 wide, and its images are
        // (int)(626 * 0.45) = 281 wide and 281 * 148 / 100 = 415 tall.
        int leftImageWidth = (int) (leftCardViewWidth * 0.45);
        int leftImageHeight = leftImageWidth * 148 / 100;

        //右
        int rightCardViewWidth = (int) (windowWidth * 0.37);
        // The right card is (int)(1080 * 0.37) = 399 wide, with square images of (int)(399 * 0.52)
        // = 207.
        int rightImageWidth = (int) (rightCardViewWidth * 0.52);
        int rightImageHeight = rightImageWidth;

        LinearLayout.LayoutParams leftImgaeParams = new LinearLayout.LayoutParams(leftImageWidth, leftImageHeight);
        // Both left images share one params object, so a later change to it resizes both; the
        // right images share another object in the same way.
        imgLeft1.setLayoutParams(leftImgaeParams);
        imgLeft2.setLayoutParams(leftImgaeParams);

        cvLeft.setLayoutParams(new LinearLayout.LayoutParams(leftCardViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        cvLeft.requestLayout();


        // The right card gets a fixed height of 231/140 of its width: 399 * 231 / 140 = 658 on
        // that screen.
        cvRight.setLayoutParams(new LinearLayout.LayoutParams(rightCardViewWidth, rightCardViewWidth * 231 / 140));

        LinearLayout.LayoutParams rightImageParams = new LinearLayout.LayoutParams(rightImageWidth, rightImageHeight);
        imgRight1Commodity.setLayoutParams(rightImageParams);
        imgRight2Commodity.setLayoutParams(rightImageParams);
    }

    @Override
    public void setData(Object datas) {
        // An equal object skips rebinding, so images are not reloaded and listeners are not
        // recreated.
        if (getData() != null
                && getData().hashCode() == datas.hashCode()
                && getData().equals(datas)) {
            return;
        }
        super.setData(datas);
        // Callers must pass a StampItem whose list has at least four entries; entries 0 and 1 fill
        // the left card, 2 and 3 the right, and a shorter list throws IndexOutOfBoundsException.
        StampItem stampItem = (StampItem) datas;
        final List<StampItemBean> list = stampItem.getList();
        Glide.with(getContext()).load(list.get(0).getGoodsCover()).asBitmap().into(imgLeft1);
        // The price is divided by the pack count as a double and concatenated unrounded, so a
        // price of 10 with 3 per pack shows 3.3333333333333335; a zero pack count gives Infinity
        // or NaN rather than an exception.
        textLeft1Price.setText("￥" + Double.valueOf(list.get(0).getPrice()) / list.get(0).getPackNum());
        // The listener reads from the captured list at click time; rebinding with new data
        // installs a fresh listener in its place.
        imgLeft1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenCommodityDetailActivity(getContext(), list.get(0).getGoodsId());
            }
        });
        Glide.with(getContext()).load(list.get(1).getGoodsCover()).asBitmap().into(imgLeft2);
        textLeft2Price.setText("￥" + Double.valueOf(list.get(1).getPrice()) / list.get(1).getPackNum());
        imgLeft2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenCommodityDetailActivity(getContext(), list.get(1).getGoodsId());
            }
        });
        Glide.with(getContext()).load(list.get(2).getGoodsCover()).asBitmap().into(imgRight1Commodity);
        textRight1Price.setText("￥" + Double.valueOf(list.get(2).getPrice()) / list.get(2).getPackNum());
        imgRight1Commodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenCommodityDetailActivity(getContext(), list.get(2).getGoodsId());
            }
        });
        Glide.with(getContext()).load(list.get(3).getGoodsCover()).asBitmap().into(imgRight2Commodity);
        textRight2Price.setText("￥" + Double.valueOf(list.get(3).getPrice()) / list.get(3).getPackNum());
        imgRight2Commodity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenCommodityDetailActivity(getContext(), list.get(3).getGoodsId());
            }
        });
    }
}
