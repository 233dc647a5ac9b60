package caldero.net.trafficsigns.ru;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import caldero.net.trafficsigns.ru.model.Sign;
import caldero.net.trafficsigns.ru.model.SignTheme;
import caldero.net.trafficsigns.ru.utilities.BLHelper;
import caldero.net.trafficsigns.ru.utilities.SignAdapter;
import caldero.net.trafficsigns.ru.utilities.ZHConstants;

/**
 * Lists the signs of one theme. The theme id arrives in the ZHConstants.TIKCET_EXTRA_ID extra sent
 * by MainActivity.
 */
public class SignActivity extends SignTitleActivity {

	private Long signThemeId;
	private ArrayList<Sign> signs;
	ListView lvSigns;
	BLHelper helper;
	Button btCancel;
	TextView tvTitle;
	ProgressDialog pdia;
	SignAdapter listAdapter;
	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign);
		helper = new BLHelper(this);
		context = this;
		/**
		 * Buttons events
		 */
		btCancel = (Button) findViewById(R.id.bt_cancel);
		btCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoCancel();
			}
		});
		
		/*
		 * first, getting the sign theme id
		 */

		signThemeId = getIntent().getLongExtra(
				ZHConstants.TIKCET_EXTRA_ID, -1);

		// -1 is the default returned when the extra is absent: back to the grid, with no lookups.
		if (signThemeId == -1) {
			gotoCancel();
			return;
		}

		/**
		 * getting the sign theme info
		 */
		SignTheme signTheme = helper.GetSignThemeById(signThemeId);
		if (signTheme == null) {
			gotoCancel();
			return;
		}

		lvSigns = (ListView) findViewById(R.id.lvSignsDetail);
		tvTitle = (TextView) findViewById(R.id.title);
		tvTitle.setText(signTheme.getname());
		// Signs load off the UI thread in UpdateListTask, so the list stays empty until
		// onPostExecute.
		updateList();
	}

	@Override
	protected void onDestroy() {
		// A dialog still loading would leak its window; onPostExecute's dismiss is then a no-op.
		if (pdia != null) {
			pdia.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Returns to the theme grid by starting MainActivity and finishing this activity.
	 */
	private void gotoCancel() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	private void updateList() {
		UpdateListTask task = new UpdateListTask();
		task.execute();
	}

	/**
	 * Separate task for updating signs list in background thread</br> That
	 * will prevent UI hanging
	 * 
	 */
	private class UpdateListTask extends
			AsyncTask<Object, Void, ArrayList<Sign>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Uses the activity stored in onCreate, because a dialog needs an activity window.
			pdia = new ProgressDialog(context);
			pdia.setMessage("Loading...");
			pdia.show();
		}

		@Override
		protected ArrayList<Sign> doInBackground(Object... params) {
			// Runs on a background thread and reads only signThemeId and helper, both set before
			// execute().
			return helper.GetSignsList(signThemeId);
		}

		@Override
		protected void onPostExecute(ArrayList<Sign> result) {
			// onPostExecute runs on the UI thread, so the dialog and views can be touched here.
			pdia.dismiss(); // hiding progress dialog
			SignActivity.this.signs = result;

			// putting signs list into the adapter
			listAdapter = new SignAdapter(context, signs, helper);
			// putting the adapter into lvSigns
			lvSigns.setAdapter(listAdapter);
			listAdapter.notifyDataSetChanged();
		}
	}
}
