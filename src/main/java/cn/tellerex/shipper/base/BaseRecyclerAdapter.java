/*
 * Base for RecyclerView adapters over a list. onCreateViewHolder hands an inflater and the parent
 * to getViewHolder. onBindViewHolder passes the item at the position, with its index, to bindData.
 * A null list counts as no items, so binding never indexes it.
 */
package cn.tellerex.shipper.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Recycler adapter over a list: subclasses make the holder and fill it for one item.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;

    protected List<T> dataLists;

    public BaseRecyclerAdapter(Context context, List<T> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not passed on, so every row of one adapter uses the same holder kind.
        return getViewHolder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindData(holder, dataLists.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataLists == null ? 0 : dataLists.size();
    }

    protected abstract VH getViewHolder(LayoutInflater inflater, ViewGroup viewGroup);

    protected abstract void bindData(VH holder, T bean, int position);
}
