package com.zennodor.tool.urlshortener.c;

import android.os.Handler;
import android.os.Message;

import d.d0;

import f.r;
import f.s;
import f.x.k;
import f.x.p;

public class TinyUrlShortener extends Shortener {

    private s retrofit;
    private TinyUrlService service;

    public interface TinyUrlService {
        @k("api-create.php")
        f.b_2<d0> createShortUrl(@p("url") String longUrl);
    }

    public TinyUrlShortener(Handler handler) {
        super(handler);

        s.b_2 builder = new s.b_2();
        builder.a("https://tinyurl.com/");
        retrofit = builder.a();
        service = retrofit.a(TinyUrlService.class);
    }

    @Override
    public void shorten(String longUrl) {
        // The long URL is sent as the url query parameter; the plain-text body is taken as the
        // short URL.
        service.createShortUrl(longUrl).a(new f.d_2<d0>() {
            @Override
            public void a(f.b_2<d0> call, r<d0> response) {
                try {
                    Message msg = new Message();
                    msg.what = 0;
                    // A missing body throws inside the try and ends up as a -1 message.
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
                // Transport failures send the same -1 as a bad response.
                handler.sendEmptyMessage(-1);
            }
        });
    }

}
