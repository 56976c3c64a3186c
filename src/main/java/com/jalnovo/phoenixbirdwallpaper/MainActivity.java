/*
 * Keeps one fragment at a time in main_holder: the grid when first created, and a fresh grid in
 * place of the full-screen pager when Back is pressed.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the shown fragment, and adding another
        // would put two in the holder.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_holder, new HomeFragment()).commit();
        }
    }

    // FullScreenFragment comes with no back stack: Back puts the grid back.
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.main_holder) instanceof FullScreenFragment) {
            // This builds a new HomeFragment, not the earlier instance.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_holder, new HomeFragment()).commit();
        } else {
            super.onBackPressed();
        }
    }
}
