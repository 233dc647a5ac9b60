/*
 * Robolectric tests that start MainActivity, let queued main-thread work run, and then check the
 * theme grid and the ads. SignActivityTest reuses start. After startup, the grid must hold every
 * theme with a picture in the listed order, nothing may be logged under the IO tag, and each ad
 * stub must have logged once.
 */
package caldero.net.trafficsigns.ru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.Ad;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Idling the main looper runs posted work, such as the stub interstitial's receipt
		// callback, before the caller asserts anything.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void homeScreenShowsEachThemeInIdOrder() {
		MainActivity activity = start();
		TextView title = activity.findViewById(R.id.title);
		System.out.println("[" + title.getText() + "]");
		assertEquals(activity.getString(R.string.app_name), title.getText().toString());

		GridView grid = activity.findViewById(R.id.gvCategories);
		ArrayList<String> labels = new ArrayList<String>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			View cell = grid.getChildAt(i);
			ImageView image = cell.findViewById(R.id.grid_item_image);
			TextView label = cell.findViewById(R.id.grid_item_label);
			System.out.println((image.getDrawable() != null ? "(picture) " : "(none) ") + label.getText());
			assertNotNull(image.getDrawable());
			labels.add(label.getText().toString());
		}
		assertEquals(Arrays.asList("Предупреждающие знаки", "Знаки приоритета", "Запрещающие знаки",
				"Предписывающие знаки", "Знаки особых предписаний", "Информационные знаки",
				"Знаки сервиса", "Знаки дополнительной информации (таблички)"), labels);
		assertTrue(ShadowLog.getLogsForTag("IO").isEmpty());
	}

	@Test
	public void loadedInterstitialIsShownAndNoOtherAd() {
		MainActivity activity = start();
		// One AdView entry means one banner request. One InterstitialAd entry means the
		// interstitial received during start's idle was shown once.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

		// Clearing the log first means only entries from the next call count. A receipt from an Ad
		// other than the interstitial must not call show, which would log under InterstitialAd.
		ShadowLog.clear();
		activity.onReceiveAd(new Ad() {
		});
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
	}
}
