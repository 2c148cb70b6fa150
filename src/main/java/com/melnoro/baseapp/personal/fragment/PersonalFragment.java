/*
 * Builds the personal-centre screen: a header with the avatar, nickname and name read from Const,
 * five order shortcuts, a settings entry, and a FlowLayout of function tiles. firstInit starts the
 * two models, sizes the tiles, builds all eleven function tiles in initFunction, and then wires
 * their clicks in initSetting. An asynchronous user request picks which tiles go into the flow,
 * always after a fixed shopping-guide tile. EventBus events on the main thread rebuild that flow
 * or reload the header. The fragment stays registered with EventBus and the models stay started
 * until onDestroy.
 */
package com.melnoro.baseapp.personal.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.api.Const;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.fragment.BaseFragment;
import com.melnoro.baseapp.base.view.widget.CircleImageView;
import com.melnoro.baseapp.bean.EventBean;
import com.melnoro.baseapp.bean.PartnerBean;
import com.melnoro.baseapp.bean.UserBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.model.PartnerModel;
import com.melnoro.baseapp.model.PersonModel;
import com.melnoro.baseapp.model.impl.PartnerModelImpl;
import com.melnoro.baseapp.model.impl.PersonModelImpl;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.ScreenUtils;
import com.melnoro.baseapp.util.T;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */

public class PersonalFragment extends BaseFragment {


    private String TAG=PersonalFragment.class.getSimpleName();
    /**
     * One LayoutParams instance, created in firstInit and passed to every addView on the flow, so
     * all tiles get the same fixed width and height.
     */
    ViewGroup.LayoutParams params;
    @BindView(R.id.personal_iv_hpic)
    CircleImageView mIvHpic;
    @BindView(R.id.personal_tv_nick)
    TextView mTvNick;
    @BindView(R.id.personal_tv_name)
    TextView mTvName;
    @BindView(R.id.personal_fragment_content_tv_tp0)
    TextView mTvTp;
    @BindView(R.id.personal_fragment_content_ll_tp1)
    LinearLayout mLlTp1;
    @BindView(R.id.personal_fragment_content_ll_tp2)
    LinearLayout mLlTp2;
    @BindView(R.id.personal_fragment_content_ll_tp3)
    LinearLayout mLlTp3;
    @BindView(R.id.personal_fragment_content_ll_tp4)
    LinearLayout mLlTp4;
    @BindView(R.id.personal_tv_setting)
    TextView mTvSetting;


    @BindView(R.id.personal_flow_function)
    FlowLayout mFlowFunction;
    /**
     * Function ids in the order the server returned them. It is filled by the first response and
     * cleared and refilled by each FunctionEditCode refresh.
     */
    private List<Integer> mFunctionSelect;//存放用户选择的功能


    /**
     * Parallel to mFunctionText: index i is function id i, and the tile built for it is tagged i.
     * The build loop runs to this array's length and reads mFunctionText at the same index, so
     * both arrays must stay the same length, currently 11.
     */
    private int[] mFunctionLogo = {R.mipmap.gongneng1,//0
            R.mipmap.gongneng2,//1
            R.mipmap.gongneng3,//2
            R.mipmap.gongneng4,//3
            R.mipmap.gongneng5,//4
            R.mipmap.gongneng6,//5
            R.mipmap.gongneng7,//6
            R.mipmap.gongneng8,//7
            R.mipmap.gongneng9,//8
            R.mipmap.gongneng10,//9
            R.mipmap.gongneng11//10
    };
    private String mFunctionText[] = {"支付记录",//0
            "我的收藏",//1
            "地址管理",//2
            "我的足迹",//3
            "采购计划",//4
            "采购名片",//5
            "快速补货",//6
            "更多",//7
            "售后服务",//8
            "我的售后",//9
            "合伙人"//10
    };

