// Stand-in for the banner ad service's view: that ad service can't be had here, so no ad loads
// and the view stays empty.
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View {
	public BannerAdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}
}
