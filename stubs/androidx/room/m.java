// Stand-in for Room's RoomSQLiteQuery (minified androidx.room.m): a query without arguments.
package androidx.room;

public class m {
    final String sql;

    private m(String sql) {
        this.sql = sql;
    }

    /**
     * The argument count is ignored; unlike Room's query, nothing can be bound.
     */
    public static m b(String sql, int argumentCount) {
        return new m(sql);
    }

    /** Releases the query; there is nothing to give back. */
    public void b() {
    }
}
