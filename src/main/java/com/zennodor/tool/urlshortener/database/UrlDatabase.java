package com.zennodor.tool.urlshortener.database;

import androidx.room.j;

public abstract class UrlDatabase extends j {
    /**
     * Room fills this in; callers get the DAO only through here.
     */
    public abstract UrlDao getUrlDao();
}
