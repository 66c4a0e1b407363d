package com.lorrora.slot;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that, once its ad has loaded, ticks a short countdown on the main thread, one
 * second a tick, and then finishes.
 */
public class TickingPanel extends AdListener implements Runnable {

	private static final int TICKS = 3;

	private final Handler handler;
	private int ticksLeft;

	public TickingPanel(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	@Override
	public void onAdLoaded() {
		ticksLeft = TICKS;
		handler.post(this);
	}

	@Override
	public final void run() {
		// With TICKS at 3, this ticks 3, 2 and 1 at 0, 1 and 2 s after the load, and finishes at 3
		// s.
		if (ticksLeft > 0) {
			onTick(ticksLeft--);
			handler.postDelayed(this, 1000);
		} else {
			onFinish();
		}
	}

	public void onTick(int secondsLeft) {
	}

	public void onFinish() {
	}
}
