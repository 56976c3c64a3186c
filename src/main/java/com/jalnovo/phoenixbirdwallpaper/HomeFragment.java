/*
 * Lists the file names in the "wallpaper" asset folder and shows them as a three-column thumbnail
 * grid. Tapping a cell stores its position in AppPreferences.currentPosition. Once the ripple
 * animation finishes, main_holder is replaced with FullScreenFragment. The static imageList is
 * filled before the adapter is attached, and the adapter reads that list for both its count and
 * its binding.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andexert.library.RippleView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends Fragment {

    RecyclerView imageListRecycler;


    public static List<String> imageList = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.home_fragment, container, false);
        // If listing the assets fails, imageList keeps its earlier contents, which start as an
        // empty list, so the grid shows no thumbnails.
        try {
            imageList = getImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageListRecycler = rootView.findViewById(R.id.imageListRecycler);
        imageListRecycler.addItemDecoration(new MarginDecoration(getActivity()));
        imageListRecycler.setHasFixedSize(true);
        imageListRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        imageListRecycler.setAdapter(new ThumnailAdapter());

        imageListRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), imageListRecycler, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                // The cast requires the root view of list_item to be a RippleView; any other view
                // type throws ClassCastException.
                RippleView ripple = (RippleView) view;
                AppPreferences.currentPosition = position;
                // The listener is set on each tap, so the fragment swap waits until the ripple
                // finishes.
                ripple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

                    @Override
                    public void onComplete(RippleView rippleView) {
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out);
                        ft.replace(R.id.main_holder, new FullScreenFragment());
                        ft.commit();
                    }
                });
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    private List<String> getImage() throws IOException {
        String[] files = getActivity().getAssets().list("wallpaper");
        // Arrays.asList returns a fixed-size list backed by the array, in the order AssetManager
        // returned the names.
        return Arrays.asList(files);
    }


    class ThumnailAdapter extends RecyclerView.Adapter<ThumnailHolder> {


        @Override
        public int getItemCount() {
            return imageList.size();
        }

        @Override
        public void onBindViewHolder(ThumnailHolder holder, final int position) {
            System.out.println(Uri.parse("file:///android_asset/wallpaper/" + imageList.get(position)));

            Picasso.with(getActivity())
                    .load(Uri.parse("file:///android_asset/wallpaper/" + imageList.get(position)))
                    .resize(300, 300).into(holder.img);

            System.out.println(imageList.get(position));
        }

        @Override
        public ThumnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            return new ThumnailHolder(layout);
        }
    }
}
