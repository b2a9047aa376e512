// Stand-in for the RevMob ad service: that ad service can't be had here, so the fullscreen ad is
// only logged.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMob {

	public static RevMob start(Activity activity) {
		return new RevMob();
	}

	public void showFullscreen(Activity activity) {
		// StartMainTest counts entries under this tag; the RevMob SDK would show a fullscreen ad
		// here instead.
		Log.i("RevMob", "fullscreen ad requested by " + activity.getLocalClassName());
	}
}
