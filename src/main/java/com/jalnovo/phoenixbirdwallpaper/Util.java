/*
 * Converts dp to pixels using display density; 8 dp at density 2.0 gives 16, fractions truncated.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {
    public static int dpToPx(Resources res, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }
}
