// Stand-in for Room's DatabaseConfiguration (minified androidx.room.a_2): what a database is
// opened with.
package androidx.room;

import android.content.Context;

import b.n.a.c_2;

public class a_2 {
    /** Makes the open helper. */
    public final c_2.c_3 a;
    public final Context b;
    /** The database file's name. */
    public final String c;

    a_2(c_2.c_3 a, Context b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
