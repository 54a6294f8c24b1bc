// Stand-in for androidx.sqlite's SupportSQLiteStatement (minified b.n.a.f_2): a compiled
// statement, on Android's own SQLiteStatement.
package b.n.a;

import android.database.sqlite.SQLiteStatement;

public class f_2 implements AutoCloseable {
    private final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public void execute() {
        statement.execute();
    }

    @Override
    public void close() {
        statement.close();
    }
}
