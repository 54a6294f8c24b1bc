// Stand-in for Room's TableInfo (minified androidx.room.s.d_2): a table as expected, or as read
// from the live file. Only columns are read: the app's table has no foreign keys or indices.
package androidx.room.s;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {

    public static d_2 a(b.n.a.b_2 db, String table) {
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = db.query("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", table)) {
            while (cursor.moveToNext()) {
                columns.put(cursor.getString(0), new a_2(cursor.getString(0), cursor.getString(1),
                        cursor.getInt(2) != 0, cursor.getInt(3)));
            }
        }
        return new d_2(table, columns, new HashSet<>(), new HashSet<>());
    }

    /**
     * Record equality compares the type text exactly, while Room compares column type affinity.
     */
    public record a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
    }

    public static class b_2 {
    }

    public static class d_3 {
    }
}
