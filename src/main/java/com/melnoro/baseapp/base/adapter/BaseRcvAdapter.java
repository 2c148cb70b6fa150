/*
 * A base RecyclerView adapter. Subclasses build holders in createCustomViewHolder, and the adapter
 * wires its listeners onto each new holder. On each bind it passes the holder the current list,
 * the activity and the item at that position. The list is passed by reference, not copied, so
 * holders and callers of getDataList see and change the same object.
 */
package com.melnoro.baseapp.base.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melnoro.baseapp.base.view.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data list and the click listeners. Every holder it creates gets the adapter's click listener
 * (unless createCustomViewHolder gave it one) and long-click listener; every bind gives it the data list,
 * the activity and its item.
 */
public abstract class BaseRcvAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected BaseViewHolder.OnViewHolderClickListener onViewHolderClickListener;
    protected BaseViewHolder.OnViewHolderClickListener onViewHolderLongClickListener;
    private List dataList = new ArrayList();
    private FragmentActivity activity;

    public abstract BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = createCustomViewHolder(parent, viewType);
        // Listeners are attached only when a holder is created, so set them before the
        // RecyclerView creates holders; holders created earlier keep what they had.
        if (holder.getOnViewHolderClickListener() == null && onViewHolderClickListener != null) {
            holder.setOnViewHolderClickListener(onViewHolderClickListener);
        }
        if (onViewHolderLongClickListener != null) {
            holder.setOnViewHolderLongClickListener(onViewHolderLongClickListener);
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setDataList(dataList);
        holder.setActivity(activity);
        // setData comes last, so an override in a holder can already use the list and the
        // activity.
        holder.setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // setDataList(null) is allowed and shows no items, so no bind is asked for.
        return dataList == null ? 0 : dataList.size();
    }

    public List getDataList() {
        return dataList;
    }

    public void setDataList(List dataList) {
        // Replaces the list without notifying; call notifyDataSetChanged or use notifyData to
        // redraw.
        this.dataList = dataList;
    }

    public void notifyData(List dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnViewHolderClickListener(BaseViewHolder.OnViewHolderClickListener listener) {
        onViewHolderClickListener = listener;
    }

    public void setOnViewHolderLongClickListener(BaseViewHolder.OnViewHolderClickListener listener) {
        onViewHolderLongClickListener = listener;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }
}
