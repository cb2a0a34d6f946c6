/*
 * Covers the volunteer activity screens: the city and national lists reached from the home page,
 * the fee filter, search, sign-up for free and paid activities, and the not-started list under the
 * mine tab. The helpers chain the navigation. activities opens the list screen from home, page
 * selects a pager page and waits for its list to fill, and open taps a row and waits for the
 * details title. Server state set through call is checked against the screens, and the screens'
 * actions are checked on the server.
 */
package com.fenlania.sws.volunteers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.activity.volunteers.home.VActiviActivity;
import com.fenlania.sws.activity.volunteers.home.VActiviDetailsActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;
import com.fenlania.sws.activity.volunteers.home.VSearchActivity;
import com.fenlania.sws.activity.volunteers.mine.VMyActiviActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Activities: the lists from the home page and the mine tab, search, sign-up and its cancel. */
public class ActivitiesTest extends VolunteerTest {

    private static VActiviActivity activities(VMainActivity main) {
        click(main, R.id.tv_look_active_main);
        return next(main);
    }

    /** The loaded list of the pager's page. */
    private static RecyclerView page(View root, int pagerId, int page) {
        ViewPager pager = root.findViewById(pagerId);
        // Selecting the page first lets its fragment load. The fragment is then taken from the
        // pager's adapter, and the method returns only once its list has at least one row.
        pager.setCurrentItem(page);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_vactivi);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static VActiviDetailsActivity open(android.app.Activity from, RecyclerView list, int i) {
        click(row(list, i));
        VActiviDetailsActivity details = next(from);
        // The title fills in when the details answer arrives; waiting on it keeps the assertions
        // from reading an empty screen.
        waitFor(() -> text(details, R.id.tv_title_vactivi_details).length() > 0);
        return details;
    }

    @Test
    public void cityAndNationalListsFilteredByFee() {
        VActiviActivity activities = activities(mainScreen(signUp(2, "13900000001"), 1));
        View root = activities.getWindow().getDecorView();
        RecyclerView city = page(root, R.id.vp_activi, 0);
        assertEquals(3, city.getAdapter().getItemCount()); // the located city, 北京市
        assertEquals(5, page(root, R.id.vp_activi, 1).getAdapter().getItemCount());
        // Choosing the fee option in the filter popup and confirming narrows the city list from
        // three rows to the one activity that matches.
        click(activities, R.id.tv_check_activi);
        click(popup().findViewById(R.id.tv_charge_select));
        click(popup().findViewById(R.id.tv_confirm_select));
        waitFor(() -> city.getAdapter().getItemCount() == 1);
        assertEquals("助残志愿者技能培训", text(city.getChildAt(0), R.id.tv_title_vactivi));
    }

    @Test
    public void signUpForAFreeActivityThenCancel() {
        String v = signUp(2, "13900000001");
        VActiviActivity activities = activities(mainScreen(v, 1));
        RecyclerView city = page(activities.getWindow().getDecorView(), R.id.vp_activi, 0);
        // Row 0 of the city list is a free activity, so sign-up succeeds without any payment.
        VActiviDetailsActivity details = open(activities, city, 0);
        assertEquals("春日公园无障碍游园会", text(details, R.id.tv_title_vactivi_details));
        click(details, R.id.tv_sing_up_vactivi_details);
        click(popupWith("恭喜!报名成功").findViewById(R.id.tv_btn_prompt));
        assertTrue(details.isFinishing());

        // Reopening row 0 shows the signed-up state: the same button now offers to cancel, and
        // after the confirm it switches back to sign-up.
        details = open(activities, city, 0);
        TextView button = details.findViewById(R.id.tv_sing_up_vactivi_details);
        assertEquals("取消报名", button.getText().toString());
        click(button);
        click(popupWith("是否取消报名").findViewById(R.id.tv_confirm_dialog));
        waitFor(() -> button.getText().toString().equals("活动报名"));
        // Once the sign-up is cancelled, the server's list for this volunteer with type 1 and
        // status 1 is empty again.
        assertEquals(0, call("user/myActivity", "userId", v, "type", "1", "status", "1", "page", "1", "pageSize", "10")
                .getAsJsonArray("list").size());
    }

