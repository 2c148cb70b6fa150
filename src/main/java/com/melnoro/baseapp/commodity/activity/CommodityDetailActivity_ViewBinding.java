/*
 * Looks up the views of the commodity detail screen and stores them in fields of a
 * CommodityDetailActivity, then sends taps on nine of those views to the activity's handler
 * methods. The one-argument constructor searches the activity window's decor view and passes it to
 * the two-argument constructor. That constructor lets the base binding run first, then assigns
 * each field in layout order and keeps every clickable view in a private field of its own. unbind
 * reverses this: it clears the activity's fields, detaches the nine listeners and finally calls
 * the base unbind, and it may succeed only once per binding.
 */
package com.melnoro.baseapp.commodity.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity_ViewBinding;
import com.melnoro.baseapp.base.view.widget.CircleImageView;
import com.melnoro.baseapp.base.view.widget.NoScrollWebView;
import com.melnoro.baseapp.base.view.widget.SlVideoPlayer;
import com.melnoro.baseapp.commodity.view.SlidingTabLayout;

public class CommodityDetailActivity_ViewBinding extends BaseMCVActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses a null value here to reject a
   * second call.
   */
  private CommodityDetailActivity target;

  /**
   * The nine views below are the ones that got click listeners; they are kept here because unbind
   * nulls the activity's fields first and would otherwise have no handle left to detach the
   * listeners.
   */
  private View collapseBackView;
  private View expandBackView;
  private View likeView;
  private View shoppingCarView;
  private View addToShoppingCarView;
  private View buyNowView;
  private View categoryView;
  private View evaluationView;
  private View rushNoticeView;

  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    // The decor view is the root of the whole window, so any id set as the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    // The base binding is set up before any field of this class is assigned, and it is torn down
    // last in unbind, so the two are nested.
    super(target, source);

    this.target = target;

    // Each lookup is required: ButterKnife fails with an exception quoting the description string
    // if the id is absent from the layout or the view has another type, so a layout change that
    // drops or retypes a view fails at bind time rather than leaving a null field.
    target.vpImgs = Utils.findRequiredViewAsType(source, R.id.vp_imgs, "field 'vpImgs'", ViewPager.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.tv_commodity_tip, "field 'textTip'", TextView.class);
    target.textCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'textCommodityName'", TextView.class);
    target.textCurrentPage = Utils.findRequiredViewAsType(source, R.id.text_current_page, "field 'textCurrentPage'", TextView.class);
    target.textMoneyType = Utils.findRequiredViewAsType(source, R.id.text_money_type, "field 'textMoneyType'", TextView.class);
    target.textMonthSellNum = Utils.findRequiredViewAsType(source, R.id.text_month_sellnum, "field 'textMonthSellNum'", TextView.class);
    target.textSendPlace = Utils.findRequiredViewAsType(source, R.id.text_sendPlace, "field 'textSendPlace'", TextView.class);
    target.textOriginPlace = Utils.findRequiredViewAsType(source, R.id.text_originPlace, "field 'textOriginPlace'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textPrice'", TextView.class);
    target.textAtLess = Utils.findRequiredViewAsType(source, R.id.text_at_less, "field 'textAtLess'", TextView.class);
    target.textDeadline = Utils.findRequiredViewAsType(source, R.id.text_deadline, "field 'textDeadline'", TextView.class);
    target.textReturnTime = Utils.findRequiredViewAsType(source, R.id.text_returnTime, "field 'textReturnTime'", TextView.class);
    target.textZeroMoney = Utils.findRequiredViewAsType(source, R.id.text_zeroMoney, "field 'textZeroMoney'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textCertificationComment = Utils.findRequiredViewAsType(source, R.id.text_certification_comment, "field 'textCertificationComment'", TextView.class);
    target.textAuthCode = Utils.findRequiredViewAsType(source, R.id.text_authCode, "field 'textAuthCode'", TextView.class);
    target.textAuthCode2 = Utils.findRequiredViewAsType(source, R.id.text_authCode2, "field 'textAuthCode2'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_commodity, "field 'mVideoPlayer'", SlVideoPlayer.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textPrice2 = Utils.findRequiredViewAsType(source, R.id.text_price2, "field 'textPrice2'", TextView.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'textSize'", TextView.class);
    target.textColor = Utils.findRequiredViewAsType(source, R.id.text_color, "field 'textColor'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    target.mLlMainType = Utils.findRequiredViewAsType(source, R.id.ll_include_type, "field 'mLlMainType'", LinearLayout.class);
    target.mTvColorType = Utils.findRequiredViewAsType(source, R.id.tv_colorType, "field 'mTvColorType'", TextView.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mTvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'mTvPack'", TextView.class);
    target.glCommoditySpecification = Utils.findRequiredViewAsType(source, R.id.gl_commodity_specification, "field 'glCommoditySpecification'", GridLayout.class);
    target.imgSpecification = Utils.findRequiredViewAsType(source, R.id.img_specification, "field 'imgSpecification'", ImageView.class);
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", NoScrollWebView.class);
    target.nscContent = Utils.findRequiredViewAsType(source, R.id.nsc_content, "field 'nscContent'", NestedScrollView.class);
    // Bound without a type check, so any View subclass at this id is accepted.
    target.vStatusBarHolder = Utils.findRequiredView(source, R.id.v_status_bar_holder, "field 'vStatusBarHolder'");
    // Clickable views take two steps: a plain lookup whose description names both the field and
    // the handler, then a cast. That way the same object both fills the field and receives the
    // listener.
    View view = Utils.findRequiredView(source, R.id.fl_collapse_back, "field 'flCollapseBack' and method 'onBackClick'");
    target.flCollapseBack = Utils.castView(view, R.id.fl_collapse_back, "field 'flCollapseBack'", FrameLayout.class);
    // Kept so unbind can remove the listener even after the activity's flCollapseBack has been set
    // to null.
    collapseBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so a fast double tap calls the handler once; doClick takes the
    // place of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.stlNavigate = Utils.findRequiredViewAsType(source, R.id.stl_navigate, "field 'stlNavigate'", SlidingTabLayout.class);
    target.flCollapseShare = Utils.findRequiredViewAsType(source, R.id.fl_collapse_share, "field 'flCollapseShare'", FrameLayout.class);
    target.llCollapseToolbar = Utils.findRequiredViewAsType(source, R.id.ll_collapse_toolbar, "field 'llCollapseToolbar'", LinearLayout.class);
    // The expanded toolbar has its own back button, and it calls the same onBackClick as the
    // collapsed one, so going back works the same in both toolbar states.
    view = Utils.findRequiredView(source, R.id.fl_expand_back, "field 'flExpandBack' and method 'onBackClick'");
    target.flExpandBack = Utils.castView(view, R.id.fl_expand_back, "field 'flExpandBack'", FrameLayout.class);
    expandBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.flExpandShare = Utils.findRequiredViewAsType(source, R.id.fl_expand_share, "field 'flExpandShare'", FrameLayout.class);
    target.rlExpandToolbar = Utils.findRequiredViewAsType(source, R.id.rl_expand_toolbar, "field 'rlExpandToolbar'", RelativeLayout.class);
    target.llSpecificationAnchor = Utils.findRequiredViewAsType(source, R.id.ll_specification_anchor, "field 'llSpecificationAnchor'", LinearLayout.class);
    target.llDetailAnchor = Utils.findRequiredViewAsType(source, R.id.ll_detail_anchor, "field 'llDetailAnchor'", LinearLayout.class);
    target.imgLikeIcon = Utils.findRequiredViewAsType(source, R.id.img_like_icon, "field 'imgLikeIcon'", ImageView.class);
    target.textLikeText = Utils.findRequiredViewAsType(source, R.id.text_like_text, "field 'textLikeText'", TextView.class);
    // Clicking the like area calls clickLike; the icon and label inside it are bound separately
    // above so the activity can update them.
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'clickLike'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLike();
      }
    });
    target.llLc = Utils.findRequiredViewAsType(source, R.id.ll_lc, "field 'llLc'", LinearLayout.class);
    // The shopping cart entry calls onClickBackCar, a different handler from the add-to-cart
    // button bound next.
    view = Utils.findRequiredView(source, R.id.ll_shopping_car, "field 'llShoppingCar' and method 'onClickBackCar'");
    target.llShoppingCar = Utils.castView(view, R.id.ll_shopping_car, "field 'llShoppingCar'", LinearLayout.class);
    shoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackCar();
      }
    });
    // Add-to-cart and buy-now are separate views with separate handlers, onAddCartClick and
    // onBuyClick.
    view = Utils.findRequiredView(source, R.id.text_add_to_shopping_car, "field 'textAddToShoppingCar' and method 'onAddCartClick'");
    target.textAddToShoppingCar = Utils.castView(view, R.id.text_add_to_shopping_car, "field 'textAddToShoppingCar'", TextView.class);
    addToShoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_buy_now, "field 'textBuyNow' and method 'onBuyClick'");
    target.textBuyNow = Utils.castView(view, R.id.text_buy_now, "field 'textBuyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    // The category text opens its handler clickCategoryShow and is stored in the field
    // textCategory, even though its id is tv_category_dialog.
    view = Utils.findRequiredView(source, R.id.tv_category_dialog, "field 'textCategory' and method 'clickCategoryShow'");
    target.textCategory = Utils.castView(view, R.id.tv_category_dialog, "field 'textCategory'", TextView.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCategoryShow();
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.wvTip = Utils.findRequiredViewAsType(source, R.id.wv_tip, "field 'wvTip'", NoScrollWebView.class);
    // Two fixed slots for evaluations, each with an avatar, a name, a container and a text; the
    // activity fills at most these two.
    target.mIvEvaluation1 = Utils.findRequiredViewAsType(source, R.id.iv_evaluation1, "field 'mIvEvaluation1'", CircleImageView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mLlEvaluation1 = Utils.findRequiredViewAsType(source, R.id.ll_evaluation1, "field 'mLlEvaluation1'", LinearLayout.class);
    target.mTvEvaluation1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation1, "field 'mTvEvaluation1'", TextView.class);
    target.mIvEvaluation2 = Utils.findRequiredViewAsType(source, R.id.iv_evaluation2, "field 'mIvEvaluation2'", CircleImageView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mLlEvaluation2 = Utils.findRequiredViewAsType(source, R.id.ll_evaluation2, "field 'mLlEvaluation2'", LinearLayout.class);
    target.mTvEvaluation2 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation2, "field 'mTvEvaluation2'", TextView.class);
    // The evaluation button calls onclickOpenEvaluation, spelled with a lowercase c in the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_evaluation, "field 'mBtnEvaluation' and method 'onclickOpenEvaluation'");
    target.mBtnEvaluation = Utils.castView(view, R.id.btn_evaluation, "field 'mBtnEvaluation'", Button.class);
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickOpenEvaluation();
      }
    });
    // The rush notice text is both shown data and a clickable view that calls clickNotice.
    view = Utils.findRequiredView(source, R.id.tv_rush_notice, "field 'mTvRushNotice' and method 'clickNotice'");
    target.mTvRushNotice = Utils.castView(view, R.id.tv_rush_notice, "field 'mTvRushNotice'", TextView.class);
    rushNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotice();
      }
    });
  }

  /**
   * Must run on the same binding at most once; after it returns, the activity's bound fields are
   * null, so activity code that touches them must not run after unbind.
   */
  @Override
  public void unbind() {
    CommodityDetailActivity target = this.target;
    // The target is read into a local and the field is cleared before any other work, so a second
    // call fails with this exception instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null so the activity no longer holds references to the view tree
    // once it is unbound.
    target.vpImgs = null;
    target.textTip = null;
    target.textCommodityName = null;
    target.textCurrentPage = null;
    target.textMoneyType = null;
    target.textMonthSellNum = null;
    target.textSendPlace = null;
    target.textOriginPlace = null;
    target.textPrice = null;
    target.textAtLess = null;
    target.textDeadline = null;
    target.textReturnTime = null;
    target.textZeroMoney = null;
    target.textView = null;
    target.textCertificationComment = null;
    target.textAuthCode = null;
    target.textAuthCode2 = null;
    target.mVideoPlayer = null;
    target.textType = null;
    target.textPrice2 = null;
    target.textSize = null;
    target.textColor = null;
    target.llVideo = null;
    target.llStock = null;
    target.mLlMainType = null;
    target.mTvColorType = null;
    target.mRvType = null;
    target.mTvPack = null;
    target.glCommoditySpecification = null;
    target.imgSpecification = null;
    target.wvDetail = null;
    target.nscContent = null;
    target.vStatusBarHolder = null;
    target.flCollapseBack = null;
    target.stlNavigate = null;
    target.flCollapseShare = null;
    target.llCollapseToolbar = null;
    target.flExpandBack = null;
    target.flExpandShare = null;
    target.rlExpandToolbar = null;
    target.llSpecificationAnchor = null;
    target.llDetailAnchor = null;
    target.imgLikeIcon = null;
    target.textLikeText = null;
    target.llLike = null;
    target.llLc = null;
    target.llShoppingCar = null;
    target.textAddToShoppingCar = null;
    target.textBuyNow = null;
    target.textCategory = null;
    target.mTvTip = null;
    target.wvTip = null;
    target.mIvEvaluation1 = null;
    target.mTvName1 = null;
    target.mLlEvaluation1 = null;
    target.mTvEvaluation1 = null;
    target.mIvEvaluation2 = null;
    target.mTvName2 = null;
    target.mLlEvaluation2 = null;
    target.mTvEvaluation2 = null;
    target.mBtnEvaluation = null;
    target.mTvRushNotice = null;

    // Each listener is an anonymous class that captures the final target, so removing it breaks
    // the link from the view back to the activity; the stored view is then dropped as well.
    collapseBackView.setOnClickListener(null);
    collapseBackView = null;
    expandBackView.setOnClickListener(null);
    expandBackView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    shoppingCarView.setOnClickListener(null);
    shoppingCarView = null;
    addToShoppingCarView.setOnClickListener(null);
    addToShoppingCarView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    rushNoticeView.setOnClickListener(null);
    rushNoticeView = null;

    // The base unbind runs after this class's cleanup, the reverse of the constructor, where the
    // base binding ran first.
    super.unbind();
  }
}
