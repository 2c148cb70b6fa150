/*
 * Shows an item image and a message with a cancel button and a submit button, and reports submit
 * to a listener. The caller creates it with an id, a count and an image URL, and may call setTitle
 * and setOnRushDialogListener before it is shown. onCreateView inflates and binds the layout.
 * onActivityCreated then sizes the window, picks the wording and attaches the click handlers, and
 * onDestroyView releases the bindings. A count of zero or less switches to the empty-stock
 * wording, but a non-empty setTitle message replaces that title afterwards.
 */
package com.melnoro.baseapp.shoppingCar.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.ScreenUtils;

public class RushDialogFragment extends DialogFragment {

    /**
     * The count passed back on submit; zero or less also selects the empty-stock button and title
     * text.
     */
    private int mNum;
    private OnRushDialogListener listener;

    @BindView(R.id.img_item)
    ImageView mImgItem;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    Unbinder unbinder;
    /**
     * Null when the no-argument constructor built the instance, which onActivityCreated takes as
     * the signal to close.
     */
    private String mId;
    private String mImg;
    private String mMsg;

    public RushDialogFragment(String id, int num, String img) {
        this.mNum = num;
        this.mId = id;
        this.mImg = img;
    }

    /**
     * Used by the system when it re-creates the fragment. The stock data is then missing, so the
     * dialog closes itself.
     */
    public RushDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog builds the dialog, so the FragmentDialog
        // theme applies to it.
        setStyle(STYLE_NORMAL, R.style.FragmentDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.shopping_dialog_rush, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns before the window or the views are touched, so an instance without data closes
        // without filling anything.
        if (mId == null) {
            dismiss();
            return;
        }
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: on a 1080 px wide screen at density 3, 37 dp is 111 px, so the width is 1080 −
        // 222 = 858 px.
        lp.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dpToPx(getContext(), 37) * 2;  //宽度为屏幕宽度减去两侧边距

        // Example: on a 1920 px tall screen at density 3, 69 dp + 202 dp = 207 + 606 px, so the
        // height is 1920 − 813 = 1107 px.
        lp.height = ScreenUtils.getScreenHeight(getContext()) - DensityUtil.dpToPx(getContext(), 69) - DensityUtil.dpToPx(getContext(), 202);  //高度为屏幕高度减去上下边距
        lp.gravity = Gravity.CENTER;  //居中显示
        dialogWindow.setAttributes(lp);
        // Neither the back key nor a touch outside closes the dialog. Cancel dismisses it, while
        // submit leaves dismissing to the listener, which receives the dialog for that purpose.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // This covers out-of-stock items: the submit button becomes a delete action and the title
        // explains that the stock is empty.
        if (mNum <= 0) {
            mBtnSubmit.setText("删除商品");
            mTvTitle.setText("商品库存为空，请选择以下操作处理");
        }
        Glide.with(getActivity())//传入Context
                .load(mImg)//传入要显示的图片链接
                .placeholder(R.mipmap.loading)
                .into(mImgItem);//把图片显示到这个view中
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, submit does nothing and the dialog stays open.
                if (null != listener) {
                    listener.submit(mId, mNum, RushDialogFragment.this);
                }
            }
        });
        // This runs after the empty-stock text, so a message from setTitle takes precedence over
        // it.
        if (!TextUtils.isEmpty(mMsg)) {
            mTvTitle.setText(mMsg);
        }
    }

    /**
     * The message is read only in onActivityCreated, so it must be set before the dialog shows; a
     * later call does not change the visible title.
     */
    public void setTitle(String msg) {
        mMsg = msg;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder was set in onCreateView, and this clears the bound fields once the view is
        // destroyed.
        unbinder.unbind();
    }

    public void setOnRushDialogListener(OnRushDialogListener onRushDialogListener) {
        this.listener = onRushDialogListener;
    }

    public interface OnRushDialogListener {
        void submit(String shoppingId, int num, DialogFragment dialog);
    }
}
