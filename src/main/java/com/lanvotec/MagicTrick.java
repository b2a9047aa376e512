/*
 * Offers three actions: share an image of the app icon with a Play Store link, open the store
 * listing through AdManager, or return to StartMain. Sharing renders the icon to a JPEG file on
 * external storage and passes a file URI to a system chooser. The back button and the system back
 * key both bring StartMain forward with CLEAR_TOP and SINGLE_TOP.
 */
package com.lanvotec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdManager;

public class MagicTrick extends Activity {
	
	AdManager adHelper = new AdManager();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_magic_trick);
		
		findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bitmap bm = BitmapFactory.decodeResource(MagicTrick.this.getResources(), R.drawable.icon);
		            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		            intent.setType("image/jpeg");
		            
		            // The bitmap is compressed into memory at JPEG quality 100, the highest
		            // setting, and then written to the file in a single call.
		            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		            
		            File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
		            // createNewFile returns false when the file already exists, but
		            // FileOutputStream still overwrites it, so each share replaces the previous
		            // image.
		            try {
		                f.createNewFile();
		                FileOutputStream fo = new FileOutputStream(f);
		                fo.write(bytes.toByteArray());
		                fo.close();
		            } catch (IOException e) {
		                // A failed write is only logged; the intent is still sent with the same
		                // URI.
		                e.printStackTrace();
		            }
		            
		            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temporary_file.jpg"));
		            intent.putExtra(Intent.EXTRA_TITLE, "Body Temperature Finger Scanner");
		            intent.putExtra(Intent.EXTRA_SUBJECT, "Body Temperature Finger Scanner");
		            intent.putExtra(Intent.EXTRA_TEXT, "Body Temperature Finger Scanner"+ "\n" +
		            		"https://play.google.com/store/apps/details?id=com.lanvotec");
		            // The chooser lets the user pick the receiving app and shows "Send your image"
		            // as its title.
		            startActivity(Intent.createChooser(intent, "Send your image"));
			}
		});
		
		findViewById(R.id.like).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				AdManager.openPlayStore(MagicTrick.this);
			}
		});
		
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getApplicationContext(), StartMain.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// The normal back action runs first, and then StartMain is started.
		super.onBackPressed();
		
        Intent intent = new Intent(getApplicationContext(), StartMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
	}
}
