/*
 * Drives the About screen through Robolectric: a banner appears in the ad holder while online, the
 * privacy button reveals a web view that loads the policy page, and next opens Age. Offline, the
 * privacy button is not clickable and no banner is added. Back closes an open policy first and
 * only leaves on the second press.
 */
package com.lanvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void privacyShowsAndLoadsPolicyAndNextOpensAge() {
		About about = Host.start(About.class);
		// One child means a banner view was placed in the holder; the offline test expects zero.
		assertEquals(1, ((LinearLayout) about.findViewById(R.id.admobAD)).getChildCount());
		WebView policy = about.findViewById(R.id.policy_webView);
		assertEquals(View.INVISIBLE, policy.getVisibility());
		about.findViewById(R.id.privacy).performClick();
		assertEquals(View.VISIBLE, policy.getVisibility());
		// The shadow records the last URL handed to loadUrl, so this shows the click started the
		// load.
		assertEquals("https://policy.example/privacy", shadowOf(policy).getLastLoadedUrl());
		about.findViewById(R.id.next).performClick();
		Host.assertOpens(about, Age.class);
	}

	@Test
	public void privacyIsNotClickableOffline() {
		Host.goOffline();
		About about = Host.start(About.class);
		assertFalse(about.findViewById(R.id.privacy).isClickable());
		assertEquals(0, ((LinearLayout) about.findViewById(R.id.admobAD)).getChildCount());
	}

	@Test
	public void backHidesOpenPolicyFirstThenLeaves() {
		About about = Host.start(About.class);
		about.findViewById(R.id.privacy).performClick();
		about.onBackPressed();
		assertEquals(View.INVISIBLE, about.findViewById(R.id.policy_webView).getVisibility());
		// The first back press only hid the policy, so the screen must still be running.
		assertFalse(about.isFinishing());
		about.onBackPressed();
		assertTrue(about.isFinishing());
	}
}
