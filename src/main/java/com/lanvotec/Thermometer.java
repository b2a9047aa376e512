/*
 * Runs a hold-to-scan screen. Pressing the touch area starts a sweeping line, a pulsing image and
 * a scanning sound, while a reading counts up from 0 to a randomly picked value over 6 seconds.
 * Lifting or cancelling before then undoes all of it, and when scanCount is 0 it also shows a
 * toast and plays a buzz. If the 6-second CountDownTimer finishes first, the result layout is
 * shown and the touch listener is removed, so the reading stays on screen. The MediaPlayers are
 * released and recreated on each press, and three buttons start other activities with CLEAR_TOP
 * and SINGLE_TOP.
 */
package com.lanvotec;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import unnamed.AdManager;

public class Thermometer extends Activity {
    /**
     * Static, so its value outlives this activity instance and can be read by other classes.
     * dispatchKeyEvent sets it to 2 on a volume-up press and 1 on a volume-down press.
     */
    public static int volumeKeyState;

    Handler handler;

    MediaPlayer scanSound;
    MediaPlayer buzzSound;
    Boolean enabled;
    CountDownTimer scanTimer;

    ImageView thermometerImage;

    /**
     * Starts at 1 in the constructor and becomes 2 only when a scan runs its full 6 seconds.
     */
    int scanState;
    TextView resultText;
    RelativeLayout resultLayout;
    RelativeLayout touchArea;

    View scanLine;

    int scanCount;
    Runnable stopPulseTask;
    ValueAnimator readingAnimator;

