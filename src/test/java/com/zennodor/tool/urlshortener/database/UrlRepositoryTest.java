/*
 * Checks UrlRepository round trips on the shared instance. Two inserted Urls come back after any
 * existing rows, with distinct non-zero ids and their fields intact, including a null short URL.
 * Deleting one of them leaves the other.
 */
package com.zennodor.tool.urlshortener.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UrlRepositoryTest {

    @Test
    public void insertedUrlsComeBackAndDeletingOneKeepsTheOther() {
        UrlRepository repository = UrlRepository.getInstance(RuntimeEnvironment.getApplication());
        // The shared instance may already hold rows, so counts and indexes are offset by before.
        int before = repository.getAll().size();
        Url first = new Url("https://example.com/one", "https://is.gd/a");
        first.setTimestamp(1000L);
        Url second = new Url("https://example.com/two", null);
        second.setTimestamp(2000L);
        repository.insert(first, second);

        List<Url> all = repository.getAll();
        assertEquals(before + 2, all.size());
        // Indexing from before assumes getAll returns rows in insertion order.
        Url one = all.get(before);
        Url two = all.get(before + 1);
        assertNotEquals(0, one.getId());
        assertNotEquals(one.getId(), two.getId());
        assertEquals("https://example.com/one https://is.gd/a 1000", describe(one));
        assertEquals("https://example.com/two null 2000", describe(two));

        repository.delete(one);
        all = repository.getAll();
        assertEquals(before + 1, all.size());
        assertEquals(two.getId(), all.get(before).getId());
    }

    private static String describe(Url url) {
        // String concatenation prints a null short URL as null, which the second check relies on.
        return url.getOriginalUrl() + " " + url.getShortUrl() + " " + url.getTimestamp();
    }
}
