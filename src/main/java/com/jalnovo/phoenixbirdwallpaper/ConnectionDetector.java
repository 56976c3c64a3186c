/*
 * Reports whether any network is in the CONNECTED state, and separately supplies random dark
 * colors. On API 21 and later it walks getAllNetworks() and checks each network's NetworkInfo.
 * Older versions use getAllNetworkInfo() instead. The first connected network found ends the
 * search.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class ConnectionDetector {


	private Context _context;

	public static int SCREEEN;

	public ConnectionDetector(Context context) {
		this._context = context;
	}


	public boolean isConnectingToInternet() {
		ConnectivityManager connectivityManager = (ConnectivityManager) _context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			Network[] mNetworks = connectivityManager.getAllNetworks();
			NetworkInfo networkInfo;
			for (Network mNetwork : mNetworks) {

				networkInfo = connectivityManager.getNetworkInfo(mNetwork);
				// Networks without NetworkInfo are skipped instead of counting as connected.
				if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
					return true;
				}
			}
		} else {
			if (connectivityManager != null) {
				NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
				if (info != null) {
					for (NetworkInfo anInfo : info) {
						if (anInfo.getState() == NetworkInfo.State.CONNECTED) {

							return true;
						}
					}
				}
			}
		}

		return false;
	}


	/**
	 * Provide you with a new random color to use
	 * @return a random color for use in coloring backgrounds
	 */
	public static int getRandomColor() {
		// These values create darker colors
		int r = (int) Math.floor(Math.random() * 128);
		// Math.random() is below 1, so each channel falls in 0 to 127. For example, 0.5 gives
		// floor(64.0) = 64.
		int g = (int) Math.floor(Math.random() * 128);
		int b = (int) Math.floor(Math.random() * 128);
		// Color.rgb sets alpha to 255, so the color is opaque. For example, (64, 0, 127) packs to
		// 0xFF40007F.
		return Color.rgb(r, g, b); // return the combined color
	}
}
