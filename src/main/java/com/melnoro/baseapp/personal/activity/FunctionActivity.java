/*
 * Lets the user pick which function shortcuts appear (at least three, at most six) from eleven
 * icon and label pairs, and opens the matching screen when a shortcut is tapped outside edit mode.
 * Index 7 is held out of editing and is only appended to the list at save time. Creation marks
 * every other index as unselected, then asks the person model for the saved choice. On success it
 * moves those ids into the selected list and builds one item view per id in two flow layouts,
 * padding each row to four cells. The header action toggles edit mode, and leaving it sends the
 * selection to the model. Partner entrance data is fetched in parallel and only consulted when
 * index 10 is tapped.
 */
package com.melnoro.baseapp.personal.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.baseapp.api.EventCode;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.api.BeanCallback;
import com.melnoro.baseapp.base.bean.BaseJson;
import com.melnoro.baseapp.base.view.activity.BaseMCVActivity;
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

public class FunctionActivity extends BaseMCVActivity {

    /**
     * Tag for the Log.e messages written when a move breaks the three-to-six rule.
     */
    private static final String TAG = FunctionActivity.class.getSimpleName();
    /**
     * Flow layout showing the selected shortcuts, set by FunctionActivity_ViewBinding; padding
     * cells are appended to it as well.
     */
    @BindView(R.id.personal_function_flow_current)
    FlowLayout mFlowCurrent;
    /**
     * Flow layout showing the shortcuts that can still be added.
     */
    @BindView(R.id.personal_function_flow_add)
    FlowLayout mFlowAdd;
    /*屏幕宽度*/
    private int mScreenWidth;
    /*每个child的宽度*/
    private int mFlowChildWidth;
    /*每个view的Lp*/
    private ViewGroup.LayoutParams params;
    /*所有功能*/
    private List<Integer> mFunctionAll;
    /*选择的功能*/
    private List<Integer> mFunctionSelect;
    /*未选择的功能*/
    private List<Integer> mFunctionNoSelect;
    /*选择功能的view*/
    private List<View> mFunctionSelectView;
    /*未选择功能的view*/
    private List<View> mFunctionNoSelectView;
    /*空白view*/
    private List<View> mFunctionEmptyView;
    /*是否在编辑状态*/
    private boolean isEditMode;

