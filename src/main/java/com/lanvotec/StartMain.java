/*
 * Shows the start page. When online it shows a banner and a recycler of ad content; otherwise it
 * shows an offline view. From here the user goes to About or MagicTrick. The plain start and trics
 * buttons only navigate, while start1 and trics1 also build and load an interstitial, each into
 * its own AdManager field with its own unit id and with an InterstitialLoadListener attached. Back
 * leads to Exit.
 */
package com.lanvotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.ConnectionChecker;
import unnamed.InterstitialAdView;
import unnamed.InterstitialLoadListener;
import unnamed.RecyclerAdLoader;

public class StartMain extends Activity {
	LinearLayout listLayout;
	LinearLayout contentView;
	AdManager adHelper = new AdManager();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_star_page);
		
		// The banner goes into the admob container only while the connection check passes. The
		// layout choice below runs its own check.
		if(ConnectionChecker.getInstance(StartMain.this).isConnected()){
			LinearLayout layout=(LinearLayout) findViewById(R.id.admob);
			layout.addView(adHelper.createLayout(StartMain.this));
			adHelper.addBottomBanner(StartMain.this);
		}
		
		if (ConnectionChecker.getInstance(StartMain.this).isConnected()) 
		{
			findViewById(R.id.with_internet).setVisibility(View.VISIBLE);
			findViewById(R.id.without_internet).setVisibility(View.INVISIBLE);
			
			// The loader receives "ENJ" here, while Exit passes "F2D". load runs before
			// createView, and the resulting view is added to recyclerView_layout.
			RecyclerAdLoader recyclerAdLoader = new RecyclerAdLoader();
			recyclerAdLoader.load(this, "ENJ");
			listLayout = (LinearLayout)findViewById(R.id.recyclerView_layout);
			contentView = recyclerAdLoader.createView(StartMain.this);
			listLayout.addView(contentView);                			
		}
		else
		{
			// Offline, this local shadows the field, which stays null, and GONE removes the
			// container from the layout.
			LinearLayout listLayout = (LinearLayout)findViewById(R.id.recyclerView_layout);
			listLayout.setVisibility(View.GONE);
			findViewById(R.id.with_internet).setVisibility(View.INVISIBLE);
			findViewById(R.id.without_internet).setVisibility(View.VISIBLE);
		}		
		
		findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getApplicationContext(), About.class);
				startActivity(intent);			
				}
			});
		
		findViewById(R.id.start1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Navigation is requested first. The interstitial is then built, loaded with a
				// fresh AdRequest and given a listener that receives adHelper and this activity.
				Intent intent = new Intent(getApplicationContext(), About.class);
				startActivity(intent);
				
				// A new InterstitialAdView is created on every click and replaces whatever the field
				// held before.
				adHelper.interstitialAd = new InterstitialAdView(StartMain.this);
				adHelper.interstitialAd.setAdUnitId(adHelper.interstitialUnitId);
				AdRequest adRequest = new AdRequest.Builder().build();
				adHelper.interstitialAd.loadAd(adRequest);
				adHelper.interstitialAd.setAdListener(new InterstitialLoadListener(adHelper, StartMain.this));
				}
			});
		
		findViewById(R.id.trics).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), MagicTrick.class);
				startActivity(intent);
			}
		});	
		
		findViewById(R.id.trics1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getApplicationContext(), MagicTrick.class);
				startActivity(intent);
				
				// Follows the same steps as start1 but uses secondInterstitial and
				// secondInterstitialUnitId, so the two ads never write into each other's field.
				adHelper.secondInterstitial = new InterstitialAdView(StartMain.this);
				adHelper.secondInterstitial.setAdUnitId(adHelper.secondInterstitialUnitId);
				AdRequest adRequest = new AdRequest.Builder().build();
				adHelper.secondInterstitial.loadAd(adRequest);
				adHelper.secondInterstitial.setAdListener(new InterstitialLoadListener(adHelper, StartMain.this));
				}
			});
	}

	@Override
	public void onBackPressed(){
		// The normal back action runs, and then Exit opens. CLEAR_TOP with SINGLE_TOP reuses an
		// existing Exit and drops anything above it.
		super.onBackPressed();
		Intent exit = new Intent(getApplicationContext(), Exit.class);
		exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		exit.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(exit);
	}

}
