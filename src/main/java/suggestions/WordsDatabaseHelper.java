/*
 * Creates the SQLite schema for stored words: one words table pairing each word text with an
 * integer frequency under an auto-incremented id.
 */
package suggestions;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class WordsDatabaseHelper extends SQLiteOpenHelper {

	public WordsDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + "words" + "(id INTEGER PRIMARY KEY AUTOINCREMENT, " + "frequency INTEGER," + "words TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any upgrade drops the table with all its rows and recreates it empty, whatever the old
		// and new versions are.
		db.execSQL("DROP TABLE IF EXISTS words");
		db.execSQL("CREATE TABLE " + "words" + "(id INTEGER PRIMARY KEY AUTOINCREMENT, " + "frequency INTEGER," + "words TEXT)");
		Log.i("dic", "onUpgrade)");
	}
}
