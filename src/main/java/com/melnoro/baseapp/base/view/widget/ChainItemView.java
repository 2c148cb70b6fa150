/*
 * A tappable text chip with a checked or unchecked background, grouped with other chips by a
 * ChainItemViewManager that tracks one selection. Tapping an unchecked chip asks its manager to
 * select it; the manager checks that chip, unchecks every other one and records its list position.
 * Tapping a checked chip unchecks it and clears the selection. The manager is an inner class, so
 * the listener it notifies is the one set on the chip that built it.
 */
package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnoro.baseapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义View实现单选
 */
public class ChainItemView extends LinearLayout {

    @BindView(R.id.itemtext)
    TextView mItemtext;

    private boolean isCheck;
    private ChainItemViewManager mItemViewManager;
    private OnSelectedChangeListener mListener;

    /**
     * This constructor inflates the layout, binds mItemtext and shows tip as its text.
     */
    public ChainItemView(Context context, String tip) {
        super(context);
        this.tip =tip;
        init(context);
    }



    String tip;

    public ChainItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChainItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
       LayoutInflater.from(context).inflate(R.layout.view_itemtext,this);
       ButterKnife.bind(this);
        mItemtext.setText(tip);
    }


    /**
     * Only swaps the background and the flag; the manager's selectedIndex is not touched here.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        if (check) {
            mItemtext.setBackground(getResources().getDrawable(R.drawable.corner_red5));
        } else {
            mItemtext.setBackground(getResources().getDrawable(R.drawable.corner_orange));
        }

    }

    public void setItemViewManager(ChainItemViewManager itemViewManager) {
        this.mItemViewManager = itemViewManager;
    }

    public ChainItemViewManager getItemViewManager() {
        return mItemViewManager;
    }

    @OnClick(R.id.itemtext)
    public void onClickItem(View view) {
        // With no manager, tapping an unchecked chip changes nothing, since only the manager calls
        // setCheck(true).
        if (isCheck) {
            setCheck(false);
            if (mItemViewManager != null)
                mItemViewManager.setSelectChainItemView(null);
        } else {
            if (mItemViewManager != null)
                mItemViewManager.setSelectChainItemView(this);

        }
    }

    /**
     * Each call returns a new, empty group; chips join it through add.
     */
    public ChainItemViewManager buildManager() {
        return new ChainItemViewManager();
    }

    public class ChainItemViewManager {
        /**
         * -1 means nothing is selected; otherwise it is a position in list.
         */
        private int selectedIndex = -1;
        private List<ChainItemView> list = new ArrayList<>();

        /**
         * Also points the chip back at this manager so its taps are routed here; a chip follows
         * the last manager it was added to.
         */
        public void add(ChainItemView view) {
            list.add(view);
            view.setItemViewManager(this);
        }

        public boolean isSelected() {
            return selectedIndex >= 0;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void unSelectAll(){
            selectedIndex = -1;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(false);
            }
        }

        public void setSelectChainItemView(ChainItemView view) {
            // For null no item matches in the loop, so every chip is unchecked and the listener is
            // not called.
            if (view == null) {
                selectedIndex = -1;
            }
            for (ChainItemView item : list) {
                if (item == view) {
                    item.setCheck(true);
                    // indexOf gives the first occurrence, so a chip added twice reports its first
                    // position. Example: with chips A, B, C, tapping B checks B, unchecks A and C,
                    // and sets selectedIndex to 1.
                    selectedIndex = list.indexOf(item);

                    // The listener hears only selections, always with isSelected true; a
                    // deselection is silent.
                    if (mListener != null) {
                        mListener.onSelectedChange((ChainItemView) item, selectedIndex, true);
                    }
                } else {
                    item.setCheck(false);
                }
            }
        }

        public ChainItemView getSelectChainItemView() {
            if (selectedIndex >= 0) {
                return list.get(selectedIndex);
            }
            return null;
        }

    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        mListener = listener;
    }

    public interface OnSelectedChangeListener {
        void onSelectedChange(ChainItemView view, int position, boolean isSelected);
    }
}
