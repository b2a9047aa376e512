package unnamed;

import android.app.Activity;

/** Shows the interstitial once it has loaded and falls back to RevMob when loading fails. */
public final class InterstitialLoadListener extends AdListener {
	final AdManager adManager;
	final Activity activity;

	public InterstitialLoadListener(AdManager adManager, Activity activity) {
		super();
		this.adManager = adManager;
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		// This always shows interstitialAd, never secondInterstitial, and reads that field when
		// the load completes.
		super.onAdLoaded();
		adManager.interstitialAd.show();
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		adManager.showRevMob(activity);
	}
}
