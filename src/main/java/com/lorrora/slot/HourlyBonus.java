/*
 * Shows the timed cash bonus. When the cooldown stored in PreferenceManager has passed, a tap on
 * the time text adds 5000 cash, saves a new time and notifies PlayingScreen. Otherwise a
 * one-second Timer drives an HourlyBonusTimerTask. All sizes are shares of a 1280×720 design, set
 * in onCreate after the views are looked up. Interstitials are requested at random on creation and
 * after every tenth counted tap, using a tap count shared through DisplayState. Background music
 * follows onPause and onResume.
 */
package com.lorrora.slot;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;
import java.util.Timer;

public class HourlyBonus extends Activity implements View.OnClickListener {
 
	/**
	 * This is true only when onCreate found the cooldown over. It is set back to false as soon as
	 * the bonus is collected, so one opening grants one bonus.
	 */
	boolean canCollect=false;
 
	FrameLayout mainFrame,adFrame;
	InterstitialAd interstitialAd;
	ImageView titleImage,closeButton,dollarIcon,coinLeft,coinRight;
	LinearLayout mainLinear,bonusLinear;
	MagicTextView hourlyBonusText,hourlyTimeText;
	TextView subtitleText,moreCashText;
	Timer timer;
	Handler handler;
	
	/**
	 * Integer division truncates before the float conversion. With screenWidth 1920, scale(35) =
	 * 52, not 52.5.
	 */
	private static float scale(int d) {
		return (d * DisplayState.screenWidth / 1280);
	}
	
