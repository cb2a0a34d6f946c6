/*
 * Tests the volunteer's profile screen and its editors: avatar upload, sex, nickname,
 * introduction, service types and the certificate and health photo lists. Every test saves a name
 * first and opens the profile only once that name shows, so the screen has its server data before
 * any tap. Results are read back from volunteer/Mypersonal; the avatar is also followed into
 * Glide's request and compared byte for byte with the uploaded file.
 */
package com.fenlania.sws.vmine;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.activity.volunteers.mine.IntroduceActivity;
import com.fenlania.sws.activity.volunteers.mine.NameActivity;
import com.fenlania.sws.activity.volunteers.mine.ServiceTypeActivity;
import com.fenlania.sws.activity.volunteers.mine.UpImgActivity;
import com.fenlania.sws.activity.volunteers.mine.UserInfoActivity;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserInfoTest extends VMineTestBase {

    /** The profile screen of a volunteer who set a nickname before, once Mypersonal answered. */
    private static UserInfoActivity userInfo(String id) {
        return userInfo(mine(named(id)));
    }

    private static String named(String id) {
        call("volunteer/saveMypersonal", "userId", id, "name", "李志愿");
        return id;
    }

    private static UserInfoActivity userInfo(VMainActivity main) {
        final UserInfoActivity info = open(main, R.id.tv_user_info_three);
        // The saved name showing proves the screen's data has arrived.
        waitFor(() -> text(info, R.id.tv_name_user_info).equals("李志愿"));
        return info;
    }

    @Test
    public void avatarIsUploadedSavedAndShownFromTheServer() throws Exception {
        String id = signUp(2, "13900000001");
        UserInfoActivity info = userInfo(id);
        click(info, R.id.tv_head_user_info);
        pickPhotos(info, photo("avatar"));
        // The saved img starts with "uploads/" once the upload has gone through.
        waitFor(() -> call("volunteer/Mypersonal", "userId", id).get("img").getAsString().startsWith("uploads/"));
        String img = call("volunteer/Mypersonal", "userId", id).get("img").getAsString();
        ImageView head = info.findViewById(R.id.iv_head_user_info);
        // The head view must load from the server's base address plus the saved path.
        waitFor(() -> (server.baseUrl() + img).equals(glideAddress(head)));
        // Exactly one compressed file ("compress_" prefix) is in the cache, and its bytes must
        // equal what the server serves for the saved path.
        File[] sent = info.getCacheDir().listFiles((dir, name) -> name.startsWith("compress_"));
        assertEquals(1, sent.length);
        assertArrayEquals(Files.readAllBytes(sent[0].toPath()), download(img));
    }

    /** The address Glide was last asked to load into the view (its request sits in the view's tag). */
    private static Object glideAddress(ImageView view) {
        Object request = view.getTag();
        // No request yet means Glide was not asked; null lets waitFor keep trying.
        if (request == null) {
            return null;
        }
        try {
            // Reads the request's private model field by reflection; any reflective failure is
            // rethrown unchecked so the test fails at once.
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void sexIsSavedAtOnce() {
        String id = signUp(2, "13900000001");
        UserInfoActivity info = userInfo(id);
        click(info, R.id.tv_woman_user_info);
        // The tap saves at once, without a save button; the server must then hold 2.
        waitFor(() -> call("volunteer/Mypersonal", "userId", id).get("sex").getAsInt() == 2);
        assertTrue(info.findViewById(R.id.tv_woman_user_info).isSelected());
    }

    @Test
    public void nicknameChangeShowsOnTheProfile() {
        final VMainActivity main = mine(named(signUp(2, "13900000001")));
        final UserInfoActivity info = userInfo(main);
        NameActivity name = open(info, R.id.tv_name_user_info);
        assertEquals("李志愿", text(name, R.id.et_name));
        type(name, R.id.et_name, "小李");
        click(name, R.id.tv_name);
        waitFor(name::isFinishing);
        // Both the profile and the 我的 tab's name must show the new nickname.
        waitFor(() -> text(info, R.id.tv_name_user_info).equals("小李") && text(main, R.id.tv_name_three).equals("小李"));
    }

    @Test
    public void introductionIsSaved() {
        String id = signUp(2, "13900000001");
        call("volunteer/saveMypersonal", "userId", id, "grinfo", "退休教师");
        IntroduceActivity intro = open(userInfo(id), R.id.tv_introduce_user_info);
        // "退休教师" is four characters, so the counter shows 4 of 50.
        assertEquals("4/50", text(intro, R.id.tv_num_introduce));
        type(intro, R.id.et_introduce, "退休教师，会手语");
        click(intro, R.id.tv_introduce);
        waitFor(intro::isFinishing);
        // Saved as grinfo but read back under the key grInfo.
        assertEquals("退休教师，会手语", call("volunteer/Mypersonal", "userId", id).get("grInfo").getAsString());
    }

    @Test
    public void serviceTypesArePickedFromTheGrid() {
        String id = signUp(2, "13900000001");
        call("volunteer/saveMypersonal", "userId", id, "servertype", "2");
        final ServiceTypeActivity types = open(userInfo(id), R.id.tv_type_user_info);
        final RecyclerView grid = types.findViewById(R.id.rv_service_type);
        // Five types; the saved "2" selects the second item, index 1.
        waitFor(() -> grid.getChildCount() == 5);
        assertTrue(grid.getChildAt(1).findViewById(R.id.tv_service_type).isSelected());
        click(grid.getChildAt(0));
        click(grid.getChildAt(1));
        // The taps select type 1, deselect type 2 and select type 4, leaving "1,4".
        click(grid.getChildAt(3));
        // the save button shares its id with the grid's items: it is the one after the grid
        click(((ViewGroup) grid.getParent()).getChildAt(2));
        waitFor(types::isFinishing);
        assertEquals("1,4", call("volunteer/Mypersonal", "userId", id).get("servertype").getAsString());
    }

    @Test
    public void certificateIsAddedToTheSavedOne() throws Exception {
        String id = signUp(2, "13900000001");
        call("volunteer/saveMypersonal", "userId", id, "volunzsimg", "uploads/a.jpg");
        final UpImgActivity upImg = open(userInfo(id), R.id.tv_certificate_user_info);
        RecyclerView grid = upImg.findViewById(R.id.rv_up_img);
        tapAddTile(upImg, R.id.rv_up_img);
        pickPhotos(upImg, photo("certificate"));
        // The saved certificate, the new photo and the add tile make three children.
        waitFor(() -> grid.getChildCount() == 3);
        click(upImg, R.id.tv_up_img);
        waitFor(upImg::isFinishing);
        // The saved path stays first and the new upload is appended after a comma.
        assertTrue(call("volunteer/Mypersonal", "userId", id).get("volunzsimg").getAsString()
                .matches("uploads/a\\.jpg,uploads/\\d+/\\w+\\.jpg"));
    }

    @Test
    public void removingASavedCertificateKeepsTheOthers() {
        String id = signUp(2, "13900000001");
        call("volunteer/saveMypersonal", "userId", id, "healthimg", "uploads/a.jpg,uploads/b.jpg");
        final UpImgActivity upImg = open(userInfo(id), R.id.tv_health_user_info);
        RecyclerView grid = upImg.findViewById(R.id.rv_up_img);
        // Deleting the first of the two saved photos and saving keeps only the second.
        click(grid.getChildAt(0).findViewById(R.id.iv_delete_img));
        click(upImg, R.id.tv_up_img);
        waitFor(upImg::isFinishing);
        assertEquals("uploads/b.jpg", call("volunteer/Mypersonal", "userId", id).get("healthimg").getAsString());
    }
}
