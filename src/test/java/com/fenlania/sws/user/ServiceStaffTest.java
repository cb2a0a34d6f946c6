/*
 * Checks the user's service-staff screens against the test server: the platform list paged ten at
 * a time, name search, the type filter with credit sorting, the staff details with favouriting,
 * the user's own staff lists and the full list of evaluations. Tests build their data through
 * server calls (volunteers, served orders, evaluations, favourites), tap through the screens, and
 * follow each started activity with next. list and page find a tab's RecyclerView by walking the
 * activity's fragments and their child fragments for the one whose "type" argument matches.
 */
package com.fenlania.sws.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.home.SearchServiceActivity;
import com.fenlania.sws.activity.user.home.SelectActivity;
import com.fenlania.sws.activity.user.mine.EvelateActivity;
import com.fenlania.sws.activity.user.mine.MyServiceActivity;
import com.fenlania.sws.activity.user.mine.ServiceDetailsActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServiceStaffTest extends UserAppTest {

    @Test
    public void staffTabListsPlatformStaffPageByPageAndThoseWhoServedMe() {
        String user = signUp(1, "13800000001");
        // Eleven volunteers plus the one who served the user make twelve: the first page holds
        // ten, and pulling up loads the other two.
        for (int i = 1; i <= 11; i++) {
            volunteer("139000000" + (10 + i), "志愿者" + i, "1");
        }
        order(user, volunteer("13900000001", "王志愿", "1,2"), true);
        MainActivity main = mainScreen(user, 0);
        click(main, R.id.ly3);
        RecyclerView platform = list(main, "1");
        waitFor(() -> platform.getAdapter().getItemCount() == 10);
        assertTrue(shown(row(platform, 0)).contains("王志愿"));
        // Dragging the list's parent by -600 is the pull-up that asks for the next page.
        pull((View) platform.getParent(), -600);
        waitFor(() -> platform.getAdapter().getItemCount() == 12);
        // Row 11 is the last of the twelve, and the volunteer made first in the loop is expected
        // there.
        assertTrue(shown(row(platform, 11)).contains("志愿者1"));
        click(main, R.id.tv_serviced_three);
        RecyclerView served = list(main, "2");
        // The served page's adapter may still be null when the page appears, hence the null check
        // before counting.
        waitFor(() -> served.getAdapter() != null && served.getAdapter().getItemCount() == 1);
        // The exact row text: sex "1" shows as 男, the one finished order gives 服务次数1次 and 信誉积分101,
        // and types "1,2" show as two names joined by two spaces.
        assertEquals("[王志愿, 男, 0岁, 5.0分, 信誉积分101, 服务次数1次, 陪同出行  陪同就医]", shown(row(served, 0)));
    }

    @Test
    public void searchFindsStaffByName() {
        volunteer("13900000001", "王志愿", "1");
        volunteer("13900000002", "王小明", "2");
        volunteer("13900000003", "李志愿", "1");
        MainActivity main = mainScreen(signUp(1, "13800000001"), 0);
        click(main, R.id.ly3);
        click(main, R.id.tv_search_three);
        SearchServiceActivity search = next(main);
        // The term matches two of the three names; the third is checked absent.
        type(search, R.id.et_search_service, "王");
        click(search, R.id.tv_search_service);
        RecyclerView found = search.findViewById(R.id.rv_search_service);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
        assertFalse(shown(found).contains("李志愿"));
        clickRow(found, 0);
        ServiceDetailsActivity details = next(search);
        waitFor(() -> shown(details).contains("王小明"));
    }

    @Test
    public void filterNarrowsToAServiceTypeAndSortsByCredit() {
        String user = signUp(1, "13800000001");
        volunteer("13900000001", "王志愿", "2");
        order(user, volunteer("13900000002", "李志愿", "1,2"), true);
        volunteer("13900000003", "张志愿", "1");
        MainActivity main = mainScreen(user, 0);
        click(main, R.id.ly3);
        RecyclerView platform = list(main, "1");
        waitFor(() -> platform.getAdapter().getItemCount() == 3);
        click(main, R.id.tv_check_three);
        // The request for a result is taken before the select screen is followed, so its intent
        // can be handed back with the result later.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        SelectActivity select = next(main);
        RecyclerView types = select.findViewById(R.id.rv_select);
        // Six service types are listed, the first selected at the start; choosing another one
        // deselects it, so only one type is picked.
        waitFor(() -> types.getAdapter().getItemCount() == 6);
        assertTrue(row(types, 0).findViewById(R.id.tv_service_pw).isSelected());
        clickRow(types, 2);
        assertFalse(row(types, 0).findViewById(R.id.tv_service_pw).isSelected());
        // Picks the credit sort, which the order checked at the end relies on.
        click(select, R.id.tv_integer_select);
        click(select, R.id.tv_confirm_select);
        assertTrue(select.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself, so the select
        // screen's result code and intent are passed to the main screen by hand.
        shadowOf(main).receiveResult(asked.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // Only two volunteers keep the picked type (the one with type "1" alone drops out), and
        // the one whose finished order raised the credit comes first.
        waitFor(() -> platform.getAdapter().getItemCount() == 2);
        assertTrue(shown(row(platform, 0)).contains("李志愿"));
        assertTrue(shown(row(platform, 1)).contains("王志愿"));
    }

    @Test
    public void detailsShowTheStaffAndCollectingTogglesTheFavourite() {
        String user = signUp(1, "13800000001");
        String vol = volunteer("13900000001", "王志愿", "1,2");
        // Ratings of 5, 4 and 3 stars average (5+4+3)/3 = 4.0, the score the details must show
        // along with the service types and the count 3.
        evaluated(user, vol, "很耐心", "5");
        evaluated(user, vol, "准时到达", "4");
        evaluated(user, vol, "服务周到", "3");
        MainActivity main = mainScreen(user, 0);
        click(main, R.id.ly3);
        RecyclerView platform = list(main, "1");
        waitFor(() -> platform.getAdapter().getItemCount() == 1);
        clickRow(platform, 0);
        ServiceDetailsActivity details = next(main);
        waitFor(() -> shown(details).contains("王志愿的自我介绍"));
        String text = shown(details);
        assertTrue(text, text.contains("陪同出行  陪同就医, 3"));
        assertTrue(text, text.contains("4.0"));
        // The details list holds two of the three evaluations; all of them are on the screen
        // behind the more link, tested below.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rv_service_details)).getAdapter().getItemCount());
        click(details, R.id.lv_collention_service_details);
        waitFor(() -> favourites(user).size() == 1);
        // The second tap waits until the button is enabled again after the first call; the
        // favourite count must then drop back to zero.
        waitFor(() -> details.findViewById(R.id.lv_collention_service_details).isEnabled());
        click(details, R.id.lv_collention_service_details);
        waitFor(() -> favourites(user).size() == 0);
    }

    @Test
    public void myStaffListsFavouritesAndThoseWhoServedMe() {
        String user = signUp(1, "13800000001");
        String wang = volunteer("13900000001", "王志愿", "1");
        String li = volunteer("13900000002", "李志愿", "2");
        order(user, volunteer("13900000003", "张志愿", "1"), true);
        // Favourites are made directly through the server; the third volunteer only served the
        // user and is no favourite.
        call("user/collectServerUser", "userId", user, "type", "1", "volunId", wang);
        call("user/collectServerUser", "userId", user, "type", "1", "volunId", li);
        MainActivity main = mainScreen(user, 0);
        click(main, R.id.ly4);
        click(main, R.id.tv_service_four);
        MyServiceActivity mine = next(main);
        RecyclerView favourites = list(mine, "1");
        waitFor(() -> favourites.getAdapter().getItemCount() == 2);
        // The volunteer collected last is row 0 and the first collected is row 1, which the tap on
        // row 1 below relies on.
        assertTrue(shown(row(favourites, 0)).contains("李志愿"));
        click(mine, R.id.tv_me_my_service);
        RecyclerView served = list(mine, "2");
        waitFor(() -> served.getAdapter() != null && served.getAdapter().getItemCount() == 1);
        assertTrue(shown(row(served, 0)).contains("张志愿"));
        // The favourites list is still the same view after switching to the served page, and is
        // checked again after un-collecting in the details.
        clickRow(favourites, 1);
        ServiceDetailsActivity details = next(mine);
        waitFor(() -> shown(details).contains("王志愿的自我介绍"));
        // no longer a favourite: the list follows
        click(details, R.id.lv_collention_service_details);
        waitFor(() -> favourites.getAdapter().getItemCount() == 1);
        assertTrue(shown(row(favourites, 0)).contains("李志愿"));
    }

    @Test
    public void moreEvaluationsListThemAllWithTheScore() {
        String user = signUp(1, "13800000001");
        String vol = volunteer("13900000001", "王志愿", "1");
        evaluated(user, vol, "很耐心", "5");
        evaluated(user, vol, "准时到达", "4");
        // 5, 4 and 4 stars average 13/3 ≈ 4.33, shown as "4.3", with four stars lit and the fifth
        // not.
        evaluated(user, vol, "服务周到", "4");
        MainActivity main = mainScreen(user, 0);
        click(main, R.id.ly3);
        RecyclerView platform = list(main, "1");
        waitFor(() -> platform.getAdapter().getItemCount() == 1);
        clickRow(platform, 0);
        ServiceDetailsActivity details = next(main);
        click(details, R.id.tv_more_service_details);
        EvelateActivity more = next(details);
        RecyclerView rows = more.findViewById(R.id.rv_evelate);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        String text = shown(more);
        assertTrue(text, text.contains("4.3") && text.contains("共3条用户点评"));
        assertTrue(more.findViewById(R.id.iv_star4_elevate).isSelected());
        assertFalse(more.findViewById(R.id.iv_star5_elevate).isSelected());
        assertTrue(text, text.contains("很耐心") && text.contains("服务周到"));
    }

    /** A served order of the user that the user then evaluated. */
    private static void evaluated(String user, String volunteer, String content, String stars) {
        // Each evaluation needs its own finished order, so a volunteer with three evaluations also
        // has three served orders.
        String id = order(user, volunteer, true);
        call("user/evaluateOrders", "userId", user, "id", id, "content", content, "starlevel", stars);
    }

    private static JsonArray favourites(String user) {
        // The user's favourites (type "1"), first page of up to ten, as the answer's list array.
        return call("user/myServerUser", "userId", user, "type", "1", "page", "1", "pageSize", "10").getAsJsonArray("list");
    }

    /** The list of the tab page (fragment) with this "type" argument. */
    static RecyclerView list(FragmentActivity activity, String type) {
        // Waits until the page and its view exist, then looks the page up again to return its
        // list.
        waitFor(() -> page(activity, type) != null);
        return page(activity, type).getView().findViewById(R.id.rv_vactivi);
    }

    private static Fragment page(FragmentActivity activity, String type) {
        // The pages of a tab fragment are its children.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            fragments.addAll(tab.getChildFragmentManager().getFragments());
        }
        for (Fragment f : fragments) {
            // A page matches only when its "type" argument equals the one asked for and its view
            // with the list exists; until then null comes back and list keeps waiting.
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type")) && f.getView() != null
                    && f.getView().findViewById(R.id.rv_vactivi) != null) {
                return f;
            }
        }
        return null;
    }
}
