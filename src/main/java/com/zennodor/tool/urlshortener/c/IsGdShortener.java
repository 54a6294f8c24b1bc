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

public class IsGdShortener extends Shortener {

    private s retrofit;
    private IsGdService service;

    public interface IsGdService {
        @k("create.php")
        f.b_2<d0> createShortUrl(@q Map<String, String> data);
    }

    public IsGdShortener(Handler handler) {
        super(handler);

        s.b_2 builder = new s.b_2();
        builder.a("https://is.gd/");
        retrofit = builder.a();
        service = retrofit.a(IsGdService.class);
    }

    @Override
    public void shorten(String longUrl) {
        // The service answers with the bare short URL as plain text because format is simple.
        Map<String, String> data = new HashMap<>();
        data.put("format", "simple");
        data.put("url", longUrl);

        service.createShortUrl(data).a(new f.d_2<d0>() {
            @Override
            public void a(f.b_2<d0> call, r<d0> response) {
                try {
                    Message msg = new Message();
                    msg.what = 0;
                    // The body is read as text and passed on as is; a null body throws here and is
                    // reported as failure.
                    msg.obj = response.a().t();
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while reading the response becomes a what = -1 message with no
                    // obj.
                    handler.sendEmptyMessage(-1);
                }
            }

            @Override
            public void a(f.b_2<d0> call, Throwable t) {
                t.printStackTrace();
                // Network or call failures also report -1, so the handler sees one failure code
                // either way.
                handler.sendEmptyMessage(-1);
            }
        });
    }

}
