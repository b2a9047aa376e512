// Stand-in for the StartApp ad service's setup: that ad service can't be had here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

	/**
	 * Ignores every argument here, whereas the StartApp SDK sets itself up with these ids.
	 */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
