/*
 * Gives every RecyclerView item the same pixel margin on all four sides, so neighbouring items end
 * up two spacings apart and edge items one spacing from the edge.
 */
package com.soltara.prankfingerprintlock.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Resolves the dimension to whole pixels once; for example, 8dp at density 2.0 becomes 16.
     */
    public SpacingItemDecoration(@NonNull Context context, @DimenRes int spacingDimenRes) {
        this(context.getResources().getDimensionPixelSize(spacingDimenRes));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Overwrites whatever offsets the superclass wrote into outRect.
        outRect.set(this.spacing, this.spacing, this.spacing, this.spacing);
    }
}
