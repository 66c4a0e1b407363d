/*
 * Runs a three-reel slot game. onCreate stores the screen size in the shared DisplayState, creates
 * the sounds and a Handler, wires the buttons and the options dialog, and posts startScreen, which
 * gives each reel its strip and sets up the counters. spin takes the bet from the stored cash at
 * once, sets isBusy and turns the reels for different times; a listener on the third reel marks
 * the end, and scoreMiddleRow pays three equal middle symbols. Every on-screen number changes
 * through countUp, one animator per text, and isBusy blocks both spins and bet changes.
 */
package com.lorrora.slot;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.share.ShareApi;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.wheel.WheelView;

import java.util.Arrays;
import java.util.Random;

public class PlayingScreen extends Activity implements View.OnClickListener {

	// The six symbols, and what three of one on the middle row pay in bets; help.xml lists the
	// same payouts.
	static final int[] SYMBOLS = {R.drawable.sym_seven, R.drawable.sym_bar, R.drawable.sym_bell,
			R.drawable.sym_cherry, R.drawable.sym_lemon, R.drawable.sym_clover};
	/**
	 * Read in step with SYMBOLS: SYMBOLS[i] pays the bet times MULTIPLIERS[i], so a bet of 10 on
	 * three bells pays 150.
	 */
	static final int[] MULTIPLIERS = {50, 25, 15, 10, 5, 3};
	/**
	 * bet starts at MIN_BET and changeBet clamps every step, so it stays a multiple of 10 from 10
	 * to 100.
	 */
	static final int MIN_BET = 10, MAX_BET = 100, BET_STEP = 10;

	/**
	 * Static, so each onCreate replaces the one a previous instance made; startScreen is posted
	 * through it.
	 */
	static Handler handler;

	TextView cashText, balanceText, betText;
	ProgressDialog progressDialog;
	Dialog optionsDialog;
	boolean isBusy;
	InterstitialAd interstitialAd;
	FrameLayout.LayoutParams type1FrameParams, type2FrameParams, type3FrameParams, imageParams;
	/**
	 * The three reel strips, read by index in scoreMiddleRow. spin takes the first strip's length
	 * as n for all three, so the strips must stay equally long; each holds eight items, with lemon
	 * and clover twice.
	 */
	int[] type1Images = {R.drawable.sym_seven, R.drawable.sym_lemon, R.drawable.sym_bar, R.drawable.sym_clover,
			R.drawable.sym_bell, R.drawable.sym_lemon, R.drawable.sym_cherry, R.drawable.sym_clover};
	int[] type2Images = {R.drawable.sym_clover, R.drawable.sym_bell, R.drawable.sym_lemon, R.drawable.sym_seven,
			R.drawable.sym_clover, R.drawable.sym_cherry, R.drawable.sym_lemon, R.drawable.sym_bar};
	int[] type3Images = {R.drawable.sym_lemon, R.drawable.sym_cherry, R.drawable.sym_clover, R.drawable.sym_bar,
			R.drawable.sym_lemon, R.drawable.sym_seven, R.drawable.sym_clover, R.drawable.sym_bell};
	WheelView reel1, reel2, reel3;
	Button spinButton, betUpButton, betDownButton, optionsButton, musicButton;
	ValueAnimator cashAnimator, balanceAnimator, betAnimator;
	int bet = MIN_BET;
	Random random = new Random();

	/**
	 * Scales a size laid out for a 1280-pixel-wide screen; the integer division drops the
	 * fraction, so 40 on a 720-pixel screen gives 28800 / 1280 = 22.
	 */
	private static float scale(int d) {
		return (d * DisplayState.screenWidth / 1280);
	}

	/**
	 * Counts dialog taps in the counter shared across screens. Every tenth tap resets it to 0 and
	 * requests an interstitial.
	 */
	void onDialogButtonClick() {
		DisplayState.tapCount = DisplayState.tapCount + 1;
		if (DisplayState.tapCount >= 10) {
			DisplayState.tapCount = 0;
			// Each tenth tap builds a new ad and drops the reference to the one before.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
			interstitialAd.loadAd(new AdRequest.Builder().build());
			interstitialAd.setAdListener(new PlayingScreenPanel(this, this));
		}
	}

	void startScreen() {
		// Each reel gets an item count equal to its strip's length, so its current item indexes
		// that strip.
		reel1.setViewAdapter(new SlotGridAdapter(this, 1), type1Images.length);
		reel2.setViewAdapter(new SlotGridAdapter(this, 2), type2Images.length);
		reel3.setViewAdapter(new SlotGridAdapter(this, 3), type3Images.length);
		// The third reel stops last, so it tells when the spin is over.
		reel3.addFinishListener(new PlayingScreenCallback(this));
		runOnUiThread(new CoinsUpdateRunnable(this));
		// The balance starts from 0 and the bet text from the current bet.
		runOnUiThread(new BalanceTextRunnable(this, 0));
		runOnUiThread(new BetTextRunnable(this, bet));
	}

