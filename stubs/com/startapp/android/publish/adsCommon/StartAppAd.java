// Stand-in for the StartApp ad service's ad: that ad service can't be had here, so no ad shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	/**
	 * Does nothing here; in the StartApp SDK it turns off the splash ad shown at launch.
	 */
	public static void disableSplash() {
	}

	public void showAd() {
	}

	public void loadAd() {
	}
}
