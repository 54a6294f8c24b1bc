/*
 * Drives MainActivity under Robolectric against one local ShortenerServices server. The server's
 * address is set as the isgd.url, tinyurl.url and yourls.url system properties before any activity
 * starts. Each test types a URL, picks a service and clicks shorten. It then polls until the
 * history list or a toast shows the outcome, because the work finishes on other threads. Rows are
 * found by their original URL, not by position.
 */
package com.zennodor.tool.urlshortener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zennodor.tool.urlshortener.database.Url;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import shorteners.ShortenerServices;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared by every test and started once; port 0 lets the system pick a free port, which
     * baseUrl then reports.
     */
    private static ShortenerServices services;

    private MainActivity activity;

    private ListView history;

    @BeforeClass
    public static void startServices() throws Exception {
        services = new ShortenerServices(0);
        System.setProperty("isgd.url", services.baseUrl());
        System.setProperty("tinyurl.url", services.baseUrl());
        System.setProperty("yourls.url", services.baseUrl());
    }

    @AfterClass
    public static void stopServices() {
        services.stop();
    }

    @Before
    public void startActivity() {
        // setup() takes the activity through create, start and resume, so onCreate's first reload
        // is already queued.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        history = activity.findViewById(R.id.history);
    }

    @Test
    public void eachServiceShortensTheTypedUrlIntoANewRow() {
        for (int service = 0; service < 3; service++) {
            String longUrl = "https://example.com/page?service=" + service;
            // Renders the new row through the adapter, so the check covers the getView mapping:
            // text1 must be a short URL from the server and text2 the typed URL.
            View row = history.getAdapter().getView(shorten(service, longUrl), null, history);
            assertTrue(((TextView) row.findViewById(android.R.id.text1)).getText().toString()
                    .startsWith(services.baseUrl()));
            assertEquals(longUrl, ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        }
    }

    @Test
    public void anEmptyUrlShowsTheFailureAndSavesNothing() {
        shorten(0, "https://example.com/before-empty");
        int rows = history.getCount();
        // No row is expected here, so the wait ends on a toast instead.
        shorten(0, "", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.shorten_failed), ShadowToast.getTextOfLatestToast());
        // Database calls run in order, so a save from the failure would come before this one.
        shorten(0, "https://example.com/after-empty");
        // Only the after-empty URL added a row; a save from the empty one would make this rows +
        // 2.
        assertEquals(rows + 1, history.getCount());
    }

    @Test
    public void aLongPressDeletesTheRow() {
        String longUrl = "https://example.com/to-delete";
        // Calls the listener directly with the row position, the only argument the activity's
        // listener reads.
        history.getOnItemLongClickListener().onItemLongClick(history, null, shorten(2, longUrl), 0);
        waitFor(() -> rowOf(longUrl) < 0);
    }

    /** Shortens longUrl with the service at that place in the choice, and returns its row. */
    private int shorten(int service, String longUrl) {
        shorten(service, longUrl, () -> rowOf(longUrl) >= 0);
        return rowOf(longUrl);
    }

    private void shorten(int service, String longUrl, BooleanSupplier done) {
        ((EditText) activity.findViewById(R.id.long_url)).setText(longUrl);
        ((Spinner) activity.findViewById(R.id.service)).setSelection(service);
        activity.findViewById(R.id.shorten).performClick();
        waitFor(done);
    }

    /**
     * Returns the first row whose original URL matches, or -1 when none does.
     */
    private int rowOf(String longUrl) {
        for (int row = 0; row < history.getCount(); row++) {
            if (longUrl.equals(((Url) history.getItemAtPosition(row)).getOriginalUrl())) {
                return row;
            }
        }
        return -1;
    }

    /**
     * Polls up to 200 times, about 10 seconds in all. Each round runs the main looper's queued
     * work, such as the runOnUiThread list update and the Handler's message, and then sleeps 50
     * ms. The final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(50_000_000);
        }
        assertTrue(condition.getAsBoolean());
    }
}
