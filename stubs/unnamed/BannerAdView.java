// Stand-in for the banner ad service's view: that ad service can't be had here, so no ad loads
// and the view stays empty.
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View {
	private AdSize adSize;
	private String adUnitId;

	public BannerAdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
	}
}