    @Test
    public void paidActivityTakesThePayPasswordAndTheBalance() {
        String v = signUp(2, "13900000001");
        VActiviActivity activities = activities(mainScreen(v, 1));
        RecyclerView city = page(activities.getWindow().getDecorView(), R.id.vp_activi, 0);
        // Row 2 of the city list is the paid activity at 10.00.
        VActiviDetailsActivity details = open(activities, city, 2);
        assertEquals("报名费用: 10.00元", text(details, R.id.tv_money_vactivi_details));
        click(details, R.id.tv_sing_up_vactivi_details);
        // Without a pay password, the sign-up stops at a prompt before any payment popup.
        popupWith("请先设置支付密码");

        payPassword(v, "13900000001");
        click(details, R.id.tv_sing_up_vactivi_details);
        // Waits for the popup that holds the password field, not just any popup.
        waitFor(() -> popup() != null && popup().findViewById(R.id.editext_pay) != null);
        keyIn(popup(), "654321");
        click(popupWith("支付密码输入错误").findViewById(R.id.tv_confirm_dialog));
        keyIn(popup(), PAY);
        // A new volunteer has no balance, so the right password reaches the insufficient-balance
        // prompt, and its confirm starts the top-up screen. Only the started intent is checked.
        click(popupWith("余额不足").findViewById(R.id.tv_confirm_dialog));
        assertEquals(TopUpActivity.class.getName(), org.robolectric.Shadows.shadowOf(details)
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchActivitiesByName() {
        VActiviActivity activities = activities(mainScreen(signUp(2, "13900000001"), 1));
        click(activities, R.id.tv_base_more);
        VSearchActivity search = next(activities);
        type(search, R.id.et_vsearch, "手语");
        click(search, R.id.tv_vsearch);
        RecyclerView list = search.findViewById(R.id.rv_vsearch);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(0)).contains("手语沙龙"));
        // Pulling the refresh layout starts a load. Waiting until the loading text is gone makes
        // sure that load has ended before the next search.
        pull(search.findViewById(R.id.refresh_vsearch), -600);
        waitFor(() -> !texts(search.getWindow().getDecorView()).contains("正在加载..."));
        // a new search starts again at its first page
        type(search, R.id.et_vsearch, "培训");
        click(search, R.id.tv_vsearch);
        waitFor(() -> texts(list).contains("助残志愿者技能培训"));
        assertEquals(1, list.getAdapter().getItemCount());
        type(search, R.id.et_vsearch, "没有这个活动");
        click(search, R.id.tv_vsearch);
        // A search with no match shows the empty view tv_null.
        waitFor(() -> search.findViewById(R.id.tv_null).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myActivitiesByPhaseAndCancelFromThere() {
        String v = signUp(2, "13900000001");
        // The sign-up for activity 1 is made on the server, so the mine tab must show it with no
        // screen step.
        call("user/HDapply", "userId", v, "type", "2", "aid", "1", "pass", "");
        VMainActivity main = mainScreen(v, 1);
        click(main, R.id.ly3);
        // The credibility text appears once the mine tab has loaded, which gates the next click.
        waitFor(() -> text(main, R.id.tv_credibility_num_three).equals("100分"));
        click(main, R.id.tv_my_activi_three);
        VMyActiviActivity mine = next(main);
        View root = mine.getWindow().getDecorView();
        RecyclerView notStarted = page(root, R.id.vp_my_activi, 0);
        assertEquals(1, notStarted.getAdapter().getItemCount());
        assertTrue(texts(notStarted.getChildAt(0)).contains("报名人数: 限制10人已报名1人")); // the volunteers' figures
        VActiviDetailsActivity details = open(mine, notStarted, 0);
        click(details, R.id.tv_sing_up_vactivi_details);
        click(popupWith("是否取消报名").findViewById(R.id.tv_confirm_dialog));
        waitFor(details::isFinishing);
        // Cancelling from the details closes them, and the not-started list still open behind
        // drops to zero rows.
        waitFor(() -> notStarted.getAdapter().getItemCount() == 0);
    }
}
