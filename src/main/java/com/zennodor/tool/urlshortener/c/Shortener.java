package com.zennodor.tool.urlshortener.c;

import android.os.Handler;

public abstract class Shortener {

    // Receives what = 0 with the short URL as obj on success, or -1 on failure.
    protected Handler handler;

    public Shortener(Handler handler) {
        // Subclasses report their result only through this handler, so it must be non-null before
        // shorten is called.
        this.handler = handler;
    }

    public abstract void shorten(String longUrl);

}
