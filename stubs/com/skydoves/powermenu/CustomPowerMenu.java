/*
 * Stand-in for the powermenu popup library under the shortened names that the app uses (not served
 * by any registry under them): a popup list shown under an anchor view, whose rows come from an adapter; a tapped row is
 * told to the listener, and the popup closes when its lifecycle owner is destroyed.
 */
package com.skydoves.powermenu;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

public class CustomPowerMenu<T, E extends f<T>> implements LifecycleObserver {
    private final PopupWindow popupWindow;

    @SuppressWarnings("unchecked")
    private CustomPowerMenu(final a<T, E> builder) {
        float density = builder.context.getResources().getDisplayMetrics().density;
        ListView listView = new ListView(builder.context);
        listView.setAdapter(builder.adapter);
        listView.setDivider(builder.divider);
        listView.setDividerHeight(builder.dividerHeight);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            builder.adapter.a(position);
            if (builder.listener != null) {
                builder.listener.a(position, (T) builder.adapter.getItem(position));
            }
        });
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(builder.radius * density);
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setElevation(builder.elevation * density);
        popupWindow.setOutsideTouchable(true);
        if (builder.animation != null) {
            popupWindow.setAnimationStyle(builder.animation.style);
        }
        if (builder.lifecycleOwner != null) {
            builder.lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /** Whether it shows. */
    public boolean b() {
        return popupWindow.isShowing();
    }

    /** Closes it. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void a() {
        popupWindow.dismiss();
    }

    /** Shows it under the anchor. */
    public void a(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public static class a<T, E extends f<T>> {
        private final Context context;
        private final E adapter;
        private LifecycleOwner lifecycleOwner;
        private e animation;
        private float radius;
        private float elevation;
        private Drawable divider;
        private int dividerHeight;
        private i<T> listener;

        public a(Context context, E adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        /** Adds a row. */
        public a<T, E> b(T item) {
            adapter.items.add(item);
            return this;
        }

        public a<T, E> a(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public a<T, E> a(e animation) {
            this.animation = animation;
            return this;
        }

        /** Rounds the corners. */
        public a<T, E> a() {
            radius = 8;
            return this;
        }

        /** Casts a shadow. */
        public a<T, E> b() {
            elevation = 8;
            return this;
        }

        public a<T, E> a(Drawable divider) {
            this.divider = divider;
            return this;
        }

        /** Draws the divider between rows, one pixel high. */
        public a<T, E> c() {
            dividerHeight = 1;
            return this;
        }

        public a<T, E> a(i<T> listener) {
            this.listener = listener;
            return this;
        }

        public CustomPowerMenu<T, E> d() {
            return new CustomPowerMenu<>(this);
        }
    }
}
