/*
 * OkHttp interceptor that copies the stored cookie text into a Cookie header on each outgoing
 * request. It reads the preferences on every call, so cookies saved by GetCookiesInterceptor from
 * one response are sent with the next request.
 */
package com.fenlania.sws.http;

import android.text.TextUtils;

import com.fenlania.sws.utils.SharedPreferenceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies kept by GetCookiesInterceptor as a Cookie header with every request.
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String cookie = SharedPreferenceUtil.getStringData(GetCookiesInterceptor.KEY_COOKIE);
        // An empty string is what the preference wrapper returns when nothing is stored, so no
        // header is added before any cookie has been saved.
        if (!TextUtils.isEmpty(cookie)) {
            builder.addHeader("Cookie", cookie);
        }
        return chain.proceed(builder.build());
    }
}
