/*
 * Shows an information screen with an optional top banner, a privacy button that reveals a hidden
 * WebView loading the policy page, and a next button that opens Age and then shows a StartApp ad.
 * onCreate wires everything up. The WebView stays hidden until the privacy button is pressed, and
 * onBackPressed uses that visibility to decide whether back closes the policy or leaves the
 * screen.
 */
package com.lanvotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import unnamed.AdManager;
import unnamed.ConnectionChecker;

public class About extends Activity {
	
	Button nextButton,privacyButton;
	WebView policyWebView;
	AdManager adHelper = new AdManager();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AdManager.initStartApp(this);
		
		setContentView(R.layout.activity_about);  
		// The banner is added to the admobAD container only when the connection check passes at
		// creation; offline, the container is left empty.
		if(ConnectionChecker.getInstance(About.this).isConnected()){
			LinearLayout layout=(LinearLayout) findViewById(R.id.admobAD);
			layout.addView(adHelper.createLayout(About.this));
			adHelper.addTopBanner(About.this);
		}
		policyWebView=(WebView) findViewById(R.id.policy_webView);
		
		privacyButton=(Button) findViewById(R.id.privacy);
		nextButton=(Button) findViewById(R.id.next);	
		
		privacyButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				policyWebView.setVisibility(View.VISIBLE);
				policyWebView.loadUrl("https://policy.example/privacy");
			}
		});
		
		// The policy loads from the network, so the button only responds if a connection was
		// present at creation. This follows setOnClickListener, which makes the button clickable.
		if(ConnectionChecker.getInstance(About.this).isConnected()){
			privacyButton.setClickable(true);
		}
		else{
			privacyButton.setClickable(false);
		}
				
		nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getApplicationContext(), Age.class);
				startActivity(intent);
				
				// Age is started first. A new StartAppAd then replaces the field on each click and
				// is shown.
				adHelper.startAppAd = new StartAppAd(About.this);
				StartAppSDK.init(About.this, "YOUR_STARTAPP_DEVELOPER_ID","YOUR_STARTAPP_APP_ID", false); 
				adHelper.startAppAd.showAd();
				adHelper.startAppAd.loadAd();
				}
			});		
	}
	
	@Override
	public void onBackPressed(){
		// The first back press hides an open policy page, with INVISIBLE keeping its layout space.
		// Only a press while the WebView is hidden leaves the screen.
		if(policyWebView.getVisibility()== View.VISIBLE){
			policyWebView.setVisibility(View.INVISIBLE);
		}
		else{
			super.onBackPressed();
		}
	}
}
