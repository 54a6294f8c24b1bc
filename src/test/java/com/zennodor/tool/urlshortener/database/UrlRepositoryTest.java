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
        int before = repository.getAll().size();
        Url first = new Url("https://example.com/one", "https://is.gd/a");
        first.setTimestamp(1000L);
        Url second = new Url("https://example.com/two", "https://is.gd/b");
        second.setTimestamp(2000L);
        repository.insert(first, second);

        List<Url> all = repository.getAll();
        assertEquals(before + 2, all.size());
        Url savedFirst = all.get(before);
        Url savedSecond = all.get(before + 1);
        assertNotEquals(0, savedFirst.getId());
        assertNotEquals(savedFirst.getId(), savedSecond.getId());
        assertEquals("https://example.com/one", savedFirst.getOriginalUrl());
        assertEquals("https://is.gd/a", savedFirst.getShortUrl());
        assertEquals(1000L, savedFirst.getTimestamp());
        assertEquals("https://example.com/two", savedSecond.getOriginalUrl());
        assertEquals("https://is.gd/b", savedSecond.getShortUrl());
        assertEquals(2000L, savedSecond.getTimestamp());

        repository.delete(savedFirst);
        List<Url> left = repository.getAll();
        assertEquals(before + 1, left.size());
        assertEquals(savedSecond.getId(), left.get(before).getId());
    }
}
