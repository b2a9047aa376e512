/*
 * Shared helpers for the screen tests: cutting the network, sending a touch, starting a screen
 * fully, and checking which screen or page a screen opened. Each assert helper takes the next
 * recorded intent off the shadow's queue, so successive checks on one screen see successive
 * launches.
 */
package com.lanvotec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the host's network, a touch, starting a screen and the screens it opens. */
final class Host {
	/**
	 * The store link that rating, like and share actions are expected to carry.
	 */
	static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.lanvotec";

	static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, ConnectionChecker.isConnected answers false; call this before
		// start so the screen is built offline.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	static void touch(View view, int action) {
		// Sends one event of the given action at point (10, 10) of the view, dated now, with no
		// meta state; a down starts a held touch and an up ends it.
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 10, 0));
	}

	static <T extends Activity> T start(Class<T> screen) {
		// setup drives the screen through create, start and resume, so it is showing when
		// returned.
		return Robolectric.buildActivity(screen).setup().get();
	}

	static Intent assertOpens(Activity from, Class<? extends Activity> screen) {
		// getNextStartedActivity removes the intent it returns; with nothing started it gives null
		// and the next line throws.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	static void assertOpensStorePage(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(STORE_PAGE, next.getDataString());
	}

	static void assertBringsForward(Activity from, Class<? extends Activity> screen) {
		Intent next = assertOpens(from, screen);
		// Exact equality: the intent must carry clear-top and single-top and no other flag.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
	}
}
