/*
 * Answers one yes-or-no question about the network through the system connectivity service;
 * getInstance builds a new checker on every call, so callers share no checker.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network. Each isConnected() call asks
 * ConnectivityManager again; nothing caches the answer.
 */
public final class ConnectionChecker {

	private final Context context;

	private ConnectionChecker(Context context) {
		// Keeps the application context rather than the one passed in, so a checker that outlives
		// an activity does not hold that activity; a null context throws here.
		this.context = context.getApplicationContext();
	}

	public static ConnectionChecker getInstance(Context context) {
		return new ConnectionChecker(context);
	}

	public final boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as not connected, as does a network that is
		// known but not yet connected.
		return activeNetwork != null && activeNetwork.isConnected();
	}
}
