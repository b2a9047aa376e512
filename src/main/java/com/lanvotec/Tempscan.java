/*
 * Simulates a finger temperature scan. onCreate may show a rating dialog, starts a looping frame
 * animation, adds a banner when online, prepares sounds, vibration and a scan-line animation sized
 * to the display, and picks a random reading. A touch listener on the main layout drives the scan:
 * a press starts the line, scan sound, vibration and a four-second timer, and lifting early
 * cancels them with a warning buzz. When the timer finishes, it removes the listener and, after a
 * further 2.5 seconds on a background thread, opens Thermometer and finishes this screen.
 */
package com.lanvotec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import unnamed.AdManager;
import unnamed.ConnectionChecker;

public class Tempscan extends Activity{

    ImageView fingerImage, frameImage;
    RelativeLayout mainLayout;
    LinearLayout adContainer, adView;
    private AnimationDrawable frameAnimation;
    /**
     * Static, so every instance shares one field; each onCreate replaces it with an animation
     * sized for the current display.
     */
    static TranslateAnimation scanLineAnimation;

    //Set to 1 while a scan is in progress, i.e. the finger is still on the scan pad.

    int scanning = 0;

    //Set to 1 when the scan is complete.

    int scanComplete;
    /**
     * Set on every onCreate and kept static, so it can be read without a reference to this
     * activity.
     */
    public static int simulatedReading;
    /**
     * Only the element at index 2, which is 50, is read in this class.
     */
    Integer[] temperatures = {30, 40, 50, 56, 75, 85, 140};

    //Text view for scan background i.e. that space within which the scan line moves

    TextView scanLine, scanBackground, scanBackgroundSized,ttsText;

    AdManager adHelper = new AdManager();

    //Buzz is the vibration feedback sound that we get if the user removes thumb while scan is in progress

    MediaPlayer scanSound, buzzSound;

    public Vibrator vibrator;

    /**
     * Created by each press in ACTION_DOWN; it stays null until the first press.
     */
    CountDownTimer scanTimer;

