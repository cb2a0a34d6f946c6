/*
 * Drives the personal settings screen of the 我的 tab against the test server. A profile is first
 * saved through the API so the screen has known values to load. The test then changes the
 * nickname, sex, birthday, avatar and ID card in the UI, saves, and reads the record back. Because
 * the birthday picker starts from the current date, the expected birth date and age are worked out
 * from the calendar at run time.
 */
package com.fenlania.sws.mine;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.mine.UserSetActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 个人设置 from the 我的 tab: profile (mySettingUp / saveMySetting), birthday picker, avatar upload. */
public class UserSetTest extends MineTestBase {

    @Test
    public void savesTheProfileWithANewBirthdayAndAvatar() throws Exception {
        String userId = signUp(1, "13800000021");
        // The seeded births value 1990-05-01 is what the screen must split into 1990年, 05月 and 01日
        // below, and the seeded sex 1 is what the later tap on tv_woman_user_set must turn into 2.
        call("user/saveMySetting", "userId", userId, "name", "小明", "realname", "张三",
                "cardnumber", "11010519491231002X", "address", "北京市朝阳区", "infophone", "13800000021",
                "illhistory", "无", "sex", "1", "healthtype", "1", "births", "1990-05-01");
        MainActivity main = mine(userId);
        click(main, R.id.tv_set_four);
        UserSetActivity set = next(main);
        // The profile arrives by a network call, so the test waits for the nickname to show before
        // it reads the date fields.
        waitFor(() -> text(set, R.id.et_nike_name_user_set).equals("小明"));
        assertEquals("1990年|05月|01日", text(set, R.id.tv_year_user_set) + "|" + text(set, R.id.tv_month_user_set)
                + "|" + text(set, R.id.tv_day_user_set));
        type(set, R.id.et_nike_name_user_set, "小红");
        click(set, R.id.tv_woman_user_set);

        // the picker opens on today; thirty years back
        click(set, R.id.tv_year_user_set);
        // Each tap moves the picker one year back, so thirty taps followed by confirm set a birth
        // date thirty years before today, which the age field must show as 30岁.
        for (int i = 0; i < 30; i++) {
            popup().findViewById(R.id.tv_year_down_time).performClick();
        }
        click(popup().findViewById(R.id.tv_confirm_time));
        assertEquals("30岁", text(set, R.id.tv_age_user_set));

        click(set, R.id.tv_head_user_set);
        pickPhotos(set, photo("head"));

        // This number differs from the accepted one only in its last character, 1 instead of X.
        // Saving with it must stop at the prompt popup instead of reaching the server.
        type(set, R.id.et_card_user_set, "110105194912310021");
        click(set, R.id.tv_comment_user_set);
        assertEquals("请输入正确的身份证号码|确认", popupText());
        click(popup().findViewById(R.id.tv_btn_prompt));
        type(set, R.id.et_card_user_set, "11010519491231002X");
        click(set, R.id.tv_comment_user_set);
        waitFor(() -> "保存成功|确定".equals(popupText()));
        click(popup().findViewById(R.id.tv_btn_prompt));
        // The screen closes only after the 保存成功 prompt has been dismissed, not when the save call
        // answers.
        assertTrue(set.isFinishing());

        JsonObject saved = call("user/mySettingUp", "userId", userId);
        // The birthday is worked out the same way the picker set it, today minus 30 years. It is
        // compared at day precision because births comes back as epoch milliseconds.
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -30);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(day.format(birthday.getTime()), day.format(new Date(saved.get("births").getAsLong())));
        assertEquals(30, saved.get("age").getAsInt());
        assertEquals(2, saved.get("sex").getAsInt());
        // The avatar picked above must have been uploaded and stored under a server path, not as a
        // local file path.
        assertTrue(saved.get("img").getAsString().startsWith("uploads/"));
        waitFor(() -> text(main, R.id.tv_name_four).equals("小红")); // UP_USER_INFO reloads the 我的 tab
    }
}
