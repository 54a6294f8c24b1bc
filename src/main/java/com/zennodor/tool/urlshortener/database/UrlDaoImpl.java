/*
 * Implements UrlDao against the url table with fixed SQL. The constructor wraps an INSERT and a
 * DELETE statement, each with a binding routine that maps one Url onto its placeholders. getAll
 * maps a SELECT cursor back into Url objects. insert and delete wrap their work in the same
 * three-call sequence on the database handle, with the last call in a finally block so it runs
 * even when binding or execution throws.
 */
package com.zennodor.tool.urlshortener.database;

import android.database.Cursor;

import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j;
import androidx.room.m;

import b.n.a.f_2;

import java.util.ArrayList;
import java.util.List;

public final class UrlDaoImpl implements UrlDao {
  private final j __db;

  private final c_2 __insertionAdapterOfUrl;

  private final b_2 __deletionAdapterOfUrl;

  public UrlDaoImpl(j __db) {
    this.__db = __db;
    this.__insertionAdapterOfUrl = new c_2<Url>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) stores NULL when id is 0, so a new Url with id 0 gets an id chosen by
        // AUTOINCREMENT; a duplicate non-zero id aborts the insert.
        return "INSERT OR ABORT INTO `url`(`id`,`timestamp`,`original_url`,`short_url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void a(f_2 stmt, Url value) {
        stmt.a(1, value.getId());
        stmt.a(2, value.getTimestamp());
        // A null URL string takes the one-argument call for its placeholder instead of being
        // passed as a value.
        if (value.getOriginalUrl() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getOriginalUrl());
        }
        if (value.getShortUrl() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getShortUrl());
        }
      }
    };
    this.__deletionAdapterOfUrl = new b_2<Url>(__db) {
      @Override
      public String c() {
        // Matches by id only, so a Url still holding id 0 deletes no row.
        return "DELETE FROM `url` WHERE `id` = ?";
      }

      @Override
      public void a(f_2 stmt, Url value) {
        stmt.a(1, value.getId());
      }
    };
  }

  @Override
  public List<Url> getAll() {
    final String _sql = "SELECT * FROM url";
    final m _statement = m.b(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      // Column indexes are looked up once by name; a missing column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfOriginalUrl = _cursor.getColumnIndexOrThrow("original_url");
      final int _cursorIndexOfShortUrl = _cursor.getColumnIndexOrThrow("short_url");
      final List<Url> _result = new ArrayList<Url>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpOriginalUrl;
        _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
        final String _tmpShortUrl;
        _tmpShortUrl = _cursor.getString(_cursorIndexOfShortUrl);
        final Url _item = new Url(_tmpOriginalUrl,_tmpShortUrl);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public void insert(Url... urls) {
    __db.c();
    try {
      __insertionAdapterOfUrl.a(urls);
      __db.k();
    } finally {
      __db.e();
    }
  }

  @Override
  public void delete(Url... urls) {
    __db.c();
    try {
      __deletionAdapterOfUrl.a(urls);
      __db.k();
    } finally {
      __db.e();
    }
  }
}
