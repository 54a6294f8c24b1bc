/*
 * Plain record for one stored shortening: the original and short URL, plus an id and timestamp
 * filled in through setters.
 */
package com.zennodor.tool.urlshortener.database;

public class Url {

    /**
     * Stays 0 until set; the insert SQL turns 0 into NULL so the database assigns the id.
     */
    private int id;

    private long timestamp;

    private String originalUrl;

    private String shortUrl;

    public Url(String originalUrl, String shortUrl) {
        this.originalUrl = originalUrl;
        this.shortUrl = shortUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTimestamp(long time) {
        this.timestamp = time;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
