/*
 * Checks StartMain as the launcher opens it: online it shows the online set, a banner and an ad
 * list; offline it shows the other set, hides the list and adds no banner. Its buttons open About
 * and MagicTrick, the online buttons also request interstitials, and back finishes and opens Exit.
 */
package com.lanvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartMainTest {

	/** Starts the app as a launcher does: the manifest's launch intent names the screen. */
	private StartMain launch() throws Exception {
		// Going through the launch intent also checks that the manifest names StartMain as the
		// screen the launcher starts.
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The cast throws ClassCastException if the launcher screen is not StartMain.
		return (StartMain) Robolectric.buildActivity(screen, launch).setup().get();
	}

	@Test
	public void launcherStartsStartMainWithOnlineSetBannerAndAdList() throws Exception {
		StartMain start = launch();
		assertEquals(View.VISIBLE, start.findViewById(R.id.with_internet).getVisibility());
		assertEquals(View.INVISIBLE, start.findViewById(R.id.without_internet).getVisibility());
		assertEquals(1, ((LinearLayout) start.findViewById(R.id.admob)).getChildCount());
		// One child each: a banner view in the ad holder and the list view in its holder.
		assertEquals(1, ((LinearLayout) start.findViewById(R.id.recyclerView_layout)).getChildCount());
	}

	@Test
	public void offlineShowsOfflineSetAndHidesAdList() throws Exception {
		Host.goOffline();
		StartMain start = launch();
		assertEquals(View.INVISIBLE, start.findViewById(R.id.with_internet).getVisibility());
		assertEquals(View.VISIBLE, start.findViewById(R.id.without_internet).getVisibility());
		assertEquals(View.GONE, start.findViewById(R.id.recyclerView_layout).getVisibility());
		assertEquals(0, ((LinearLayout) start.findViewById(R.id.admob)).getChildCount());
	}

	@Test
	public void startOpensAboutAndTricksOpensMagicTrick() throws Exception {
		StartMain start = launch();
		start.findViewById(R.id.start).performClick();
		Host.assertOpens(start, About.class);
		start.findViewById(R.id.trics).performClick();
		Host.assertOpens(start, MagicTrick.class);
	}

	@Test
	public void onlineButtonsAlsoRequestInterstitialsThatFallBackToRevMob() throws Exception {
		StartMain start = launch();
		start.findViewById(R.id.start1).performClick();
		Host.assertOpens(start, About.class);
		start.findViewById(R.id.trics1).performClick();
		Host.assertOpens(start, MagicTrick.class);
		// Each interstitial load fails only when the main looper runs the task the load posted, so
		// before idling there is no RevMob log; after it there is one per click, two in all.
		assertTrue(ShadowLog.getLogsForTag("RevMob").isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ShadowLog.getLogsForTag("RevMob").size());
	}

	@Test
	public void backFinishesAndOpensExit() throws Exception {
		StartMain start = launch();
		start.onBackPressed();
		assertTrue(start.isFinishing());
		// Back both finishes StartMain and brings Exit forward with clear-top and single-top.
		Host.assertBringsForward(start, Exit.class);
	}
}
