/*
 * Reads all stored Url rows, and inserts or deletes any number of them.
 */
package com.zennodor.tool.urlshortener.database;

import java.util.List;

public interface UrlDao {

    List<Url> getAll();

    void insert(Url... urls);

    void delete(Url... urls);

}
