/*
 * Shortens a typed URL with one of three services and keeps the results in a database-backed
 * history list. A click reads the URL and the spinner, then builds a shortener that reports back
 * through a main-thread Handler; on success the activity saves a Url and reloads the list. All
 * repository calls go through one single-thread executor, so an insert or delete queued before a
 * reload is always done before that reload reads. List changes are posted back to the UI thread.
 */
package com.zennodor.tool.urlshortener;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zennodor.tool.urlshortener.c.IsGdShortener;
import com.zennodor.tool.urlshortener.c.Shortener;
import com.zennodor.tool.urlshortener.c.TinyUrlShortener;
import com.zennodor.tool.urlshortener.c.YourlsShortener;
import com.zennodor.tool.urlshortener.database.Url;
import com.zennodor.tool.urlshortener.database.UrlRepository;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends Activity {

    // UrlRepository hits the database directly, so its calls run here, in order, off the main thread.
    private static final ExecutorService database = Executors.newSingleThreadExecutor();

    /**
     * Set in onCreate and used only inside tasks on the database executor.
     */
    private UrlRepository repository;

    private ArrayAdapter<Url> history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        repository = UrlRepository.getInstance(this);
        // Each row uses the two-line layout: text1 shows the short URL and text2 the original,
        // overwriting what the default getView put there.
        history = new ArrayAdapter<Url>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getShortUrl());
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getOriginalUrl());
                return row;
            }
        };
        ListView list = findViewById(R.id.history);
        list.setAdapter(history);
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            Url url = history.getItem(position);
            // The delete is queued ahead of the reload on the same single thread, so the reload
            // reads the list without this row.
            database.execute(() -> repository.delete(url));
            reload();
            return true;
        });
        findViewById(R.id.shorten).setOnClickListener(view -> shorten());
        reload();
    }

    private void shorten() {
        String longUrl = ((EditText) findViewById(R.id.long_url)).getText().toString();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // This handler treats what 0 as success, with the short URL in obj; any other
                // value shows only a toast and saves nothing.
                if (msg.what == 0) {
                    Url url = new Url(longUrl, (String) msg.obj);
                    url.setTimestamp(System.currentTimeMillis());
                    database.execute(() -> repository.insert(url));
                    reload();
                } else {
                    Toast.makeText(MainActivity.this, R.string.shorten_failed, Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Position 0 picks IsGdShortener and 1 picks TinyUrlShortener; any other position,
        // including -1 when nothing is selected, picks YourlsShortener.
        int service = ((Spinner) findViewById(R.id.service)).getSelectedItemPosition();
        Shortener shortener = service == 0 ? new IsGdShortener(handler)
                : service == 1 ? new TinyUrlShortener(handler) : new YourlsShortener(handler);
        shortener.shorten(longUrl);
    }

    private void reload() {
        // Reads on the executor, then replaces the adapter's contents on the UI thread, since the
        // adapter is bound to the ListView.
        database.execute(() -> {
            List<Url> urls = repository.getAll();
            runOnUiThread(() -> {
                history.clear();
                history.addAll(urls);
            });
        });
    }
}
