// Stand-in for Room's RoomOpenHelper (minified androidx.room.l): creates a new file through the
// generated delegate, and checks the identity hash and the tables on every open.
package androidx.room;

import android.database.Cursor;

import b.n.a.c_2;

public class l extends c_2.a_2 {
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public l(androidx.room.a_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b.n.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onOpen(b.n.a.b_2 db) {
        String hash = null;
        // A file without room_master_table makes this query throw, where Room validates the schema
        // instead.
        try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table")) {
            if (cursor.moveToFirst()) {
                hash = cursor.getString(0);
            }
        }
        if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
            throw new IllegalStateException("Identity hash " + hash + " is not " + identityHash);
        }
        delegate.h(db);
        delegate.d(db);
    }

    /** The generated code's part: creating, dropping and checking the tables. */
    public abstract static class a_2 {
        final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(b.n.a.b_2 db);

        public abstract void b(b.n.a.b_2 db);

        protected abstract void c(b.n.a.b_2 db);

        protected abstract void d(b.n.a.b_2 db);

        protected abstract void h(b.n.a.b_2 db);
    }
}
