/*
 * Keeps one cell's imgNewImage ImageView so binding does not repeat the view lookup.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class ThumnailHolder extends RecyclerView.ViewHolder {
    protected ImageView img;

    public ThumnailHolder(View view) {
        super(view);
        this.img = view.findViewById(R.id.imgNewImage);
    }
}
