/*
 * A generic RecyclerView holder that binds its item view with ButterKnife at construction. It
 * stores what BaseRcvAdapter hands it on bind: the item, the adapter's list and the activity.
 * Click and long-click listeners are wrapped so they receive this holder rather than the View.
 */
package com.melnoro.baseapp.base.view.viewholder;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

/**
 * A RecyclerView holder bound with ButterKnife. BaseRcvAdapter hands it the adapter's data list, activity
 * and click listeners; item clicks and long clicks go to those listeners.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private T data;
    private List dataList;
    private FragmentActivity activity;
    private OnViewHolderClickListener onViewHolderClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Runs inside a subclass's super(itemView), before the subclass's field initializers, so a
        // @BindView field with an initializer would be overwritten after binding.
        ButterKnife.bind(this, itemView);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public FragmentActivity getActivity() {
        // Null unless the adapter's setActivity was called; getContext works from the item view
        // either way.
        return activity;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public BaseViewHolder getHolder() {
        return this;
    }

    public List getDataList() {
        return dataList;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public OnViewHolderClickListener getOnViewHolderClickListener() {
        return onViewHolderClickListener;
    }

    public void setOnViewHolderClickListener(final OnViewHolderClickListener listener) {
        onViewHolderClickListener = listener;
        // A null listener clears both the stored listener, which BaseRcvAdapter checks, and the
        // view's click handler.
        itemView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(BaseViewHolder.this);
            }
        });
    }

    public void setOnViewHolderLongClickListener(final OnViewHolderClickListener listener) {
        itemView.setOnLongClickListener(listener == null ? null : new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onClick(BaseViewHolder.this);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    public interface OnViewHolderClickListener {
        void onClick(BaseViewHolder holder);
    }
}
