/*
 * Forwards AdMob banner callbacks to a screen's Handler. Only a successful load is reported, as a
 * Message whose what is 121. The failure, open, close and leave-application callbacks do nothing.
 */
package com.lorrora.slot;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdListener;

public final class AdMessageListener extends AdListener {
	private Context context;
	Handler handler;
 
	public AdMessageListener(Context ctx, Handler handler) {
		this.context = ctx;
		this.handler = handler;
	}
 
	@Override
	public final void onAdLoaded() {
		Message message = new Message();
		message.what = 121;
		// A null handler is allowed, and the load notice is then dropped.
		if (handler != null) {
			handler.sendMessage(message);
		}
	}
 
	@Override
	public final void onAdFailedToLoad(int errorCode) {
 
	}
 
	@Override
	public final void onAdOpened() {
 
	}
 
	@Override
	public final void onAdClosed() {
 
	}
 
	@Override
	public final void onAdLeftApplication() {
 
	}
}
