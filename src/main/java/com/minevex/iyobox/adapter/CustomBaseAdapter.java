/*
 * Base list adapter that holds the context, a layout inflater and a list of items, and answers
 * count and item queries from that list. A missing list counts as empty. Subclasses supply getView
 * and use inflateItem and getItemAt to build rows.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * CustomBaseAdapter
 * <p/>
 * Purpose: 自封装一层BaseAdapter
 */
public abstract class CustomBaseAdapter<T> extends BaseAdapter {

    private Context context;

    private ArrayList<T> items;

    private LayoutInflater inflater;

    /**
     * Leaves the context and inflater null, so getContext returns null and inflateItem cannot be
     * used after this constructor.
     */
    public CustomBaseAdapter() {
        // 空构造函数
    }

    public CustomBaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Passing the parent with attachToRoot false applies the parent's layout params without adding
     * the row, which ListView does itself.
     */
    public View inflateItem(int layout, ViewGroup parent) {
        return inflater.inflate(layout, parent, false);
    }

    public T getItemAt(int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * Keeps a reference to the caller's list without copying it.
     */
    public void setItems(ArrayList<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as zero rows, so getView is not asked for rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
