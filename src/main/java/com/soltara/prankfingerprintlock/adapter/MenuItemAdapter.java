/*
 * Adapts String items into item_title_menu rows. It reuses the row view passed in when there is
 * one and inflates a new row otherwise.
 */
package com.soltara.prankfingerprintlock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltara.fingerprint.lockscreen.prank.R;
import com.skydoves.powermenu.f;

public final class MenuItemAdapter extends f<String> {

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_title_menu, viewGroup, false);
        }

        // Every call sets the item's text and the background color on the title, then passes the
        // filled row to the superclass getView.
        final String title = (String) getItem(position);

        TextView textTitle = convertView.findViewById(R.id.item_title);
        textTitle.setText(title);
        textTitle.setTextColor(context.getResources().getColor(R.color.background));

        return super.getView(position, convertView, viewGroup);
    }

    @Override
    public final void a(int position) {
        // The position argument is ignored; every row is refreshed.
        notifyDataSetChanged();
    }
}
