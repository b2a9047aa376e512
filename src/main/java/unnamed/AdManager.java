/*
 * Bundles ad and store helpers for activities. An instance builds a horizontal LinearLayout and
 * adds top or bottom banner views to it, while static helpers start the StartApp SDK, open this
 * app's store page and save an int preference. createLayout must run before addTopBanner or
 * addBottomBanner, because both add to the layout field it sets, which is otherwise null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;

import com.revmob.RevMob;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public final class AdManager {

	BannerAdView topBanner;
	BannerAdView bottomBanner;
	LinearLayout layout;
	Context context;
	/**
	 * Public because InterstitialLoadListener calls interstitialAd.show() once loading succeeds.
	 */
	public InterstitialAdView interstitialAd, secondInterstitial;

	public StartAppAd startAppAd;

	String topBannerUnitId = "YOUR_TOP_BANNER_AD_UNIT_ID";
	String bottomBannerUnitId = "YOUR_BOTTOM_BANNER_AD_UNIT_ID";
	public String interstitialUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public String secondInterstitialUnitId = "YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID";
	RevMob revMob;

	public final LinearLayout createLayout(Context context) {
		this.context = context;
		Log.d("TASG", "entered layout code");
		layout = new LinearLayout(this.context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		return layout;
	}

	public final void addTopBanner(Context context) {
		topBanner = new BannerAdView(context);
		topBanner.setAdSize(AdSize.TOP_BANNER);
		topBanner.setAdUnitId(topBannerUnitId);
		// The banner is added to the layout before loadAd is called.
		layout.addView(topBanner);

		AdRequest adRequest=new AdRequest.Builder().build();
		topBanner.loadAd(adRequest);
	}

	public final void addBottomBanner(Context context) {
		bottomBanner = new BannerAdView(context);
		bottomBanner.setAdSize(AdSize.BOTTOM_BANNER);
		bottomBanner.setAdUnitId(bottomBannerUnitId);
		layout.addView(bottomBanner);
		AdRequest adRequest=new AdRequest.Builder().build();
		bottomBanner.loadAd(adRequest);
	}

	public static void initStartApp(Activity activity) {
		StartAppSDK.init(activity, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", false);
		StartAppAd.disableSplash();
	}

	/**
	 * Each call starts a new RevMob session and overwrites revMob. InterstitialLoadListener uses
	 * this as its fallback when the interstitial fails to load.
	 */
	public final void showRevMob(Activity activity) {
		revMob = RevMob.start(activity);
		revMob.showFullscreen(activity);
	}

	public static void openPlayStore(Activity activity) {
        final String appPackageName = activity.getApplicationContext().getPackageName();
		// Builds a store URL from this app's package name. If no installed app handles the VIEW
		// intent, startActivity throws ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
	}


	/**
	 * commit() writes synchronously on the calling thread, and its boolean result is ignored.
	 */
	public static void saveInt(Activity activity, String key, int value) {
		// Every key shares the private "MyPref" file, and saving an existing key overwrites its
		// value.
		SharedPreferences pref = activity.getSharedPreferences(
				"MyPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(key, value);
		editor.commit();
	}
}