    AdManager adHelper;
    public Thermometer(){
        enabled=true;
        adHelper=new AdManager();
        scanState=1;
        // Thirteen candidate values. The touch handler scales the chosen one by 0.7 before showing
        // it.
        temperatures = new double[]{
                140.8, 140.9, 141, 141.1, 141.2, 141.3, 141.4, 141.5, 141.6, 141.7,
                141.8, 141.9, 142};

    }
    double[] temperatures ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thermolayout);
        resultText = (TextView) this.findViewById(R.id.result2);
        scanLine = this.findViewById(R.id.line);
        scanCount = 0;
        scanSound = MediaPlayer.create(getApplicationContext(), R.raw.scanning);
        buzzSound=MediaPlayer.create(getApplicationContext(), R.raw.buzz);
        touchArea = (RelativeLayout) findViewById(R.id.relativelayout);
        resultLayout = (RelativeLayout) findViewById(R.id.rel1);
        thermometerImage = (ImageView) findViewById(R.id.thermometer);


        scanLine.setVisibility(View.VISIBLE);
        // This constructor takes deltas in pixels, so the line moves 350 px down over 1500 ms.
        // With REVERSE and INFINITE repeat it sweeps down and back every 3000 ms until
        // clearAnimation is called. Because fillAfter is false, the line snaps back to its layout
        // position when cleared.
        TranslateAnimation lineAnimation = new TranslateAnimation(0f, 0f, 0f, 350.0f);
        lineAnimation.setDuration(1500);
        lineAnimation.setFillAfter(false);

        scanLine.setVisibility(View.VISIBLE);
        lineAnimation.setRepeatCount(Animation.INFINITE);
        lineAnimation.setRepeatMode(Animation.REVERSE);
        // Returning true for every event is what lets this view keep receiving the ACTION_UP or
        // ACTION_CANCEL that follows an ACTION_DOWN.
        touchArea.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resultText.setVisibility(View.VISIBLE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    thermometerImage.setVisibility(View.VISIBLE);
                   // A new player is created on every press because ACTION_UP releases the
                   // previous one, and a released MediaPlayer cannot be started again. The one
                   // from onCreate is released here; a second release does nothing.
                   scanSound.release();
                   scanSound=MediaPlayer.create(getApplicationContext(), R.raw.scanning);
                   scanSound.start();
                    if(buzzSound.isPlaying()){
                        buzzSound.stop();
                    }
                    // The buzz player is released on every press. It is recreated only in the
                    // early-lift branch below.
                    buzzSound.release();

                    touchArea.clearAnimation();
                    scanLine.startAnimation(lineAnimation);
                    // A Handler created here binds to the UI thread's looper, because onTouch runs
                    // there.
                    handler = new Handler();
                    thermometerImage.setBackgroundResource(R.drawable.animationlistimg);
                    // Posting defers start() until this handler returns, so it acts on the
                    // animation-list drawable just set as the background.
                    thermometerImage.post(new StartPulse());
                    // The pulse stop, the reading animator and the CountDownTimer all use 6000 ms,
                    // so all three end together on a full hold.
                    handler.postDelayed(stopPulseTask = new StopPulse(), 6000);
                    Random r = new Random();
                    // nextInt(13) yields an index from 0 to 12.
                    int randomNum = r.nextInt(temperatures.length);
                    double tf = temperatures[randomNum];
                    // Example: 140.8 * 0.7 = 98.56 and 142 * 0.7 = 99.4, so the final reading lies
                    // between about 98.56 and 99.4.
                    float f = (float)(tf * 0.7);
                    readingAnimator = ValueAnimator.ofFloat(0, f);
                    readingAnimator.setDuration(6000);
                    readingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // The animated value is a Float printed unformatted, so intermediate
                            // text carries many decimal places.
                            resultText.setText(animation.getAnimatedValue().toString()+" F");
                        }
                    });
                    readingAnimator.start();
                    try {
                        // Completes the scan once the thumb has been held for the full duration
                        scanTimer = new CountDownTimer(6000, 6000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                scanTimer.cancel();
                                scanState = 2;
                                scanLine.clearAnimation();
                                if(scanSound.isPlaying()){
                                    scanSound.stop();

                                }
                                scanLine.setVisibility(View.INVISIBLE);
                                thermometerImage.clearAnimation();
                                resultLayout.setVisibility(View.VISIBLE);
                                resultText.clearAnimation();
                                // Removing the listener means the lift after a completed scan is
                                // never delivered, so the result stays visible and no buzz plays.
                                touchArea.setOnTouchListener(null);
                                scanSound.stop();

                            }

                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // An early lift or cancel undoes everything ACTION_DOWN started, so the next
                    // press starts from a clean state.
                    scanSound.stop();
                    scanLine.clearAnimation();
                    scanLine.setVisibility(View.INVISIBLE);

                    // ACTION_UP and ACTION_CANCEL assume a preceding ACTION_DOWN, which created
                    // handler, stopPulseTask, readingAnimator and scanTimer.
                    handler.removeCallbacks(stopPulseTask);
                    thermometerImage.clearAnimation();
                    // removeCallbacks runs before the background is replaced, so the pending
                    // StopPulse cannot run against the new background later.
                    thermometerImage.setBackgroundResource(R.drawable.ani1);
                    scanTimer.cancel();
                    readingAnimator.cancel();
                    scanSound.stop();
                    resultText.setVisibility(View.INVISIBLE);
                    // The next ACTION_DOWN releases this player again before creating a fresh one.
                    scanSound.release();
                    if (scanCount == 0) {
                        Toast.makeText(getApplicationContext(), "Don't Remove Thumb Before Complete Scan It Will Take Minimum 5 Seconds", Toast.LENGTH_SHORT).show();
                        // A new buzz player is needed because ACTION_DOWN released the previous
                        // one.
                        buzzSound=MediaPlayer.create(getApplicationContext(), R.raw.buzz);
                        buzzSound.start();
                    }

                }
                return true;
            }

            // The cast requires the image's current background to be an AnimationDrawable.
            // Otherwise it throws ClassCastException.
            final class StopPulse implements Runnable {
                @Override
                public void run() {
                    ((AnimationDrawable) thermometerImage.getBackground()).stop();
                }
            }

            final class StartPulse implements Runnable {
                @Override
                public void run() {
                    ((AnimationDrawable) thermometerImage.getBackground()).start();
                }
            }
        });
        View scanAgain = findViewById(R.id.scanagain);
        scanAgain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With CLEAR_TOP plus SINGLE_TOP, if Age is already in the task, the activities
                // above it finish and the existing instance receives the intent instead of being
                // recreated.
                Intent intent = new Intent(getApplicationContext(), Age.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        View buttonLike = findViewById(R.id.like);
        buttonLike.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AdManager.openPlayStore(Thermometer.this);
            }

        });
        View buttonNext = findViewById(R.id.next);
        buttonNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Exit.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }


	/**
	 * Both volume keys are consumed for down and up actions, so the system volume does not change
	 * on this screen. Every other key, including Back, goes to super.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_VOLUME_UP:
			if (action == KeyEvent.ACTION_DOWN)
			{
				volumeKeyState =2;
				
			}
			return true;
			
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			if (action == KeyEvent.ACTION_DOWN)
			{
				volumeKeyState = 1;
				
			}
			return true;
			
		default:
			return super.dispatchKeyEvent(event);
		}
		
		
	}


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // scanTimer stays null until the first press, hence the check. The players may already be
        // released by the touch handler.
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        scanSound.release();
        buzzSound.release();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and StartMain is then brought up with the
        // same clear-top flags.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), StartMain.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
