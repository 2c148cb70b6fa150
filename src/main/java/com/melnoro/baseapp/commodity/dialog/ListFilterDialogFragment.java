/*
 * Shows a filter panel along the right edge that edits a ScreenData taken from the arguments: a
 * price range, a minimum purchase count and a list of ScreenBean options. onCreateView reads the
 * data and snapshots the options, onActivityCreated sizes the window and fills the views, and
 * clickSubmit writes the fields back and notifies the listener. If the dialog is destroyed without
 * a submit, onDestroy puts the snapshot back.
 */
package com.melnoro.baseapp.commodity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.bean.ScreenBean;
import com.melnoro.baseapp.bean.ScreenData;
import com.melnoro.baseapp.commodity.adapter.ScreenAdapter;
import com.melnoro.baseapp.util.ScreenUtils;

import java.util.ArrayList;

public class ListFilterDialogFragment extends DialogFragment {

    @BindView(R.id.et_screen_minMoney)
    EditText mEtMinMoney;
    @BindView(R.id.et_screen_maxMoney)
    EditText mEtMaxMoney;
    @BindView(R.id.et_screen_num)
    EditText mEtNum;
    @BindView(R.id.rv_screen)
    RecyclerView mRvScreen;
    @BindView(R.id.btn_screen_reset)
    Button mBtnReset;
    @BindView(R.id.btn_screen_submit)
    Button mBtnSubmit;
    Unbinder unbinder;

    private ArrayList<ScreenBean> mScreenList;
    /**
     * Holds a new ScreenBean built from each option when the view is created; it is restored into
     * mScreenData when the dialog closes without a submit.
     */
    private ArrayList<ScreenBean> mDefaultList;
    private ScreenAdapter mScreenAdapter;
    private OnClickScreenLiserner mLiserner;
    private ScreenData mScreenData;

    /**
     * Set only by a submit; it tells onDestroy to keep the edited options.
     */
    private boolean isUpDate;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the Dialog, because the theme
        // is read at that point.
        setStyle(STYLE_NORMAL, R.style.FragmentDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.commodity_dialog_list_filter, container, false);
        // The fragment must be created with arguments holding a ScreenData under the key
        // "ScreenData"; otherwise this line or the next use of mScreenData fails.
        mScreenData = getArguments().getParcelable("ScreenData");
        //创建一份默认数据
        mDefaultList = new ArrayList<>();
        // The adapter later edits the list returned here, while each entry also gets a separately
        // built ScreenBean in mDefaultList for a later restore.
        mScreenList = mScreenData.getData();
        for (ScreenBean screenBean : mScreenList) {
            ScreenBean bean = new ScreenBean(screenBean);
            mDefaultList.add(bean);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: on a screen 1080 pixels wide, the panel is (int)(1080 * 0.8) = 864 pixels wide
        // and full height.
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8);
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogRightPushInOut);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        // The views exist here because ButterKnife.bind ran in onCreateView, before this callback.
        mEtMinMoney.setText(mScreenData.getMinPrice());
        mEtMaxMoney.setText(mScreenData.getMaxPrice());
        mEtNum.setText(mScreenData.getMinBuy());

        mScreenAdapter = new ScreenAdapter();
        mScreenAdapter.setDataList(mScreenList);

        mRvScreen.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRvScreen.setAdapter(mScreenAdapter);
    }

    @OnClick(R.id.btn_screen_submit)
    public void clickSubmit() {
        // If no listener is set, the submit button does nothing and the dialog stays open.
        if (mLiserner != null) {
            isUpDate = true;
            mScreenData.setScreen(true);
            // The text is stored as entered, with no parsing or range check, so an empty field
            // stores an empty string.
            mScreenData.setMinPrice(mEtMinMoney.getText().toString());
            mScreenData.setMaxPrice(mEtMaxMoney.getText().toString());
            mScreenData.setMinBuy(mEtNum.getText().toString());
            // The listener runs after mScreenData is updated, so it can read the new values;
            // dismiss then leads to onDestroy with isUpDate already true.
            mLiserner.clickScreen();
            this.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setOnClickScreenLiserner(OnClickScreenLiserner liserner) {
        this.mLiserner = liserner;
    }

    /**
     * Runs however the dialog closes, including a back press or a touch outside, which
     * setCanceledOnTouchOutside enables.
     */
    @Override
    public void onDestroy() {
        //没有点击确定则恢复之前样式
        if (!isUpDate) {
            mScreenData.setData(mDefaultList);
        }
        super.onDestroy();
    }

    /**
     * Callback fired by clickSubmit after the filter values are written into the ScreenData.
     */
    public interface OnClickScreenLiserner {
        void clickScreen();
    }
}
