/*
 * Reads sign themes and signs from the app's SQLite database and turns each cursor row into a
 * SignTheme or Sign. Each public method gets the database, runs one query whose filter is written
 * into the WHERE string, copies the rows by column index, and closes the cursor before returning.
 * When no rows match, the list methods return an empty list and GetSignThemeById returns null.
 * SignActivity calls GetSignsList from a background thread, while the other calls run on the UI
 * thread.
 */
package caldero.net.trafficsigns.ru.utilities;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import caldero.net.trafficsigns.ru.model.Sign;
import caldero.net.trafficsigns.ru.model.SignTheme;

public class BLHelper {

	private Context context;

	public BLHelper(Context context) {
		this.context = context;

	}
	
	/**
	 * Returning Database Instance
	 * 
	 * @return SQLiteDatabase
	 */
	private SQLiteDatabase GetDatabase() {
		// The database comes from DLHelper.getInstance on every call, and only cursors are closed
		// here, never the database.
		DLHelper helper = DLHelper.getInstance(context);
		return helper.getWritableDatabase();
	}
	
	/**
	 * Geting available sign themes list
	 * 
	 * @return ArrayList<SignTheme>
	 */
	public ArrayList<SignTheme> GetSignThemeList() {

		ArrayList<SignTheme> themes = new ArrayList<SignTheme>();
		SignTheme theme;
		SQLiteDatabase db = this.GetDatabase();

		// The order of this array fixes the indexes 0, 1 and 2 read in the loop below.
		String[] FIELDS = { ZHConstants.COLOMN_NAME_ID,
				ZHConstants.COLOMN_NAME_NAME, ZHConstants.COLOMN_NAME_PICTURE};
		String WHERE = null;

		String orderByStatement = String.format("%s",
				ZHConstants.COLOMN_NAME_ID);

		Cursor listCursor = db.query(ZHConstants.TABLE_NAME_SIGNS_THEME, FIELDS,
				WHERE, null, null, null, orderByStatement);
		// перемещаемся на первый элемент
		listCursor.moveToFirst();
		// moveToFirst on an empty result leaves the cursor past the end, so this check turns an
		// empty table into an empty list.
		if (listCursor.isAfterLast() == false) {
			do {
				Long id = listCursor.getLong(0);
				String name = listCursor.getString(1);
				String picture = listCursor.getString(2);

				theme = new SignTheme(id, name, picture);
				themes.add(theme);
			} while (listCursor.moveToNext());
		}
		listCursor.close();
		return themes;
	}

	/**
	 * Getting single theme by id
	 * 
	 * @param id theme id
	 * @return SignTheme theme, or null if not found
	 */
	public SignTheme GetSignThemeById(Long id) {
		SignTheme theme;
		SQLiteDatabase db = this.GetDatabase();

		String[] FIELDS = { ZHConstants.COLOMN_NAME_ID,
				ZHConstants.COLOMN_NAME_NAME, ZHConstants.COLOMN_NAME_PICTURE };
		// The id is written into the WHERE text with %d, so id 5 gives "id = 5".
		String WHERE = String.format("%1$s = %2$d", ZHConstants.COLOMN_NAME_ID,
				id);

		String orderByStatement = String.format("%s",
				ZHConstants.COLOMN_NAME_NAME);

		Cursor listCursor = db.query(ZHConstants.TABLE_NAME_SIGNS_THEME, FIELDS,
				WHERE, null, null, null, orderByStatement);
		// перемещаемся на первый элемент
		listCursor.moveToFirst();
		// Only the first matching row is read, and the cursor is closed in both branches.
		if (listCursor.isAfterLast() == false) {
			Long themeid = listCursor.getLong(0);
			String name = listCursor.getString(1);
			String picture = listCursor.getString(2);

			theme = new SignTheme(themeid, name, picture);
			listCursor.close();
		} else {
			theme = null;
			listCursor.close();
		}

		return theme;
	}
	
	/**
	 * Geting available signs for specific sign theme sorted by id
	 * 
	 * @return ArrayList<Sign>
	 */
	public ArrayList<Sign> GetSignsList(Long signThemeId) {

		ArrayList<Sign> signs = new ArrayList<Sign>();
		Sign sign;
		SQLiteDatabase db = this.GetDatabase();


		// The five columns here fix indexes 0 to 4 below, and the theme is matched on the theme_id
		// column.
		String[] FIELDS = { ZHConstants.COLOMN_NAME_ID, ZHConstants.COLOMN_NAME_THEME_ID_N,
				ZHConstants.COLOMN_NAME_NAME, ZHConstants.COLOMN_NAME_PICTURE, ZHConstants.COLOMN_NAME_DESCRIPTION };
		// A theme id of 3 gives the filter "theme_id = 3".
		String WHERE = String.format("%1$s = %2$d", ZHConstants.COLOMN_NAME_THEME_ID_N,
				signThemeId);

		String orderByStatement = String.format("%s",
				ZHConstants.COLOMN_NAME_ID);

		Cursor listCursor = db.query(ZHConstants.TABLE_NAME_SIGNS, FIELDS,
				WHERE, null, null, null, orderByStatement);
		// movin to first record
		
		listCursor.moveToFirst();
		if (listCursor.isAfterLast() == false) {
			do {
				Long id = listCursor.getLong(0);
				Long themeid = listCursor.getLong(1);
				String name = listCursor.getString(2);
				String picture = listCursor.getString(3);
				String description = listCursor.getString(4);

				// The Sign constructor takes name, description, picture and then themeid, which is
				// not the column order, so the arguments are named locals rather than cursor
				// calls.
				sign = new Sign(id, name, description, picture, themeid);
				signs.add(sign);
				// trying to get all records 
			} while (listCursor.moveToNext());
		}
		listCursor.close();
		return signs;
	}
	
}
