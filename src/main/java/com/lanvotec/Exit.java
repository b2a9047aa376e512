/*
 * Shows the exit screen. It may first launch StartMain based on a stored counter. It then shows
 * either an online layout with a recycler of ad content or an offline layout, and wires paired
 * buttons to rate the app, return to StartMain or close this screen. Back is ignored, so these
 * buttons are the way out.
 */
package com.lanvotec;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AdManager;
import unnamed.ConnectionChecker;
import unnamed.RecyclerAdLoader;

public class Exit extends Activity {
	
	LinearLayout listLayout;
	LinearLayout contentView;
	AdManager adHelper = new AdManager();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.exit);
		
		// "onetime" is read from the private "MyPref" file with 0 as the default. Only a stored 1
		// launches StartMain, and that key is then handed 2 through AdManager.saveInt; 0 or any
		// other value skips the launch.
		SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
		int onetimeInt = pref.getInt("onetime", 0);
		
		if(onetimeInt ==1){
			AdManager.saveInt(Exit.this,"onetime",2);
			Intent start = new Intent(getApplicationContext(),StartMain.class);
			startActivity(start);
		}

		// Online, the with_internet view is shown and a RecyclerAdLoader, loaded before its view
		// is created, fills recyclerView_layout. Offline, that container is set to GONE, so it
		// takes no space.
		if (ConnectionChecker.getInstance(Exit.this).isConnected()) 
		{
			findViewById(R.id.with_internet).setVisibility(View.VISIBLE);
			findViewById(R.id.without_internet).setVisibility(View.INVISIBLE);
			
			RecyclerAdLoader recyclerAdLoader = new RecyclerAdLoader();
			recyclerAdLoader.load(this, "F2D");
			listLayout = (LinearLayout)findViewById(R.id.recyclerView_layout);
			contentView = recyclerAdLoader.createView(Exit.this);
			listLayout.addView(contentView);                			
		}
		else
		{
			// This local shadows the field, so the listLayout field stays null when offline.
			LinearLayout listLayout = (LinearLayout)findViewById(R.id.recyclerView_layout);
			listLayout.setVisibility(View.GONE);
			findViewById(R.id.with_internet).setVisibility(View.INVISIBLE);
			findViewById(R.id.without_internet).setVisibility(View.VISIBLE);
		}
		
		// The ids come in pairs (no/no1, yes/yes1, exit/exit1, home/home1), and both ids in a pair
		// get an identical handler.
		findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent start = new Intent(getApplicationContext(), StartMain.class);
				start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				start.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(start);
			}
		});
		findViewById(R.id.no1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent start = new Intent(getApplicationContext(), StartMain.class);
				start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				start.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(start);
			}
		});
		findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AdManager.openPlayStore(Exit.this);	
			}
		});
		findViewById(R.id.yes1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AdManager.openPlayStore(Exit.this);
			}
		});
		
		findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish closes only this activity.
				finish();
			}
		});
		
		findViewById(R.id.exit1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.home1).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent start = new Intent(getApplicationContext(), StartMain.class);
				start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				start.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(start);
			}
		});

		findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent start = new Intent(getApplicationContext(), StartMain.class);
				start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				start.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(start);
			}
		});
	}
	
	/**
	 * Left empty so the system back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {

	}
}
