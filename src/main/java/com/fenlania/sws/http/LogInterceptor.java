/*
 * Logs each HTTP exchange at error level with the tag okhttp: the request, the elapsed time with
 * the headers, and then the full response body.
 */
package com.fenlania.sws.http;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description: 日志拦截器
 */

public class LogInterceptor implements Interceptor {
    private String TAG = "okhttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.e(TAG, "request:" + request.toString());
        long t1 = System.nanoTime();
        // The nanoTime calls on either side measure the whole downstream chain, network time
        // included.
        Response response = chain.proceed(chain.request());
        long t2 = System.nanoTime();
        // Nanoseconds are divided by 1e6 to give milliseconds, so a difference of 1,500,000 ns is
        // printed as 1.5ms.
        Log.e(TAG, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers()));
        MediaType mediaType = response.body().contentType();
        // string() loads the whole body into memory, so a very large download is held in full here
        // before it is logged.
        String content = response.body().string();
        Log.e(TAG, "response body:" + content);
        // the body can only be read once, so hand a fresh copy downstream
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
