/*
 * Checks the volunteer mine tab: the header after a profile save and one earned order, and the
 * share to WeChat that ends in a success popup.
 */
package com.fenlania.sws.vmine;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class VThreeFragmentTest extends VMineTestBase {

    @Test
    public void headerShowsTheVolunteersCentre() {
        String id = signUp(2, "13900000001");
        call("volunteer/saveMypersonal", "userId", id, "name", "李志愿", "servertype", "1,3");
        earned(id);
        VMainActivity main = mine(id);
        assertEquals("李志愿", text(main, R.id.tv_name_three));
        // The service-type codes "1,3" come back as two names joined by two spaces.
        assertEquals("陪同出行  生活照料", text(main, R.id.tv_type_three));
        // After earned the credibility reads 101, one more than the 100 that a fresh volunteer
        // shows in ActivitiesTest.
        assertEquals("101分", text(main, R.id.tv_credibility_num_three));
        assertEquals("4.0", text(main, R.id.tv_stars_three));
        assertEquals("1", text(main, R.id.tv_number_three));
    }

    @Test
    public void shareToWeChat() {
        VMainActivity main = mine(signUp(2, "13900000001"));
        click(main, R.id.tv_share_three);
        click(popup().findViewById(R.id.tv_wx_share));
        popupWith("分享成功");
    }
}