    private int mScreenWidth;
    /**
     * Pixel width of one tile, a quarter of the screen after a 6dp margin. It is derived once in
     * firstInit and does not change on rotation.
     */
    private int mFlowChildWidth;

    /**
     * Holds one tile per function id, built once and kept for the fragment's life. The refresh
     * re-adds these same View objects, so listeners set in initSetting stay attached across
     * refreshes.
     */
    private List<View> mFunctionView;//存放全部功能组件，生成之后还需要添加点击事件，点击时调用的就是这些集合中的组件
    /**
     * The shopping-guide tile. It is not in mFunctionView and is inflated again on every load,
     * because removeAllViews throws the old one away.
     */
    private View mVguide;


    private PersonModel mPersonModel;
    private PartnerModel mPartnerModel;
    /**
     * The last partner entrance response. It is overwritten on each tap of the partner tile and
     * read only inside that callback.
     */
    private PartnerBean mPartnerBean;

    View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
        }
    };


    /**
     * 获取布局
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.personal_fragment_personal;
    }


    /**
     * 初始化
     */
    @Override
    protected void firstInit() {
        // Registered first so that events posted while the screen is alive reach onMessageEvent.
        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mPersonModel = new PersonModelImpl();
        mPersonModel.onStart(getActivity());
        mPartnerModel = new PartnerModelImpl();
        mPartnerModel.onStart(getActivity());
        mFunctionView = new ArrayList<>();
        mScreenWidth = ScreenUtils.getScreenWidth(getActivity());
        // For example, on a 1080px-wide screen where dpToPx turns 6dp into 18px, the width is
        // (1080 - 18) / 4 = 265, since integer division drops the .5.
        mFlowChildWidth = (mScreenWidth - DensityUtil.dpToPx(getActivity(), 6)) / 4;//每个功能项的宽度，一行四个
        params = new ViewGroup.LayoutParams(mFlowChildWidth, DensityUtil.dpToPx(getActivity(), 96));
        // The order matters: initFunction fills mFunctionView synchronously with 11 tiles before
        // initSetting reads indices 0 to 10. Putting initSetting first would hit an empty list.
        initFunction();
        initSetting();
    }


    /**
     * 初始化功能
     */
    private void initFunction() {
        //设置头像，昵称，名字
        Glide.with(getContext())
                .load(Const.getHeadPic())
                .asBitmap()
                .error(R.mipmap.timg)
                .into(mIvHpic);
        mTvNick.setText(Const.getUserNick());
        mTvName.setText(Const.getUserName());

        //初始化用户选择功能集合
        mFunctionSelect = new ArrayList<>();
        //准备功能的基本属性
        for (int i = 0; i < mFunctionLogo.length; i++) {
            // The view is inflated with a null parent, so it is detached and can be added to the
            // flow later. Only the callback or the refresh does that.
            View view = View.inflate(getActivity(), R.layout.view_personal_function, null);
            ImageView logo = (ImageView) view.findViewById(R.id.personal_iv_logo);
            TextView text = (TextView) view.findViewById(R.id.personal_iv_text);
            logo.setImageResource(mFunctionLogo[i]);
            text.setText(mFunctionText[i]);
            // The tag is the function id. The matching loops compare server ids against it, and
            // the unused mListener reads it back as an int.
            view.setTag(i);
            mFunctionView.add(view);
        }
        //获取用户选择功能
        mPersonModel.getFunctionSelectList(new BeanCallback<BaseJson<UserBean.UserData>>() {
            @Override
            public void response(boolean isSuccess, BaseJson<UserBean.UserData> data, int id) {
                // If the request fails or the code is not 1, nothing is added. The flow then stays
                // empty, without even the guide tile.
                if (isSuccess && data.getCode() == 1) {
                    List<String> selectList = data.getData().getUserFunction();
                    for (int i = 0; i < selectList.size(); i++) {
                        // Each entry must be a decimal integer string, because Integer.valueOf
                        // throws NumberFormatException for anything else.
                        int item = Integer.valueOf(selectList.get(i));
                        mFunctionSelect.add(item);
                    }
                    //动态生成 功能信息
                    mVguide = View.inflate(getActivity(), R.layout.view_personal_function, null);
                    ImageView logo = (ImageView) mVguide.findViewById(R.id.personal_iv_logo);
                    TextView text = (TextView) mVguide.findViewById(R.id.personal_iv_text);
                    logo.setImageResource(R.mipmap.gongneng0);
                    text.setText("购物指南");
                    // The guide tile is added before any selected function, so it always takes the
                    // first slot of the flow.
                    mFlowFunction.addView(mVguide, params);
                    mVguide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到购物指南
                            IntentHelper.openAgreementActivity(getActivity(), 2);
                        }
                    });
                    //总共就有11个 值
                    for (int i = 0; i < mFunctionSelect.size(); i++) {
                        // Tiles are placed in server order, not id order. For example,
                        // ["3","0","10"] gives guide, 我的足迹, 支付记录, 合伙人. An id outside 0 to 10
                        // matches no tag and is skipped.
                        int select = mFunctionSelect.get(i);
                        for (int j = 0; j < mFunctionView.size(); j++) {
                            int tag = (int) mFunctionView.get(j).getTag();
                            if (select == tag) {
                                //添加到布局当中
                                mFlowFunction.addView(mFunctionView.get(j), params);
                            }
                        }
                    }
                }
            }
        });


    }


    /**
     * 设置点击事件
     */
    private void initSetting() {
        //支付记录
        mFunctionView.get(0).setOnClickListener(new View.OnClickListener() {
            // The indices used across initSetting are function ids that match the tags and the
            // mFunctionText order. Each listener is attached whether or not that tile is currently
            // shown in the flow.
            @Override
            public void onClick(View v) {
                IntentHelper.openRecordActivity(getActivity());
            }
        });

        //我的收藏
        mFunctionView.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenMyCollectionActivity(getActivity());
            }
        });

        //地址管理
        mFunctionView.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenLocationControllerActivity(getActivity());
            }
        });

        //我的足迹
        mFunctionView.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenMyFootprintsActivity(getActivity());
            }
        });

        //采购计划
        mFunctionView.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenPurchaseActivity(getActivity());
            }
        });

        //采购名片
        mFunctionView.get(5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenBusinessCardActivity(getActivity());
            }
        });

        //快速补货
        mFunctionView.get(6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.openQuickBuyActivity(getActivity());
            }
        });

        //更多
        mFunctionView.get(7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenFunctionActivity(getActivity());
            }
        });

        //售后服务
        mFunctionView.get(8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenAfterSaleActivity(getActivity());
            }
        });

        //我的售后
        mFunctionView.get(9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.OpenMyAfteSaleActivity(getActivity());
            }
        });

        //合伙人
        mFunctionView.get(10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap of the 合伙人 tile makes a fresh request, and the screen to open is chosen
                // only from that response. A failed request or a code other than 1 does nothing.
                mPartnerModel.getEntranceData(new BeanCallback<BaseJson<PartnerBean>>() {
                    @Override
                    public void response(boolean isSuccess, BaseJson<PartnerBean> data, int id) {
                        if (isSuccess && data.getCode() == 1) {
                            mPartnerBean = data.getData();
                            if (mPartnerBean != null) {
                                // Bank binding is checked first. If no bank is bound, the user
                                // goes to bind one, whatever the application state.
                                if (mPartnerBean.isUserBank()) {
                                    // With a bank bound but no apply record, the user goes to the
                                    // supply screen, and the doApply branches below are skipped.
                                    if (mPartnerBean.getApply() == null){
                                        IntentHelper.openSupplyActivity(getActivity(), null);
                                        return;
                                    }
                                    // doApply selects the stage. "0" means not applied, "1" means
                                    // the application is under review and is read from
                                    // apply.audit, and "2" means payment is under review and is
                                    // read from apply.payStatus. Any other value opens nothing.
                                    if (mPartnerBean.getDoApply().equals("0")) {
                                        //未申请

                                        IntentHelper.openSupplyActivity(getActivity(), null);
                                    } else if (mPartnerBean.getDoApply().equals("1")) {
                                        //申请记录
                                        if (mPartnerBean.getApply().getAudit().equals("0")) {
                                            //待审核
                                            IntentHelper.openAuditStateActivity(getActivity(), Integer.parseInt(mPartnerBean.getMember().getLevel()));
                                        } else if (mPartnerBean.getApply().getAudit().equals("1")) {
                                            //审核通过，提交支付凭证
                                            IntentHelper.openVoucherActivity(getActivity(), mPartnerBean.getMember().getId(), mPartnerBean.getApply().getId(), mPartnerBean.getMember().getNeedFee());
                                        } else if (mPartnerBean.getApply().getAudit().equals("2")) {
                                            // In audit "2", the application was rejected. A toast
                                            // is shown and the user goes back to the
                                            // become-partner screen with the member id and inviter
                                            // id.
                                            T.showShort(getActivity(), "您上一次申请失败，请重新提交");
                                            IntentHelper.openTobePartnerActivity(getActivity(), mPartnerBean.getMember().getId(), mPartnerBean.getInviteUserId());
                                        }
                                    } else if (mPartnerBean.getDoApply().equals("2")) {
                                        //支付记录
                                        if (mPartnerBean.getApply().getPayStatus().equals("0")) {
                                            //待审核
                                            IntentHelper.openAuditStateActivity(getActivity(), Integer.parseInt(mPartnerBean.getMember().getLevel()));
                                        } else if (mPartnerBean.getApply().getPayStatus().equals("1")) {
                                            //审核通过，缴费成功
                                            IntentHelper.openPartnerCenterActivity(getActivity());
                                        } else if (mPartnerBean.getApply().getPayStatus().equals("2")) {
                                            // In payStatus "2", the payment was rejected. The
                                            // voucher screen reopens with the same arguments as in
                                            // audit "1", so the proof can be resubmitted.
                                            T.showShort(getActivity(), "您上一次申请失败，请重新提交");
                                            IntentHelper.openVoucherActivity(getActivity(), mPartnerBean.getMember().getId(), mPartnerBean.getApply().getId(), mPartnerBean.getMember().getNeedFee());
                                        }
                                    }
                                } else {
                                    //未绑定银行卡
                                    IntentHelper.openBindBankActivity(getActivity(), null);
                                }
                            }
                        }
                    }
                });
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only logged. Nothing on screen is refreshed here, and header changes
        // arrive through the ChangeNn event instead.
        Log.e(TAG, "onActivityResult: requestCode" + requestCode + "|resultCode" + resultCode);
    }

    /**
     * 跳转订单
     *
     * @param view
     */
    @OnClick({R.id.personal_fragment_content_tv_tp0, R.id.personal_fragment_content_ll_tp1, R.id.personal_fragment_content_ll_tp2, R.id.personal_fragment_content_ll_tp3, R.id.personal_fragment_content_ll_tp4})
    public void OpenOrderActivity(View view) {
        // Maps each clicked header view to an order tab index: 0 all, 1 to pay, 2 to ship, 3 to
        // receive, 4 to review. The ids must match the @OnClick list above.
        switch (view.getId()) {
            case R.id.personal_fragment_content_tv_tp0:
                //全部
                IntentHelper.OpenOrderActivity(getActivity(), 0);
                break;
            case R.id.personal_fragment_content_ll_tp1:
                //待付款
                IntentHelper.OpenOrderActivity(getActivity(), 1);
                break;
            case R.id.personal_fragment_content_ll_tp2:
                //待发货
                IntentHelper.OpenOrderActivity(getActivity(), 2);
                break;
            case R.id.personal_fragment_content_ll_tp3:
                //待收货
                IntentHelper.OpenOrderActivity(getActivity(), 3);
                break;
            case R.id.personal_fragment_content_ll_tp4:
                //待评价
                IntentHelper.OpenOrderActivity(getActivity(), 4);
                break;
        }
    }


    /**
     * 消息中心
     */
    @OnClick(R.id.personal_iv_notice)
    public void clickNotice() {
        IntentHelper.openNoticeActivity(getActivity());
    }


    /**
     * 点击头像
     */
    @OnClick(R.id.personal_iv_hpic)
    public void clickHpic() {
        // Tapping the avatar calls the helper that opens the settings activity for a result.
        IntentHelper.OpenSettingActivityForResult(getActivity());
    }


    /**
     * 设置
     */
    @OnClick(R.id.personal_tv_setting)
    public void clickSetting() {
        // The settings text opens the modify-news activity rather than the one the avatar opens.
        IntentHelper.openModifyNewsActivity(getActivity());
    }


    /**
     * eventbus回调
     *
     * @param eventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        int code = eventBean.getCode();
        // FunctionEditCode refetches the selection and rebuilds the flow. ChangeNn reloads the
        // avatar and names from Const. Any other code is ignored.
        if (code == EventCode.FunctionEditCode) {
            //刷新数据
            mPersonModel.getFunctionSelectList(new BeanCallback<BaseJson<UserBean.UserData>>() {
                @Override
                public void response(boolean isSuccess, BaseJson<UserBean.UserData> data, int id) {
                    if (isSuccess && data.getCode() == 1) {
                        //重新添加数据
                        //注意，先清空该集合和布局控件
                        mFunctionSelect.clear();
                        // The flow must be emptied before re-adding. The tiles in mFunctionView
                        // are reused, and adding a View that still has a parent throws
                        // IllegalStateException.
                        mFlowFunction.removeAllViews();
                        //重新添加
                        List<String> selectList = data.getData().getUserFunction();
                        for (int i = 0; i < selectList.size(); i++) {
                            int item = Integer.valueOf(selectList.get(i));
                            mFunctionSelect.add(item);
                        }
                        //动态生成 功能信息
                        mVguide = View.inflate(getActivity(), R.layout.view_personal_function, null);
                        ImageView logo = (ImageView) mVguide.findViewById(R.id.personal_iv_logo);
                        TextView text = (TextView) mVguide.findViewById(R.id.personal_iv_text);
                        logo.setImageResource(R.mipmap.gongneng0);
                        text.setText("购物指南");
                        mFlowFunction.addView(mVguide, params);
                        mVguide.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转到购物指南
                                IntentHelper.openAgreementActivity(getActivity(), 2);
                            }
                        });
                        //总共就有11个 值
                        for (int i = 0; i < mFunctionSelect.size(); i++) {
                            int select = mFunctionSelect.get(i);
                            for (int j = 0; j < mFunctionView.size(); j++) {
                                int tag = (int) mFunctionView.get(j).getTag();
                                if (select == tag) {
                                    //添加到布局当中
                                    mFlowFunction.addView(mFunctionView.get(j), params);
                                }
                            }
                        }
                    }
                }
            });

        } else if (code == EventCode.ChangeNn) {
            //设置头像，昵称，名字
            Glide.with(getContext())
                    .load(Const.getHeadPic())
                    .asBitmap()
                    .error(R.mipmap.timg)
                    .into(mIvHpic);
            // Reads Const again instead of the event's payload, so Const must already hold the new
            // values when ChangeNn is posted.
            mTvNick.setText(Const.getUserNick());
            mTvName.setText(Const.getUserName());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in firstInit and the onStart calls on both models.
        // Callbacks that arrive after this still reference the fragment's views.
        EventBus.getDefault().unregister(this);
        mPersonModel.onDestroy();
        mPartnerModel.onDestroy();
    }
}