    //Model
    private PersonModel mPersonModel;
    /**
     * Supplies the partner entrance data read by openPartner; started in init and released in
     * onDestroy.
     */
    private PartnerModel mPartnerModel;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_activity_function;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    //功能ICON
    private int[] mFunctionLogo = new int[]{
            R.mipmap.gongneng1,
            R.mipmap.gongneng2,
            R.mipmap.gongneng3,
            R.mipmap.gongneng4,
            R.mipmap.gongneng5,
            R.mipmap.gongneng6,
            R.mipmap.gongneng7,
            R.mipmap.gongneng8,
            R.mipmap.gongneng9,
            R.mipmap.gongneng10,
            R.mipmap.gongneng11
    };
    //功能文字
    private String[] mFunctionText = new String[]{
            "支付记录",
            "我的收藏",
            "地址管理",
            "我的足迹",
            "采购计划",
            "采购名片",
            "快速补货",
            "更多",
            "售后服务",
            "我的售后",
            "合伙人"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Header label while not editing; onFunctionClick swaps it to "保存" on entering edit mode
        // and back on leaving.
        setFunctionText("编辑");

        mPersonModel = new PersonModelImpl();
        // Both models are started here and stopped in onDestroy, so their lifetimes match the
        // activity's.
        mPersonModel.onStart(this);
        mPartnerModel = new PartnerModelImpl();
        mPartnerModel.onStart(getActivity());
        mScreenWidth = ScreenUtils.getScreenWidth(getActivity());
        // Width of one cell, four per row; e.g. a 1080 px screen at density 3 gives (1080 - 18) /
        // 4 = 265 px after integer division.
        mFlowChildWidth = (mScreenWidth - DensityUtil.dpToPx(getActivity(), 6)) / 4;
        // One LayoutParams object, 96 dp tall, is shared by every item and padding cell added with
        // it.
        params = new ViewGroup.LayoutParams(
                mFlowChildWidth, DensityUtil.dpToPx(getActivity(), 96));

        mFunctionAll = new ArrayList<Integer>();
        mFunctionSelect = new ArrayList<Integer>();
        mFunctionNoSelect = new ArrayList<Integer>();
        mFunctionSelectView = new ArrayList<View>();
        mFunctionNoSelectView = new ArrayList<View>();
        mFunctionEmptyView = new ArrayList<View>();

        // Ten ids (0 to 10 without 7) start as unselected; the saved choice loaded below moves
        // some of them across.
        for (int i = 0; i < mFunctionLogo.length; i++) {
            if (i != 7) {//不添加更多
                mFunctionAll.add(i);
                mFunctionNoSelect.add(i);
            }
        }

        // Views are only built when this call succeeds with code 1; otherwise both flows and both
        // view lists stay empty, which the empty check in onFunctionClick relies on.
        mPersonModel.getFunctionSelectList(new BeanCallback<BaseJson<UserBean.UserData>>() {
            @Override
            public void response(boolean success, BaseJson<UserBean.UserData> response, int id) {
                if (success && response.getCode() == 1) {
                    List<String> selectList = response.getData().getUserFunction();
                    for (int i = 0; i < selectList.size(); i++) {
                        // Saved ids arrive as strings; a non-numeric entry makes Integer.valueOf
                        // throw NumberFormatException.
                        int selectId = Integer.valueOf(selectList.get(i));
                        // Id 7 is dropped so it never shows as an editable item; onFunctionClick
                        // adds it back before saving.
                        if(selectId != 7) mFunctionSelect.add(Integer.valueOf(selectList.get(i)));
                    }
                    for (int i = 0; i < mFunctionSelect.size(); i++) {
                        if (mFunctionAll.contains(mFunctionSelect.get(i))) {
                            // get(i) returns an Integer, so remove(Object) runs and takes out one
                            // occurrence of that id rather than the element at that position.
                            mFunctionNoSelect.remove(mFunctionSelect.get(i));
                        }
                    }
                    // Runs only after both lists hold their final contents, because the views are
                    // built straight from them.
                    initFunctionList();
                }
            }
        });

        // Until this response arrives mPartnerBean stays null and tapping the partner item does
        // nothing.
        mPartnerModel.getEntranceData(new BeanCallback<BaseJson<PartnerBean>>() {
            @Override
            public void response(boolean success, BaseJson<PartnerBean> response, int id) {
                if (success && response.getCode() == 1) {
                    mPartnerBean = response.getData();
                }
            }
        });
    }

