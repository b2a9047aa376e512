/*
 * Checks Tempscan: a held touch completes the scan and then opens Thermometer and finishes, an
 * early lift shows a warning and completes nothing, and a rating dialog at start either stops
 * asking after yes or keeps asking after no.
 */
package com.lanvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TempscanTest {

	@Before
	public void describeMedia() {
		// Every media source gets an empty MediaInfo; Robolectric's player shadow refuses a source
		// it has no info for.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	@Test
	public void heldTouchCompletesScanThenOpensThermometerAndFinishes() throws Exception {
		Tempscan scan = Host.start(Tempscan.class);
		// Both ends are allowed: 50 and 59 pass.
		assertTrue(scan.simulatedReading >= 50 && scan.simulatedReading <= 59);
		Host.touch(scan.findViewById(R.id.scn_main), MotionEvent.ACTION_DOWN);
		// idleFor moves the main looper's clock on 4 s and runs every task due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(1, scan.scanComplete);
		// Finishing is awaited with real sleeps, at most 100 × 50 ms = 5 s, because idling the
		// looper alone is not relied on to bring it.
		for (int i = 0; i < 100 && !scan.isFinishing(); i++) {
			Thread.sleep(50);
		}
		assertTrue(scan.isFinishing());
		Host.assertOpens(scan, Thermometer.class);
	}

	@Test
	public void earlyLiftWarnsAndLeavesScanIncomplete() {
		Tempscan scan = Host.start(Tempscan.class);
		View pad = scan.findViewById(R.id.scn_main);
		Host.touch(pad, MotionEvent.ACTION_DOWN);
		// The lift comes after 2 s, before the scan can complete; the further 4 s show that no
		// completion follows.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Host.touch(pad, MotionEvent.ACTION_UP);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(0, scan.scanComplete);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Don't Remove Thumb"));
		assertNull(shadowOf(scan).getNextStartedActivity());
	}

	@Test
	public void ratingYesOpensStorePageAndStopsAsking() {
		Tempscan scan = Host.start(Tempscan.class);
		// The rating dialog is already showing once start returns.
		Dialog rating = ShadowDialog.getLatestDialog();
		assertTrue(rating.isShowing());
		rating.findViewById(R.id.yes).performClick();
		Host.assertOpensStorePage(scan);
		assertFalse(rating.isShowing());
		// After yes, RATEME is stored as false; it reads as true when never written.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(scan).getBoolean("RATEME", true));
		// A second start after yes creates no rating dialog at all.
		assertNull(Host.start(Tempscan.class).ratingDialog);
	}

	@Test
	public void ratingNoKeepsAsking() {
		Host.start(Tempscan.class);
		ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// After no, nothing was stored, so a new start shows the dialog again.
		assertTrue(Host.start(Tempscan.class).ratingDialog.isShowing());
	}
}
