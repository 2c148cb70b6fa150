/*
 * Shows a pushed product in a dialog: its name as the title, its image loaded by Glide, and a
 * button that opens the product's detail screen. The product data is held in fields set by the
 * constructor, not in fragment arguments. Views are bound in onCreateView, filled and sized in
 * onActivityCreated, and unbound in onDestroyView.
 */
package com.melnoro.baseapp.jpush;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
import com.melnoro.baseapp.helper.IntentHelper;
import com.melnoro.baseapp.util.DensityUtil;
import com.melnoro.baseapp.util.ScreenUtils;

public class JpushDialogFragment extends DialogFragment {
    /**
     * Holds the ButterKnife binding from onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_item)
    ImageView mImgItem;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private int mId;
    private String mName;
    private String mImg;


    public JpushDialogFragment(int id, String name, String img) {
        mId = id;
        mName = name;
        mImg = img;
    }

    /**
     * Used by the system when it re-creates the fragment. The product data is then missing, so the
     * dialog closes itself.
     */
    public JpushDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so the dialog built there uses the
        // FragmentDialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FragmentDialog);
        return super.onCreateDialog(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jpush_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mName == null) {
            dismiss();
            // Returning here skips the window sizing and view setup, which would otherwise use a
            // null title and image.
            return;
        }
        //获取Dialog的Window
        Window dialogWindow = getDialog().getWindow();
        //获取Window的LayoutParams
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //一旦获得了LayoutParams后，修改它的一些属性
        lp.width = ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dpToPx(getContext(), 37) * 2;
        // The width above leaves a 37 dp margin on each side. The height is the screen height
        // minus 69 dp and 242 dp, both converted to pixels by DensityUtil.dpToPx.
        lp.height = ScreenUtils.getScreenHeight(getContext()) - DensityUtil.dpToPx(getContext(), 69) - DensityUtil.dpToPx(getContext(), 242);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Both back press and outside taps are ignored, so the submit button is the only way to
        // close the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        mTvTitle.setText(mName);

        // The loading image shows until mImg finishes loading into the image view.
        Glide.with(getActivity()).load(mImg)
                .placeholder(R.mipmap.loading)
                .into(mImgItem);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入商品详情
                IntentHelper.OpenCommodityDetailActivity(getActivity(), mId + "");
                // The dialog closes right after the detail screen is started.
                dismiss();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the view is destroyed, setting the bound view fields back to null.
        unbinder.unbind();
    }
}
