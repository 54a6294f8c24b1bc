// Stand-in for Room's EntityDeletionOrUpdateAdapter (minified androidx.room.b_2): runs the same
// way as the insertion adapter.
package androidx.room;

/**
 * Unlike Room's adapter, no count of affected rows is returned.
 */
public abstract class b_2<T> extends c_2<T> {
    public b_2(j database) {
        super(database);
    }
}
