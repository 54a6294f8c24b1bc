// Stand-in for androidx.sqlite's SupportSQLiteDatabase (minified b.n.a.b_2): an open database
// file, on Android's own SQLiteDatabase.
package b.n.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    private final SQLiteDatabase database;

    b_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs one statement that returns no rows. */
    public void b(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(String sql, String... args) {
        return database.rawQuery(sql, args);
    }
}