    /**
     * Builds the selected items first, then the unselected ones. Each item view is tagged with its
     * function index, which is what onFunctionListener switches on and what the moves below read.
     * Each badge is tagged with a Boolean: true means the item is in mFlowCurrent and shows the
     * minus icon, false means it is in mFlowAdd and shows the plus icon.
     */
    private void initFunctionList() {
        for (int i = 0; i < mFunctionSelect.size(); i++) {
            final View itemView = View.inflate(getActivity(),
                    R.layout.view_personal_function, null);
            ImageView logo = (ImageView) itemView.findViewById(R.id.personal_iv_logo);
            TextView text = (TextView) itemView.findViewById(R.id.personal_iv_text);
            final ImageView ad = (ImageView) itemView.findViewById(R.id.personal_iv_ad);
            logo.setImageResource(mFunctionLogo[mFunctionSelect.get(i)]);
            text.setText(mFunctionText[mFunctionSelect.get(i)]);
            ad.setImageResource(R.mipmap.gongneng_jian);
            // true marks the item as currently selected; the badge handler flips it on every move.
            ad.setTag(true);

            itemView.setOnClickListener(onFunctionListener);
            itemView.setTag(mFunctionSelect.get(i));
            mFunctionSelectView.add(itemView);
            mFlowCurrent.addView(itemView, params);

            // Moves this item between the two flows and updates both id lists to match, refusing
            // the move if it would leave fewer than three or more than six selected.
            ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageView ad = (ImageView) view;
                    boolean state = (boolean) view.getTag();
                    if (state) {
                        // With exactly three selected, a removal is refused and nothing changes.
                        if (mFunctionSelect.size() <= 3) {
                            Log.e(TAG, "至少保留三个");
                            return;
                        }
                        view.setTag(false);
                        ad.setImageResource(R.mipmap.gongneng_jia);

                        // The view is detached before it is added to the other flow because a view
                        // can have only one parent. addView without params reuses the LayoutParams
                        // it already carries, so the cell keeps its size.
                        mFlowCurrent.removeView(itemView);
                        mFlowAdd.addView(itemView);

                        int tag = (int) itemView.getTag();
                        // Integer.valueOf forces remove(Object); remove(5) with a plain int would
                        // instead drop the sixth element of the list.
                        mFunctionSelect.remove(Integer.valueOf(tag));
                        mFunctionNoSelect.add(tag);

                    } else {
                        // With six selected, adding is refused.
                        if (mFunctionSelect.size() >= 6) {
                            Log.e(TAG, "至多保留6个");
                            return;
                        }
                        view.setTag(true);
                        ad.setImageResource(R.mipmap.gongneng_jian);

                        mFlowAdd.removeView(itemView);
                        mFlowCurrent.addView(itemView);

                        int tag = (int) itemView.getTag();
                        mFunctionNoSelect.remove(Integer.valueOf(tag));
                        mFunctionSelect.add(tag);
                    }
                    // Row counts have just changed, so every padding cell is detached from
                    // whichever flow holds it before adjustmentSelect adds a new set.
                    for (int i = 0; i < mFunctionEmptyView.size(); i++) {
                        View emptyView = mFunctionEmptyView.get(i);
                        ViewGroup parent = (ViewGroup) emptyView.getParent();
                        if (parent != null) {
                            parent.removeView(emptyView);
                        }
                    }
                    adjustmentSelect();
                }
            });
        }

        // Same construction for unselected ids, with the badge starting as false and the plus
        // icon; this handler also shows a toast when a move is refused.
        for (int i = 0; i < mFunctionNoSelect.size(); i++) {
            final View itemView = View.inflate(getActivity(),
                    R.layout.view_personal_function, null);
            ImageView logo = (ImageView) itemView.findViewById(R.id.personal_iv_logo);
            TextView text = (TextView) itemView.findViewById(R.id.personal_iv_text);
            final ImageView ad = (ImageView) itemView.findViewById(R.id.personal_iv_ad);
            logo.setImageResource(mFunctionLogo[mFunctionNoSelect.get(i)]);
            text.setText(mFunctionText[mFunctionNoSelect.get(i)]);
            ad.setImageResource(R.mipmap.gongneng_jia);
            ad.setTag(false);

            itemView.setTag(mFunctionNoSelect.get(i));
            mFunctionNoSelectView.add(itemView);
            itemView.setOnClickListener(onFunctionListener);
            mFlowAdd.addView(itemView, params);

            ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageView ad = (ImageView) view;
                    boolean state = (boolean) view.getTag();
                    if (state) {
                        if (mFunctionSelect.size() <= 3) {
                            Log.e(TAG, "至少保留三个");
                            T.showShort(FunctionActivity.this, "至少保留三个");
                            return;
                        }
                        view.setTag(false);
                        ad.setImageResource(R.mipmap.gongneng_jia);

                        mFlowCurrent.removeView(itemView);
                        mFlowAdd.addView(itemView);

                        int tag = (int) itemView.getTag();
                        mFunctionSelect.remove(Integer.valueOf(tag));
                        mFunctionNoSelect.add(tag);

                    } else {
                        if (mFunctionSelect.size() >= 6) {
                            Log.e(TAG, "至多保留6个");
                            T.showShort(FunctionActivity.this, "至多保留6个");
                            return;
                        }
                        view.setTag(true);
                        ad.setImageResource(R.mipmap.gongneng_jian);

                        mFlowAdd.removeView(itemView);
                        mFlowCurrent.addView(itemView);

                        int tag = (int) itemView.getTag();
                        mFunctionNoSelect.remove(Integer.valueOf(tag));
                        mFunctionSelect.add(tag);
                    }
                    for (int i = 0; i < mFunctionEmptyView.size(); i++) {
                        View emptyView = mFunctionEmptyView.get(i);
                        ViewGroup parent = (ViewGroup) emptyView.getParent();
                        if (parent != null) {
                            parent.removeView(emptyView);
                        }
                    }
                    adjustmentSelect();
                }
            });
        }
        // Initial padding once both flows hold all their items.
        adjustmentSelect();
    }

    //对齐数据：用空白view补满每行4个
    private void adjustmentSelect() {
        // Cells needed to fill the last row of the selected flow: 5 selected gives 4 - 1 = 3
        // blanks. A full row (4 or 8) or an empty list gives 4, which the check below treats as
        // needing none.
        int no1 = 4 - mFunctionSelect.size() % 4;
        if (no1 != 4) {
            for (int i = 0; i < no1; i++) {
                LinearLayout ll = new LinearLayout(this);
                ll.setBackgroundColor(getResources().getColor(R.color.white));
                // Blank cells carry tag -1 and have no click listener, so they never reach
                // onFunctionListener.
                ll.setTag(-1);
                mFlowCurrent.addView(ll, params);
                mFunctionEmptyView.add(ll);
            }
        }

        // Same for the unselected flow; e.g. 10 - 4 = 6 unselected gives 4 - 2 = 2 blanks.
        int no2 = 4 - mFunctionNoSelect.size() % 4;
        if (no2 != 4) {
            for (int i = 0; i < no2; i++) {
                LinearLayout ll = new LinearLayout(this);
                ll.setBackgroundColor(getResources().getColor(R.color.white));
                ll.setTag(-1);
                mFlowAdd.addView(ll, params);
                mFunctionEmptyView.add(ll);
            }
        }
    }

    /**
     * Opens the screen for the tapped function index. Taps are ignored while editing so they do
     * not navigate, and index 7 or any unknown tag falls to default and does nothing.
     */
    View.OnClickListener onFunctionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isEditMode) return;
            int tag = (int) view.getTag();
            switch (tag) {
                case 0://支付记录
                    IntentHelper.openRecordActivity(FunctionActivity.this);
                    break;
                case 1://我的收藏
                    IntentHelper.OpenMyCollectionActivity(FunctionActivity.this);
                    break;
                case 2://地址管理
                    IntentHelper.OpenLocationControllerActivity(FunctionActivity.this);
                    break;
                case 3://我的足迹
                    IntentHelper.OpenMyFootprintsActivity(FunctionActivity.this);
                    break;
                case 4://采购计划
                    IntentHelper.OpenPurchaseActivity(FunctionActivity.this);
                    break;
                case 5://采购名片
                    IntentHelper.OpenBusinessCardActivity(FunctionActivity.this);
                    break;
                case 6://快速补货
                    IntentHelper.openQuickBuyActivity(FunctionActivity.this);
                    break;
                case 8://售后服务
                    IntentHelper.OpenAfterSaleActivity(FunctionActivity.this);
                    break;
                case 9://我的售后
                    IntentHelper.OpenMyAfteSaleActivity(FunctionActivity.this);
                    break;
                case 10://合伙人入口
                    openPartner();
                    break;
                default:
                    break;
            }
        }
    };

    private PartnerBean mPartnerBean;//合伙人入口数据

    /**
     * Chooses the partner screen from the entrance data. Without a bound bank card it goes to card
     * binding. With no application, or a doApply value of "0", it goes to the supply screen. With
     * "1" it branches on the audit status, and with "2" on the payment status. A status value not
     * listed leaves the user on this screen.
     */
    private void openPartner() {
        if (mPartnerBean != null) {
            if (mPartnerBean.isUserBank()) {
                if (mPartnerBean.getApply() == null) {
                    IntentHelper.openSupplyActivity(getActivity(), null);
                } else if (mPartnerBean.getDoApply().equals("0")) {
                    IntentHelper.openSupplyActivity(getActivity(), null);
                } else if (mPartnerBean.getDoApply().equals("1")) {
                    if (mPartnerBean.getApply().getAudit().equals("0")) {
                        // The member level arrives as a string and is parsed to int for the
                        // audit-state screen.
                        IntentHelper.openAuditStateActivity(getActivity(), Integer.parseInt(mPartnerBean.getMember().getLevel()));
                    } else if (mPartnerBean.getApply().getAudit().equals("1")) {
                        IntentHelper.openVoucherActivity(getActivity(), mPartnerBean.getMember().getId(), mPartnerBean.getApply().getId(), mPartnerBean.getMember().getNeedFee());
                    } else if (mPartnerBean.getApply().getAudit().equals("2")) {
                        T.showShort(getActivity(), "您上一次申请失败，请重新提交");
                        // A rejected audit (audit "2") sends the user back to the partner
                        // application with the member id and inviting user id.
                        IntentHelper.openTobePartnerActivity(getActivity(), mPartnerBean.getMember().getId(), mPartnerBean.getInviteUserId());
                    }
                } else if (mPartnerBean.getDoApply().equals("2")) {
                    if (mPartnerBean.getApply().getPayStatus().equals("0")) {
                        IntentHelper.openAuditStateActivity(getActivity(), Integer.parseInt(mPartnerBean.getMember().getLevel()));
                    } else if (mPartnerBean.getApply().getPayStatus().equals("1")) {
                        IntentHelper.openPartnerCenterActivity(getActivity());
                    } else if (mPartnerBean.getApply().getPayStatus().equals("2")) {
                        T.showShort(getActivity(), "您上一次申请失败，请重新提交");
                        // A failed payment (payStatus "2") reopens the voucher screen with the
                        // same ids as a passed audit.
                        IntentHelper.openVoucherActivity(getActivity(), mPartnerBean.getMember().getId(), mPartnerBean.getApply().getId(), mPartnerBean.getMember().getNeedFee());
                    }
                }
            } else {//请先绑定银行卡
                IntentHelper.openBindBankActivity(getActivity(), null);
            }
        }
    }

    /**
     * Toggles edit mode from the header action. Entering it shows every badge and relabels the
     * action "保存". Leaving it hides the badges, relabels the action "编辑" and saves the selection
     * through the person model.
     */
    @Override
    public void onFunctionClick() {
        if (!isEditMode) {
            setFunctionText("保存");
            for (int i = 0; i < mFunctionSelectView.size(); i++) {
                ImageView ad = (ImageView) mFunctionSelectView.get(i)
                        .findViewById(R.id.personal_iv_ad);
                ad.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < mFunctionNoSelectView.size(); i++) {
                ImageView ad = (ImageView) mFunctionNoSelectView.get(i)
                        .findViewById(R.id.personal_iv_ad);
                ad.setVisibility(View.VISIBLE);
            }
            isEditMode = true;
        } else {
            setFunctionText("编辑");
            for (int i = 0; i < mFunctionSelectView.size(); i++) {
                ImageView ad = (ImageView) mFunctionSelectView.get(i)
                        .findViewById(R.id.personal_iv_ad);
                ad.setVisibility(View.GONE);
            }
            for (int i = 0; i < mFunctionNoSelectView.size(); i++) {
                ImageView ad = (ImageView) mFunctionNoSelectView.get(i)
                        .findViewById(R.id.personal_iv_ad);
                ad.setVisibility(View.GONE);
            }
            // Nothing is saved while the current selection has not been loaded.
            if (mFunctionSelectView.isEmpty() && mFunctionNoSelectView.isEmpty()) {
                isEditMode = false;
                return;
            }
            // The contains check keeps a single 7 in the saved list even if one is already
            // present.
            if (!mFunctionSelect.contains(7)) {
                mFunctionSelect.add(7);//更多条目一直存在
            }
            // The save is asynchronous; only a success with code 1 shows the toast and posts
            // FunctionEditCode on the default EventBus, and a failure is not reported here.
            mPersonModel.saveSelectFunction(mFunctionSelect, new BeanCallback<BaseJson>(this, true, null) {
                @Override
                public void response(boolean success, BaseJson response, int id) {
                    if (success && response.getCode() == 1) {
                        T.showShort(FunctionActivity.this, "保存成功");
                        /*通知个人中心刷新*/
                        EventBus.getDefault().post(new EventBean<>(EventCode.FunctionEditCode));
                    }
                }
            });
            // ...but not of the list that the 3-6 rule counts on the next edit.
            mFunctionSelect.remove(Integer.valueOf(7));
            // Reset on both exit paths so the next header tap enters edit mode again.
            isEditMode = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Models are released before the base class tears down, mirroring their start in init.
        mPersonModel.onDestroy();
        mPartnerModel.onDestroy();
        super.onDestroy();
    }
}
