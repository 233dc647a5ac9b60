/*
 * Stand-in for the ad service's SDK, which no registry serves: the banner view. It shows no ad and
 * only logs the request it is given.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only logs; the SDK's banner fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "Banner ad request: " + request);
	}
}
