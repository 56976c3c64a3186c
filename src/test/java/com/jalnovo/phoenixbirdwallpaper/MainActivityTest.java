/*
 * Robolectric tests that drive a real MainActivity. Each test gets a freshly set-up activity and
 * its grid. Tests tap cells with synthetic touch events, then step the main looper and redraw the
 * window until the expected fragment or image appears. The preference, animation, connectivity,
 * colour and unit helpers are called directly.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalnovo.phoenixbirdwallpaper.JazzyViewPager.TransitionEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance for every test, so each test starts with its own activity.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private RecyclerView grid = activity.findViewById(R.id.imageListRecycler);

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_holder);
    }

    // Draws the window too: RippleView ends its ripple in draw.
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888));
        // The loop runs at most 200 rounds of 20 ms, about 4 seconds; if the condition still
        // fails, the assert below fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Both the real clock and the looper clock move on, so work timed by either gets its
            // turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(done.getAsBoolean());
    }

    private void tap(int position) throws InterruptedException {
        View cell = grid.getChildAt(position);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share time 0, so the gesture is a tap, not a long press. The point is 9
            // px inside the cell's corner, in the grid's coordinates, so findChildViewUnder hits
            // the cell.
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.getX() + 9, cell.getY() + 9, 0));
        }
        // The fragment switch comes after the ripple, so the test polls for it.
        waitFor(() -> shown() instanceof FullScreenFragment);
    }

    @Test
    public void startsWithTheGrid() {
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void gridShowsEachWallpaper() throws Exception {
        // getChildCount counts only attached cells, so this expects every wallpaper asset to have
        // a cell on screen.
        assertEquals(activity.getAssets().list("wallpaper").length, grid.getChildCount());
        ImageView image = grid.getChildAt(0).findViewById(R.id.imgNewImage);
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void tapOpensFullScreenAfterTheRipple() throws Exception {
        tap(1);
        // Opening full screen records the tapped position.
        assertEquals(1, AppPreferences.currentPosition);
    }

    @Test
    public void fullScreenOpensAtTheTapWithTheStoredEffect() throws Exception {
        // Index 4 is FlipVertical in the enum order.
        AppPreferences.setPreference(AppPreferences.ANIMATION_KEY, "4", activity);
        tap(2);
        JazzyViewPager pager = activity.findViewById(R.id.jazzyPager);
        assertEquals(2, pager.getCurrentItem());
        // The asset folder holds three wallpapers.
        assertEquals(3, pager.getAdapter().getCount());
        // FlipVertical turns the page left of the last by -180 about X.
        assertEquals(-180, pager.getChildAt(0).getRotationX() + pager.getChildAt(1).getRotationX(), 0);
    }

    @Test
    public void backShowsTheGridThenLeaves() throws Exception {
        tap(0);
        activity.onBackPressed();
        // A commit runs asynchronously, so the looper is idled before the holder is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof HomeFragment);
        activity.onBackPressed();
        // With the grid showing, Back goes to the default handling and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setPreferenceStoresOnlyANewValue() {
        // setPreference returns true only when it stores a change. A repeated value and a null are
        // refused and return false.
        assertTrue(AppPreferences.setPreference("key", "value", activity));
        assertEquals("value", AppPreferences.getPreference("key", "default", activity));
        assertFalse(AppPreferences.setPreference("key", "value", activity));
        assertFalse(AppPreferences.setPreference("key", null, activity));
        assertFalse(AppPreferences.setPreference("missing", "", activity));
        assertEquals("default", AppPreferences.getPreference("missing", "default", activity));
    }

    @Test
    public void getAnimationMapsEachIndexAndFallsBackToCubeOut() {
        // There are 12 TransitionEffect constants, and index i maps to values()[i].
        for (int i = 0; i < 12; i++) {
            assertEquals(TransitionEffect.values()[i], AppPreferences.getAnimation(i));
        }
        // Indexes out of range on either side fall back to CubeOut.
        assertEquals(TransitionEffect.CubeOut, AppPreferences.getAnimation(-1));
        assertEquals(TransitionEffect.CubeOut, AppPreferences.getAnimation(12));
    }

    @Test
    public void connectedOnlyWithAConnectedNetwork() {
        ConnectionDetector detector = new ConnectionDetector(activity);
        // Robolectric starts with a connected network, and clearing its networks makes the check
        // false.
        assertTrue(detector.isConnectingToInternet());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).clearAllNetworks();
        assertFalse(detector.isConnectingToInternet());
    }

    @Test
    public void randomColorsStayDark() {
        for (int i = 0; i < 1000; i++) {
            int color = ConnectionDetector.getRandomColor();
            // Each channel below 128 keeps the colour dark. 1000 samples test this across random
            // draws.
            assertTrue(Color.red(color) < 128 && Color.green(color) < 128 && Color.blue(color) < 128);
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxScalesByDensity() {
        // xhdpi is density 2, so 8 dp becomes 16 px.
        assertEquals(16, Util.dpToPx(activity.getResources(), 8));
    }
}
