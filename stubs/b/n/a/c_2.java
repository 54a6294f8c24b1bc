// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (minified b.n.a.c_2), with its
// callback (a_2), configuration (b_2) and factory (c_3), on Android's own SQLiteOpenHelper.
package b.n.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper {
    private final a_2 callback;

    c_2(b_2 config) {
        super(config.context, config.name, null, config.callback.version);
        callback = config.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new b.n.a.b_2(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new b.n.a.b_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This stub throws on any version change, whereas the real open helper hands upgrades to
        // its callback's onUpgrade.
        throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
    }

    public abstract static class a_2 {
        final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(b.n.a.b_2 db);

        public abstract void onOpen(b.n.a.b_2 db);
    }

    public static class b_2 {
        Context context;
        String name;
        c_2.a_2 callback;

        public static a_2 a(Context context) {
            a_2 builder = new a_2();
            builder.context = context;
            return builder;
        }

        /** The configuration's builder, which fills it in as it goes. */
        public static class a_2 extends b_2 {
            public a_2 a(String name) {
                this.name = name;
                return this;
            }

            public a_2 a(c_2.a_2 callback) {
                this.callback = callback;
                return this;
            }

            public b_2 a() {
                return this;
            }
        }
    }

    public static class c_3 {
        public c_2 a(b_2 config) {
            return new c_2(config);
        }
    }
}
