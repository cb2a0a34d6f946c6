/*
 * Drives the activity screens end to end: lists for this city and nationwide with a fee filter,
 * search, details, free and paid sign-ups, cancelling, the user's own activities and the sign-up
 * lists. openActivities waits until the home screen shows the located city before it opens the
 * list, and details goes from there to row i of the city list. apply creates sign-ups directly
 * through the server call, so a screen opens with them already in place. speak and recorded
 * support the voice note, and screen text is checked through shown, mostly inside waitFor because
 * the lists fill in asynchronously.
 */
package com.fenlania.sws.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BMListActivity;
import com.fenlania.sws.activity.user.home.ActiviActivity;
import com.fenlania.sws.activity.user.home.ActiviDetailsActivity;
import com.fenlania.sws.activity.user.home.AddActiviActivity;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.home.SearchActivity;
import com.fenlania.sws.activity.user.mine.MyActiviActivity;
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.utils.UtilBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivitiesTest extends UserAppTest {

    @Test
    public void activitiesListThisCityAndNationwideAndFilterByFee() {
        MainActivity main = mainScreen(signUp(1, "13800000001"), 0);
        ActiviActivity activities = openActivities(main);
        // The lists are looked up by key, "1" for this city and "2" for nationwide, and the city
        // list has three activities.
        RecyclerView city = ServiceStaffTest.list(activities, "1");
        waitFor(() -> city.getAdapter().getItemCount() == 3);
        assertTrue(shown(row(city, 0)).contains("春日公园无障碍游园会"));
        click(activities, R.id.tv_national_activi);
        RecyclerView all = ServiceStaffTest.list(activities, "2");
        // The nationwide adapter is checked for null first, because that list is reached only
        // after its tab is clicked.
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 5);
        click(activities, R.id.tv_check_activi);
        // Choosing the charge filter leaves one paid activity nationwide and none in this city,
        // and both lists must have reloaded before the row is read.
        click(popup().findViewById(R.id.tv_charge_select));
        click(popup().findViewById(R.id.tv_confirm_select));
        waitFor(() -> all.getAdapter().getItemCount() == 1 && city.getAdapter().getItemCount() == 0);
        assertTrue(shown(row(all, 0)), shown(row(all, 0)).contains("视障朋友博物馆导览"));
        assertTrue(shown(row(all, 0)), shown(row(all, 0)).contains("报名费用: 20.00元"));
    }

    @Test
    public void searchFindsActivitiesByName() {
        MainActivity main = mainScreen(signUp(1, "13800000001"), 0);
        ActiviActivity activities = openActivities(main);
        click(activities, R.id.tv_base_more);
        SearchActivity search = next(activities);
        type(search, R.id.et_vsearch, "手语");
        click(search, R.id.tv_vsearch);
        RecyclerView found = search.findViewById(R.id.rv_vsearch);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        // A negative pull asks for the next page of the same search, and the loading text must be
        // gone before the next search starts.
        pull(search.findViewById(R.id.refresh_vsearch), -600);
        waitFor(() -> !shown(search).contains("正在加载"));
        // a new search starts again at its first page
        type(search, R.id.et_vsearch, "春日");
        click(search, R.id.tv_vsearch);
        waitFor(() -> shown(found).contains("春日公园无障碍游园会"));
        // Exactly one row shows that the 春日 results replaced the earlier rows rather than being
        // appended to them.
        assertEquals(1, found.getAdapter().getItemCount());
        type(search, R.id.et_vsearch, "手语");
        click(search, R.id.tv_vsearch);
        waitFor(() -> shown(found).contains("手语沙龙"));
        clickRow(found, 0);
        ActiviDetailsActivity details = next(search);
        // The 手语 activity has already ended, so its details show that state along with its area.
        waitFor(() -> shown(details).contains("活动已结束"));
        assertTrue(shown(details).contains("活动区域: 广东省广州市天河区"));
    }

    @Test
    public void detailsShowWhoSignedUpAndWhetherICan() {
        String user = signUp(1, "13800000001");
        apply(signUp(1, "13800000002"), "1", "张三");
        apply(volunteer("13900000001", "王志愿", "1"), "1", "");
        MainActivity main = mainScreen(user, 0);
        ActiviDetailsActivity details = details(main, 0);
        // The count reads one sign-up even though a user and a volunteer both applied, and both
        // names are listed.
        waitFor(() -> shown(details).contains("报名人数: 限制30人已报名1人"));
        String text = shown(details);
        assertTrue(text, text.contains("报名费用: 无需报名费") && text.contains("张三") && text.contains("王志愿"));
        TextView button = details.findViewById(R.id.tv_sing_up_vactivi_details);
        assertEquals("活动报名", button.getText().toString());
        assertTrue(button.isEnabled());
        // Row 1 of the city list is closed, so its button reads 已截止报名 and is disabled.
        ActiviDetailsActivity closed = details(main, 1);
        waitFor(() -> shown(closed).contains("轮椅篮球友谊赛"));
        TextView closedButton = closed.findViewById(R.id.tv_sing_up_vactivi_details);
        assertEquals("已截止报名", closedButton.getText().toString());
        assertFalse(closedButton.isEnabled());
    }

    @Test
    public void signingUpForAFreeActivityWithAVoiceNote() {
        String user = signUp(1, "13800000001");
        // The saved name and phone fill in the sign-up form, which the test waits for before it
        // submits.
        call("user/saveMySetting", "userId", user, "realname", "赵用户", "cardnumber", "110105199003071239", "age", "34");
        MainActivity main = mainScreen(user, 0);
        ActiviDetailsActivity details = details(main, 0);
        waitFor(() -> shown(details).contains("报名人数: 限制30人已报名0人"));
        click(details, R.id.tv_sing_up_vactivi_details);
        AddActiviActivity add = next(details);
        waitFor(() -> "赵用户".equals(text(add, R.id.et_name_add_activi)));
        assertEquals("13800000001", text(add, R.id.et_phone_add_activi));
        click(add, R.id.btn_add_activi);
        // Submitting without a description is refused with a prompt, so the test types one and
        // then records.
        assertTrue(shown(popup()).contains("请描述参加人员身体情况"));
        type(add, R.id.et_msg_add_activi, "需要轮椅");
        click(add, R.id.lv_Recorder);
        speak();
        click(popup().findViewById(R.id.tv_confirm_voice_pw));
        assertEquals(View.VISIBLE, add.findViewById(R.id.lv_play).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.lv_Recorder).getVisibility());
        // The recorded file is registered with the shadow player as 3000 ms long, so pressing play
        // can start it and set the animation that is checked next.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorded(add)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(add, R.id.lv_play);
        assertTrue(add.findViewById(R.id.lv_play).getAnimation() != null);
        click(add, R.id.btn_add_activi);
        popupWith("恭喜!报名成功");
        click(popup().findViewById(R.id.tv_btn_prompt));
        assertTrue(add.isFinishing());
        // After the form closes, the details screen turns its button into 取消报名 and counts one
        // sign-up.
        waitFor(() -> "取消报名".equals(text(details, R.id.tv_sing_up_vactivi_details)));
        assertTrue(shown(details).contains("限制30人已报名1人"));
    }

    @Test
    public void signingUpForAPaidActivityTakesThePayPasswordAndTheFee() {
        String user = signUp(1, "13800000001");
        call("user/saveMySetting", "userId", user, "realname", "赵用户", "cardnumber", "110105199003071239", "age", "34");
        payPassword(user, "13800000001");
        // The fee is for row 1 of the nationwide list, which costs 20.00元.
        paidTopUp(user, "2");
        MainActivity main = mainScreen(user, 0);
        ActiviActivity activities = openActivities(main);
        click(activities, R.id.tv_national_activi);
        RecyclerView all = ServiceStaffTest.list(activities, "2");
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 5);
        clickRow(all, 1);
        ActiviDetailsActivity details = next(activities);
        waitFor(() -> shown(details).contains("报名费用: 20.00元"));
        click(details, R.id.tv_sing_up_vactivi_details);
        AddActiviActivity add = next(details);
        waitFor(() -> "赵用户".equals(text(add, R.id.et_name_add_activi)));
        type(add, R.id.et_msg_add_activi, "视力残疾");
        click(add, R.id.btn_add_activi);
        popupWith("20.00元");
        // A wrong password shows an error dialog, and confirming it brings the password pad back
        // for a second try.
        keyIn(popup(), "111111");
        popupWith("支付密码输入错误");
        click(popup().findViewById(R.id.tv_confirm_dialog));
        keyIn(popup(), PAY);
        popupWith("恭喜!报名成功");
        // 85.0 is the balance left once the 20.00元 fee has been taken.
        assertEquals(85.0, balance(user), 0.001);
    }

    @Test
    public void aPaidSignUpAsksForAPayPasswordAndThenForATopUp() {
        String user = signUp(1, "13800000001");
        call("user/saveMySetting", "userId", user, "realname", "赵用户", "cardnumber", "110105199003071239", "age", "34");
        MainActivity main = mainScreen(user, 0);
        ActiviActivity activities = openActivities(main);
        click(activities, R.id.tv_national_activi);
        RecyclerView all = ServiceStaffTest.list(activities, "2");
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 5);
        clickRow(all, 1);
        ActiviDetailsActivity details = next(activities);
        waitFor(() -> shown(details).contains("报名费用: 20.00元"));
        click(details, R.id.tv_sing_up_vactivi_details);
        AddActiviActivity add = next(details);
        waitFor(() -> "赵用户".equals(text(add, R.id.et_name_add_activi)));
        type(add, R.id.et_msg_add_activi, "视力残疾");
        click(add, R.id.btn_add_activi);
        // With no pay password set, confirming the dialog starts SetPayPswActivity.
        popupWith("请先设置支付密码");
        click(popup().findViewById(R.id.tv_confirm_dialog));
        assertEquals(SetPayPswActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        payPassword(user, "13800000001");
        click(add, R.id.btn_add_activi);
        popupWith("20.00元");
        keyIn(popup(), PAY);
        // Once a password is set, the paid sign-up goes on to the password pad, and with too
        // little balance confirming starts TopUpActivity.
        popupWith("余额不足");
        click(popup().findViewById(R.id.tv_confirm_dialog));
        assertEquals(TopUpActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingASignUp() {
        String user = signUp(1, "13800000001");
        apply(user, "1", "赵用户");
        ActiviDetailsActivity details = details(mainScreen(user, 0), 0);
        // The user already applied through apply, so the details open on 取消报名. Confirming the
        // cancel sets the button back and the count to zero.
        waitFor(() -> "取消报名".equals(text(details, R.id.tv_sing_up_vactivi_details)));
        click(details, R.id.tv_sing_up_vactivi_details);
        assertTrue(shown(popup()).contains("是否取消报名"));
        click(popup().findViewById(R.id.tv_confirm_dialog));
        waitFor(() -> "活动报名".equals(text(details, R.id.tv_sing_up_vactivi_details)));
        waitFor(() -> shown(details).contains("限制30人已报名0人"));
    }

    @Test
    public void myActivitiesListMySignUpsAndCancellingOneLeavesTheList() {
        String user = signUp(1, "13800000001");
        // Two sign-ups, for activities 1 and 5, both fill the not-started list, keyed "1", and the
        // ended list, keyed "3", stays empty.
        apply(user, "1", "赵用户");
        apply(user, "5", "赵用户");
        MainActivity main = mainScreen(user, 0);
        click(main, R.id.ly4);
        click(main, R.id.tv_avtivi_four);
        MyActiviActivity mine = next(main);
        RecyclerView notStarted = ServiceStaffTest.list(mine, "1");
        waitFor(() -> notStarted.getAdapter().getItemCount() == 2);
        assertTrue(shown(row(notStarted, 0)).contains("助残志愿者技能培训"));
        click(mine, R.id.tv_end_my_activi);
        RecyclerView ended = ServiceStaffTest.list(mine, "3");
        waitFor(() -> shown(mine).contains("暂无数据") && ended.getAdapter().getItemCount() == 0);
        click(mine, R.id.tv_check_my_activi);
        click(popup().findViewById(R.id.tv_charge_select));
        click(popup().findViewById(R.id.tv_confirm_select));
        // Both sign-ups are free, so the charge filter empties the list and the free filter brings
        // both back.
        waitFor(() -> notStarted.getAdapter().getItemCount() == 0);
        click(mine, R.id.tv_check_my_activi);
        click(popup().findViewById(R.id.tv_free_select));
        click(popup().findViewById(R.id.tv_confirm_select));
        waitFor(() -> notStarted.getAdapter().getItemCount() == 2);
        clickRow(notStarted, 1);
        ActiviDetailsActivity details = next(mine);
        waitFor(() -> "取消报名".equals(text(details, R.id.tv_sing_up_vactivi_details)));
        click(details, R.id.tv_sing_up_vactivi_details);
        click(popup().findViewById(R.id.tv_confirm_dialog));
        waitFor(details::isFinishing);
        // Cancelling row 1 closes the details, and the list drops to one row that still shows
        // 助残志愿者技能培训.
        waitFor(() -> notStarted.getAdapter().getItemCount() == 1);
        assertTrue(shown(row(notStarted, 0)).contains("助残志愿者技能培训"));
    }

    @Test
    public void signUpListsShowTheUsersAndTheVolunteers() {
        String user = signUp(1, "13800000001");
        apply(signUp(1, "13800000002"), "1", "张三");
        apply(signUp(1, "13800000003"), "1", "李四");
        apply(volunteer("13900000001", "王志愿", "1"), "1", "");
        ActiviDetailsActivity details = details(mainScreen(user, 0), 0);
        waitFor(() -> shown(details).contains("李四"));
        click(details, R.id.tv_more_bm_user_vactivi_details);
        BMListActivity users = next(details);
        RecyclerView rows = users.findViewById(R.id.rv_bmlist);
        // The user list has two rows, one for each user who applied. The volunteer list opens from
        // the same details screen and shows only 王志愿.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(shown(users), shown(users).contains("用户列表") && shown(users).contains("张三") && shown(users).contains("李四"));
        click(details, R.id.tv_more_bm_vol_vactivi_details);
        BMListActivity vols = next(details);
        waitFor(() -> shown(vols).contains("王志愿"));
        assertTrue(shown(vols).contains("志愿者列表"));
    }

    private static ActiviActivity openActivities(MainActivity main) {
        waitFor(() -> shown(main).contains("当前定位城市:北京市"));
        click(main, R.id.tv_look_active_main);
        return next(main);
    }

    /** The details of row i of this city's activities. */
    private static ActiviDetailsActivity details(MainActivity main, int i) {
        ActiviActivity activities = openActivities(main);
        RecyclerView city = ServiceStaffTest.list(activities, "1");
        waitFor(() -> city.getAdapter().getItemCount() == 3);
        clickRow(city, i);
        return next(activities);
    }

    /** A sign-up as the sign-up screens send it (free activities). */
    private static void apply(String account, String activity, String name) {
        // An empty name makes type "2", as used for volunteers, while any name makes type "1". The
        // voice and pass fields are always empty, so only free activities can be applied for this
        // way.
        call("user/HDapply", "userId", account, "type", name.isEmpty() ? "2" : "1", "aid", activity, "name", name,
                "phone", "", "age", "", "cardnumber", "", "staffbody", "", "voice", "", "pass", "");
    }

    /** The recording pop-up measures a second of the device's own time. */
    private static void speak() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    private static String recorded(AddActiviActivity add) {
        // This is the path of the voice note in the disk cache, which the player shadow is keyed
        // on.
        return UtilBox.getDiskCacheDir(add, "voice.mp3");
    }
}
