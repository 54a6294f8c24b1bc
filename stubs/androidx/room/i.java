// Stand-in for Room (minified androidx.room.i): builds a database class's generated
// implementation.
package androidx.room;

import android.content.Context;

import b.n.a.c_2;

public class i {
    /**
     * Unlike Room, a null or blank name is not rejected here.
     */
    public static <T extends j> Builder<T> a(Context context, Class<T> type, String name) {
        return new Builder<>(context, type, name);
    }

    public static class Builder<T extends j> {
        private final Context context;
        private final Class<T> type;
        private final String name;

        Builder(Context context, Class<T> type, String name) {
            this.context = context;
            this.type = type;
            this.name = name;
        }

        /** Creates TYPE_Impl and hands it its configuration; the file opens on first use. */
        public T a() {
            try {
                T database = type.cast(Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance());
                database.init(new a_2(new c_2.c_3(), context.getApplicationContext(), name));
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + type.getName() + "_Impl", e);
            }
        }
    }
}
