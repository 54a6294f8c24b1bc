// Stand-in for Room's RoomDatabase (minified androidx.room.j): runs queries and transactions
// on the file that its open helper opens on first use.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b.n.a.c_2;
import b.n.a.f_2;

import java.util.List;

public abstract class j {
    /** The open database, set by the generated class once the file is open. */
    protected volatile b.n.a.b_2 a;
    /** Callbacks on create and open; none are added, so it stays null. */
    protected List<b_2> g;
    private c_2 helper;

    void init(a_2 config) {
        helper = a(config);
    }

    protected abstract c_2 a(a_2 config);

    protected abstract g d();

    /** Called once the file is open; nothing in the app observes tables. */
    protected void a(b.n.a.b_2 db) {
    }

    private SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    f_2 compile(String sql) {
        return new f_2(database().compileStatement(sql));
    }

    /**
     * Unlike Room, queries here do not throw when run on the main thread.
     */
    public Cursor a(m query) {
        return database().rawQuery(query.sql, null);
    }

    public void c() {
        database().beginTransaction();
    }

    public void k() {
        database().setTransactionSuccessful();
    }

    public void e() {
        database().endTransaction();
    }

    public abstract static class b_2 {
        public void a(b.n.a.b_2 db) {
        }

        public void b(b.n.a.b_2 db) {
        }
    }
}
