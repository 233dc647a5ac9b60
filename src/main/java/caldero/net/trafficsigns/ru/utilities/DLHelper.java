/*
 * Keeps one SQLiteOpenHelper per process through getInstance. When a database that does not yet
 * exist is first opened, onCreate streams the SQL asset and runs it one statement at a time.
 * onUpgrade replays the same file when DB_VERSION rises.
 */
package caldero.net.trafficsigns.ru.utilities;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's one database, ZHConstants.DBNAME. When it is first created, the SQL data file in the
 * assets builds its tables and rows.
 */
public class DLHelper extends SQLiteOpenHelper {

	private static final String DATA_FILE = "zhtrafficsignsru.sql";
	private static DLHelper instance;
	private Context context;

	private DLHelper(Context context) {
		super(context, ZHConstants.DBNAME, null, ZHConstants.DB_VERSION);
		this.context = context;
	}

	public static synchronized DLHelper getInstance(Context context) {
		if (instance == null) {
			// Uses the application context, so the static instance never keeps an activity alive.
			instance = new DLHelper(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(DATA_FILE), "UTF-8"));
			// each statement ends with ';' at the end of a line
			StringBuilder statement = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				statement.append(line).append('\n');
				// execSQL takes one statement, so lines are gathered until a trimmed line ends in
				// ';'. Text after the last ';' is never run.
				if (line.trim().endsWith(";")) {
					db.execSQL(statement.toString());
					statement.setLength(0);
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException("Error loading " + DATA_FILE, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// the data file drops the old tables before it builds them again
		onCreate(db);
	}
}