	void animateCash(int from, int to) {
		// Keeping the animator lets the next call cancel it, so two counts never write the cash
		// text at once.
		cashAnimator = countUp(cashAnimator, from, to, new CounterAnimationListener(this));
	}

	/** Counts a text from one value to another; a count still running on that text stops first. */
	private ValueAnimator countUp(ValueAnimator running, int from, int to, ValueAnimator.AnimatorUpdateListener listener) {
		// Cancelling first leaves one count per text; each count runs 1000 ms from the first value
		// to the second.
		if (running != null)
			running.cancel();
		ValueAnimator animator = ValueAnimator.ofInt(from, to);
		animator.setDuration(1000);
		animator.addUpdateListener(listener);
		animator.start();
		return animator;
	}

	private void spin() {
		// Taps during a spin are ignored, so the bet can't be taken twice.
		if (isBusy)
			return;
		int cash = PreferenceManager.getCash();
		// Cash below the bet refuses the spin with a toast and changes nothing; cash equal to the
		// bet may spin down to 0.
		if (cash < bet) {
			Toast.makeText(this, "Not enough cash for this bet", Toast.LENGTH_SHORT).show();
			return;
		}
		isBusy = true;
		// The bet is saved as spent before the reels move, so the stored cash already holds the
		// loss while they turn: 5000 becomes 4990 at a bet of 10.
		PreferenceManager.setCash(cash - bet);
		animateCash(cash, cash - bet);
		// A win still counting up from the last spin stops before the balance is reset to 0.
		if (balanceAnimator != null)
			balanceAnimator.cancel();
		runOnUiThread(new BalanceTextRunnable(this, 0));
		if (PreferenceManager.isMusic())
			SoundManager.reelPlayer.start();
		// With n = 8, reel 1 turns 16 to 23 items in 2000 ms, reel 2 turns 24 to 31 in 2500 ms and
		// reel 3 turns 32 to 39 in 3000 ms; the random part varies where each stops, and the
		// longest time makes the third reel stop last.
		int n = type1Images.length;
		reel1.scroll(2 * n + random.nextInt(n), 2000);
		reel2.scroll(3 * n + random.nextInt(n), 2500);
		reel3.scroll(4 * n + random.nextInt(n), 3000);
	}

	/** Three equal symbols on the middle row pay the bet times that symbol's multiplier. */
	void scoreMiddleRow() {
		// Each reel's current item indexes its own strip, so equal indexes needn't mean equal
		// symbols.
		int symbol = type1Images[reel1.getCurrentItem()];
		// Any mismatch returns before the cash changes, leaving the balance at the 0 that spin
		// set.
		if (symbol != type2Images[reel2.getCurrentItem()] || symbol != type3Images[reel3.getCurrentItem()])
			return;
		int win = 0;
		// Finds the symbol's index in SYMBOLS to read its multiplier; every symbol on the strips
		// is listed there.
		for (int i = 0; i < SYMBOLS.length; i++)
			if (SYMBOLS[i] == symbol)
				win = bet * MULTIPLIERS[i];
		int cash = PreferenceManager.getCash();
		// With a bet of 10 and three sevens, 4990 becomes 4990 + 500 = 5490, and the balance
		// counts from 0 to 500.
		PreferenceManager.setCash(cash + win);
		animateCash(cash, cash + win);
		balanceAnimator = countUp(balanceAnimator, 0, win, new BalanceAnimationListener(this));
		if (PreferenceManager.isMusic())
			SoundManager.soundPool.play(SoundManager.winSoundId, 100f, 100f, 1, 0, 1.0f);
	}

	private void changeBet(int step) {
		// The step is clamped first, so a step past either bound leaves bet unchanged: 100 + 10
		// clamps to 100 and the tap is ignored.
		int newBet = Math.max(MIN_BET, Math.min(MAX_BET, bet + step));
		if (isBusy || newBet == bet)
			return;
		// The count starts from the old bet, so bet is updated only afterwards.
		betAnimator = countUp(betAnimator, bet, newBet, new BetAnimationListener(this));
		bet = newBet;
	}

	void loginToFacebook() {
		// The login result goes to the callback registered last, so it is set before each login.
		LoginManager.getInstance().registerCallback(new FacebookProfileLoginCallback(this));
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
	}

