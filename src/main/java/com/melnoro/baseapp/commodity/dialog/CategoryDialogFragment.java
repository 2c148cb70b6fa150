/*
 * Shows a full-height panel pinned to the left edge, holding a vertical list of categories fed
 * into CommodityCategoryAdapter; the back arrow or a tap outside closes it. The width and the list
 * come in through the constructor. The width is also written to the saved state and read back in
 * onActivityCreated, but the list is not saved, so a panel the system recreates through the empty
 * constructor shows no rows. Views are bound with ButterKnife in onCreateView and released in
 * onDestroyView.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melnoro.baseapp.R;
import com.melnoro.baseapp.bean.CategoryBean;
import com.melnoro.baseapp.commodity.adapter.CommodityCategoryAdapter;

import java.util.List;

/**
 * Left-hand panel listing the goods categories; tapping a third-level category opens its goods
 * list (CommodityCategoryViewHolder does that).
 */
public class CategoryDialogFragment extends DialogFragment {

    @BindView(R.id.iv_back)
    View mIvBack;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    /**
     * Set in onCreateView and used in onDestroyView; each newly created view gets a fresh one.
     */
    Unbinder unbinder;

    private int mWidth;
    private List<CategoryBean.OneCategory> mCategories;

    private static final String KEY_WIDTH = "width";

    /**
     * The system uses this empty constructor when it recreates the fragment; mWidth is then 0
     * until the saved value is read back.
     */
    public CategoryDialogFragment() {
    }

    /**
     * width is the panel width in pixels. categories may be null while they are still loading;
     * then the panel is empty.
     */
    public CategoryDialogFragment(int width, List<CategoryBean.OneCategory> categories) {
        mWidth = width;
        mCategories = categories;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must run before super builds the dialog, because the dialog takes its theme
        // from the style.
        setStyle(STYLE_NORMAL, R.style.FragmentDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commodity_dialog_category, container, false);
        unbinder = ButterKnife.bind(this, view);
        CommodityCategoryAdapter adapter = new CommodityCategoryAdapter();
        // With a null list, setDataList is never called and the adapter stays as newly created.
        if (mCategories != null) {
            adapter.setDataList(mCategories);
        }
        mRvCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvCategory.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation the saved width wins; if the key is missing, the current mWidth is used
        // as the default.
        if (savedInstanceState != null) {
            mWidth = savedInstanceState.getInt(KEY_WIDTH, mWidth);
        }
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Applied once the dialog's window exists; for example, a width of 600 gives a 600-pixel
        // column at the left edge, spanning the full height.
        lp.width = mWidth;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        dialogWindow.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_WIDTH, mWidth);
    }

    @OnClick(R.id.iv_back)
    void clickBack() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super and only once per view, since a second unbind throws.
        unbinder.unbind();
    }
}
