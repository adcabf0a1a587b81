/*
 * Stand-in for the Wandoujia ad SDK's interstitial, which is not part of this project. A load is
 * answered later on the main thread, as a network would; shown, the ad is presented and, with
 * nothing to keep on screen, dismissed at once.
 */
package com.wandoujia.ads.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String spotId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void load() {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				listener.onAdReady();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		listener.onAdPresent();
		loaded = false;
		listener.onAdDismiss();
	}
}
