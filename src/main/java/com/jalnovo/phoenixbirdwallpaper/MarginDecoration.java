/*
 * Gives every RecyclerView item the same fixed spacing on all four sides, converted once from 4
 * dp.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every grid cell the same margin on each side.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public MarginDecoration(Context context) {
        // Under xhdpi (density 2) this gives 8 px.
        margin = Util.dpToPx(context.getResources(), 4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring cells each add their own margin, so the gap between them is twice the
        // margin.
        outRect.set(margin, margin, margin, margin);
    }
}
