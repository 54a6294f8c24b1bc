/*
 * Process-wide singleton that opens the UrlShortener.db database once and forwards reads, inserts
 * and deletes to its UrlDao.
 */
package com.zennodor.tool.urlshortener.database;

import android.content.Context;

import androidx.room.i;

import java.util.List;

public class UrlRepository {

    private static UrlRepository instance;

    private UrlDatabase database = null;

    private UrlRepository(Context context) {
        database = i.a(context, UrlDatabase.class, "UrlShortener.db").a();
    }

    /**
     * Synchronized so concurrent first calls create one instance; only the first caller's Context
     * is used, and later ones are ignored.
     */
    public static synchronized UrlRepository getInstance(Context context) {
        if (instance == null) {
            instance = new UrlRepository(context);
        }
        return instance;
    }

    public List<Url> getAll() {
        return database.getUrlDao().getAll();
    }

    public void insert(Url... urls) {
        database.getUrlDao().insert(urls);
    }

    public void delete(Url... urls) {
        database.getUrlDao().delete(urls);
    }

}
