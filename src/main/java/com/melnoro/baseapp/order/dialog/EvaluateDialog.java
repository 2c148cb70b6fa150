/*
 * Shows the goods of one order as a two-column grid in a sized, centered dialog and lets the user
 * pick exactly one item to evaluate. The caller passes the order number and goods list to the
 * constructor. onCreateView inflates and binds the views and creates the adapter, and
 * onActivityCreated then sizes the window, fills the grid and wires up selection. Picking an item
 * writes sel flags onto the shared list, and the submit button reads them back to open the
 * evaluation screen for the chosen item.
 */
package com.melnoro.baseapp.order.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.bean.OrderBean;
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.order.viewholder.EvaluateViewHolder;
import com.melnoro.baseapp.shoppingCar.adapter.EvaluateAdapter;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.ScreenUtils;
import com.melnoro.baseapp.util.T;

import java.util.List;

public class EvaluateDialog extends DialogFragment {

    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    /**
     * Created anew in each onCreateView, so it is ready by the time onActivityCreated hands it the
     * list.
     */
    EvaluateAdapter mEvaluateAdapter;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can clear the bound view
     * fields.
     */
    Unbinder                  unbinder;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * The same list object the caller passed in, not a copy, so the sel flags set here stay on the
     * caller's items after the dialog closes. It is null when the fragment was built through the
     * no-argument constructor.
     */
    private         List<OrderBean.OrderData> mDataList;
    private         String                    orderNo;

    public EvaluateDialog(String orderNo, List<OrderBean.OrderData> dataList) {
        this.orderNo = orderNo;
        mDataList = dataList;
    }

    /**
     * Used by the system when it re-creates the fragment. The order data is then missing, so the
     * dialog closes itself.
     */
    public EvaluateDialog() {
    }

    /**
     * setStyle runs before super.onCreateDialog so the FragmentDialog theme is in place when the
     * base class builds the Dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //修改主题
        setStyle(STYLE_NORMAL, R.style.FragmentDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //设置dialog的布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_dialog_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        mEvaluateAdapter = new EvaluateAdapter();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without data there is nothing to show or submit, so the dialog closes before any view
        // setup touches the list.
        if (mDataList == null) {
            dismiss();
            return;
        }
        //调整属性
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Leaves 37dp on each side; for example, a 1080px-wide screen at density 3 gives 1080 -
        // 111*2 = 858px.
        lp.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dpToPx(getContext(), 37) * 2;
        // Takes 69dp and 102dp off the screen height; for example, 1920 - 207 - 306 = 1407px at
        // density 3.
        lp.height = ScreenUtils.getScreenHeight(getContext()) - DensityUtil.dpToPx(getContext(), 69) - DensityUtil.dpToPx(getContext(), 102);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        getDialog().setCancelable(false);
        //点击空白处取消dialog
        getDialog().setCanceledOnTouchOutside(true);
        mEvaluateAdapter.setDataList(mDataList);
        mRvEvaluate.setAdapter(mEvaluateAdapter);
        mRvEvaluate.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mEvaluateAdapter.setOnSelListener(new EvaluateViewHolder.OnSelListener() {
            @Override
            public void onSel(int position) {
                // Single choice: the tapped position becomes the only selected item and every
                // other flag is cleared. For example, tapping 1 in a list of three gives false,
                // true, false.
                for (int j = 0; j < mDataList.size(); j++) {
                    if (position == j) {
                        mDataList.get(j).setSel(true);
                    } else {
                        mDataList.get(j).setSel(false);
                    }
                }
                // Redraws every cell, because the previous selection can be anywhere in the list.
                mEvaluateAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.iv_close)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        // Scans for the selected item, and -1 means none. Under onSel's single-choice rule at most
        // one flag is true; if several were set, the last one would win.
        int index = -1;
        for (int j = 0; j < mDataList.size(); j++) {
            if (mDataList.get(j).isSel()) {
                index = j;
            }
        }
        if (index == -1) {
            T.showShort(getContext(), "请选择商品");
        } else {
            // Hands the order number and the chosen goods item to the evaluation screen, then
            // closes the dialog.
            IntentHelper.openInsertEvaluateActivity(getActivity(), orderNo, mDataList.get(index));
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
