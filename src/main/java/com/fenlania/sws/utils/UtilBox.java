/*
 * Collection of static helpers used across the app's screens. It covers tap debouncing, keyboard
 * hiding, money and date formatting, one shared loading dialog, input checks and EditText filters,
 * a login gate, and a full-screen picture viewer. The tap time and the loading dialog are static
 * state shared by every screen, so they cover the whole app rather than one view. Server-relative
 * addresses are resolved against ApiService.baseUrl, and login state is read from the userId
 * preference.
 */
package com.fenlania.sws.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.utils.Glide.GlideUtil;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens. Times are epoch milliseconds.
 */
public class UtilBox {
    private static final String TAG = "sws";

    /** Two taps closer than this (ms) count as one. */
    private static final long FAST_CLICK_INTERVAL = 500;
    /** Time of the last accepted tap; -1 before the first one. */
    private static long lastClickTime = -1;

    /** The loading dialog of showDialog / dismissDialog. */
    private static Dialog loadingDialog;

    /**
     * BigDecimal keeps the comparison and division below exact, free of double rounding.
     */
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    /**
     * 11 digits in all: a leading 1, a second digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The lookaheads require at least one digit and one letter. "abc123" passes, while "abcdef",
     * "123456" and "abc_12" fail, and empty text fails because + needs at least one character.
     */
    private static final Pattern LETTER_DIGIT = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+$");

