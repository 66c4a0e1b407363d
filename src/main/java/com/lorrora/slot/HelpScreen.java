/*
 * Builds the help panel. onCreate looks up every view by id, sizes them all from DisplayState's
 * screen size, and attaches a banner AdView whose listener reports a successful load to a
 * HelpScreenHandler. It also preloads an interstitial, with a HelpScreenPresenter as its listener,
 * on about half of launches. Each size is a share of a 1280×720 design, and heights come from
 * widths so each image keeps its aspect ratio. Background music is paused in onPause and restarted
 * in onResume.
 */
package com.lorrora.slot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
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

public class HelpScreen extends Activity {

	FrameLayout mainFrame, adFrame;
	ImageView closeButton, titleImage;
	InterstitialAd interstitialAd;
	LinearLayout mainLinear;
	/**
	 * In layoutViews, index mod 3 sets the gravity: 0 gives left, 1 gives centre and 2 gives
	 * right, each vertically centred where noted.
	 */
	ImageView f[] = new ImageView[18];
	FrameLayout sub_f[] = new FrameLayout[6];
	TextView name[] = new TextView[6];
	TextView name_f[] = new TextView[6];
	ImageView gap;
	TextView text;
	Handler handler;

	/**
	 * The multiply and divide are integer steps, so the result is truncated before it becomes a
	 * float. With screenWidth 1920, scale(25) = 48000/1280 = 37, not 37.5.
	 */
	private static float scale(int d) {
		return (d * DisplayState.screenWidth / 1280);
	}

