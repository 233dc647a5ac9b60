/*
 * Stand-in for the ad service's SDK, which no registry serves: a full-screen ad. Loading reports
 * the ad as received later, on the main thread; showing it only writes a log line.
 */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

	private final String adUnitId;
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Always succeeds, unlike the SDK, which can fail.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onReceiveAd(InterstitialAd.this);
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Only logs; the SDK shows the ad.
	 */
	public void show() {
		Log.i("InterstitialAd", "Showing interstitial ad " + adUnitId);
	}
}
