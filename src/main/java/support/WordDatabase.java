/*
 * Wraps a WordsDatabaseHelper for the file words.db at the given schema version. open() gets a
 * writable handle from the helper and puts it both on the instance and in the static field.
 */
package support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import suggestions.WordsDatabaseHelper;

/** The learned-words database: its helper, and the handle open() gives, which callers close. */
public final class WordDatabase {
    public static WordDatabase instance;
    /** The handle the last open() gave; callers close it when done. */
    public static SQLiteDatabase sharedDatabase;
    public SQLiteDatabase database;
    public WordsDatabaseHelper dbHelper;

    public WordDatabase(Context context, int version) {
        this.dbHelper = new WordsDatabaseHelper(context, "words.db", null, version);
    }

    public void open() {
        // getWritableDatabase creates or upgrades the file on first use and throws if it cannot
        // open it.
        database = dbHelper.getWritableDatabase();
        sharedDatabase = database;
    }
}