    Dialog ratingDialog;
    SharedPreferences preferences;
    boolean showRating = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activating);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored value, the dialog is shown. Choosing no writes true, so the dialog
        // appears again on the next creation; choosing yes writes false after opening the store,
        // so it is not shown again.
        showRating = preferences.getBoolean("RATEME", true);

        if(showRating)
        {
            ratingDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
            ratingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ratingDialog.setContentView(R.layout.dialogue);

            ratingDialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("RATEME", true);
                    editor.commit();
                    ratingDialog.dismiss();
                }
            });

            ratingDialog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdManager.openPlayStore(Tempscan.this);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("RATEME", false);
                    editor.commit();
                    ratingDialog.dismiss();
                }
            });

            // The dialog is not cancelable, so back cannot dismiss it and the user must choose yes
            // or no.
            ratingDialog.setCancelable(false);
            ratingDialog.show();
        }

        //Looping frame animation of the thermometer frame image

        frameImage=(ImageView) findViewById(R.id.frame);

        // The background is read back and cast to AnimationDrawable, which requires
        // animationlistimg to be an animation list.
        frameImage.setBackgroundResource(R.drawable.animationlistimg);
        frameAnimation = (AnimationDrawable) frameImage.getBackground();
        frameAnimation.setOneShot(false);
        frameAnimation.start();

        if(ConnectionChecker.getInstance(Tempscan.this).isConnected()){
            adContainer=(LinearLayout) findViewById(R.id.admobAD);
            adView=adHelper.createLayout(Tempscan.this);
            adContainer.addView(adView);
            adHelper.addTopBanner(Tempscan.this);
        }

        vibrator =(Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        ttsText = (TextView) findViewById(R.id.tts);

        // Both players are created here so that the first press and onDestroy have instances to
        // stop and release.
        scanSound = MediaPlayer.create(getApplicationContext(), R.raw.scanning);

        buzzSound = MediaPlayer.create(getApplicationContext(), R.raw.buzz);

        scanLine = (TextView) findViewById(R.id.scan_line);
        scanLine.setVisibility(View.INVISIBLE);

        scanBackground = (TextView) findViewById(R.id.scan_bg);
        fingerImage=(ImageView) findViewById(R.id.img);

        Random rand = new Random();
        // nextInt(10) yields 0 to 9 and temperatures[2] is 50, so the reading ranges from 50 to
        // 59.
        simulatedReading = rand.nextInt(10) + temperatures[2];

        mainLayout = (RelativeLayout)findViewById(R.id.scn_main);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;

        // This is the same view as scanBackground, looked up again through R.id.scan_bg.
        scanBackgroundSized = (TextView) findViewById(R.id.scan_bg);

        // For a display 1920 pixels tall, the background height is 1920/10 = 192. The line travels
        // 1920/2 - 1920/9 = 960 - 213 = 747 pixels down, with integer division dropping the
        // fractions.
        scanBackgroundSized.setHeight(heightPixels / 10);
        scanLineAnimation = new TranslateAnimation(0,0,0, heightPixels/2 - heightPixels/9);
        // Each pass takes 800 ms. REVERSE with INFINITE repeats sweeps the line down and back
        // until clearAnimation is called, and fill-after holds its last position.
        scanLineAnimation.setDuration(800); 
        scanLineAnimation.setRepeatMode(Animation.REVERSE);
        scanLineAnimation.setRepeatCount(Animation.INFINITE);
        scanLineAnimation.setFillAfter(true);

        scanComplete = 0;
        fingerImage.setBackgroundResource(R.drawable.ani1);

        mainLayout.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // These visibility changes run for every touch event, including moves, before the
                // action is checked.
                frameImage.setVisibility(View.VISIBLE);
                ttsText.setVisibility(View.VISIBLE);
                fingerImage.setVisibility(View.INVISIBLE);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // The flag prevents a second scan from starting while one is marked as in
                    // progress.
                    if (scanning == 0) {

                        scanning = 1;
                        // The pattern alternates off and on times, starting with off: 0 off, 200
                        // on, 10 off, 100 on and 10 off, for 320 ms per cycle. A repeat index of 0
                        // loops the whole pattern until vibrator.cancel is called.
                        long[] pattern = { 0, 200, 10, 100, 10 };

                        scanLine.setVisibility(View.VISIBLE);
                        scanLine.startAnimation(scanLineAnimation);

                        // The buzz player from onCreate or from an earlier early lift is stopped
                        // and released here.
                        if (buzzSound.isPlaying()) {
                            buzzSound.stop();
                        }
                        buzzSound.release();

                        // A fresh player is needed for each press because ACTION_UP releases the
                        // previous one. The one from onCreate is released here; a second release
                        // does nothing.
                        scanSound.release();
                        scanSound = MediaPlayer.create(getApplicationContext(),
                                R.raw.scanning);
                        scanSound.start();
                        vibrator.vibrate(pattern, 0);

                        // The timer runs 4000 ms and its 1000 ms ticks do nothing, so only
                        // onFinish matters; the finger must stay down for the full four seconds.
                        scanTimer = new CountDownTimer(4000, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                scanTimer.cancel();
                                scanComplete = 1;
                                vibrator.cancel();
                                // Once the listener is removed, the later lift never reaches the
                                // ACTION_UP branch, so the scan sound keeps playing until the
                                // thread below stops it.
                                mainLayout.setOnTouchListener(null);
                                mainLayout
                                        .setBackgroundResource(R.drawable.finger);
                                scanLine.setVisibility(View.INVISIBLE);
                                scanLine.clearAnimation();
                                frameImage.clearAnimation();

                                // The thread sleeps 2500 ms off the main thread, stops the sound
                                // and opens Thermometer. The finish in finally also runs when the
                                // catch returns early.
                                Thread timer = new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            sleep(2500);
                                            scanSound.stop();
                                            Intent intent = new Intent(
                                                    getApplicationContext(),
                                                    Thermometer.class);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            return;
                                        } finally {
                                            finish();
                                        }
                                    }
                                };
                                timer.start();
                            }
                        }.start();

                    } // if user removes thumb before completion of the scan process then the following code will be
                    // Executed.

                }
                // Lifting, or a cancelled gesture, always stops the line, timer and sound. The
                // toast and buzz follow only if the scan had not completed.
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    ttsText.setVisibility(View.INVISIBLE);
                    scanLine.setVisibility(View.INVISIBLE);
                    scanLine.clearAnimation();
                    scanTimer.cancel();
                    scanSound.stop();
                    scanSound.release();
                    if (scanComplete == 0) {
                        vibrator.cancel();
                        fingerImage.setVisibility(View.VISIBLE);
                        fingerImage
                                .setBackgroundResource(R.drawable.ani1);
                        frameImage.clearAnimation();
                        Toast.makeText(
                                getApplicationContext(),
                                "Don't Remove Thumb Before Complete Scan It Will Take Minimum 5 Seconds",
                                Toast.LENGTH_SHORT).show();
                        // Each early lift creates a new buzz player because the next press
                        // releases the current one.
                        buzzSound = MediaPlayer.create(getApplicationContext(),
                                R.raw.buzz);
                        buzzSound.start();
                    }
                    // Cleared so that the next press can start a fresh scan.
                    scanning = 0;

                }
                // Returning true consumes ACTION_DOWN, which is what lets the later move, up and
                // cancel events of the same gesture reach this listener.
                return true;
            }
        });


    }

    /**
     * Builds the same rating dialog as onCreate, with the same "RATEME" writes for yes and no.
     */
    private void showRatingDialog() {

        ratingDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        ratingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ratingDialog.setContentView(R.layout.dialogue);

        ratingDialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("RATEME", true);
                editor.commit();
                ratingDialog.dismiss();
            }
        });

        ratingDialog.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AdManager.openPlayStore(Tempscan.this);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("RATEME", false);
                editor.commit();
                ratingDialog.dismiss();
            }
        });

        ratingDialog.setCancelable(false);
        ratingDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving mid-scan must not let the timer open Thermometer later.
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        scanSound.release();
        buzzSound.release();
    }

    @Override
    public void onBackPressed() {
        // Before completion, back runs the normal back action. After completion, only StartMain is
        // started, and the background thread still finishes this screen.
        if (scanComplete == 0) {
            super.onBackPressed();
        }
        // CLEAR_TOP with SINGLE_TOP drops activities above an existing StartMain and reuses that
        // instance.
        Intent intent = new Intent(getApplicationContext(),StartMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
