/*
 * Maps a throwable from a network call to a short Chinese message for the user. Transport failures
 * are matched by exception type, HTTP errors from either Retrofit HttpException class are turned
 * into a status-range message with the code appended, and parsing errors share one message.
 */
package com.fenlania.sws.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * Turns a request error into a readable Chinese message.
 */
public class RxExceptionUtil {

    /**
     * Anything not matched below, including null (instanceof is false for null), keeps the
     * unknown-error text.
     */
    public static String exceptionHandler(Throwable e) {
        String errorMsg = "未知错误";
        if (e instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException is an InterruptedIOException too
            errorMsg = "网络连接超时，请检查您的网络状态";
        } else if (e instanceof ConnectException) {
            errorMsg = "网络连接异常，请检查您的网络状态";
        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            // Both the adapter's HttpException and Retrofit's own are checked, because either may
            // reach this method, and they are different classes.
            errorMsg = convertStatusCode(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code());
        } else if (e instanceof retrofit2.HttpException) {
            errorMsg = convertStatusCode(((retrofit2.HttpException) e).code());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            errorMsg = "数据解析错误";
        }
        return errorMsg;
    }

    /**
     * Picks the message by status range and always appends the code. For example, 404 gives the
     * "server cannot handle request" text followed by "(404)". Codes below 300 or from 600 up fall
     * to the generic network error text.
     */
    private static String convertStatusCode(int code) {
        String msg;
        if (code >= 500 && code < 600) {
            msg = "服务器处理请求出错";
        } else if (code >= 400 && code < 500) {
            msg = "服务器无法处理请求";
        } else if (code >= 300 && code < 400) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = "网络错误";
        }
        return msg + "(" + code + ")";
    }
}
