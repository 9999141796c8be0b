/*
 * Stand-in for the powermenu popup library under the shortened names that the app uses (not served
 * by any registry under them): the adapter of the popup's rows; a subclass makes each row's view.
 */
package com.skydoves.powermenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class f<T> extends BaseAdapter {
    final List<T> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The row as the subclass filled it. */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return view;
    }

    /** The row at this position was picked. */
    public void a(int position) {
    }
}