    /**
     * Debug-level log under the shared "sws" tag.
     */
    public static void Log(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * True when this tap follows the previous accepted one within 500 ms; the caller then ignores
     * it. Measured with SystemClock.elapsedRealtime().
     */
    public static boolean isFastClick() {
        // elapsedRealtime is monotonic, so changing the wall clock cannot block or unblock taps.
        long now = SystemClock.elapsedRealtime();
        // One timestamp serves the whole app, so a tap on one button also blocks a tap on another
        // within 500 ms. A rejected tap does not move lastClickTime: with taps at 0, 300 and 600
        // ms, the first and third are accepted.
        if (lastClickTime >= 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void hintKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still lets the keyboard be hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An amount with 2 decimals, e.g. "12.5" gives "12.50". Text that is no number gives "0.00".
     */
    public static String moneyFormat(String money) {
        try {
            // Null or non-numeric text throws and is caught, giving "0.00". Rounding is half up,
            // so "1.005" gives "1.01".
            return new BigDecimal(money.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * An amount for a large counter: from 10000 on in units of 万 ("123456" gives "12.35万"),
     * below that as moneyFormat does. Text that is no number gives "0.00".
     */
    public static String moneyFormatW(String money) {
        try {
            BigDecimal value = new BigDecimal(money.trim());
            // Exactly 10000 gives "1.00万". A value just under, such as 9999.996, takes the plain
            // branch and becomes "10000.00" without 万.
            if (value.compareTo(TEN_THOUSAND) >= 0) {
                // divide with scale 2 and half-up rounding: 123456 / 10000 = 12.3456, which gives
                // "12.35".
                return value.divide(TEN_THOUSAND, 2, BigDecimal.ROUND_HALF_UP).toPlainString() + "万";
            }
            return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Epoch milliseconds given as text, shown as "yyyy-MM-dd HH:mm". Text that is no number
     * gives "".
     */
    public static String getStringDate(String time) {
        return getDataStr(time, "yyyy-MM-dd HH:mm");
    }

    public static String getDataStr(long time, String pattern) {
        // A new SimpleDateFormat per call, since instances are not thread-safe; it uses the
        // device's default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Epoch milliseconds given as text, formatted with pattern. Text that is no number gives "".
     */
    public static String getDataStr(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // Only whole numbers parse, so text such as "abc" or "1.5" gives "".
            return getDataStr(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Parses date with pattern into epoch milliseconds; 0 when it does not match.
     */
    public static long getTime(String date, String pattern) {
        try {
            // SimpleDateFormat is lenient by default and parse reads only as much as the pattern
            // needs, so out-of-range fields roll over and trailing text is ignored instead of
            // giving 0.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Parses a "yyyy-MM-dd" date into epoch milliseconds; 0 when it does not match.
     */
    public static long getTime(String date) {
        return getTime(date, "yyyy-MM-dd");
    }

    /**
     * Shows the loading dialog (one at a time).
     */
    public static void showDialog(Context context) {
        // Dismisses any earlier dialog first. Otherwise its reference would be overwritten and it
        // could never be closed.
        dismissDialog();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // Only touches outside are blocked; the back key can still cancel the dialog, and
        // dismissDialog copes with that because it checks isShowing.
        dialog.setCanceledOnTouchOutside(false);
        loadingDialog = dialog;
        dialog.show();
    }

    public static void dismissDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // its activity is already gone
                Log.d(TAG, "dismissDialog: " + e.getMessage());
            }
            // Cleared even when the dismiss failed, so the next showDialog starts with no stale
            // dialog.
            loadingDialog = null;
        }
    }

    /**
     * Chinese mobile number: 11 digits starting with 13-19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Only letters and digits, with at least one of each.
     */
    public static boolean isLetterDigit(String str) {
        return str != null && LETTER_DIGIT.matcher(str).matches();
    }

    /**
     * True when a user is logged in (userId stored); otherwise opens the login screen and
     * returns false.
     */
    public static boolean isLogin(Context context) {
        // getStringData returns "" for a missing key, so both never-set and empty ids count as
        // logged out.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added in that case only.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * Refuses emoji typed or pasted into editText.
     */
    public static void setEditTextEmoji(final Context context, EditText editText) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (isEmojiChar(source.charAt(i))) {
                        Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                        return "";
                    }
                }
                return null;
            }
        });
    }

    /**
     * Every surrogate is refused, so any character outside the basic plane is blocked, not only
     * emoji.
     */
    private static boolean isEmojiChar(char c) {
        // characters outside the basic plane (most emoji), the symbol and dingbat blocks,
        // the variation selector and the zero-width joiner used in emoji sequences
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || c == 0xFE0F
                || c == 0x200D;
    }

    /**
     * Amount input with at most 2 decimals.
     */
    public static void setPricePoint(EditText editText) {
        setPointFilter(editText, 2);
    }

    /**
     * Number input with at most 1 decimal.
     */
    public static void setOnePoint(EditText editText) {
        setPointFilter(editText, 1);
    }

    private static void setPointFilter(EditText editText, final int decimals) {
        addFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit (dest before dstart, the new
                // input, dest after dend), so typing in the middle or replacing a selection is
                // checked correctly.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                int point = result.indexOf('.');
                // With decimals 2, "12.345" has 3 digits after the point and is rejected, and
                // "1.2.3" is rejected for its second point. Text without a point is unlimited, and
                // ".55" is allowed.
                if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > decimals)) {
                    return "";
                }
                return null;
            }
        });
    }

    private static void addFilter(EditText editText, InputFilter filter) {
        // Appends to the existing filters, such as a max-length one, so they keep working; calling
        // a setter twice adds the filter twice.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    /**
     * Shows an HTML fragment; relative addresses in it resolve against the server address.
     */
    public static void showInfo(WebView webView, String html) {
        // Uses the server address as the base URL so relative links and images in the fragment
        // load from it.
        webView.loadDataWithBaseURL(ApiService.baseUrl, html, "text/html", "utf-8", null);
    }

    /**
     * Path of fileName in the app's cache dir.
     */
    public static String getDiskCacheDir(Context context, String fileName) {
        // Only builds the path; the file is neither created nor checked.
        return context.getCacheDir().getPath() + File.separator + fileName;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission; the user still presses call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Full-screen viewer of the pictures, starting at position; swipe to page, tap to close.
     * Relative server paths are resolved against the server address.
     */
    public static void showBigPic(final Activity activity, final List<String> list, int position) {
        // A full-screen black theme without a title bar, so the pager fills the screen.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Each page is a fresh ImageView; tapping it closes the whole dialog.
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Loads through Glide tied to the activity, after resolving the address with
                // picUrl.
                GlideUtil.ShowImage(activity, picUrl(list.get(position)), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages scrolled away are removed, and their views are built again by
                // instantiateItem when the user returns.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the pager knows the page count; ViewPager clamps an
        // out-of-range position to the first or last page.
        viewPager.setCurrentItem(position);
        dialog.setContentView(viewPager);
        dialog.show();
    }

    private static String picUrl(String path) {
        // Full web addresses and absolute paths starting with "/" (local files) are kept. Any
        // other text, such as "upload/a.jpg", is treated as relative to the server and gets
        // baseUrl put in front.
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("/")) {
            return path;
        }
        return ApiService.baseUrl + path;
    }

    /**
     * Makes view a square whose side is scale times the screen width less marginDp.
     */
    public static void setViewWidthHeight(Context context, View view, int marginDp, float scale) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width less the margin converted to pixels, times scale, truncated. For example, 1080 px
        // wide, density 3, 30 dp margin and scale 0.5 give (1080 - 90) * 0.5 = 495 px.
        int size = (int) ((dm.widthPixels - marginDp * dm.density) * scale);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view without layout params yet gets a plain LayoutParams of the computed size.
            params = new ViewGroup.LayoutParams(size, size);
        } else {
            params.width = size;
            params.height = size;
        }
        view.setLayoutParams(params);
    }
}
