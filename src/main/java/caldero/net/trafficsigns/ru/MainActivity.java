/*
 * Shows the sign themes read from the database as a grid of labelled pictures, and tapping a cell
 * opens SignActivity with that theme's id. It also loads a banner ad and an interstitial, and
 * shows the interstitial as soon as it arrives through the AdListener callbacks. The parent
 * class's onCreate sets up the custom title bar before this class sets its own layout again.
 */
package caldero.net.trafficsigns.ru;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.util.ArrayList;

import caldero.net.trafficsigns.ru.model.SignTheme;
import caldero.net.trafficsigns.ru.utilities.BLHelper;
import caldero.net.trafficsigns.ru.utilities.GridViewAdapter;
import caldero.net.trafficsigns.ru.utilities.ZHConstants;

public class MainActivity extends MainTitleActivity implements AdListener {

	GridView gvCategories;
	ArrayList<SignTheme> signThemes;
	BLHelper helper;
	TextView tvTitle;
	private AdView adView;
	private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		
		helper = new BLHelper(getApplicationContext());
		tvTitle = (TextView)findViewById(R.id.title);
		tvTitle.setText(R.string.app_name);
		
		// This one list feeds the grid adapter and the click lookup, so a grid position is also an
		// index into it.
		signThemes = helper.GetSignThemeList(); 

		
		gvCategories = (GridView) findViewById(R.id.gvCategories);
		gvCategories.setAdapter(new GridViewAdapter(this, signThemes));
		/**
		 * On Click event for Single Gridview Item
		 * */
		gvCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The position indexes signThemes directly because the adapter was built from this
				// same list in the same order.
				SignTheme signTheme = signThemes.get(position);
				gotoSign(signTheme.getId());
			}

			
		});

		// Look up the AdView as a resource and load a request.
	    adView = (AdView) this.findViewById(R.id.adView);
	    adView.loadAd(new AdRequest());

	    // Create the interstitial.
	    interstitial = new InterstitialAd(this, ZHConstants.FULL_SCREEN_AD);

	    // Create ad request.
	    AdRequest adRequest = new AdRequest();

	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);

	    // Set Ad Listener to use the callbacks below.
	    interstitial.setAdListener(this);
	}

	
	private void gotoSign(Long id) {
		Intent intent = new Intent(this, SignActivity.class);
		// SignActivity reads this key back with getLongExtra and treats -1 as no theme given.
		intent.putExtra(ZHConstants.TIKCET_EXTRA_ID, id);
		startActivity(intent);
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}
   
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
	    // No listener is set on the banner here, and this check limits show() to the interstitial.
	    if (ad == interstitial) {
		  interstitial.show();
	    }
	}

}
