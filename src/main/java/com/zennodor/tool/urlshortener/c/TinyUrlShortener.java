/*
 * Shortens a URL with one asynchronous GET that carries the long URL as the url query parameter.
 * It reports through the Shortener Handler: what = 0 with the response text as obj, or an empty
 * what = -1 message on any failure.
 */
package com.zennodor.tool.urlshortener.c;

import android.os.Handler;
import android.os.Message;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class TinyUrlShortener extends Shortener {

    private Retrofit retrofit;
    private TinyUrlService service;

    public interface TinyUrlService {
        @GET("api-create.php")
        Call<ResponseBody> createShortUrl(@Query("url") String longUrl);
    }

    public TinyUrlShortener(Handler handler) {
        super(handler);

        // The tinyurl.url override must end in '/', or Retrofit's builder throws in this
        // constructor.
        retrofit = new Retrofit.Builder().baseUrl(System.getProperty("tinyurl.url", "https://tinyurl.com/")).build();
        service = retrofit.create(TinyUrlService.class);
    }

    @Override
    public void shorten(String longUrl) {
        service.createShortUrl(longUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx replies also reach onResponse, with a null body(), so the resulting
                // exception is reported as -1.
                try {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = response.body().string();
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(-1);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                handler.sendEmptyMessage(-1);
            }
        });
    }

}