	/**
	 * Every view field and array slot must already be filled by onCreate's lookups, or the first
	 * setLayoutParams call on a missing view throws a NullPointerException.
	 */
	private void layoutViews() {
		int w, h;
		FrameLayout.LayoutParams params;
		LinearLayout.LayoutParams lparams;

		// The panel is 1195/1280 of the screen width. At 1920 px, w = 1792 and h = 501*1792/1195 =
		// 751.
		w = 1195 * DisplayState.screenWidth / 1280;
		h = 501 * w / 1195;

		params = new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
		mainFrame.setLayoutParams(params);

		w = 306 * DisplayState.screenWidth / 1280;
		h = 145 * w / 306;
		params = new FrameLayout.LayoutParams(w, h, Gravity.TOP
				| Gravity.CENTER_HORIZONTAL);
		// The negative margin lifts the title up by a fifteenth of its own height, past the top
		// edge of its parent.
		params.topMargin = -(h / 15);
		titleImage.setLayoutParams(params);

		w = DisplayState.screenWidth;
		params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		params.topMargin = 127 * DisplayState.screenHeight / 720;
		text.setLayoutParams(params);

		w = 27 * DisplayState.screenWidth / 1280;
		h = 26 * w / 27;
		params = new FrameLayout.LayoutParams(w, h, Gravity.TOP | Gravity.RIGHT);
		params.topMargin = 15 * DisplayState.screenHeight / 720;
		params.rightMargin = 30 * DisplayState.screenWidth / 1280;
		closeButton.setLayoutParams(params);

		w = 1148 * DisplayState.screenWidth / 1280;
		h = 284 * w / 1148;
		params = new FrameLayout.LayoutParams(w, h, Gravity.BOTTOM
				| Gravity.CENTER_HORIZONTAL);
		params.bottomMargin = 15 * DisplayState.screenHeight / 720;
		mainLinear.setLayoutParams(params);

		int small_w, small_h;
		// The small images are sized from the strip height. At 1920 px wide, the strip is
		// 1722×426, so small_h = 121 and small_w = 60*121/80 = 90, a 3:4 shape.
		small_h = (int) (h / 3.5);
		small_w = 60 * small_h / 80;
		
		// Each of these params objects is shared by six views.
		params = new FrameLayout.LayoutParams(small_w, small_h, Gravity.LEFT
				| Gravity.CENTER_VERTICAL);
		f[0].setLayoutParams(params);
		f[3].setLayoutParams(params);
		f[6].setLayoutParams(params);
		f[9].setLayoutParams(params);
		f[12].setLayoutParams(params);
		f[15].setLayoutParams(params);

		params = new FrameLayout.LayoutParams(small_w, small_h, Gravity.CENTER);
		f[1].setLayoutParams(params);
		f[4].setLayoutParams(params);
		f[7].setLayoutParams(params);
		f[10].setLayoutParams(params);
		f[13].setLayoutParams(params);
		f[16].setLayoutParams(params);

		params = new FrameLayout.LayoutParams(small_w, small_h, Gravity.RIGHT
				| Gravity.CENTER_VERTICAL);
		f[2].setLayoutParams(params);
		f[5].setLayoutParams(params);
		f[8].setLayoutParams(params);
		f[11].setLayoutParams(params);
		f[14].setLayoutParams(params);
		f[17].setLayoutParams(params);

		int new_w;
		// Each sub-frame is 1.8 image widths wide, with a fifth of that width as its margin on
		// both sides. With small_w 90, that gives 162 px wide and 32 px margins.
		new_w = (int) (small_w*1.8);
		lparams = new LinearLayout.LayoutParams(new_w, small_h);
		lparams.leftMargin = lparams.rightMargin = new_w / 5;
		for (int i = 0; i < sub_f.length; i++)
			sub_f[i].setLayoutParams(lparams);

		w = 45 * DisplayState.screenWidth / 1280;
		lparams = new LinearLayout.LayoutParams(w,
				LinearLayout.LayoutParams.MATCH_PARENT);
		gap.setLayoutParams(lparams);

		int name_w;
		name_w = 125 * DisplayState.screenWidth / 1280;
		lparams = new LinearLayout.LayoutParams(name_w,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// The loop uses sub_f.length as its bound, which works because name has the same length of
		// six.
		for (int i = 0; i < sub_f.length; i++) {
			name[i].setLayoutParams(lparams);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		mainFrame = (FrameLayout) findViewById(R.id.main_frame);
		adFrame = (FrameLayout) findViewById(R.id.ad_frame);
		titleImage = (ImageView) findViewById(R.id.text1);
		text = (TextView) findViewById(R.id.text2);
		closeButton = (ImageView) findViewById(R.id.close);
		mainLinear = (LinearLayout) findViewById(R.id.main_linear);
		gap = (ImageView) findViewById(R.id.gap);

		// Ids are resolved by name at runtime: fi1..fi18 for all eighteen images, and ft, f and fr
		// 1..6 for only the first six passes. An id the layout lacks gives 0, findViewById then
		// returns null, and the setTextSize call on it throws.
		for (int i = 0; i < f.length; i++) {
			if (i < sub_f.length) {
				name_f[i] = (TextView) findViewById(getResources()
						.getIdentifier("ft" + (i + 1), "id", getPackageName()));
				sub_f[i] = (FrameLayout) findViewById(getResources()
						.getIdentifier("f" + (i + 1), "id", getPackageName()));
				name[i] = (TextView) findViewById(getResources()
						.getIdentifier("fr" + (i + 1), "id", getPackageName()));
				// Sizes are in raw pixels (COMPLEX_UNIT_PX) and scaled to the screen width, so
				// text grows in step with the layout.
				name_f[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(25));
				name[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(45));
			}
			f[i] = (ImageView) findViewById(getResources().getIdentifier(
					"fi" + (i + 1), "id", getPackageName()));
		}
		closeButton.setOnClickListener(new HelpCloseListener(this));
		text.setTypeface(DisplayState.typeface);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(30));
		// This must run after all the lookups above.
		layoutViews();
		// The banner frame starts hidden. A successful banner load only sends message 121 to
		// handler.
		adFrame.setVisibility(View.GONE);
		handler = new Handler(new HelpScreenHandler(this));
		AdView adView = new AdView(HelpScreen.this);
		adView.setAdUnitId(getResources().getString(R.string.banner_id));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdMessageListener(this, handler));
		adFrame.addView(adView,
				new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
		adView.loadAd(new AdRequest.Builder().build());
		Random r = new Random();
		// nextInt(2) is 0 or 1, so an interstitial is requested on roughly half of the screen's
		// creations.
		if (r.nextInt(2) == 0) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
			interstitialAd.loadAd(new AdRequest.Builder().build());
			interstitialAd.setAdListener(new HelpScreenPresenter(this, this));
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
}
