/*
 * Gives volunteer-side tests one helper: it switches a volunteer main screen to its orders tab,
 * moves that tab's pager to the requested page and returns the page's order list once rows have
 * appeared.
 */
package com.fenlania.sws.volunteers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.fenlania.sws.AppTest;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;

/** Volunteer side: an approved volunteer opened from the launcher (mainScreen(id, 1)) and its orders tab. */
public abstract class VolunteerTest extends AppTest {

    /** The orders tab's list page (0 grab, 1 to accept, 2 to serve, 3 in service, 4 done), loaded. */
    protected static RecyclerView orders(VMainActivity main, int page) {
        click(main, R.id.ly2);
        ViewPager pager = main.findViewById(R.id.vp_vtwo);
        pager.setCurrentItem(page);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        final RecyclerView list = fragment.getView().findViewById(R.id.rv_vorder);
        // Blocks until the list has laid out at least one row view, so callers can read rows
        // straight away; a page with no orders never meets this condition.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }
}
