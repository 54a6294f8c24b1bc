/*
 * Shortens a URL with one asynchronous GET to a yourls-api.php endpoint and reports through the
 * Shortener Handler. It sends what = 0 with the response text, or an empty what = -1 message when
 * the call or the body read fails.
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
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.Map;

public class YourlsShortener extends Shortener {

    private Retrofit retrofit;
    private YourlsService service;

    public interface YourlsService {
        @GET("yourls-api.php")
        Call<ResponseBody> createShortUrl(@QueryMap Map<String, String> data);
    }

    public YourlsShortener(Handler handler) {
        super(handler);

        // Retrofit needs the base URL path to end in '/'; a yourls.url override without it throws
        // during construction.
        retrofit = new Retrofit.Builder().baseUrl(System.getProperty("yourls.url", "https://tny.im/")).build();
        service = retrofit.create(YourlsService.class);
    }

    @Override
    public void shorten(String longUrl) {
        // Retrofit URL-encodes each map value, so a long URL containing '&' stays a single url
        // parameter.
        Map<String, String> data = new HashMap<>();
        data.put("action", "shorturl");
        data.put("format", "simple");
        data.put("url", longUrl);

        service.createShortUrl(data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Error statuses also arrive here with a null body(), which the catch turns into
                // -1.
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
