/*
 * Checks the Exit screen: which of its two view sets shows depends on the network, and its buttons
 * go home, open the store page or finish. Back does nothing, and the stored "onetime" preference
 * decides whether starting the screen reopens StartMain.
 */
package com.lanvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	@Test
	public void onlineShowsOnlineSetAndAdList() {
		Exit exit = Host.start(Exit.class);
		assertEquals(View.VISIBLE, exit.findViewById(R.id.with_internet).getVisibility());
		assertEquals(View.INVISIBLE, exit.findViewById(R.id.without_internet).getVisibility());
		assertEquals(1, ((LinearLayout) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
	}

	@Test
	public void offlineShowsOfflineSetAndHidesAdList() {
		Host.goOffline();
		Exit exit = Host.start(Exit.class);
		assertEquals(View.INVISIBLE, exit.findViewById(R.id.with_internet).getVisibility());
		assertEquals(View.VISIBLE, exit.findViewById(R.id.without_internet).getVisibility());
		assertEquals(View.GONE, exit.findViewById(R.id.recyclerView_layout).getVisibility());
	}

	@Test
	public void buttonsGoHomeRateOrExitAndBackIsSwallowed() {
		// Each action has two buttons and both are checked; every click gets a freshly started
		// screen so the recorded next intent comes only from that click.
		for (int id : new int[] {R.id.no, R.id.no1, R.id.home, R.id.home1}) {
			Exit exit = Host.start(Exit.class);
			exit.findViewById(id).performClick();
			Host.assertBringsForward(exit, StartMain.class);
		}
		for (int id : new int[] {R.id.yes, R.id.yes1}) {
			Exit exit = Host.start(Exit.class);
			exit.findViewById(id).performClick();
			Host.assertOpensStorePage(exit);
		}
		for (int id : new int[] {R.id.exit, R.id.exit1}) {
			Exit exit = Host.start(Exit.class);
			exit.findViewById(id).performClick();
			assertTrue(exit.isFinishing());
		}
		Exit exit = Host.start(Exit.class);
		// Back is swallowed: the screen keeps running and no other screen is opened.
		exit.onBackPressed();
		assertFalse(exit.isFinishing());
		assertNull(shadowOf(exit).getNextStartedActivity());
	}

	@Test
	public void onetimeOneReopensStartMainOnceThenBecomesTwo() {
		// commit writes the preference before the screen is built, so its creation already reads
		// onetime = 1.
		RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
				.edit().putInt("onetime", 1).commit();
		// Trace: onetime 1 makes the first start open StartMain and store 2; the second start
		// reads 2 and opens nothing.
		Exit first = Host.start(Exit.class);
		Host.assertOpens(first, StartMain.class);
		assertEquals(2, first.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("onetime", 0));
		Exit second = Host.start(Exit.class);
		assertNull(shadowOf(second).getNextStartedActivity());
	}
}
