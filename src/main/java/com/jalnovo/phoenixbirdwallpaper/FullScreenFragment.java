/*
 * Shows the wallpapers of the shared HomeFragment.imageList one per page at full size. It reads
 * the stored animation index, turns it into a transition effect for the pager, and builds each
 * page as an ImageView that Picasso fills from the wallpaper asset folder by file name. The pager
 * opens at AppPreferences.currentPosition, so that value must be set before this fragment is
 * shown.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Pages through HomeFragment.imageList full size, with the effect stored under ANIMATION_KEY.
 */
public class FullScreenFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.full_screen_fragment, container, false);
        JazzyViewPager pager = rootView.findViewById(R.id.jazzyPager);
        // The index is stored as a string; with nothing stored the default "-1" is out of range,
        // and getAnimation falls back to CubeOut for it.
        String animation = AppPreferences.getPreference(AppPreferences.ANIMATION_KEY, "-1", getActivity());
        // parseInt throws NumberFormatException if the stored value is not a whole number.
        pager.setTransitionEffect(AppPreferences.getAnimation(Integer.parseInt(animation)));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return HomeFragment.imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, so a page matches its view by
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getActivity());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Picasso.with(getActivity())
                        .load(Uri.parse("file:///android_asset/wallpaper/" + HomeFragment.imageList.get(position)))
                        .into(image);
                // The page must be in the container before it is returned; destroyItem later
                // removes the same view.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // This runs after setAdapter, so the adapter's count is known when the pager moves to the
        // position.
        pager.setCurrentItem(AppPreferences.currentPosition);
        return rootView;
    }
}
