/*
 * Robolectric tests of SignActivity, reached either by tapping a grid cell on a started
 * MainActivity or by building it from an intent. AsyncTask work is either run inline, so lists
 * load before assertions, or queued, so the screen can be closed mid-load. assertSigns checks the
 * title, the loading dialog, and each row's number, description and picture. assertBackToGrid
 * checks that MainActivity was started and the screen is finishing.
 */
package caldero.net.trafficsigns.ru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import caldero.net.trafficsigns.ru.utilities.ZHConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

	/** Taps the grid cell at position and opens the screen it starts, once its list has loaded. */
	static SignActivity openTheme(int position) {
		MainActivity main = MainActivityTest.start();
		GridView grid = main.findViewById(R.id.gvCategories);
		// performItemClick fires the grid's item listener. Robolectric records the intent passed
		// to startActivity instead of starting it, and getNextStartedActivity retrieves it.
		grid.performItemClick(grid.getChildAt(position), position, 0);
		return open(shadowOf(main).getNextStartedActivity());
	}

	static SignActivity open(Intent intent) {
		// Runs each AsyncTask inline on the calling thread, so the list's load completes during
		// setup.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		SignActivity activity = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
		// Idling delivers the results that were posted back to the main thread to the views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void tappedThemeListsItsSignsInIdOrder() {
		assertSigns(openTheme(0), "Предупреждающие знаки", "1.1", "1.8", "1.23");
		assertSigns(openTheme(2), "Запрещающие знаки", "3.1", "3.20", "3.24");
		assertTrue(ShadowLog.getLogsForTag("IO").isEmpty());
	}

	static void assertSigns(SignActivity activity, String theme, String... numbers) {
		assertEquals(theme, ((TextView) activity.findViewById(R.id.title)).getText().toString());
		// The dialog shown while loading must be dismissed once the list is filled.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ListView list = activity.findViewById(R.id.lvSignsDetail);
		ArrayList<String> shown = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			String name = ((TextView) row.findViewById(R.id.tvSignName)).getText().toString();
			// A row's name starts with the sign number and a space; for example, "1.1 ..." gives
			// "1.1", and only that token is compared.
			shown.add(name.split(" ")[0]);
			assertFalse(((TextView) row.findViewById(R.id.tvSignDescription)).getText().toString().isEmpty());
			assertNotNull(((ImageView) row.findViewById(R.id.ivImage)).getDrawable());
		}
		assertEquals(Arrays.asList(numbers), shown);
	}

	@Test
	public void closedWhileLoadingDismissesItsDialog() {
		ArrayList<Runnable> loads = new ArrayList<Runnable>();
		// Loads are queued instead of run, so the activity is still loading when it is torn down.
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		ActivityController<SignActivity> controller = Robolectric.buildActivity(SignActivity.class,
				new Intent().putExtra(ZHConstants.TIKCET_EXTRA_ID, 1L)).setup();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		controller.pause().stop().destroy();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Running the queued load after destroy, then idling, must not throw on the finished
		// activity.
		loads.get(0).run();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void cancelGoesBackToGrid() {
		SignActivity activity = openTheme(0);
		activity.findViewById(R.id.bt_cancel).performClick();
		assertBackToGrid(activity);
	}

	@Test
	public void noThemeIdGoesBackToGrid() {
		// Without the theme id extra, the screen must send the user back to the grid instead of
		// loading.
		SignActivity activity = open(new Intent());
		assertBackToGrid(activity);
	}

	static void assertBackToGrid(SignActivity activity) {
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
