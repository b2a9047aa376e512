// Stand-in for the ad service's interstitial: that ad service can't be had here. With no ad server
// every load fails with a no-fill code, answered later on the main thread as the service does.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAdView {
	static final int ERROR_CODE_NO_FILL = 3;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener adListener;

	public InterstitialAdView(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null) {
					adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
				}
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void show() {
	}
}
