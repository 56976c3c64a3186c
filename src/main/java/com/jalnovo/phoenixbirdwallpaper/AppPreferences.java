/*
 * Stores and reads string values by key in one private SharedPreferences file, and maps an integer
 * index to a JazzyViewPager transition effect. Each preference call reopens the file through the
 * Activity passed in, so no setup call is needed first. currentPosition is a static slot that
 * HomeFragment fills with the tapped grid position before it opens FullScreenFragment.
 */
package com.jalnovo.phoenixbirdwallpaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.jalnovo.phoenixbirdwallpaper.JazzyViewPager.TransitionEffect;

public class AppPreferences {
	static SharedPreferences sh_Pref;
	static public  String Preference_Name = "app_tigerwallpaper_pref";

	public static String ANIMATION_KEY = "animation_key";

	public static int currentPosition = 0;
	// Return the string by its key
	public static String getPreference(String key, String Default,
									   Activity activity) {
		sh_Pref = activity.getSharedPreferences(Preference_Name,
				Activity.MODE_PRIVATE);

		return sh_Pref.getString(key, Default);
	}

	// Store a value by a key
	public static boolean setPreference(String key, String value,
										Activity activity) {
		// Returns true only when something was written: the value must be non-null and differ from
		// what is stored. A missing key reads as "", so storing "" for an absent key writes
		// nothing and returns false.
		boolean result = false;
		if (value != null) {
			if (!getPreference(key, "", activity).equals(value)) {
				sh_Pref = activity.getSharedPreferences(Preference_Name,
						Activity.MODE_PRIVATE);
				Editor editor = sh_Pref.edit();
				editor.putString(key, value);
				// commit() writes synchronously, so the new value is on disk before true is
				// returned.
				editor.commit();
				result = true;
			}
		}
		return result;
	}


	public static TransitionEffect getAnimation(int current) {
		TransitionEffect effect;
		switch (current) {
			case 0:
				effect = TransitionEffect.Standard;
				break;
			case 1:
				effect = TransitionEffect.Tablet;
				break;
			case 2:
				effect = TransitionEffect.CubeIn;
				break;
			case 3:
				effect = TransitionEffect.CubeOut;
				break;
			case 4:
				effect = TransitionEffect.FlipVertical;
				break;
			case 5:
				effect = TransitionEffect.FlipHorizontal;
				break;
			case 6:
				effect = TransitionEffect.Stack;
				break;
			case 7:
				effect = TransitionEffect.ZoomIn;
				break;
			case 8:
				effect = TransitionEffect.ZoomOut;
				break;
			case 9:
				effect = TransitionEffect.RotateUp;
				break;
			case 10:
				effect = TransitionEffect.RotateDown;
				break;


			case 11:
				effect = TransitionEffect.Accordion;
				break;


			// Any index outside 0 to 11, such as -1 or 12, falls back to CubeOut, the same effect
			// as index 3.
			default:
				effect = TransitionEffect.CubeOut;
				break;
		}
		return effect;
	}

}