	void readPermissions() {
		// Asks which permissions the current token holds; the answer arrives later through the
		// callback.
		new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions",
				new FacebookPermissionCallback(this)).executeAsync();
	}

	void share() {
		// The message carries the stored cash; sharing without publish_actions ends in the
		// callback's onError.
		ShareApi.share("I have " + PreferenceManager.getCash() + " cash in Slot!", new FacebookShareCallback(this));
	}

	void askPublishPermission() {
		// A new login asking only publish_actions replaces the current token with one holding that
		// permission.
		LoginManager.getInstance().registerCallback(new FacebookPublishLoginCallback(this));
		LoginManager.getInstance().logInWithPublishPermissions(this, Arrays.asList("publish_actions"));
	}

	void openHelp() {
		startActivity(new Intent(this, HelpScreen.class));
	}

	void openHourlyBonus() {
		startActivity(new Intent(this, HourlyBonus.class));
	}

	void showExitDialog() {
		new AlertDialog.Builder(this).setMessage("Do you want to exit the game?")
				.setPositiveButton("Yes", new ExitDialogListener(this))
				.setNegativeButton("No", new DismissDialogListener(this)).show();
	}

	void toggleMusic() {
		// The flag is flipped first and read back, so music plays or pauses to match the new saved
		// value.
		PreferenceManager.setMusic(!PreferenceManager.isMusic());
		if (PreferenceManager.isMusic())
			SoundManager.playBackgroundMusic();
		else
			SoundManager.pauseBackgroundMusic();
	}

	@Override
	public void onClick(View view) {
		// Every tap plays the click sound before its action, including refused spins and clamped
		// bets.
		SoundManager.playClickSound();
		if (view == spinButton)
			spin();
		else if (view == betUpButton)
			changeBet(BET_STEP);
		else if (view == betDownButton)
			changeBet(-BET_STEP);
		else if (view == optionsButton) {
			// The label is set from the saved flag each time the dialog opens, since the flag may
			// have changed meanwhile.
			musicButton.setText(PreferenceManager.isMusic() ? "Music: On" : "Music: Off");
			optionsDialog.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playing);
		// Keeps the display on while this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// DisplayState is shared by the screens; the width must be stored before scale and the
		// reel sizes below read it.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		DisplayState.screenWidth = metrics.widthPixels;
		DisplayState.screenHeight = metrics.heightPixels;
		DisplayState.typeface = Typeface.DEFAULT_BOLD;
		// Built for its side effects; the instance itself isn't kept.
		new SoundManager(this);
		// Made before anything is posted through it at the end of onCreate.
		handler = new Handler(new PlayingScreenTimerHandler(this));

		cashText = (TextView) findViewById(R.id.cash_text);
		balanceText = (TextView) findViewById(R.id.balance_text);
		betText = (TextView) findViewById(R.id.bet_text);
		reel1 = (WheelView) findViewById(R.id.reel1);
		reel2 = (WheelView) findViewById(R.id.reel2);
		reel3 = (WheelView) findViewById(R.id.reel3);
		spinButton = (Button) findViewById(R.id.spin_button);
		betUpButton = (Button) findViewById(R.id.bet_up);
		betDownButton = (Button) findViewById(R.id.bet_down);
		optionsButton = (Button) findViewById(R.id.options_button);

		cashText.setTypeface(DisplayState.typeface);
		balanceText.setTypeface(DisplayState.typeface);
		betText.setTypeface(DisplayState.typeface);
		// Sizes are in pixels scaled from the 1280-wide layout, not in sp, so they ignore the
		// user's font scale.
		cashText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(40));
		balanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(40));
		betText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(35));

		spinButton.setOnClickListener(this);
		betUpButton.setOnClickListener(this);
		betDownButton.setOnClickListener(this);
		optionsButton.setOnClickListener(this);

		// Reel cells are sized from the screen width like the other screens.
		int w = 200 * DisplayState.screenWidth / 1280;
		// Cells keep a 200:140 shape: on a 1280-pixel screen w = 200, h = 140 and the centred
		// image is 112 square; on 720 pixels w = 112, h = 78 and the image is 62.
		int h = 140 * w / 200;
		type1FrameParams = new FrameLayout.LayoutParams(w, h);
		type2FrameParams = new FrameLayout.LayoutParams(w, h);
		type3FrameParams = new FrameLayout.LayoutParams(w, h);
		imageParams = new FrameLayout.LayoutParams(h * 4 / 5, h * 4 / 5, Gravity.CENTER);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please wait...");
		optionsDialog = new Dialog(this);
		optionsDialog.setTitle("Options");
		optionsDialog.setContentView(R.layout.options);
		optionsDialog.findViewById(R.id.share_button).setOnClickListener(new LoginClickListener(this));
		optionsDialog.findViewById(R.id.help_button).setOnClickListener(new ScreenActionClickListener(this));
		optionsDialog.findViewById(R.id.bonus_button).setOnClickListener(new SpinClickListener(this));
		optionsDialog.findViewById(R.id.exit_button).setOnClickListener(new ReelClickListener(this));
		// Kept in a field so onClick can relabel it before each showing.
		musicButton = (Button) optionsDialog.findViewById(R.id.music_button);
		musicButton.setOnClickListener(new PlayClickListener(this));

		// startScreen runs only after onCreate has returned, from the main looper.
		handler.post(new ScreenStartRunnable(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Music stops whenever the screen leaves the foreground and restarts in onResume.
		SoundManager.pauseBackgroundMusic();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SoundManager.playBackgroundMusic();
	}
}
