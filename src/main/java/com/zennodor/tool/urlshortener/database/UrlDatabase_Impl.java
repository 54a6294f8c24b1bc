/*
 * Defines how the url table is created, dropped, checked and exposed. Method a builds an open
 * callback whose overrides hold the table SQL and a schema check, then passes it into the helper
 * configuration it returns. getUrlDao lazily creates one UrlDaoImpl bound to this database and
 * shares it across threads.
 */
package com.zennodor.tool.urlshortener.database;

import androidx.room.g;
import androidx.room.l;
import androidx.room.s.d_2;

import java.util.HashMap;
import java.util.HashSet;

public final class UrlDatabase_Impl extends UrlDatabase {
  private volatile UrlDao _urlDao;

  @Override
  protected b.n.a.c_2 a(androidx.room.a_2 config) {
    final l _openCallback = new l(config, new l.a_2(1) {
      @Override
      public void a(b.n.a.b_2 db) {
        // These column definitions must agree with the expected description in h, or h throws on
        // open.
        db.b("CREATE TABLE IF NOT EXISTS `url` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `original_url` TEXT, `short_url` TEXT)");
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed as the first of the two trailing
        // arguments to l below.
        db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"78718b61d2aeeae255dac7be3be5b308\")");
      }

      @Override
      public void b(b.n.a.b_2 db) {
        db.b("DROP TABLE IF EXISTS `url`");
      }

      @Override
      protected void c(b.n.a.b_2 db) {
        if (UrlDatabase_Impl.this.g != null) {
          for (int i = 0, _size = UrlDatabase_Impl.this.g.size(); i < _size; i++) {
            UrlDatabase_Impl.this.g.get(i).a(db);
          }
        }
      }

      @Override
      public void d(b.n.a.b_2 db) {
        UrlDatabase_Impl.this.a = db;
        UrlDatabase_Impl.this.a(db);
        if (UrlDatabase_Impl.this.g != null) {
          for (int i = 0, _size = UrlDatabase_Impl.this.g.size(); i < _size; i++) {
            UrlDatabase_Impl.this.g.get(i).b(db);
          }
        }
      }

      @Override
      protected void h(b.n.a.b_2 db) {
        // Expected columns mirror the CREATE TABLE in a: the true flags sit on the two NOT NULL
        // columns and only id carries 1. No foreign keys or indices are expected.
        final HashMap<String, d_2.a_2> _columnsUrl = new HashMap<String, d_2.a_2>(4);
        _columnsUrl.put("id", new d_2.a_2("id", "INTEGER", true, 1));
        _columnsUrl.put("timestamp", new d_2.a_2("timestamp", "INTEGER", true, 0));
        _columnsUrl.put("original_url", new d_2.a_2("original_url", "TEXT", false, 0));
        _columnsUrl.put("short_url", new d_2.a_2("short_url", "TEXT", false, 0));
        final HashSet<d_2.b_2> _foreignKeysUrl = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesUrl = new HashSet<d_2.d_3>(0);
        final d_2 _infoUrl = new d_2("url", _columnsUrl, _foreignKeysUrl, _indicesUrl);
        final d_2 _existingUrl = d_2.a(db, "url");
        // Any difference, such as a column added to the CREATE TABLE but not here, throws and
        // reports both descriptions.
        if (! _infoUrl.equals(_existingUrl)) {
          throw new IllegalStateException("Migration didn't properly handle url(com.zennodor.tool.urlshortener.database.Url).\n"
                  + " Expected:\n" + _infoUrl + "\n"
                  + " Found:\n" + _existingUrl);
        }
      }
    }, "78718b61d2aeeae255dac7be3be5b308", "8f3336cff4f98e1464f6006e2d2c30e6");
    final b.n.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.n.a.c_2.b_2.a(config.b);
    _sqliteConfigBuilder.a(config.c);
    _sqliteConfigBuilder.a(_openCallback);
    final b.n.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.n.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g d() {
    return new g(this, "url");
  }

  @Override
  public UrlDao getUrlDao() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check inside synchronized keeps two racing threads from each building a UrlDaoImpl.
    if (_urlDao != null) {
      return _urlDao;
    } else {
      synchronized(this) {
        if(_urlDao == null) {
          _urlDao = new UrlDaoImpl(this);
        }
        return _urlDao;
      }
    }
  }
}
