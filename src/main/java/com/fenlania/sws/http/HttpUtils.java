/*
 * Builds, once, the ApiService implementation shared by the whole app. getInstace creates it
 * lazily and caches it in the static field, and getApi wires OkHttp and Retrofit together to do
 * the building.
 */
package com.fenlania.sws.http;

import android.support.annotation.NonNull;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    /**
     * Used as seconds for the read, connect and write timeouts alike, so each phase of a call may
     * take up to ten seconds.
     */
    public static final int DEFAULT_TIME = 10;

    public static ApiService api;


    //ApiService接口
    public static ApiService getInstace() {
        // The check outside the lock skips synchronisation once the instance exists, and the check
        // inside it stops two racing threads from both building one.
        if (api == null) {
            synchronized (HttpUtils.class) {
                if (api == null) {
                    api = new HttpUtils().getApi();
                }
            }
        }
        return api;
    }


    @NonNull
    public ApiService getApi() {

        // Application interceptors run in the order they are added, so LogInterceptor is
        // outermost. It logs each request before the cookie interceptors change it, and it sees
        // the response only after they have handled it.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .addInterceptor(new GetCookiesInterceptor())
                .addInterceptor(new AddCookiesInterceptor())
                .retryOnConnectionFailure(true)
                .build();

        // Gson maps the JSON reply into BaseBean types, and the RxJava2 adapter is what lets
        // ApiService methods return Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiService.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }
}
