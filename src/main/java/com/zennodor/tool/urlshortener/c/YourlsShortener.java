package com.zennodor.tool.urlshortener.c;

import android.os.Handler;
import android.os.Message;

import d.d0;

import f.r;
import f.s;
import f.x.k;
import f.x.q;

import java.util.HashMap;
import java.util.Map;

public class YourlsShortener extends Shortener {

    private s retrofit;
    private YourlsService service;

    public interface YourlsService {
        @k("yourls-api.php")
        f.b_2<d0> createShortUrl(@q Map<String, String> data);
    }

    public YourlsShortener(Handler handler) {
        super(handler);

        s.b_2 builder = new s.b_2();
        builder.a("https://tny.im/");
        retrofit = builder.a();
        service = retrofit.a(YourlsService.class);
    }

    @Override
    public void shorten(String longUrl) {
        // The action, format and url keys are sent as query parameters on every request.
        Map<String, String> data = new HashMap<>();
        data.put("action", "shorturl");
        // Simple format makes the reply body the short URL alone, which is why it is forwarded
        // unparsed.
        data.put("format", "simple");
        data.put("url", longUrl);

        service.createShortUrl(data).a(new f.d_2<d0>() {
            @Override
            public void a(f.b_2<d0> call, r<d0> response) {
                try {
                    Message msg = new Message();
                    msg.what = 0;
                    // The whole body text becomes obj; a null body is caught and reported as -1.
                    msg.obj = response.a().t();
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(-1);
                }
            }

            @Override
            public void a(f.b_2<d0> call, Throwable t) {
                t.printStackTrace();
                // Call failures are reported the same way as response errors.
                handler.sendEmptyMessage(-1);
            }
        });
    }

}
