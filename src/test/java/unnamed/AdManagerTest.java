/*
 * Checks AdManager: banners go into the layout it creates, a loaded interstitial is shown, and a
 * failed load falls back to RevMob.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	/**
	 * JUnit builds a new test object per test, so each test gets a fresh activity and a fresh
	 * AdManager.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final AdManager adManager = new AdManager();

	@Test
	public void bannersGoIntoTheCreatedLayout() {
		LinearLayout layout = adManager.createLayout(activity);
		adManager.addTopBanner(activity);
		adManager.addBottomBanner(activity);
		// The layout is created first; the top and bottom banners then land in it as children 0
		// and 1.
		assertEquals(2, layout.getChildCount());
		assertSame(adManager.topBanner, layout.getChildAt(0));
		assertSame(adManager.bottomBanner, layout.getChildAt(1));
	}

	@Test
	public void loadedInterstitialIsShownAndFailedLoadFallsBackToRevMob() {
		final boolean[] shown = {false};
		// The subclass records show() instead of showing anything, so the test can see that a
		// loaded ad is shown.
		adManager.interstitialAd = new InterstitialAdView(activity) {
			@Override
			public void show() {
				shown[0] = true;
			}
		};
		InterstitialLoadListener listener = new InterstitialLoadListener(adManager, activity);
		listener.onAdLoaded();
		assertTrue(shown[0]);
		// A successful load leaves revMob unset.
		assertNull(adManager.revMob);
		// A no-fill failure sets revMob, the fallback whose showFullscreen the StartMain test
		// counts in the log.
		listener.onAdFailedToLoad(InterstitialAdView.ERROR_CODE_NO_FILL);
		assertNotNull(adManager.revMob);
	}
}