	/**
	 * DisplayState.tapCount is static, so taps on other screens that share it also count. The
	 * tenth tap resets it to 0 and calls showInterstitial. Taps 1 to 9 only increment the count.
	 */
	private void tickAdCounter(){
		DisplayState.tapCount=DisplayState.tapCount+1;
		if(DisplayState.tapCount>=10){
			DisplayState.tapCount=0;
			showInterstitial();
		}
	}
	/**
	 * Cancelling the old timer first keeps only one task ticking. Two tasks would double the
	 * updates.
	 */
	private void startTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		
		timer = new Timer();
		// The first run is immediate (delay 0), then it repeats every 1000 ms on the Timer's own
		// background thread.
		timer.scheduleAtFixedRate(new HourlyBonusTimerTask(this), 0, 1000);
	}
	
	private void showInterstitial(){
		// Each call replaces the field with a fresh InterstitialAd and starts a new load request.
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new HourlyBonusSlider(this,this));
	}

	@Override
	public void onClick(View view) {
		// Closing counts toward the interstitial tap total before the activity finishes.
		if (view == closeButton) {
			SoundManager.playClickSound();
			tickAdCounter();
			finish();
		}
		else if (view == hourlyTimeText) {
			// Taps during the cooldown are ignored entirely and add nothing to the tap count.
			if (canCollect) {
				SoundManager.playClickSound();
				tickAdCounter();
 
				// The flag is cleared before the cash is granted, so a repeated tap in the same
				// opening falls through the guard.
				canCollect = false;
				PreferenceManager.setCash(PreferenceManager.getCash() + 5000);
				// Stores now + 900000. onCreate then compares the current time against this stored
				// value plus a further 900000, so the next opening unlocks collection only
				// 1,800,000 ms after this tap.
				PreferenceManager.setTime(System.currentTimeMillis() + 900000);
				startTimer();
				Message message=new Message();
				message.what=111;
				// PlayingScreen.handler is static and is read here without a null check, so the
				// message needs a live PlayingScreen handler.
				PlayingScreen.handler.sendMessage(message);
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hourly_bonus);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		mainFrame = (FrameLayout) findViewById(R.id.main_frame);
		adFrame = (FrameLayout) findViewById(R.id.ad_frame);
		titleImage = (ImageView) findViewById(R.id.text1);
		subtitleText = (TextView) findViewById(R.id.text2);
		closeButton = (ImageView) findViewById(R.id.close);
		mainLinear = (LinearLayout) findViewById(R.id.main_linear);
		dollarIcon = (ImageView) findViewById(R.id.dollar_icon);
		bonusLinear = (LinearLayout) findViewById(R.id.bonus_linear);
		coinLeft = (ImageView) findViewById(R.id.coin1);
		coinRight = (ImageView) findViewById(R.id.coin2);
		hourlyBonusText = (MagicTextView) findViewById(R.id.hourly_bonus);
		hourlyTimeText = (MagicTextView) findViewById(R.id.hourly_time);
		moreCashText=(TextView) findViewById(R.id.more_cash);

		// Importing Font
		subtitleText.setTypeface(DisplayState.typeface);
		hourlyBonusText.setTypeface(DisplayState.typeface);
		hourlyTimeText.setTypeface(DisplayState.typeface);
		// End

		// Setting Text Size
		subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(35));
		hourlyBonusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(60));
		moreCashText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(35));
		hourlyTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(55));
		// End

		//Setting Text Stroke
		hourlyBonusText.setStroke(1.0f, Color.parseColor("#870000"));
		hourlyTimeText.setStroke(1.0f, Color.parseColor("#870000"));
		// End

		//Adding Click Listener
		closeButton.setOnClickListener(this);
		hourlyTimeText.setOnClickListener(this);
		// End

		// Starting Coin Animations
		coinLeft.setBackgroundResource(R.anim.blast_effect);
		((AnimationDrawable) coinLeft.getBackground()).start();
		// The cast requires blast_effect to be an animation-list drawable, or a ClassCastException
		// is thrown.
		coinRight.setBackgroundResource(R.anim.blast_effect);
		((AnimationDrawable) coinRight.getBackground()).start();
		// End

		FrameLayout.LayoutParams params;
		LinearLayout.LayoutParams lparams;
		int w, h;

		// At 1920 px wide, the frame is 1792×751, the same as on the help screen.
		w = 1195 * DisplayState.screenWidth / 1280;
		h = 501 * w / 1195;

		params = new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
		mainFrame.setLayoutParams(params);

		w = 306 * DisplayState.screenWidth / 1280;
		h = 145 * w / 306;
		params = new FrameLayout.LayoutParams(w, h, Gravity.TOP
				| Gravity.CENTER_HORIZONTAL);
		params.topMargin = -(h / 15);
		titleImage.setLayoutParams(params);

		params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP
						| Gravity.CENTER_HORIZONTAL);
		params.topMargin = 120 * DisplayState.screenHeight / 720;
		subtitleText.setLayoutParams(params);

		w = 27 * DisplayState.screenWidth / 1280;
		h = 26 * w / 27;
		params= new FrameLayout.LayoutParams(w, h,Gravity.RIGHT | Gravity.TOP);
		params.topMargin=15*DisplayState.screenHeight/720;
		params.rightMargin=30*DisplayState.screenWidth/1280;
		closeButton.setLayoutParams(params);


		w = 954 * DisplayState.screenWidth / 1280;
		h = 272 * w / 954;
		// The width is wrap_content, so w here only sets the height. At 1920 px, w = 1431 and h =
		// 272*1431/954 = 408.
		params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, h,Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		params.bottomMargin=15*DisplayState.screenHeight/720;
		mainLinear.setLayoutParams(params);

		w = 207 * DisplayState.screenWidth / 1280;
		h = 224 * w / 207;
		lparams = new LinearLayout.LayoutParams(w, h);
		lparams.rightMargin = 35 * DisplayState.screenWidth / 1280;
		coinLeft.setLayoutParams(lparams);
		lparams = new LinearLayout.LayoutParams(w, h);
		lparams.leftMargin = 35 * DisplayState.screenWidth / 1280;
		coinRight.setLayoutParams(lparams);

		w = 445 * DisplayState.screenWidth / 1280;
		h = 98 * w / 445;
		lparams = new LinearLayout.LayoutParams(w, h);
		bonusLinear.setLayoutParams(lparams);
		// The bonus row and the time text share one params object, so both are 445/1280 of the
		// width with a 98:445 height.
		hourlyTimeText.setLayoutParams(lparams);

		w = 67 * DisplayState.screenWidth / 1280;
		h = 72 * w / 67;
		lparams = new LinearLayout.LayoutParams(w, h);
		lparams.rightMargin = 60 * DisplayState.screenWidth / 1280;
		dollarIcon.setLayoutParams(lparams);

		lparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lparams.topMargin = lparams.bottomMargin = 10 * DisplayState.screenHeight / 720;
		moreCashText.setLayoutParams(lparams);

		h = 20 * DisplayState.screenHeight / 720;
		lparams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lparams.bottomMargin = h;
		hourlyBonusText.setLayoutParams(lparams);
 
		// The default time of 0 makes a first launch collectible at once. After a collection at t,
		// the stored value is t+900000, so this branch keeps the timer running until t+1800000.
		if (System.currentTimeMillis() < PreferenceManager.getTime() + 900000) {
			startTimer();
		} else {
			canCollect = true;
			// In the collectible state, these two texts change into a prompt, and the time text
			// becomes the tap target.
			moreCashText.setText("For collect Cash:");
			hourlyTimeText.setText("Click here");
		} 

		adFrame.setVisibility(View.GONE);
		handler=new Handler(new HourlyBonusHandler(this));
		AdView adView=new AdView(HourlyBonus.this);
		adView.setAdUnitId(getResources().getString(R.string.banner_id));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdMessageListener(this,handler));
		adFrame.addView(adView,new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,Gravity.CENTER_HORIZONTAL));
		adView.loadAd(new AdRequest.Builder().build());
		Random r=new Random();
		// An interstitial is requested on about half of the screen's creations, separate from the
		// tap counter.
		if(r.nextInt(2)==0){
			showInterstitial();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		SoundManager.pauseBackgroundMusic();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SoundManager.playBackgroundMusic();
	}

	@Override
	protected void onDestroy() {
		// Without this cancel, the Timer thread would keep running the task after the activity is
		// gone.
		if (timer != null)
			timer.cancel();
		super.onDestroy();
	}
 
}
