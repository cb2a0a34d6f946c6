/*
 * OkHttp interceptor that merges the cookies a response sets into the single stored cookie text
 * that AddCookiesInterceptor sends. It first lets the request run, then parses the stored text and
 * each Set-Cookie pair into one ordered map. It writes the map back as text only when the response
 * set at least one cookie.
 */
package com.fenlania.sws.http;

import android.text.TextUtils;

import com.fenlania.sws.utils.SharedPreferenceUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies a response sets (Set-Cookie) in the preferences under "cookie", as one
 * "name=value; name2=value2" text. A new value for a name replaces the old one.
 * AddCookiesInterceptor sends them back.
 */
public class GetCookiesInterceptor implements Interceptor {

    public static final String KEY_COOKIE = "cookie";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        // When there is no Set-Cookie header, the stored text is not touched at all, so earlier
        // cookies survive responses that set none.
        if (!setCookies.isEmpty()) {
            Map<String, String> cookies = new LinkedHashMap<>();
            // Old values go in first so that LinkedHashMap keeps their order and a new value for
            // the same name replaces the old one in place. For example, stored "a=1; b=2" plus
            // "Set-Cookie: b=3; Path=/" is saved as "a=1; b=3".
            putCookies(cookies, SharedPreferenceUtil.getStringData(KEY_COOKIE), "; ");
            for (String setCookie : setCookies) {
                // only the "name=value" part before the attributes (Path, Expires ...)
                String pair = setCookie.split(";")[0];
                putCookies(cookies, pair, "; ");
            }
            // Rebuilds the text with the same "; " separator that putCookies splits on, so the
            // stored form can be parsed again on the next response.
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : cookies.entrySet()) {
                if (builder.length() > 0) {
                    builder.append("; ");
                }
                builder.append(entry.getKey()).append("=").append(entry.getValue());
            }
            SharedPreferenceUtil.SaveData(KEY_COOKIE, builder.toString());
        }
        return response;
    }

    private static void putCookies(Map<String, String> cookies, String text, String separator) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        for (String pair : text.split(separator)) {
            int index = pair.indexOf('=');
            // Skips pieces with no '=' (-1) or with an empty name ('=' at 0), such as a stray
            // attribute.
            if (index <= 0) {
                continue;
            }
            // Splits at the first '=' only, so a value that itself contains '=' is kept whole.
            cookies.put(pair.substring(0, index).trim(), pair.substring(index + 1).trim());
        }
    }
}
