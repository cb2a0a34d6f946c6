package com.fenlania.sws.account;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the account tests share: typing, prompts, SMS codes and picking photos. */
abstract class AccountSteps extends AppTest {

    /** The launcher, then the login screen of the role (tv_user_login / tv_volunteer_login). */
    static <T extends Activity> T loginScreen(int roleButton) {
        LoginActivity launcher = start(LoginActivity.class);
        click(launcher, roleButton);
        return next(launcher);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for a prompt (PopPrompt / PopPrompt2) with this title. */
    static void waitForPrompt(final String title) {
        waitFor(() -> popup() != null && popup().isShowing()
                && title.equals(((TextView) popup().getContentView().findViewById(R.id.tv_title_prompt)).getText().toString()));
    }

    /** Taps the button of the prompt that is showing. */
    static void tapPrompt() {
        click(popup().getContentView().findViewById(R.id.tv_btn_prompt));
    }

    /** Taps the get-code button and answers the code the server sent (once the countdown runs). */
    static String getCode(Activity activity, int buttonId, String phone) {
        final TextView button = activity.findViewById(buttonId);
        click(button);
        waitFor(() -> button.getText().toString().endsWith("s"));
        return server.smsCode(phone);
    }

    /** A small JPEG file, its colour made from the name. */
    static File photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF000000 | name.hashCode());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }

    /**
     * Answers the UpLoadPicActivity the screen started last for a result: the album is chosen in its
     * popup and the photos are picked there; its result goes back to the screen.
     */
    static void pickPhotos(Activity screen, File... photos) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker started", request);
        Activity picker = Robolectric.buildActivity(classOf(request.intent), request.intent).setup().get();
        waitFor(() -> popup() != null && popup().isShowing());
        click(popup().getContentView().findViewById(R.id.tv_pw_uploadPic_picture));
        Intent album = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        Intent picked = new Intent().setData(Uri.fromFile(photos[0]));
        if (photos.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(photos[0]));
            for (int i = 1; i < photos.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(photos[i])));
            }
            picked.setClipData(clip);
        }
        shadowOf(picker).receiveResult(album, Activity.RESULT_OK, picked);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // the started-screens list is the application's: drop the picker and the album
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    static String started(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** An account (type 1 user, 2 volunteer) that registered with password abc123 and has not been verified. */
    static String registered(int type, String phone) {
        call("user/getCode", "phone", phone, "type", "1");
        return call("user/register", "phone", phone, "pass", "abc123", "type", type + "",
                "code", server.smsCode(phone)).get("userId").getAsString();
    }

    /** Taps the "add photo" tile (iv_defult_img) in a photo strip. */
    static void tapAddTile(Activity activity, int recyclerId) {
        final ViewGroup strip = activity.findViewById(recyclerId);
        waitFor(() -> addTile(strip) != null);
        click(addTile(strip));
    }

    private static View addTile(ViewGroup strip) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tile = strip.getChildAt(i).findViewById(R.id.iv_defult_img);
            if (tile != null && tile.getVisibility() == View.VISIBLE) {
                return tile;
            }
        }
        return null;
    }

    /** The bytes of a file the server stores (a path as the server answered it). */
    static byte[] download(String path) {
        Request request = new Request.Builder().url(server.baseUrl() + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
