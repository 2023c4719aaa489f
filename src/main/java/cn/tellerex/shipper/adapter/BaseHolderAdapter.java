/*
 * Base for ListView adapters. getView inflates a row only when no recycled view is offered,
 * choosing the layout from the row's view type through getContentView. It then lets the subclass
 * fill the row in onInitView. Subclasses find child views through get, which caches each found
 * view by id in a SparseArray kept as the row's tag. Repeated binds of a recycled row then skip
 * findViewById.
 */
package cn.tellerex.shipper.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter whose rows keep their looked-up child views in a tag.
 */
public abstract class BaseHolderAdapter<T> extends BaseAdapter {

    protected Context context;

    private List<T> listData;

    public BaseHolderAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public T getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent is passed with attach set to false, so the layout's params apply without
            // the row being added to the parent here.
            convertView = LayoutInflater.from(context).inflate(getContentView(getItemViewType(position)), parent, false);
        }
        onInitView(convertView, position);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public View get(View convertView, int id) {
        // The row's tag is reserved for this cache; a tag of another type set elsewhere makes this
        // cast fail.
        SparseArray<View> views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            // An id that is not found is stored as null, and because null reads as a miss it is
            // searched again on the next call.
            views.put(id, child);
        }
        return child;
    }

    public abstract int getContentView(int type);

    public abstract void onInitView(View convertView, int position);
}
