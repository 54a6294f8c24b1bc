// Stand-in for Room's EntityInsertionAdapter (minified androidx.room.c_2): runs one compiled
// statement for every entity.
package androidx.room;

import b.n.a.f_2;

public abstract class c_2<T> {
    private final j database;

    public c_2(j database) {
        this.database = database;
    }

    public abstract String c();

    public abstract void a(f_2 stmt, T entity);

    public final void a(T[] entities) {
        // A new statement is compiled and closed on every call, where Room reuses one shared
        // statement.
        try (f_2 stmt = database.compile(c())) {
            for (T entity : entities) {
                a(stmt, entity);
                stmt.execute();
            }
        }
    }
}
