/*
 * Checks Thermometer: a held touch reveals a reading in Fahrenheit within a fixed range, an early
 * lift warns and stops the scan, the result buttons open Age, the store page and Exit, volume keys
 * are consumed and recorded, and back brings StartMain forward.
 */
package com.lanvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThermometerTest {

	@Before
	public void describeMedia() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	@Test
	public void heldTouchShowsReadingAndResultLayout() {
		Thermometer thermometer = Host.start(Thermometer.class);
		View result = thermometer.findViewById(R.id.rel1);
		// The result layout starts hidden; only a completed scan shows it.
		assertEquals(View.INVISIBLE, result.getVisibility());
		Host.touch(thermometer.findViewById(R.id.relativelayout), MotionEvent.ACTION_DOWN);
		// 7 s of looper time is enough for the held scan to complete.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		assertEquals(View.VISIBLE, result.getVisibility());
		String reading = ((TextView) thermometer.findViewById(R.id.result2)).getText().toString();
		assertTrue(reading, reading.endsWith(" F"));
		// Strips the two-character " F" suffix, e.g. "98.9 F" gives 98.9.
		float degrees = Float.parseFloat(reading.substring(0, reading.length() - 2));
		// The reading must lie within 98.56 to 99.4 inclusive; the message shows the text on
		// failure.
		assertTrue(reading, degrees >= 98.56f && degrees <= 99.4f);
	}

	@Test
	public void earlyLiftWarnsHidesReadingAndStopsScan() {
		// Robolectric runs a started ValueAnimator to its end on an idle, so the lift comes once
		// the pulse that the press posts has started, as it does between two input events.
		Thermometer thermometer = Host.start(Thermometer.class);
		View area = thermometer.findViewById(R.id.relativelayout);
		ImageView image = thermometer.findViewById(R.id.thermometer);
		Host.touch(area, MotionEvent.ACTION_DOWN);
		// Runs queued main-looper tasks one at a time until the thermometer's frame animation
		// runs; the cast fails if its background is not an AnimationDrawable.
		while (!((AnimationDrawable) image.getBackground()).isRunning()) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		Host.touch(area, MotionEvent.ACTION_UP);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Don't Remove Thumb"));
		// The reading text is hidden at once on the lift, before any further looper time passes.
		assertEquals(View.INVISIBLE, thermometer.findViewById(R.id.result2).getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		// Even after 7 s the result layout stays hidden, so the lift stopped the scan.
		assertEquals(View.INVISIBLE, thermometer.findViewById(R.id.rel1).getVisibility());
	}

	@Test
	public void resultButtonsOpenAgeStorePageAndExit() {
		Thermometer thermometer = Host.start(Thermometer.class);
		// Each assert takes the recorded intent away, so one screen serves all three clicks.
		thermometer.findViewById(R.id.scanagain).performClick();
		Host.assertBringsForward(thermometer, Age.class);
		thermometer.findViewById(R.id.like).performClick();
		Host.assertOpensStorePage(thermometer);
		thermometer.findViewById(R.id.next).performClick();
		Host.assertBringsForward(thermometer, Exit.class);
	}

	@Test
	public void volumeKeysAreSwallowedAndRemembered() {
		Thermometer thermometer = Host.start(Thermometer.class);
		// true means the screen consumed the key instead of letting it change the volume.
		assertTrue(thermometer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		// volumeKeyState is static: up sets 2 and down sets 1.
		assertEquals(2, Thermometer.volumeKeyState);
		assertTrue(thermometer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(1, Thermometer.volumeKeyState);
	}

	@Test
	public void backOpensStartMain() {
		Thermometer thermometer = Host.start(Thermometer.class);
		thermometer.onBackPressed();
		Host.assertBringsForward(thermometer, StartMain.class);
	}
}
