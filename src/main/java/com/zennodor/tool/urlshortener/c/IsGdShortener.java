/*
 * Shortens a URL with one asynchronous HTTP GET and reports the result through the Handler held by
 * Shortener. The constructor builds the Retrofit client and service once. Each shorten call
 * enqueues a request whose callback sends what = 0 with the response text, or an empty what = -1
 * message.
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

public class IsGdShortener extends Shortener {

    private Retrofit retrofit;
    private IsGdService service;

    public interface IsGdService {
        @GET("create.php")
        Call<ResponseBody> createShortUrl(@QueryMap Map<String, String> data);
    }

    public IsGdShortener(Handler handler) {
        super(handler);

        // Retrofit requires the base URL path to end in '/', so an isgd.url override without the
        // trailing slash throws here.
        retrofit = new Retrofit.Builder().baseUrl(System.getProperty("isgd.url", "https://is.gd/")).build();
        service = retrofit.create(IsGdService.class);
    }

    @Override
    public void shorten(String longUrl) {
        Map<String, String> data = new HashMap<>();
        data.put("format", "simple");
        data.put("url", longUrl);

        service.createShortUrl(data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // HTTP error statuses also land here; body() is then null, string() throws, and
                // the catch reports -1.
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
