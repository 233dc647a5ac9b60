/*
 * Holds the constants the app shares: the database file name and version, the table and column
 * names used in queries, the picture extension, the interstitial ad unit id, exam settings, intent
 * extra keys and ticket category codes. BLHelper builds its queries from the table and column
 * names, and the activities pass ids between screens under the extra keys. All the members are
 * compile-time constants, so code that uses them gets the values copied in at build time.
 */
package caldero.net.trafficsigns.ru.utilities;

public class ZHConstants {
	
	/**
	 * File name of the SQLite database that BLHelper reaches through DLHelper.
	 */
	public static final String DBNAME = "zhtrafficsignsru.sqlite";
	public static final int  DB_VERSION = 2;
	
	public static final String TABLE_NAME_TICKETS = "Tickets";
	public static final String TABLE_NAME_QUESTIONS = "Questions";
	public static final String TABLE_NAME_ANSWERS = "Answers";
	public static final String TABLE_NAME_EXAM_RESULTS = "exam_results";
	public static final String TABLE_NAME_LEARN_RESULTS = "learn_results";
	/**
	 * BLHelper queries this table for themes and TABLE_NAME_SIGNS for signs.
	 */
	public static final String TABLE_NAME_SIGNS_THEME = "signs_theme";
	public static final String TABLE_NAME_SIGNS = "signs";
	
	public static final String COLOMN_NAME_ID = "id";
	public static final String COLOMN_NAME_NAME = "name";
	public static final String COLOMN_NAME_DESCRIPTION = "description";
	public static final String COLOMN_NAME_CATEGORY_ID = "categoryid";
	public static final String COLOMN_NAME_TICKET_ID = "ticketid";
	public static final String COLOMN_NAME_QUESTION_ID = "questionid";
	public static final String COLOMN_NAME_PICTURE = "picture";
	public static final String COLOMN_NAME_QUESTION = "question";
	public static final String COLOMN_NAME_THEME_ID = "themeid";
	/**
	 * GetSignsList filters the signs table on this column, which is spelled differently from
	 * COLOMN_NAME_THEME_ID.
	 */
	public static final String COLOMN_NAME_THEME_ID_N = "theme_id";
	public static final String COLOMN_NAME_NUMBER = "number";
	public static final String COLOMN_NAME_CORRECT = "correct";
	public static final String COLOMN_NAME_COMMENT = "comment";
	public static final String COLOMN_NAME_ANSWER = "answer";
	/**
	 * Stored without a dot, so each adapter puts "." between the picture name and this value.
	 */
	public static final String IMAGE_EXT = "gif";
	/**
	 * Ad unit id that MainActivity passes to its InterstitialAd.
	 */
	public static final String FULL_SCREEN_AD = "ca-app-pub-0000000000000000/0000000000";
	
	// variible that sets test duration time in second
	public static final int EXAM_TIME = (1260);
	
	// number of questions in an exam
	public static final int MAX_QUESTIONS = (20);
	
	// so if correct answers is less, exam considered to fail 
	public static final int NEED_CORRECT_QUESTIONS = (18);

	/* 
	 * extra names for passing data between activities
	 */
	
	public static final String TIKCET_EXTRA_ID = "101";
	/**
	 * The extra keys are short numeric strings, and each one must stay distinct so that extras in
	 * the same Intent do not overwrite each other.
	 */
	public static final String TIKCET_EXTRA_NUMBER = "102";
	public static final String TIKCET_EXTRA_ISEXAM = "103";
	public static final String TIKCET_EXTRA_CATEGORY = "104";
	
	/* available categories of tickets */
	public static final int CATEGORY_AB = 1;
	/**
	 * Categories are plain int codes, 1 and 2, and are not an enum.
	 */
	public static final int CATEGORY_CD = 2;
	
}
