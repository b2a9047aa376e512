// Stand-in for the ad service's listener of interstitial loads: that ad service can't be had here.
package unnamed;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
